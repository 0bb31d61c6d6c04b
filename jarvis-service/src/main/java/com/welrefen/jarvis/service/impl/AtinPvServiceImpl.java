/*
 * Spring service for AtinPv rows that hands BaseServiceImpl's generic operations the injected
 * mapper via getBaseMapper and adds one insert call; a getter and setter let the mapper be
 * replaced.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinPv;
import com.welrefen.jarvis.mapper.AtinPvMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.AtinPvService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("atinPvService")
public class AtinPvServiceImpl extends BaseServiceImpl<AtinPv>implements AtinPvService {

	@Autowired
	private AtinPvMapper atinPvMapper;

	@Override
	public BaseMapper<AtinPv> getBaseMapper() {
		return atinPvMapper;
	}

	@Override
	public int insertAtinPv(AtinPv atinPv) {
		atinPvMapper.insertAtinPv(atinPv);
		// Returns 1 without reading the mapper's result, so an error in the insert surfaces only
		// as an exception from the mapper call.
		return 1;
	}

	public AtinPvMapper getAtinPvMapper() {
		return atinPvMapper;
	}

	public void setAtinPvMapper(AtinPvMapper atinPvMapper) {
		this.atinPvMapper = atinPvMapper;
	}

}
