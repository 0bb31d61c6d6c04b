/*
 * Carries one row that ties an agency id to an insurer code and a city, plus a short license
 * number, a discount and an access flag; every accessor stores or returns its field unchanged,
 * with no validation.
 */
package com.welrefen.jarvis.domain.model;

import java.math.BigDecimal;

/**
 * 代理机构支持的保险公司及城市
 */
public class AtinAgencySupportInsuc extends BaseModel {

    private Integer id;

    /**
     * A bare Integer id, not an AtinAgency reference, so it can be null.
     */
    private Integer agencyId;

    private String insuCom;

    private String cityCode;

    private String cityName;

    private String shortLicenseNo;

    /**
     * BigDecimal keeps the discount exact in decimal; since BigDecimal is immutable, sharing the
     * reference given to the setter cannot change it later.
     */
    private BigDecimal discount;

    /**
     * An Integer rather than a boolean, so it can hold null or any number; nothing here limits its
     * range.
     */
    private Integer isAccess;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public String getInsuCom() {
        return insuCom;
    }

    public void setInsuCom(String insuCom) {
        this.insuCom = insuCom;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getShortLicenseNo() {
        return shortLicenseNo;
    }

    public void setShortLicenseNo(String shortLicenseNo) {
        this.shortLicenseNo = shortLicenseNo;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public Integer getIsAccess() {
        return isAccess;
    }

    public void setIsAccess(Integer isAccess) {
        this.isAccess = isAccess;
    }
}
