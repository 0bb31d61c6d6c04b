/*
 * Spring service for AtinUserAgency rows that gives BaseServiceImpl its mapper through
 * getBaseMapper and adds one lookup keyed on a user id together with a user type.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinUserAgency;
import com.welrefen.jarvis.mapper.AtinUserAgencyMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.AtinUserAgencyService;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AtinUserAgencyServiceImpl extends BaseServiceImpl<AtinUserAgency> implements AtinUserAgencyService {

  @Autowired
  private AtinUserAgencyMapper atinUserAgencyMapper;

  @Override
  public BaseMapper<AtinUserAgency> getBaseMapper() {
    return atinUserAgencyMapper;
  }

  /**
   * Both arguments go to the mapper unchanged and in the same order; the service adds no default
   * value or null check.
   */
  @Override
  public AtinUserAgency findByUserType(@Param("userId") Integer userId,
      @Param("userType") String userType) {
    return atinUserAgencyMapper.findByUserType(userId, userType);
  }
}
