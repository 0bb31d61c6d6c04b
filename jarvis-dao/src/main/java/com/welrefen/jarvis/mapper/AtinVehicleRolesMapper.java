/*
 * Mapper for AtinVehicleRoles that adds two single-object lookups to the key-based methods
 * inherited from BaseMapper.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinVehicleRoles;

import org.apache.ibatis.annotations.Param;

public interface AtinVehicleRolesMapper extends BaseMapper<AtinVehicleRoles>{
	
	public AtinVehicleRoles selectByUserIdAndLicenseNo(@Param("userId")Integer userId, @Param("licenseNo")String licenseNo);
	
	public AtinVehicleRoles selectOneByQuotationId(@Param("quotationId")Integer quotationId);
	
}
