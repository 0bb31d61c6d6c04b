/*
 * Picks the roles offered for a given role id, used when adding a partner, through
 * AtinRolesMapper.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinRoles;
import com.welrefen.jarvis.mapper.AtinRolesMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.RoleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleServiceImpl extends BaseServiceImpl<AtinRoles> implements RoleService{
	
	@Autowired
	private AtinRolesMapper rolesMapper;

	@Override
	public BaseMapper<AtinRoles> getBaseMapper() {
		return rolesMapper;
	}

	/**
	 * 添加合伙人，且查询该合伙人有多少啊级别的角色
	 * @param roleId
	 * @return
	 */
	@Override
	public List<AtinRoles> getRoleList(Integer roleId) {
		// Role id 3 is passed unchanged to getRoleList; any other id asks getOneByRoleId for the
		// next id, so 1 looks up 2. A null roleId throws on unboxing here.
		if(roleId==3){
			return rolesMapper.getRoleList(roleId);
		}else{
			return rolesMapper.getOneByRoleId(roleId+1);
		}
	}

}
