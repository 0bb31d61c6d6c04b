/*
 * Gives BaseServiceImpl the support-row mapper for generic operations and adds one lookup of an
 * agency's support rows.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinAgencySupportInsuc;
import com.welrefen.jarvis.mapper.AtinAgencySupportInsucMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.AtinAgencySupportInsucService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AtinAgencySupportInsucServiceImpl extends BaseServiceImpl<AtinAgencySupportInsuc> implements AtinAgencySupportInsucService {

    @Autowired
    private AtinAgencySupportInsucMapper atinAgencySupportInsucMapper;

    @Override
    public BaseMapper<AtinAgencySupportInsuc> getBaseMapper() {
        return atinAgencySupportInsucMapper;
    }

    /**
     * The argument, named userAgencyId, is passed as the agency id to findListByAgencyId, the same
     * query AgencyServiceImpl uses.
     */
    @Override
    public List<AtinAgencySupportInsuc> getByAgencyId(Integer userAgencyId){
        return  atinAgencySupportInsucMapper.findListByAgencyId(userAgencyId);
    }

}
