package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinUser;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * Single-row lookups that return Integer, such as findUserIdByOpenId, give null rather than 0 when
 * nothing matches, so unboxing to int throws.
 */
public interface AtinUserMapper extends BaseMapper<AtinUser>{

	/**
	 * 根据openId查询用户
	 * @param openId
	 * @return AtinUser
	 */
	 public AtinUser findOneByOpenId(@Param("openId") String openId);

	/**
	 * 根据OPENID找查询用户id
	 * @param openId
	 * @return Integer
	 */
	public Integer findUserIdByOpenId(@Param("openId") String openId);
	
	/**
	 * 根据用户类型和用户Id列表查询用户
	 * @param userType
	 * @param userIds
	 * @return List<AtinUser>
	 */
	public List<AtinUser> getUserListByUserIds(@Param("userType") Integer userType, @Param("userIds") List<Integer> userIds);
	/**
	 * 根据userId更新用户类型
	 * @param userId
	 * @return Integer
	 */
	public Integer updateUserTypeByUserId(@Param("userId")Integer userId);
	
	/**
	 * 根据手机号查询用户是否存在
	 * @param mobile
	 * @return Integer
	 */
	public Integer findUserByMobile(@Param("mobile") String mobile);
	
	/**
	 * 根据mobile查询用户Id是否存在
	 * @param mobile
	 * @return Integer
	 */
	public Integer findUserIdByMobile(@Param("mobile") String mobile);

	/**
	 * 根据mobile找查询用户
	 * @param mobile
	 * @return AtinUser
	 */
	public AtinUser findOneByMobile(@Param("mobile") String mobile);
	
	/**
	 * 根据userId更新密码
	 * @param map
	 * @return Integer
	 */
	public Integer updateUserPassword(@Param("map")Map map);
	
	/**
	 * 根据用户名模糊查询
	 *   @param nickName
	 *   @return List<AtinUser>
	 */
	public List<AtinUser> findUserIdsByNickName(@Param("nickName") String nickName);
	
	/**
	 * 根据用户名模糊查询
	 * @param name
	 * @return List<AtinUser>
	 */
	public List<AtinUser> obscureSelectByNickName(@Param("name") String name); 
	
	/**
	 * 根据用户名或手机号模糊查询
	 * @param queryStr
	 * @return
	 */
	public List<AtinUser> obscureSelectByNameOrPhone(@Param("queryStr") String queryStr,@Param("isNumber") boolean isNumber,@Param("userIds") List<Integer> userIds); 

	/**
	 * 根据用户名查找用户
	 * @param loginName
	 * @return AtinUser
	 */
	public AtinUser findOneByLoginName(@Param("loginName") String loginName);

	/**
	 * 查找用户全部
	 * @return List<AtinUser>
	 */
	public List<AtinUser> findAll();
	
	/**
	 * Paged list over userIds. Keep its filter in step with countByUserIds so the page and the
	 * total agree.
	 */
	public List<AtinUser> selectUserListByUserIds(@Param("userIds") List<Integer> userIds, @Param("start") Integer start, @Param("size") Integer size);
	/**
	 * Total for the same userIds filter that selectUserListByUserIds pages with start and size.
	 */
	public Integer countByUserIds( @Param("userIds") List<Integer> userIds);
	
	/**
	 * 根据邀请码获取下级用户信息
	 * @param invitCode
	 * @return
	 */
	public AtinUser findOneByInvitCode(@Param("invitCode") String invitCode);
	
	
}
