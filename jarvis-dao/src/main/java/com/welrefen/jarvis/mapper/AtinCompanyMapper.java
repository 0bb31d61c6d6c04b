/*
 * MyBatis mapper for AtinCompany rows, adding a getAllCompany list query that takes no arguments.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinCompany;

import java.util.List;

/**
 * 公司功能
 */
public interface AtinCompanyMapper extends BaseMapper<AtinCompany> {

    List<AtinCompany> getAllCompany();

}
