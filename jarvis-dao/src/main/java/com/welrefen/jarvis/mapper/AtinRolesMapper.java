/*
 * MyBatis mapper for AtinRoles rows; getRoleList and getOneByRoleId both take roleId, and both
 * return lists.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinRoles;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 角色表mapper
 *
 *
 */
public interface AtinRolesMapper extends BaseMapper<AtinRoles> {

    List<AtinRoles> getRoleList(@Param("roleId") Integer roleId);

    List<AtinRoles> getOneByRoleId(@Param("roleId") Integer roleId);

    public List<AtinRoles> findAll();
}
