package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinCoverage;

import java.util.List;

/**
 * 保险种类代码Mapper
 *
 *
 */
public interface AtinCoverageMapper extends BaseMapper<AtinCoverage> {
    /**获取所有code*/
    List<AtinCoverage> getAll();
}
