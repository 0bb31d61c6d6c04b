/*
 * Declares per-user revenue queries: four take a month as a String and return detail rows for the
 * user's own car insurance and for partners, and one returns accumulated income with no month.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.Revenue;
import com.welrefen.jarvis.domain.model.RevenueDetail;

import java.util.List;

/** 收益查询服务 */
public interface RevenueService extends BaseService<Revenue> {
    List<RevenueDetail> findRevenueListByUserIdAndNowDate(Integer userId, String month);
    List<RevenueDetail> ownerCarInsurance(Integer userId, String month);
    List<RevenueDetail> childrenParterSumPremiumAndAllanceAmount(Integer userId, String month);
    List<RevenueDetail> parterCarInsuranceDetailList(Integer userId, String month);
    RevenueDetail ownerAccumulatedIncome(Integer userId);
}
