/*
 * Mutable withdrawal record holding a user id, a serial number and two Integer codes for type and
 * state.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 提现记录
 */
public class AtinWithdrawCashRecord extends BaseModel {

    private Integer id;

    private Integer userId;

    /**
     * Despite the Id suffix this is a String, not an Integer key, so it can hold non-numeric
     * serial numbers.
     */
    private String serialNumberId;

    /**
     * Neither type nor state has its allowed values defined here, and both are null until set.
     */
    private Integer type;

    private Integer state;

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

    public String getSerialNumberId() {
        return serialNumberId;
    }

    public void setSerialNumberId(String serialNumberId) {
        this.serialNumberId = serialNumberId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
