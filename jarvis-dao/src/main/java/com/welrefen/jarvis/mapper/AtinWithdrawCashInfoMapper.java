/*
 * Mapper for AtinWithdrawCashInfo that adds a lookup of one record by user id.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinWithdrawCashInfo;

public interface AtinWithdrawCashInfoMapper extends BaseMapper<AtinWithdrawCashInfo>{

	public AtinWithdrawCashInfo findOneByUserId(Integer userId);
	
}
