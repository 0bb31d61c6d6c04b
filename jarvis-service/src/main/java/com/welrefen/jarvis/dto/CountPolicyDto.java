/*
 * One aggregate row per insurer code, holding a Long policy count and a BigDecimal premium total.
 */
package com.welrefen.jarvis.dto;

import java.math.BigDecimal;

/** 按保险公司统计的保单数和保费 */
public class CountPolicyDto {

    private String insureCom;

    /**
     * A Long rather than an Integer, so counts past 2,147,483,647 still fit. Null means unset, not
     * zero.
     */
    private Long policyNum;

    private BigDecimal policyAmount;

    public String getInsureCom() {
        return insureCom;
    }

    public void setInsureCom(String insureCom) {
        this.insureCom = insureCom;
    }

    public Long getPolicyNum() {
        return policyNum;
    }

    public void setPolicyNum(Long policyNum) {
        this.policyNum = policyNum;
    }

    public BigDecimal getPolicyAmount() {
        return policyAmount;
    }

    public void setPolicyAmount(BigDecimal policyAmount) {
        this.policyAmount = policyAmount;
    }
}
