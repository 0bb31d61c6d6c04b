package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinPv;

/**
 * PV表Mapper
 *
 *
 */
public interface AtinPvMapper extends BaseMapper {
    /**
     * 插入pv表
     *
     * @param record
     * @return
     */
    int insertAtinPv(AtinPv record);
}
