package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.RevenueDetail;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 统计Mapper
 *
 */
public interface RevenueDetailMapper extends BaseMapper{
	
	/**
	 * 根据当前月份，和业务类型统计业务笔数
	 * @param userId
	 * @param month
	 * @return
	 */
	public List<RevenueDetail> findRevenueBusCategory(@Param("userId") Integer userId,@Param("month") String month);
	
	/**
	 * 根据userId，和当前月统计该用户的保费和明折金额
	 * @param userId
	 * @param month
	 * @return
	 */
	public List<RevenueDetail>  ownerCarInsurance(@Param("userId") Integer userId,@Param("month") String month);
	
	
	/**
	 * 子代理商机构下的Admin的用户Id查询下属父及机构下父及下下属的保单总保费及联盟收益
	 * @param userId
	 * @param month
	 * @return
	 */
	public List<RevenueDetail> childrenParterSumPremiumAndAllanceAmount(@Param("userId") Integer userId,@Param("month") String month);
	
	/**
	 * 根据管理员Id统计下属父机构的统计金额
	 * @param userId
	 * @param month
	 * @return
	 */
	public List<RevenueDetail> parterCarInsuranceDetailList(@Param("userId") Integer userId,@Param("month") String month);
	
	/**
	 * 根据userId统计该用户的累计收益
	 * @param userId
	 * @return
	 */
	public RevenueDetail ownerAccumulatedIncome(@Param("userId") Integer userId);
}
