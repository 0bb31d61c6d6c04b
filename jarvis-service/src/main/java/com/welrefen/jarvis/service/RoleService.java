/*
 * Role CRUD plus a list of roles found from one role id.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinRoles;

import java.util.List;

/** 角色服务 */
public interface RoleService extends BaseService<AtinRoles> {
    List<AtinRoles> getRoleList(Integer roleId);
}
