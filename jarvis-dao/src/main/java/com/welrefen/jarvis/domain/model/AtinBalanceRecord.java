/*
 * Describes one balance movement for a user: an amount, the balance figure stored with it, where
 * it came from by type and id, a change type, a remark and when it happened; a plain mutable bean
 * with no logic.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 余额交易记录
 */
public class AtinBalanceRecord extends BaseModel {

    private Integer id;

    private Integer userId;

    /**
     * BigDecimal keeps money exact; whether the amount is signed or paired with changeType is not
     * enforced here.
     */
    private BigDecimal amount;

    /**
     * Stored as given; this class does not compute amountBalance from amount or from any earlier
     * record.
     */
    private BigDecimal amountBalance;

    /**
     * sourceType and sourceId are read together, the type saying what kind of record sourceId
     * points to; both are bare Integers and may be null.
     */
    private Integer sourceType;

    private Integer sourceId;

    /**
     * An Integer code with no constants or checks in this class, so any number is accepted.
     */
    private Integer changeType;

    private String remark;

    /**
     * The setter keeps the caller's mutable Date object rather than a copy.
     */
    private Date occurTime;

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

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(BigDecimal amountBalance) {
        this.amountBalance = amountBalance;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(Date occurTime) {
        this.occurTime = occurTime;
    }
}
