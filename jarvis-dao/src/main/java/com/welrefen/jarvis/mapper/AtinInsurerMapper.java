/*
 * MyBatis mapper for AtinInsurer rows, adding two list queries.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinInsurer;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 保险公司表
 */
public interface AtinInsurerMapper extends BaseMapper<AtinInsurer> {

    List<AtinInsurer> getAll(@Param("access") Integer access);

    /**
     * insuComs is bound as a whole list under that name, so the SQL iterates over it.
     */
    List<AtinInsurer> findeDistinctInsurers(@Param("insuComs") List<String> insuComs);
}
