/*
 * Declares syncing insurer cities and listing every support row, typed on AtinAgencySupportInsuc.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinAgencySupportInsuc;

import java.util.List;

/** 保险公司开通城市服务 */
public interface InsuComCityService extends BaseService<AtinAgencySupportInsuc> {
    void syncInsuComCity();
    List<AtinAgencySupportInsuc> getAll();
}
