/*
 * Flat row joining an agency, a city and an insurer. It keeps the insurer code next to its display
 * name and adds a discount and a short license number.
 */
package com.welrefen.jarvis.dto;

import java.math.BigDecimal;

/** 代理商准入保险公司(城市名, 代理商名, 保险公司简称) */
public class AgencySupportDto {

    /**
     * Row id. equals and hashCode are not overridden, so two rows with the same id are still
     * distinct objects to sets and maps.
     */
    private Integer id;

    private String insuCom;

    private String shortLicenseNo;

    /**
     * BigDecimal keeps the discount exact. Compare values with compareTo, because equals also
     * checks scale, so 0.90 is not equal to 0.9.
     */
    private BigDecimal discount;

    private String cityName;

    private String agencyName;

    private String insuComName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInsuCom() {
        return insuCom;
    }

    public void setInsuCom(String insuCom) {
        this.insuCom = insuCom;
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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getInsuComName() {
        return insuComName;
    }

    public void setInsuComName(String insuComName) {
        this.insuComName = insuComName;
    }
}
