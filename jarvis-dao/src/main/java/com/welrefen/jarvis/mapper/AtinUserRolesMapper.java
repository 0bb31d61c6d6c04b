package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinUserRoles;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * updateUserRoles, insertUserRoles and selectByUserId take primitive int ids, while the other
 * methods take Integer. Only the Integer ones accept null.
 */
public interface AtinUserRolesMapper extends BaseMapper<AtinUserRoles>{
	/**
	 * 根据userId修改用户角色信息
	 */
	public Integer updateUserRoles(@Param("userId")int userId,@Param("roleId")int roleId);
	
	/**
	 * 新增userRoles信息
	 */
	public Integer insertUserRoles(@Param("userId")int userId ,@Param("roleId")int roleId);
	
	/**
	 * 根据useId查询信息
	 */
	public Integer selectByUserId(@Param("userId")int userId);

	/**
	 * 根据用户Id查询用户角色
	 * @param userId
	 * @return List<AtinUserRoles>
	 */
	public List<AtinUserRoles> queryRolesByUserId(@Param("userId") int userId);
	
	
	/**
	 * 根据角色id和agencyId或parentId查询该用户的下属信息
	 * @param roleId
	 * @param agencyId
	 * @param parentId
	 * @return  List<AtinUserRoles>
	 */
	public List<AtinUserRoles> selectUserIdsByRole(@Param("roleId") Integer roleId,@Param("agencyId") Integer agencyId,@Param("parentId") Integer parentId);
	
	
	/**
	 * 根据userId更新用户状态
	 * @param userId
	 * @return Integer
	 */
	public Integer updateStatusByUserId(@Param("userId")Integer userId);

	/**
	 * 根据用户Id查询角色
	 * @param userId
	 * @return AtinUserRoles
	 */
	public AtinUserRoles findByUserId(@Param("userId")Integer userId);

	/**
	 * 根据机构Id和角色Id查询用户角色
	 * @param agencyId
	 * @param roleId
	 * @return List<AtinUserRoles>
	 */
	public List<AtinUserRoles> queryRolesByAgencyIdAndRoleId(@Param("agencyId") Integer agencyId,@Param("roleId") Integer roleId);
	
	/**
	 * Despite the name, only userId is bound. No role id is passed from Java.
	 */
	public AtinUserRoles findByUserIdAndRoleId(@Param("userId") Integer userId);
}
