/*
 * Records one allowance entry for a user, with a child id, an order id, two BigDecimal scales and
 * an amount, stamped with a creation time; it is a plain mutable bean with no logic or checks.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 补助记录
 */
public class AtinAllowanceRecord extends BaseModel {

    private Integer id;

    private Integer userId;

    private Integer childId;

    private Integer orderId;

    /**
     * platTciScale and platVciScale are two separate BigDecimals; nothing here derives
     * allowanceAmount from them, so any link between them is kept by whoever fills the record.
     */
    private BigDecimal platTciScale;

    private BigDecimal platVciScale;

    private BigDecimal allowanceAmount;

    /**
     * java.util.Date is mutable and the setter keeps the caller's object, so changing that Date
     * afterwards also changes this record's createTime.
     */
    private Date createTime;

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

    public Integer getChildId() {
        return childId;
    }

    public void setChildId(Integer childId) {
        this.childId = childId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public BigDecimal getPlatTciScale() {
        return platTciScale;
    }

    public void setPlatTciScale(BigDecimal platTciScale) {
        this.platTciScale = platTciScale;
    }

    public BigDecimal getPlatVciScale() {
        return platVciScale;
    }

    public void setPlatVciScale(BigDecimal platVciScale) {
        this.platVciScale = platVciScale;
    }

    public BigDecimal getAllowanceAmount() {
        return allowanceAmount;
    }

    public void setAllowanceAmount(BigDecimal allowanceAmount) {
        this.allowanceAmount = allowanceAmount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
