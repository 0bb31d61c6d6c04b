/*
 * MyBatis mapper for AtinPermission rows, adding a full list, a paged result and a lookup by a raw
 * list of ids.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinPermission;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 权限表mapper
 *
 *
 */
public interface AtinPermissionMapper extends BaseMapper<AtinPermission> {

    List<AtinPermission> getAll();

    /**
     * Returns the same Page type it is given. The id is bound by name, and the Page argument is
     * passed without a name.
     */
    Page<AtinPermission> getPageResult(@Param("id") int id, Page<AtinPermission> page);

    List<AtinPermission> findByIdList(@Param("ids") List ids);
}
