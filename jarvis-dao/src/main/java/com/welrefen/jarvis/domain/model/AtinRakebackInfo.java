/*
 * Keeps running totals for one user: an order count, an order amount, an award amount and a parent
 * rakeback amount, as a mutable bean. Nothing here updates the totals, so whoever writes the
 * record must keep them in step with the orders.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;

/**
 * 用户返点汇总
 */
public class AtinRakebackInfo extends BaseModel {

    private Integer id;

    private Integer userId;

    /**
     * An Integer count, which can be null instead of zero when unset.
     */
    private Integer orderTotalNum;

    /**
     * BigDecimal keeps the total exact; it is stored as given, not summed here.
     */
    private BigDecimal orderTotalAmount;

    private BigDecimal awardAmount;

    /**
     * Pairs with AtinUser.parentId, but this class holds only the amount, not the parent id.
     */
    private BigDecimal parentRakebackAmount;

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

    public Integer getOrderTotalNum() {
        return orderTotalNum;
    }

    public void setOrderTotalNum(Integer orderTotalNum) {
        this.orderTotalNum = orderTotalNum;
    }

    public BigDecimal getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public BigDecimal getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(BigDecimal awardAmount) {
        this.awardAmount = awardAmount;
    }

    public BigDecimal getParentRakebackAmount() {
        return parentRakebackAmount;
    }

    public void setParentRakebackAmount(BigDecimal parentRakebackAmount) {
        this.parentRakebackAmount = parentRakebackAmount;
    }
}
