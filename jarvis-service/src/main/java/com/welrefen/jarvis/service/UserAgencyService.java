/*
 * Declares linking users to agencies and reading those links.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinUserAgency;

import java.util.List;

/** 用户代理商服务 */
public interface UserAgencyService extends BaseService<AtinUserAgency> {
    int insertUserAgency(int userId, int agencyId);
    /**
     * Returns a primitive int, so it cannot signal a missing link with null.
     */
    int getAgencyIdByUserId(int userId);
    List<AtinUserAgency> getUserAgencyListByUserId(int userId);
    AtinUserAgency findByUserIdAndType(Integer userId, String type);
}
