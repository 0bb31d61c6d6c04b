package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinUserInfo;

import org.apache.ibatis.annotations.Param;

public interface AtinUserInfoMapper extends BaseMapper<AtinUserInfo>{
	/**
	 * 根据微信关注过来的openId查询用户信息
	 * @param openId 
	 * @return AtinUserInfo
	 */
	public AtinUserInfo findUserInfoByOpenId(@Param("openId")String openId);
	/**
	 * 根据微信关注过来的openId查询用户信息
	 * @param openId 
	 * @return AtinUserInfo
	 */
	public AtinUserInfo selectUserInfoByOpenId(String openId);
	
}
