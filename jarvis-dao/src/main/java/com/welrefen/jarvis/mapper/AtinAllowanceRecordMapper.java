/*
 * MyBatis mapper for AtinAllowanceRecord. It extends BaseMapper without a type argument, so each
 * CRUD method is redeclared here with the concrete record type.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinAllowanceRecord;

/**
 * 补助记录mapper
 */
public interface AtinAllowanceRecordMapper extends BaseMapper {
    /**
     * Redeclares the inherited delete by primary key.
     */
    @Override
    int deleteByPrimaryKey(Integer id);

    int insert(AtinAllowanceRecord record);

    int insertSelective(AtinAllowanceRecord record);

    AtinAllowanceRecord selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AtinAllowanceRecord record);

    int updateByPrimaryKey(AtinAllowanceRecord record);
}
