/*
 * Holds one policy: the quotation it came from, query and inner numbers, insurer code, license
 * number, city code, agent id, two premium amounts, a discount, and create and modify times. It is
 * a plain mutable bean that stores whatever values its setters receive, null included. The two
 * Date fields are kept by reference, not copied.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 保单
 */
public class AtinPolicy extends BaseModel {

    private Integer id;

    /**
     * A bare Integer id; AtinQuotationCoverage uses quotationId with the same type.
     */
    private Integer quotationId;

    /**
     * queryNo and innerPlcyNo are two separate Strings with no format check here.
     */
    private String queryNo;

    private String innerPlcyNo;

    /**
     * The insurer is kept as a String code, not as an AtinInsurer id.
     */
    private String insuCom;

    /**
     * Stored as given; AtinAgencySupportInsuc keeps a separate shortLicenseNo field.
     */
    private String licenseNo;

    private String cityCode;

    private Integer agentId;

    /**
     * tciPremium and vciPremium are separate BigDecimals; nothing here sums them or links them to
     * AtinOrder amounts.
     */
    private BigDecimal tciPremium;

    private BigDecimal vciPremium;

    /**
     * Only a tci discount is stored on the policy; no matching vci discount field exists in this
     * class.
     */
    private BigDecimal tciAgentDiscount;

    /**
     * Nothing here sets modifyTime when another field changes, and both Dates are kept by
     * reference.
     */
    private Date createTime;

    private Date modifyTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(Integer quotationId) {
        this.quotationId = quotationId;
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

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }
}
