/*
 * Order-role CRUD plus a lookup by user id, taken as a String here, and a batch update.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinOrderRoles;

import java.util.List;

/** 订单角色服务 */
public interface OrderRolesService extends BaseService<AtinOrderRoles> {
    List<AtinOrderRoles> findListByUserId(String userId);
    int batchUpdate(List<AtinOrderRoles> orderRoles);
}
