/*
 * MyBatis mapper for AtinModule rows, adding a full list and a lookup by a raw list of ids.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinModule;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 权限模块表mapper
 *
 *
 */
public interface AtinModuleMapper extends BaseMapper<AtinModule> {

    List<AtinModule>  getAll();

    List<AtinModule> findByIdList(@Param("ids") List ids);
}
