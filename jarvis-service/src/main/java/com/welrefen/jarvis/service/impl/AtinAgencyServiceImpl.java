/*
 * Binds the agency mapper into BaseServiceImpl so the inherited generic operations work on agency
 * rows; it adds no methods of its own.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinAgency;
import com.welrefen.jarvis.mapper.AtinAgencyMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.AtinAgencyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AtinAgencyServiceImpl extends BaseServiceImpl<AtinAgency> implements AtinAgencyService {

    @Autowired
    private AtinAgencyMapper agencyMapper;

    @Override
    public BaseMapper<AtinAgency> getBaseMapper() {
        return agencyMapper;
    }
}
