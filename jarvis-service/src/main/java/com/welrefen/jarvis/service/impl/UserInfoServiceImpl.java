/*
 * Looks up user-info rows by openid through AtinUserInfoMapper, which also serves the inherited
 * base service; the setter lets the mapper be replaced.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinUserInfo;
import com.welrefen.jarvis.mapper.AtinUserInfoMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.UserInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserInfoServiceImpl extends BaseServiceImpl<AtinUserInfo> implements UserInfoService {
	@Autowired
	AtinUserInfoMapper userInfoMapper;

	@Override
	public BaseMapper<AtinUserInfo> getBaseMapper() {
		return userInfoMapper;
	}

	/**
	 * 根据openId查询用户信息
	 */
	public AtinUserInfo findUserInfoByOpenId(String openId) {
		// Uses the findUserInfoByOpenId statement; getUserInfoByOpenId below runs a different
		// statement, selectUserInfoByOpenId, for the same key.
		return userInfoMapper.findUserInfoByOpenId(openId);
	}

	/**
	 * 根据openId查询用户信息
	 */
	public AtinUserInfo getUserInfoByOpenId(String openId) {

		return userInfoMapper.selectUserInfoByOpenId(openId);
	};

	

	public AtinUserInfoMapper getUserInfoMapper() {
		return userInfoMapper;
	}

	public void setUserInfoMapper(AtinUserInfoMapper userInfoMapper) {
		this.userInfoMapper = userInfoMapper;
	}
	
	
}
