/*
 * Basic user-agency CRUD plus one lookup by user id and user type.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinUserAgency;

/** 用户代理商基础服务 */
public interface AtinUserAgencyService extends BaseService<AtinUserAgency> {
    AtinUserAgency findByUserType(Integer userId, String userType);
}
