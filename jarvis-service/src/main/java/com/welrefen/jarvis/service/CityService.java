package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinCity;

/** 城市服务 */
public interface CityService extends BaseService<AtinCity> {
}
