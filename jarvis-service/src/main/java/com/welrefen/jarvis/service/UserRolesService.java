/*
 * Declares reading and changing a user's roles. The update and insert take primitive ints, so a
 * null Integer passed in throws on unboxing, while the Integer-typed methods accept null.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinUserRoles;

import java.util.List;

/** 用户角色服务 */
public interface UserRolesService extends BaseService<AtinUserRoles> {
    int updateUserRoles(int userId, int roleId);
    int insertUserRoles(int userId, int roleId);
    Integer selectRoleIdByUserId(Integer userId);
    AtinUserRoles findByUserId(Integer userId);
    List<AtinUserRoles> queryListByUserId(Integer userId);
    Integer doUpdateUserRoles(Integer userId, Integer curRoleId, List<Integer> roleIds, Integer agencyId);
    AtinUserRoles findByUserIdAndRoleId(Integer userId);
}
