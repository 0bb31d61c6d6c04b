/*
 * Manages a user's role rows through AtinUserRolesMapper: insert, update, lookup by user, and a
 * role rewrite. For current role 3, doUpdateUserRoles marks the user's rows invalid and inserts
 * one row per requested role, using the loaded row as a template. For any other role it only sets
 * the agency id on the existing row.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinUserRoles;
import com.welrefen.jarvis.mapper.AtinUserRolesMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.UserRolesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserRolesServiceImpl extends BaseServiceImpl<AtinUserRoles> implements UserRolesService {

	@Autowired
	private AtinUserRolesMapper atinUserRolesMapper;
	@Override
	public BaseMapper<AtinUserRoles> getBaseMapper() {
		return atinUserRolesMapper;
	}

	public int updateUserRoles(int userId,int roleId) {
		return atinUserRolesMapper.updateUserRoles(userId,roleId);
	}

	public int insertUserRoles(int userId, int roleId) {
		return atinUserRolesMapper.insertUserRoles(userId,roleId);
	}

	public Integer selectRoleIdByUserId(Integer userId) {
		AtinUserRoles userRoles = atinUserRolesMapper.findByUserId(userId);
		// The role row must exist, since it is dereferenced; a null roleId in it is returned as
		// null.
		return userRoles.getRoleId();
	}

	@Override
	public AtinUserRoles findByUserId(Integer userId) {
		return atinUserRolesMapper.findByUserId(userId);
	}
	
	@Override
	public List<AtinUserRoles> queryListByUserId(Integer userId){
		return atinUserRolesMapper.queryRolesByUserId(userId);
	}


	@Override
	public Integer doUpdateUserRoles(Integer userId, Integer curRoleId,List<Integer> roleIds,Integer agencyId) {
		// The loaded row must exist for either branch. A null curRoleId throws on unboxing in the
		// comparison below.
		AtinUserRoles atinUserRoles = atinUserRolesMapper.findByUserId(userId);
		if(curRoleId ==3){
			atinUserRolesMapper.updateStatusByUserId(userId);//置为无效
			for(int i=0;i<roleIds.size();i++){
				// Clearing the id before each insertSelective makes every insert a new row that
				// copies the loaded row's other fields and differs only in roleId, so roleIds [4,
				// 5] yields two new rows.
				atinUserRoles.setId(null);
				atinUserRoles.setRoleId(roleIds.get(i));
				atinUserRolesMapper.insertSelective(atinUserRoles);
			}
		}else{
			atinUserRoles.setAgencyId(agencyId);
			atinUserRolesMapper.updateByPrimaryKeySelective(atinUserRoles);
		}
		// Returns 1 whichever branch ran and however many rows changed.
		return 1;
	}
	 
	/**
	 * 根据用户id查询用户角色
	 * @param userId
	 * @return
	 */
	@Override
	public AtinUserRoles findByUserIdAndRoleId(Integer userId) {
		
		return atinUserRolesMapper.findByUserIdAndRoleId(userId);
	}
}
