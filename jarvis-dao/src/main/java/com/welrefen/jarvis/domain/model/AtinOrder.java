/*
 * Holds one order: who placed it, its policy, roles and agency ids, order and pay status codes,
 * several BigDecimal premium and discount amounts, and a creation time. Status values come from
 * the public constants, which this class itself never reads or enforces. Every accessor stores or
 * returns its field unchanged.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单
 */
public class AtinOrder extends BaseModel {

    /**
     * The order status codes are boxed Integers from 0 to 5; compare them with equals, because ==
     * on Integer compares object references.
     */
    public static final Integer ORDER_STATUS_SUBMIT = 0;// 已提交
    public static final Integer ORDER_STATUS_SUBMIT_SUCCESS = 1;// 核保成功
    public static final Integer ORDER_STATUS_USER_PAID = 2;// 用户已付款
    public static final Integer ORDER_STATUS_LUOBO_PAID = 3;// 已向保险公司付款
    public static final Integer ORDER_STATUS_TIMEOUT = 4;// 超时关闭
    public static final Integer ORDER_STATUS_CANCEL = 5;// 用户取消
    /**
     * Pay status codes reuse the values 1 and 2 that the order status codes also use, so a bare
     * number alone does not say which field it belongs to.
     */
    public static final Integer PAY_STATUS_PAID = 1;// 已付款
    public static final Integer PAY_STATUS_PAY_INSURE = 2;// 已向保险公司付款

    private Integer id;

    private String orderSn;

    private Integer userId;

    private Integer policyId;

    private Integer orderRolesId;

    private Integer orderType;

    private Integer agencyId;

    /**
     * Meant to hold one of the ORDER_STATUS constants, though the setter accepts any Integer,
     * including null.
     */
    private Integer orderStatus;

    /**
     * Meant to hold one of the PAY_STATUS constants; no constant for 0 or unpaid is defined here.
     */
    private Integer payStatus;

    /**
     * All money fields are BigDecimal so sums stay exact; this class does not compute any of them
     * from the others.
     */
    private BigDecimal sumAmount;

    private BigDecimal agencyPremium;

    private BigDecimal netFeePremium;

    private BigDecimal rackbackPremium;

    /**
     * agentDiscount and agencyDiscount are stored separately, matching the separate discount
     * fields on AtinAgentRate and AtinAgencySupportInsuc.
     */
    private BigDecimal agentDiscount;

    private BigDecimal agencyDiscount;

    /**
     * The setter keeps the caller's mutable Date object rather than a copy.
     */
    private Date createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Integer policyId) {
        this.policyId = policyId;
    }

    public Integer getOrderRolesId() {
        return orderRolesId;
    }

    public void setOrderRolesId(Integer orderRolesId) {
        this.orderRolesId = orderRolesId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    /**
     * No check against the status constants, so any Integer can be stored.
     */
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public BigDecimal getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(BigDecimal sumAmount) {
        this.sumAmount = sumAmount;
    }

    public BigDecimal getAgencyPremium() {
        return agencyPremium;
    }

    public void setAgencyPremium(BigDecimal agencyPremium) {
        this.agencyPremium = agencyPremium;
    }

    public BigDecimal getNetFeePremium() {
        return netFeePremium;
    }

    public void setNetFeePremium(BigDecimal netFeePremium) {
        this.netFeePremium = netFeePremium;
    }

    public BigDecimal getRackbackPremium() {
        return rackbackPremium;
    }

    public void setRackbackPremium(BigDecimal rackbackPremium) {
        this.rackbackPremium = rackbackPremium;
    }

    public BigDecimal getAgentDiscount() {
        return agentDiscount;
    }

    public void setAgentDiscount(BigDecimal agentDiscount) {
        this.agentDiscount = agentDiscount;
    }

    public BigDecimal getAgencyDiscount() {
        return agencyDiscount;
    }

    public void setAgencyDiscount(BigDecimal agencyDiscount) {
        this.agencyDiscount = agencyDiscount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
