/*
 * Implements BaseService CRUD by handing each call to the mapper the subclass returns from
 * getBaseMapper, passing the mapper's result back unchanged.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.BaseService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 基础服务实现, 子类提供对应的 Mapper */
public abstract class BaseServiceImpl<T> implements BaseService<T> {

    protected final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * Called on every operation, so it must return a ready mapper, never null.
     */
    public abstract BaseMapper<T> getBaseMapper();

    @Override
    public T getByID(Integer id) {
        return getBaseMapper().selectByPrimaryKey(id);
    }

    @Override
    public int insert(T obj) {
        return getBaseMapper().insert(obj);
    }

    @Override
    public int update(T obj) {
        return getBaseMapper().updateByPrimaryKey(obj);
    }

    @Override
    public int delete(Integer id) {
        return getBaseMapper().deleteByPrimaryKey(id);
    }
}
