package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinUserAgency;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * insertUserAgency takes primitive int ids, so passing a null Integer throws NullPointerException
 * on unboxing before any SQL runs.
 */
public interface AtinUserAgencyMapper extends BaseMapper<AtinUserAgency>{

	/**
	 * 根据id获取用户关系
	 * @param userId
	 * @return List<AtinUserAgency>
	 */
	public List<AtinUserAgency> getUserAgencyListByUserId(Integer userId);
	/**
	 * 新增userAgency信息
	 * @param userId
	 * @param agencyId
	 * @return Integer
	 */
	public Integer insertUserAgency(@Param("userId")int userId, @Param("agencyId")int agencyId);
	/**
	 * 根据userId和userType查询
	 * @param userId
	 * @param userType
	 * @return AtinUserAgency
	 */
	public AtinUserAgency findByUserType(@Param("userId")Integer userId,@Param("userType") String userType);
	/**
	 * 
	 *   根据agencyId查询该用户的下属信息
	 *   @param agencyId  
	 *   @return List<AtinUserAgency>
	 */
	public List<AtinUserAgency> getUserAgencyListByAgencyId(@Param("agencyId")Integer agencyId);
	
	
}
