/*
 * Spring service for AtinRoles that supplies its field-injected mapper to BaseServiceImpl's
 * generic operations through getBaseMapper and passes findAll straight to the mapper, adding no
 * filtering or ordering of its own.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinRoles;
import com.welrefen.jarvis.mapper.AtinRolesMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.AtinRolesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AtinRolesServiceImpl extends BaseServiceImpl<AtinRoles> implements AtinRolesService {

	@Autowired
	private AtinRolesMapper rolesMapper;

	@Override
	public BaseMapper<AtinRoles> getBaseMapper() {
		return rolesMapper;
	}

	@Override
	public List<AtinRoles> findAll() {
		return rolesMapper.findAll();
	}

}
