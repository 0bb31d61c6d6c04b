/*
 * Basic user-role CRUD plus a lookup returning a user's role ids grouped under String keys.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinUserRoles;

import java.util.List;
import java.util.Map;

/** 用户角色基础服务 */
public interface AtinUserRolesService extends BaseService<AtinUserRoles> {
    Map<String, List<Integer>> findRoleIdsByUserId(Integer userId);
}
