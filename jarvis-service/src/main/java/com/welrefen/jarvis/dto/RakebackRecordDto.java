/*
 * Rakeback line tied to a user id and an order id. It holds three BigDecimal amounts (premium,
 * reckbackAward, parentRakebackAmount) and display strings for the time, the names and the
 * insurer.
 */
package com.welrefen.jarvis.dto;

import java.math.BigDecimal;

/** 返佣记录 */
public class RakebackRecordDto {

    private Integer id;

    private Integer userId;

    private Integer orderId;

    private BigDecimal premium;

    /**
     * The three amounts are independent fields. Nothing here derives the award or the parent
     * amount from the premium.
     */
    private BigDecimal reckbackAward;

    private BigDecimal parentRakebackAmount;

    /**
     * A String, so the time keeps whatever format its producer wrote. It is not parsed or checked
     * here.
     */
    private String createOrderTime;

    /**
     * nickname and username are filled separately, and either may be null.
     */
    private String nickname;

    private String username;

    /**
     * insuCom holds the insurer code and insurerName its name, whereas the other DTOs here call
     * that name insuComName.
     */
    private String insuCom;

    private String insurerName;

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

    public BigDecimal getPremium() {
        return premium;
    }

    public void setPremium(BigDecimal premium) {
        this.premium = premium;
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

    public String getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(String createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getInsuCom() {
        return insuCom;
    }

    public void setInsuCom(String insuCom) {
        this.insuCom = insuCom;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public void setInsurerName(String insurerName) {
        this.insurerName = insurerName;
    }
}
