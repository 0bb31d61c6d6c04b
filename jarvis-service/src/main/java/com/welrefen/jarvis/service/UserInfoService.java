/*
 * User-info CRUD plus two lookups by open id that share a return type.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinUserInfo;

/** 用户信息服务 */
public interface UserInfoService extends BaseService<AtinUserInfo> {
    AtinUserInfo findUserInfoByOpenId(String openId);
    AtinUserInfo getUserInfoByOpenId(String openId);
}
