package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinVehicle;

import org.apache.ibatis.annotations.Param;

/**
 * Every lookup returns one AtinVehicle, and MyBatis throws when the statement yields more than one
 * row. setActiveVehicleById returns void and reports no row count.
 */
public interface AtinVehicleMapper extends BaseMapper<AtinVehicle>{
	
	/**
	 * 根据userId查询用户当前的车辆信息
	 * @param userId
	 * @return AtinVehicle
	 */
	public AtinVehicle getActiveVehicleByUserId(@Param("userId") Integer userId);
	
	/**
	 * 根据用户Id和车牌号查询车辆信息
	 * @param userId
	 * @param licenseNo
	 * @return AtinVehicle
	 */
	public AtinVehicle getVehicleByUserIdAndLicenseNo(@Param("userId")Integer userId, @Param("licenseNo")String licenseNo);
	
	/**
	 * 设置该车为当前车辆
	 * @param vehicleId
	 * @param userId
	 */
	public void setActiveVehicleById(@Param("vehicleId")Integer vehicleId, @Param("userId")Integer userId);

	/**
	 * 根据车牌号查询车辆
	 * @param licenseNo
	 * @return
	 */
	public AtinVehicle getVehicleByLicenseNo(@Param("licenseNo")String licenseNo);

}
