package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinUrl;

/**
 * Extends raw BaseMapper, so the inherited CRUD methods take and return Object.
 */
public interface AtinUrlMapper extends BaseMapper{
	
	/**
	 * 根据url name查询url信息
	 * @param urlName
	 * @return AtinUrl
	 */
	public AtinUrl selectByUrlName(String urlName);
}
