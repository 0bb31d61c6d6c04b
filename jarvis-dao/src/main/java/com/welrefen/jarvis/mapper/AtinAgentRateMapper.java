/*
 * MyBatis mapper for AtinAgentRate rows. It adds discount lookups by user, a batch insert and a
 * filter over user ids to BaseMapper.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinAgentRate;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *     代理人费率折扣Mapper
 */
public interface AtinAgentRateMapper extends BaseMapper<AtinAgentRate> {

    /**
     *  获取代理人当前某个折扣
     * @param userId
     * @param supportInsucId
     * @return
     */
    AtinAgentRate getAgenyDiscount(@Param("userId") Integer userId, @Param("supportInsucId") Integer supportInsucId);

    /**
     * Returns an int, which MyBatis sets to the number of rows the insert affected.
     */
    int batchInsert(@Param("agentRateList") List<AtinAgentRate> agentRateList);

    //通过userId查询用户对于各个城市的折扣
    List<AtinAgentRate> getAgentRateByUserId(Integer userId);

    /**
     * 根据userIds查询代理人
     * @param userIds
     * @return
     */
    public List<Integer> getAgentByUserIds(@Param("userIds")List userIds);
}
