/*
 * Declares a paged list of users with order and award totals, and a search of the same data by
 * nickname.
 */
package com.welrefen.jarvis.service;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinUser;
import com.welrefen.jarvis.dto.UserManagerDto;

import java.util.List;

/** 用户管理服务 */
public interface UserManagerService extends BaseService<AtinUser> {
    Page<UserManagerDto> findUserInfo(Integer pageNo, Integer pageSize);
    List<UserManagerDto> seachUserInfos(String nickName);
}
