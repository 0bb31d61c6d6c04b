/*
 * Carries one row of a revenue breakdown: amounts as BigDecimal, counts and ids as Integer, and
 * display text such as names and the order time as String. It is a plain holder with no BaseModel
 * parent and no logic. Every field therefore starts as null, and callers fill only the fields that
 * apply to a given row.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;

public class RevenueDetail {
    private String businessCategory;//业务类别
    private BigDecimal premium;//单笔保费
    /**
     * Named reckBackAward with a capital B, while AtinRakebackRecord uses reckbackAward. Because
     * the property names differ in case, copying between the two classes by name does not line
     * them up.
     */
    private BigDecimal reckBackAward;//返现奖励
    private Integer num;//数量
    private BigDecimal allowanceAmount;//补助金额
    private String username;//下级名称
    private Integer childId;//下级id
    private BigDecimal ownerAccumulatedIncome;//本期业主累计收入
    /**
     * Kept as a String, so whoever sets it has already formatted the date, and it is not parsed
     * again here. Contrast AtinRakebackRecord.createTime, which is a Date.
     */
    private String createTime;//出单时间
    private String insuredName;//被保人姓名
    private String orderSn;//订单号

    public String getBusinessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public BigDecimal getPremium() {
        return premium;
    }

    public void setPremium(BigDecimal premium) {
        this.premium = premium;
    }

    public BigDecimal getReckBackAward() {
        return reckBackAward;
    }

    public void setReckBackAward(BigDecimal reckBackAward) {
        this.reckBackAward = reckBackAward;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public BigDecimal getAllowanceAmount() {
        return allowanceAmount;
    }

    public void setAllowanceAmount(BigDecimal allowanceAmount) {
        this.allowanceAmount = allowanceAmount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getChildId() {
        return childId;
    }

    public void setChildId(Integer childId) {
        this.childId = childId;
    }

    public BigDecimal getOwnerAccumulatedIncome() {
        return ownerAccumulatedIncome;
    }

    public void setOwnerAccumulatedIncome(BigDecimal ownerAccumulatedIncome) {
        this.ownerAccumulatedIncome = ownerAccumulatedIncome;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
