/*
 * Holds one rakeback record that ties a user, an order and a parent user to the premium and to the
 * BigDecimal amounts and rates kept for that order. Every field is a boxed type with a plain
 * getter and setter, so unset values stay null. Nothing is validated or derived in this class.
 * AtinRakebackRecordMapper reads these records by user id and by order id, and pages through them.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;
import java.util.Date;

public class AtinRakebackRecord extends BaseModel {

    private Integer id;

    private Integer userId;

    private Integer orderId;

    /**
     * Id of the parent user. The three parentRakeback fields below go with this id and are kept
     * apart from this user's own reckbackAward.
     */
    private Integer parentId;

    private BigDecimal premium;

    /**
     * tciScale and vciScale are separate BigDecimal values. This class applies no scale or
     * rounding to them, so they keep whatever precision the caller sets.
     */
    private BigDecimal tciScale;

    private BigDecimal vciScale;

    private BigDecimal agencyRate;

    /**
     * Spelled reckback here, while the sibling fields use rakeback. The accessors keep this
     * spelling, so renaming the field or its accessors breaks any access to the bean property by
     * name.
     */
    private BigDecimal reckbackAward;

    private BigDecimal parentRakebackAmount;

    private BigDecimal parentRakebackTciRate;

    private BigDecimal parentRakebackVciRate;

    /**
     * A java.util.Date, unlike RevenueDetail.createTime, which is a preformatted String.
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

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public BigDecimal getPremium() {
        return premium;
    }

    public void setPremium(BigDecimal premium) {
        this.premium = premium;
    }

    public BigDecimal getTciScale() {
        return tciScale;
    }

    public void setTciScale(BigDecimal tciScale) {
        this.tciScale = tciScale;
    }

    public BigDecimal getVciScale() {
        return vciScale;
    }

    public void setVciScale(BigDecimal vciScale) {
        this.vciScale = vciScale;
    }

    public BigDecimal getAgencyRate() {
        return agencyRate;
    }

    public void setAgencyRate(BigDecimal agencyRate) {
        this.agencyRate = agencyRate;
    }

    public BigDecimal getReckbackAward() {
        return reckbackAward;
    }

    public void setReckbackAward(BigDecimal reckbackAward) {
        this.reckbackAward = reckbackAward;
    }

    public BigDecimal getParentRakebackAmount() {
        return parentRakebackAmount;
    }

    public void setParentRakebackAmount(BigDecimal parentRakebackAmount) {
        this.parentRakebackAmount = parentRakebackAmount;
    }

    public BigDecimal getParentRakebackTciRate() {
        return parentRakebackTciRate;
    }

    public void setParentRakebackTciRate(BigDecimal parentRakebackTciRate) {
        this.parentRakebackTciRate = parentRakebackTciRate;
    }

    public BigDecimal getParentRakebackVciRate() {
        return parentRakebackVciRate;
    }

    public void setParentRakebackVciRate(BigDecimal parentRakebackVciRate) {
        this.parentRakebackVciRate = parentRakebackVciRate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
