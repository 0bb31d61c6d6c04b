/*
 * Carries one user's account fields with that user's order count, order amount total and award
 * total, as a plain bean for the user-management listings. It holds no logic, and every field
 * stays null until whoever fills it calls the setter.
 */
package com.welrefen.jarvis.dto;

import java.math.BigDecimal;

/** 用户及其返佣汇总 */
public class UserManagerDto {

    private Integer id;

    private String nickname;

    private String username;

    private String mobile;

    /**
     * Boxed types here and below, so a user with no orders can arrive as null rather than zero;
     * unbox only after a null check.
     */
    private Integer orderTotalNum;

    private BigDecimal orderTotalAmount;

    private BigDecimal awardAmount;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
}
