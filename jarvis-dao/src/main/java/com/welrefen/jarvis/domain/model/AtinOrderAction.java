/*
 * Records one action taken on an order, with the order and pay status codes it was saved with, who
 * acted, what was done, a note and a time; a plain mutable bean with no logic.
 */
package com.welrefen.jarvis.domain.model;

import java.util.Date;

/**
 * 订单操作历史
 */
public class AtinOrderAction extends BaseModel {

    private Integer id;

    private Integer orderId;

    /**
     * orderStatus and payStatus take the same Integer codes as in AtinOrder, but nothing here
     * checks them.
     */
    private Integer orderStatus;

    private Integer payStatus;

    /**
     * The actor is kept as a String, not a user id, so it need not match any AtinUser row.
     */
    private String actionUser;

    private String actionContent;

    private String actionNote;

    /**
     * The setter keeps the caller's mutable Date object rather than a copy.
     */
    private Date createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getActionUser() {
        return actionUser;
    }

    public void setActionUser(String actionUser) {
        this.actionUser = actionUser;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public String getActionNote() {
        return actionNote;
    }

    public void setActionNote(String actionNote) {
        this.actionNote = actionNote;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
