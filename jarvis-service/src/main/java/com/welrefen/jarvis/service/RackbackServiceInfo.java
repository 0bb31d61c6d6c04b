/*
 * Rebate-info CRUD plus a lookup returning one record for a user.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinRakebackInfo;

/** 返点信息服务 */
public interface RackbackServiceInfo extends BaseService<AtinRakebackInfo> {
    AtinRakebackInfo findOneByUserId(Integer userId);
}
