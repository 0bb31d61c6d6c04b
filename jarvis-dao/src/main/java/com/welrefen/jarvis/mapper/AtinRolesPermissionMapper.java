/*
 * MyBatis mapper for the links between roles and permissions. It deletes or reads them by one role
 * id, or reads them by a list of role ids.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinRolesPermission;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 权限-角色中间表mapper
 *
 *
 */
public interface AtinRolesPermissionMapper extends BaseMapper<AtinRolesPermission> {
    void deleteByRoleId(@Param("roleId") Integer roleId);

    List<AtinRolesPermission> findByRoleId(Integer roleId);

    List<AtinRolesPermission> findByRoleIds(@Param("ids") List<Integer> ids);
}
