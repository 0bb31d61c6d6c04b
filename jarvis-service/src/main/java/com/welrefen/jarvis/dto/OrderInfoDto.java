/*
 * Order detail view that bundles scalar order fields with nested objects: the policy as a
 * PolicyDto, the order roles and the user as domain models, and an untyped expiry map. Money
 * fields are BigDecimal and status fields are boxed Integers, so any of them may be null until a
 * caller fills it.
 */
package com.welrefen.jarvis.dto;

import com.welrefen.jarvis.domain.model.AtinOrderRoles;
import com.welrefen.jarvis.domain.model.AtinUser;

import java.math.BigDecimal;
import java.util.Map;

/** 订单详情 */
public class OrderInfoDto {

    private Integer id;

    private Integer userId;

    /**
     * orderStatus and payStatus are separate codes. This class defines no values for either and
     * does not keep them in step.
     */
    private Integer orderStatus;

    private Integer payStatus;

    /**
     * sumAmount, the two premiums and the two discounts are independent fields. None is computed
     * from the others here, so changing one does not update the rest.
     */
    private BigDecimal sumAmount;

    private BigDecimal agencyPremium;

    private BigDecimal netFeePremium;

    private BigDecimal agentDiscount;

    private BigDecimal agencyDiscount;

    /**
     * A raw Map with no type parameters, so keys and values come back as Object and callers must
     * cast them. A wrong cast fails only at run time, with a ClassCastException.
     */
    private Map expireTime;

    private PolicyDto policyDto;

    /**
     * Holds the domain object itself, so changes made through this reference change that same
     * object.
     */
    private AtinOrderRoles orderRoles;

    private AtinUser user;

    /**
     * A String flag rather than a boolean, with no allowed values defined here.
     */
    private String isElcInvoice;

    private BigDecimal rate;

    /**
     * An Integer flag, unlike isElcInvoice, which is a String.
     */
    private Integer isSeedUser;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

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

    public Map getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Map expireTime) {
        this.expireTime = expireTime;
    }

    public PolicyDto getPolicyDto() {
        return policyDto;
    }

    public void setPolicyDto(PolicyDto policyDto) {
        this.policyDto = policyDto;
    }

    public AtinOrderRoles getOrderRoles() {
        return orderRoles;
    }

    public void setOrderRoles(AtinOrderRoles orderRoles) {
        this.orderRoles = orderRoles;
    }

    public AtinUser getUser() {
        return user;
    }

    public void setUser(AtinUser user) {
        this.user = user;
    }

    public String getIsElcInvoice() {
        return isElcInvoice;
    }

    public void setIsElcInvoice(String isElcInvoice) {
        this.isElcInvoice = isElcInvoice;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public Integer getIsSeedUser() {
        return isSeedUser;
    }

    public void setIsSeedUser(Integer isSeedUser) {
        this.isSeedUser = isSeedUser;
    }
}
