/*
 * MyBatis mapper for AtinCity rows; getCityCodeByCity returns a single String bound from the city
 * argument.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinCity;

import org.apache.ibatis.annotations.Param;

/**
 * 城市信息表mapper
 */
public interface AtinCityMapper extends BaseMapper<AtinCity> {
    public String getCityCodeByCity(@Param("city")String city);
}
