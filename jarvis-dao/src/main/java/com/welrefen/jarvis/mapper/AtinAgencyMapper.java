/*
 * MyBatis mapper for AtinAgency rows; getAllAgency binds its argument under the name companyId.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinAgency;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AtinAgencyMapper extends BaseMapper<AtinAgency>{

    public List<AtinAgency> getAllAgency(@Param("companyId") Integer companyId);

}
