package com.welrefen.jarvis.service.impl;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinUser;
import com.welrefen.jarvis.dto.UserManagerDto;
import com.welrefen.jarvis.mapper.AtinRakebackInfoMapper;
import com.welrefen.jarvis.mapper.AtinRakebackRecordMapper;
import com.welrefen.jarvis.mapper.AtinUserMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.UserManagerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserManagerServiceImpl extends BaseServiceImpl<AtinUser> implements UserManagerService {
	
	// 注入 dao 对象
	@Autowired
	AtinUserMapper userMapper;
	@Autowired
	AtinRakebackInfoMapper rakebackInfoMapper;
	@Autowired
	AtinRakebackRecordMapper rakebackRecordMapper;

	@Override
	public BaseMapper<AtinUser> getBaseMapper() {
		return userMapper;
	}

	/**
	 * Always returns null, so callers must handle a null page.
	 */
	@Override
	public Page<UserManagerDto> findUserInfo(Integer pageNo,Integer pageSize) {
		return null;
	}

	/**
	 * Always returns null, whatever nickname is passed.
	 */
	@Override  
	public List<UserManagerDto> seachUserInfos(String nickName) {
		return null;
	}
}
