/*
 * MyBatis mapper for AtinOrderRoles rows, adding lookups by a list of ids, by openId and by user
 * id.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinOrderRoles;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 订单关联表mapper
 *
 *
 */
public interface AtinOrderRolesMapper extends BaseMapper<AtinOrderRoles>{

    /**
     * Binds the ids as orderRolesIdList. By contrast, findListByUserId takes the user id as a
     * String, not an Integer.
     */
    public List<AtinOrderRoles> getOrderRolesListByIdList(@Param("orderRolesIdList") List<Integer> orderRolesIdList);

    /**
     * 通过openId获得订单关联对象
     * @param openId
     * @return
     */
    AtinOrderRoles selectUserOrderByOpenId(String openId);

    /**
     * 根据userId查询订单关联列表
     * @param userId
     * @return
     */
   public  List<AtinOrderRoles> findListByUserId(@Param("userId")String userId);


}
