/*
 * Spring service for AtinRakebackInfo that supplies its mapper to BaseServiceImpl through
 * getBaseMapper and implements RackbackServiceInfo with one lookup by user id.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinRakebackInfo;
import com.welrefen.jarvis.mapper.AtinRakebackInfoMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.RackbackServiceInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RackbackInfoServiceImpl extends BaseServiceImpl<AtinRakebackInfo> implements RackbackServiceInfo {


    @Autowired
    AtinRakebackInfoMapper rakebackInfoMapper;

    @Override
    public BaseMapper<AtinRakebackInfo> getBaseMapper() {
        return rakebackInfoMapper;
    }

    /**
     * Returns the mapper's result directly, with no null check or default when the user has no
     * row.
     */
    @Override
    public AtinRakebackInfo findOneByUserId(Integer userId) {
        return rakebackInfoMapper.findByUserId(userId);
    }
}
