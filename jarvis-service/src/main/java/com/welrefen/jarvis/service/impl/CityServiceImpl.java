/*
 * Spring service for AtinCity that adds nothing of its own: every operation comes from
 * BaseServiceImpl, which reaches the database through the mapper returned by getBaseMapper.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinCity;
import com.welrefen.jarvis.mapper.AtinCityMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.CityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public  class CityServiceImpl extends BaseServiceImpl<AtinCity> implements CityService {

	@Autowired
	private AtinCityMapper mapper;
	
	@Override
	public BaseMapper<AtinCity> getBaseMapper() {
		return mapper;
	}
}
