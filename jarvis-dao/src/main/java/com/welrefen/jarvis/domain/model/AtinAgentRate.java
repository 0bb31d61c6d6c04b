/*
 * Holds one discount value keyed by a user id and a supportInsucId, as a mutable bean whose
 * setters accept any value, null included.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;

/**
 * 代理人费率折扣
 */
public class AtinAgentRate extends BaseModel {

    private Integer id;

    private Integer userId;

    /**
     * A bare Integer id; nothing here ties it to an AtinAgencySupportInsuc id.
     */
    private Integer supportInsucId;

    /**
     * BigDecimal keeps the rate exact; the class sets no scale or range on it.
     */
    private BigDecimal discount;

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

    public Integer getSupportInsucId() {
        return supportInsucId;
    }

    public void setSupportInsucId(Integer supportInsucId) {
        this.supportInsucId = supportInsucId;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }
}
