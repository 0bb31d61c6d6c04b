package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinAgency;

/** 代理商基础服务 */
public interface AtinAgencyService extends BaseService<AtinAgency> {
}
