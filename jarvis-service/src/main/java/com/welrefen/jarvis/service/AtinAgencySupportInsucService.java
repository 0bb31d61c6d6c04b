/*
 * Adds a lookup of one agency's insurer support rows to the basic CRUD from BaseService.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinAgencySupportInsuc;

import java.util.List;

/** 代理商准入保险公司服务 */
public interface AtinAgencySupportInsucService extends BaseService<AtinAgencySupportInsuc> {
    List<AtinAgencySupportInsuc> getByAgencyId(Integer userAgencyId);
}
