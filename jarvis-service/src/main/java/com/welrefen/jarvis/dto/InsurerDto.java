/*
 * One insurer in one city, with its discount and a short license number. AgencyDto and
 * InsurerListDto each hold a list of these, so an insurer open in three cities shows up as three
 * entries.
 */
package com.welrefen.jarvis.dto;

import java.math.BigDecimal;

/** 保险公司(折扣, 开通城市) */
public class InsurerDto {

    private String code;

    private String abbreviation;

    private String imgUrl;

    /**
     * BigDecimal, so a discount such as 0.85 stays exact. Null means no discount was set, which
     * differs from zero.
     */
    private BigDecimal discount;

    private String shortLicenseNo;

    /**
     * cityName and cityCode travel together, and nothing here checks that they match.
     */
    private String cityName;

    private String cityCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public String getShortLicenseNo() {
        return shortLicenseNo;
    }

    public void setShortLicenseNo(String shortLicenseNo) {
        this.shortLicenseNo = shortLicenseNo;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
