/*
 * Holds one user: openid, names, login name, password, mobile, type, invite code, a parent user id
 * and a balance, plus two constants for a seed flag. The constants are not read by any field here.
 * All accessors store and return values unchanged.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;

/**
 * 用户
 */
public class AtinUser extends BaseModel {

    /**
     * Boxed Integers 1 and 0; no field in this class carries the seed flag, so they are meant for
     * code elsewhere.
     */
    public static final Integer IS_SEED_USER_YES = 1;// 种子用户
    public static final Integer IS_SEED_USER_NO = 0;// 非种子用户

    private Integer id;

    private String openid;

    private String username;

    private String nickname;

    private String loginName;

    /**
     * The accessors store and return this string exactly as given.
     */
    private String password;

    private String mobile;

    private Integer userType;

    /**
     * Spelled invitCode here; it is a String, as the code in AtinInviteCode is.
     */
    private String invitCode;

    /**
     * Id of another AtinUser, which lets users form a parent chain; nothing here stops a user from
     * naming itself.
     */
    private Integer parentId;

    /**
     * Stored as given; AtinBalanceRecord also carries an amountBalance, and nothing here keeps the
     * two in step.
     */
    private BigDecimal amountBalance;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getInvitCode() {
        return invitCode;
    }

    public void setInvitCode(String invitCode) {
        this.invitCode = invitCode;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public BigDecimal getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(BigDecimal amountBalance) {
        this.amountBalance = amountBalance;
    }
}
