/*
 * Spring service for AtinInsurer rows that hands its mapper to BaseServiceImpl through
 * getBaseMapper and adds getAll, which asks the mapper for every row by passing null as the query
 * argument.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinInsurer;
import com.welrefen.jarvis.mapper.AtinInsurerMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.InsurerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InsurerServiceImpl extends BaseServiceImpl<AtinInsurer> implements InsurerService {

  @Autowired
  private AtinInsurerMapper insurerMapper;

  @Override
  public BaseMapper<AtinInsurer> getBaseMapper() {
    return insurerMapper;
  }

  @Override
  public List<AtinInsurer> getAll() {
    return insurerMapper.getAll(null);
  }

}
