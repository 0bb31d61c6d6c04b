/*
 * MyBatis mapper for AtinRakebackRateConfig. It extends BaseMapper without a type argument, so the
 * CRUD methods are redeclared here with the concrete type.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinRakebackRateConfig;

import org.apache.ibatis.annotations.Param;

public interface AtinRakebackRateConfigMapper extends BaseMapper {
    @Override
    int deleteByPrimaryKey(Integer id);

    int insert(AtinRakebackRateConfig record);

    int insertSelective(AtinRakebackRateConfig record);

    AtinRakebackRateConfig selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AtinRakebackRateConfig record);

    int updateByPrimaryKey(AtinRakebackRateConfig record);

    /**
     * Returns a single config for an isAccess value; MyBatis throws if more than one row matches.
     */
    AtinRakebackRateConfig selectRateConfigByIsAccess(@Param("isAccess") Integer isAccess);
}
