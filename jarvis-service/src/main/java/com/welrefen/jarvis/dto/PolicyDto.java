/*
 * Policy view that pairs identifying strings and premium amounts with a list of PolicyCoverageDto.
 * The list is stored as given, so it is in coverage order only if the caller sorted it, for
 * example with Collections.sort, which applies the assortment-then-code order.
 */
package com.welrefen.jarvis.dto;

import java.math.BigDecimal;
import java.util.List;

/** 保单及其险种 */
public class PolicyDto {

    private Integer id;

    /**
     * queryNo and innerPlcyNo are two separate numbers held for this policy. The field name
     * innerPlcyNo also appears in CbsNotifyDto and RmNotifyDto.
     */
    private String queryNo;

    private String innerPlcyNo;

    private String insuCom;

    private String insuComName;

    private String licenseNo;

    private String cityCode;

    /**
     * tciPremium and vciPremium are kept apart and no total is computed here, so a sum must add
     * both and handle either being null.
     */
    private BigDecimal tciPremium;

    private BigDecimal vciPremium;

    /**
     * Only the tci part has a discount field; this class has no matching vci discount.
     */
    private BigDecimal tciAgentDiscount;

    /**
     * Null until set. The getter returns the stored list itself, so edits made through it change
     * this policy's coverages.
     */
    private List<PolicyCoverageDto> coverageList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getQueryNo() {
        return queryNo;
    }

    public void setQueryNo(String queryNo) {
        this.queryNo = queryNo;
    }

    public String getInnerPlcyNo() {
        return innerPlcyNo;
    }

    public void setInnerPlcyNo(String innerPlcyNo) {
        this.innerPlcyNo = innerPlcyNo;
    }

    public String getInsuCom() {
        return insuCom;
    }

    public void setInsuCom(String insuCom) {
        this.insuCom = insuCom;
    }

    public String getInsuComName() {
        return insuComName;
    }

    public void setInsuComName(String insuComName) {
        this.insuComName = insuComName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public BigDecimal getTciPremium() {
        return tciPremium;
    }

    public void setTciPremium(BigDecimal tciPremium) {
        this.tciPremium = tciPremium;
    }

    public BigDecimal getVciPremium() {
        return vciPremium;
    }

    public void setVciPremium(BigDecimal vciPremium) {
        this.vciPremium = vciPremium;
    }

    public BigDecimal getTciAgentDiscount() {
        return tciAgentDiscount;
    }

    public void setTciAgentDiscount(BigDecimal tciAgentDiscount) {
        this.tciAgentDiscount = tciAgentDiscount;
    }

    public List<PolicyCoverageDto> getCoverageList() {
        return coverageList;
    }

    public void setCoverageList(List<PolicyCoverageDto> coverageList) {
        this.coverageList = coverageList;
    }
}
