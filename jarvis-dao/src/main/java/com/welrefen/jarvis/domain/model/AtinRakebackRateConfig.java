/*
 * Holds one rakeback rate configuration row: a named tci rate and a named vci rate as BigDecimal
 * values, plus an isAccess flag, all behind plain getters and setters. It extends the empty
 * BaseModel, so it gains no shared state from it.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;

public class AtinRakebackRateConfig extends BaseModel {

    private Integer id;

    private String tciRateName;

    private BigDecimal tciRate;

    private String vciRateName;

    private BigDecimal vciRate;

    /**
     * An Integer rather than a boolean, and the same kind of value that
     * AtinRakebackRateConfigMapper.selectRateConfigByIsAccess takes to pick one config.
     */
    private Integer isAccess;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTciRateName() {
        return tciRateName;
    }

    public void setTciRateName(String tciRateName) {
        // Trims surrounding whitespace, so " base " is stored as "base"; null stays null and is
        // not turned into an empty string.
        this.tciRateName = tciRateName == null ? null : tciRateName.trim();
    }

    public BigDecimal getTciRate() {
        return tciRate;
    }

    public void setTciRate(BigDecimal tciRate) {
        this.tciRate = tciRate;
    }

    public String getVciRateName() {
        return vciRateName;
    }

    public void setVciRateName(String vciRateName) {
        // Uses the same trimming rule as setTciRateName. Only the two name setters normalise their
        // input; the rate and flag setters store values as given.
        this.vciRateName = vciRateName == null ? null : vciRateName.trim();
    }

    public BigDecimal getVciRate() {
        return vciRate;
    }

    public void setVciRate(BigDecimal vciRate) {
        this.vciRate = vciRate;
    }

    public Integer getIsAccess() {
        return isAccess;
    }

    public void setIsAccess(Integer isAccess) {
        this.isAccess = isAccess;
    }
}
