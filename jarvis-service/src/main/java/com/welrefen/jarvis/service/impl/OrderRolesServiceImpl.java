/*
 * Spring service for AtinOrderRoles that gives BaseServiceImpl its mapper, lists a user's rows by
 * a string user id, and updates a list of rows one primary-key update at a time.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinOrderRoles;
import com.welrefen.jarvis.mapper.AtinOrderRolesMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.OrderRolesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderRolesServiceImpl extends BaseServiceImpl<AtinOrderRoles> implements OrderRolesService {

    @Autowired
    private AtinOrderRolesMapper orderRolesMapper;

    @Override
    public BaseMapper<AtinOrderRoles> getBaseMapper() {
        return orderRolesMapper;
    }

    @Override
    public List<AtinOrderRoles> findListByUserId(String userId) {
        return orderRolesMapper.findListByUserId(userId);
    }

    @Override
    public int batchUpdate(List<AtinOrderRoles> orderRoles) {
        int num = 0;
        // The sum of per-row affected counts is returned, so an empty list gives 0 and rows the
        // update misses add nothing.
        for (AtinOrderRoles orderRole : orderRoles) {
            num += orderRolesMapper.updateByPrimaryKey(orderRole);
        }
        return num;
    }
}
