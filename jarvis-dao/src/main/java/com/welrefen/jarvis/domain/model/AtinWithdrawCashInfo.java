/*
 * Withdrawal account record that holds only a row id and a user id. Both are boxed Integers and
 * start as null.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 提现账户信息
 */
public class AtinWithdrawCashInfo extends BaseModel {

    private Integer id;

    private Integer userId;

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
}
