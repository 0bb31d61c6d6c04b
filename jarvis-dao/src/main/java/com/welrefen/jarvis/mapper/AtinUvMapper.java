/*
 * Mapper for AtinUv rows; it extends raw BaseMapper, so the inherited methods take and return
 * Object.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinUv;

/**
 * UV统计Mapper.
 *
 */
public interface AtinUvMapper extends BaseMapper {
	
	public int insertAtinUv(AtinUv uv);
	
	/**
	 * 根据用户id和推广地址id和日期判断是否需要统计uv
	 * @param uv
	 * @return
	 */
	public AtinUv selectByUrlIdAndUserInfoIdAndDate(AtinUv uv);
}
