/*
 * Spring service, registered as atinUrlService, for AtinUrl rows: BaseServiceImpl's generic
 * operations use the mapper returned by getBaseMapper, and lookup by URL name goes straight to the
 * same mapper.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinUrl;
import com.welrefen.jarvis.mapper.AtinUrlMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.AtinUrlService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("atinUrlService")
public class AtinUrlServiceImpl extends BaseServiceImpl<AtinUrl> implements AtinUrlService {

	@Autowired
	private AtinUrlMapper atinUrlMapper;

	@Override
	public BaseMapper<AtinUrl> getBaseMapper() {
		return atinUrlMapper;
	}

	/**
	 * The name reaches the mapper unchanged; what comes back for a missing match is whatever the
	 * mapper returns.
	 */
	@Override
	public AtinUrl selectByUrlName(String urlName) {
		return atinUrlMapper.selectByUrlName(urlName);
	}

	public AtinUrlMapper getAtinUrlMapper() {
		return atinUrlMapper;
	}

	public void setAtinUrlMapper(AtinUrlMapper atinUrlMapper) {
		this.atinUrlMapper = atinUrlMapper;
	}

}
