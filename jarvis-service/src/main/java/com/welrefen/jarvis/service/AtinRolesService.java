/*
 * Basic role CRUD plus a method returning every role.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinRoles;

import java.util.List;

/** 角色基础服务 */
public interface AtinRolesService extends BaseService<AtinRoles> {
    List<AtinRoles> findAll();
}
