/*
 * Spring service, named atinUvService, for AtinUv rows: BaseServiceImpl works through the mapper
 * from getBaseMapper, and the insert method writes a row only when the mapper finds no matching
 * one.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinUv;
import com.welrefen.jarvis.mapper.AtinUvMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.AtinUvService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("atinUvService")
public class AtinUvServiceImpl extends BaseServiceImpl<AtinUv> implements AtinUvService {

	@Autowired
	private AtinUvMapper atinUvMapper;

	@Override
	public BaseMapper<AtinUv> getBaseMapper() {
		return atinUvMapper;
	}

	@Override
	public int insertAtinUv(AtinUv atinUv) {
		int i = 0;
		// The whole object is passed as the lookup key; the method returns 1 after an insert and 0
		// when a match already exists.
		AtinUv existingUv = atinUvMapper.selectByUrlIdAndUserInfoIdAndDate(atinUv);
		if(existingUv == null) {
			atinUvMapper.insertAtinUv(atinUv);
			i = 1;	
		}
		return i;
	}

	public AtinUvMapper getAtinUvMapper() {
		return atinUvMapper;
	}

	public void setAtinUvMapper(AtinUvMapper atinUvMapper) {
		this.atinUvMapper = atinUvMapper;
	}

}
