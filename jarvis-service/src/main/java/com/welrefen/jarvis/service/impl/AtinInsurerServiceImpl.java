/*
 * Implements the insurer service directly rather than through BaseServiceImpl. Each method hands
 * its argument to one insurer mapper call and returns that call's result.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinInsurer;
import com.welrefen.jarvis.mapper.AtinInsurerMapper;
import com.welrefen.jarvis.service.AtinInsurerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 保险公司操作接口实现类
 */
@Service
public class AtinInsurerServiceImpl implements  AtinInsurerService{

    @Autowired
    private AtinInsurerMapper atinInsurerMapper;

    @Override
    public AtinInsurer getByID(Integer id) {
        return atinInsurerMapper.selectByPrimaryKey(id);
    }

    @Override
    public int insert(AtinInsurer obj) {
        return atinInsurerMapper.insert(obj);
    }

    @Override
    public int delete(Integer id) {
        return atinInsurerMapper.deleteByPrimaryKey(id);
    }

    @Override
    public int update(AtinInsurer obj) {
        // Uses updateByPrimaryKey, so the row is matched by the object's primary key.
        return atinInsurerMapper.updateByPrimaryKey(obj);
    }

    @Override
    public List<AtinInsurer> findeDistinctInsurers(List<String> insuComs) {
        return atinInsurerMapper.findeDistinctInsurers(insuComs);
    }

    /**
     * The access value goes to the mapper's getAll, so this returns whatever insurers that query
     * selects for it.
     */
    @Override
    public List<AtinInsurer> getAccessList(Integer access) {
        return atinInsurerMapper.getAll(access);
    }
}
