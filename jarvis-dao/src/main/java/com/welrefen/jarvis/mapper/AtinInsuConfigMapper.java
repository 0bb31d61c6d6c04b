package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinInsuConfig;

/**
 * 保险配置表mapper
 *
 *
 */
public interface AtinInsuConfigMapper extends BaseMapper<AtinInsuConfig>{
}
