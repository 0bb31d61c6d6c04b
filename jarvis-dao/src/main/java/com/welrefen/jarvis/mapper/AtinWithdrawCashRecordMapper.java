/*
 * Mapper for AtinWithdrawCashRecord rows: it counts and pages withdrawal requests under filters,
 * looks records up by a list of ids, and lists them per user. countRecord and
 * getWithdrawCashReqList take the same four filters, so a caller can pair them to get a total and
 * a page.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinWithdrawCashRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AtinWithdrawCashRecordMapper extends BaseMapper<AtinWithdrawCashRecord>{

	public Integer countRecord(@Param("userIds") List<Integer> userIds,@Param("serialNum") String serialNum,@Param("type") Integer type,@Param("state") Integer state);
	
	public List<AtinWithdrawCashRecord> getWithdrawCashReqList(@Param("userIds") List<Integer> userIds,@Param("serialNum") String serialNum,
			@Param("type") Integer type,@Param("state") Integer state,@Param("start") Integer start,@Param("pageSize") Integer pageSize);
	
	/**
	 * The id list is bound under the name Ids, not ids.
	 */
	public List<AtinWithdrawCashRecord> selectRecordByIds(@Param("Ids") List<Integer> ids);
	
	public List<AtinWithdrawCashRecord> getAllWithDrawByUserId(@Param("userId") Integer userId,@Param("status") Integer status);
	
	
	/**
	 * 根据用户查询申请提现记录
	 * @param userId
	 * @return
	 */
	public List<AtinWithdrawCashRecord> getAtinWithdrawCashRecordByUserId(@Param("userId")Integer userId);

}
