/*
 * Reads income figures for a platform user, passing each query straight to RevenueDetailMapper.
 * Every month-based method replaces a null or empty month with the current month as yyyy-MM
 * through getCurrentMonth. ownerAccumulatedIncome takes no month and returns a single row. The
 * same mapper, cast to BaseMapper<Revenue>, serves the inherited generic operations.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.Tiny.util.DateUtil;
import com.welrefen.jarvis.domain.model.Revenue;
import com.welrefen.jarvis.domain.model.RevenueDetail;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.mapper.RevenueDetailMapper;
import com.welrefen.jarvis.service.RevenueService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 收益查询服务.
 */
@Service
public class RevenueServiceImpl extends BaseServiceImpl<Revenue> implements RevenueService {
	
	@Autowired
	private RevenueDetailMapper revenueDetailMapper;
	
	@Override
	public BaseMapper<Revenue> getBaseMapper() {
		// Raw cast: the detail mapper is handed over as the Revenue base mapper, so inherited
		// generic operations use this mapper's statements.
		return (BaseMapper) revenueDetailMapper;
	}

	/* 根据平台用户id和月份查询该月收益列表信息
	 */
	@Override
	public List<RevenueDetail> findRevenueListByUserIdAndNowDate(Integer userId, String month) {
		if(CommonUtil.isEmpty(month)){
			month = getCurrentMonth();
		}
		return revenueDetailMapper.findRevenueBusCategory(userId, month);
	}

	/**
	 * 代理人销售车险概要保费
	 */
	@Override
	public List<RevenueDetail> ownerCarInsurance(Integer userId, String month) {
		if(CommonUtil.isEmpty(month)){
			month = getCurrentMonth();
		}
		return revenueDetailMapper.ownerCarInsurance(userId,month);
	}

	@Override
	public List<RevenueDetail> childrenParterSumPremiumAndAllanceAmount(Integer userId, String month) {
		if(CommonUtil.isEmpty(month)){
			month = getCurrentMonth();
		}
		return revenueDetailMapper.childrenParterSumPremiumAndAllanceAmount(userId, month);
	}
	
	/**
	 * 返回下级合伙人贡献的保单明细列表
	 * @param userId
	 * @param month
	 * @return
	 */
	@Override
	public List<RevenueDetail> parterCarInsuranceDetailList(Integer userId, String month) {
		if(CommonUtil.isEmpty(month)){
			month = getCurrentMonth();
		}
		return revenueDetailMapper.parterCarInsuranceDetailList(userId, month);
	}
	
	private String getCurrentMonth(){
		// new Date() is read from the server clock and formatted as yyyy-MM, so the default month
		// changes at the server's month boundary.
		return DateUtil.formatDate(new Date(), "yyyy-MM");
	}

	@Override
	public RevenueDetail ownerAccumulatedIncome(Integer userId) {
		return revenueDetailMapper.ownerAccumulatedIncome(userId);
	}
	
}
