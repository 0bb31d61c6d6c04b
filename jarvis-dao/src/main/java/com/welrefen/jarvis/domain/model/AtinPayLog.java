/*
 * Logs a payment state for one order id, with a paid flag and a pay time, in a plain mutable bean
 * with no checks.
 */
package com.welrefen.jarvis.domain.model;

import java.util.Date;

/**
 * 商户支付日志
 */
public class AtinPayLog extends BaseModel {

    private Integer id;

    private Integer orderId;

    /**
     * An Integer flag rather than a boolean, so null and values other than 0 or 1 are accepted.
     */
    private Integer isPaid;

    private Date payTime;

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

    public Integer getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(Integer isPaid) {
        this.isPaid = isPaid;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }
}
