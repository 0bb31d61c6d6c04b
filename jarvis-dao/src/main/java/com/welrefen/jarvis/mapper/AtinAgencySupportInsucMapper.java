/*
 * MyBatis mapper for AtinAgencySupportInsuc rows. It adds list queries, batch insert and update,
 * and a single-row rate lookup to BaseMapper. Each argument is bound by its @Param name, and the
 * mapped SQL must refer to it by that name.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinAgencySupportInsuc;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 代理人支持保险公司
 *
 */
public interface AtinAgencySupportInsucMapper extends BaseMapper<AtinAgencySupportInsuc> {

    /**
     * 根据是否为后台查询支持城市和支持保险公司关联表
     * @return
     */
    List<AtinAgencySupportInsuc> getAll(@Param("isAccess") Integer isAccess);

    List<AtinAgencySupportInsuc> getDefaultAll(@Param("isAccess")Integer isAccess);

    void batchInsert(@Param("insertList") List<AtinAgencySupportInsuc> insertList);

    /**
     * Binds the list as updateList, while batchInsert binds insertList; the SQL for each method
     * must iterate over its own name.
     */
    void batchUpdate(@Param("updateList") List<AtinAgencySupportInsuc> updateList);

    List<AtinAgencySupportInsuc> findListByCityAndIncomCode(@Param("cityName") String cityName, @Param("insuComCode") String insuComCode);


    /**
     * Returns one map per matched row instead of an AtinAgencySupportInsuc object, with the rows
     * matched through idList.
     */
    List<Map<Integer, String>> getListByIdList(@Param("idList") List<Integer> idList);

    /**
     * 通过代理人id查询
     * @param id
     * @return
     */
    List<AtinAgencySupportInsuc> findListByAgencyId(@Param("agencyId")Integer id);

    /**
     * 根据代理人id获取代理人关联表各城市保险公司费率
     * @param agencyId
     * @param insuCom
     * @param cityCode
     * @return
     */
    public AtinAgencySupportInsuc getAgencyInsurerCityRate(@Param("agencyId") Integer agencyId, @Param("insuCom") String insuCom, @Param("cityCode") String cityCode);

}
