/*
 * Spring service for user-role links whose one added method loads every role row of a user and
 * splits them into two lists, returned in a map under the keys roleIds and agencyIds.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinUserRoles;
import com.welrefen.jarvis.mapper.AtinUserRolesMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.AtinUserRolesService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AtinUserRolesServiceImpl extends BaseServiceImpl<AtinUserRoles> implements AtinUserRolesService {

  @Autowired
  private AtinUserRolesMapper atinUserRolesMapper;

  @Override
  public BaseMapper<AtinUserRoles> getBaseMapper() {
    return atinUserRolesMapper;
  }

  @Override
  public Map<String, List<Integer>> findRoleIdsByUserId(Integer userId) {
    Map<String, List<Integer>>  ids = new HashMap<String, List<Integer>>();
    
    List<AtinUserRoles>  userRoles = atinUserRolesMapper.queryRolesByUserId(userId);

    List<Integer>  roleIds = new ArrayList<Integer>();
    List<Integer>  agencyIds = new ArrayList<Integer>();
    
    // Both lists grow in step, so index i of roleIds and index i of agencyIds come from the same
    // row; duplicates and null ids are kept as they are, and a user with no rows gets two empty
    // lists.
    for(AtinUserRoles userRole: userRoles){
      roleIds.add(userRole.getRoleId());
      agencyIds.add(userRole.getAgencyId());
    }
    ids.put("roleIds", roleIds);
    ids.put("agencyIds", agencyIds);
    return ids;
  }
}
