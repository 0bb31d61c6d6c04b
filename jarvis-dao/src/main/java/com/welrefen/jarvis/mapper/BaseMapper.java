/*
 * Generic insert, select, update and delete operations on entity T, keyed by an Integer id.
 */
package com.welrefen.jarvis.mapper;

public interface BaseMapper<T> {
	int deleteByPrimaryKey(Integer id);

	int insert(T record);

	int insertSelective(T record);

	T selectByPrimaryKey(Integer id);

	int updateByPrimaryKeySelective(T record);

	int updateByPrimaryKey(T record);
}
