// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.dto.insureCity;

/** 保险公司开通城市 */
public class InsurerCity {

    private String insuCom;
    private String cityCode;
    private String shortLicenseNo;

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

    public String getShortLicenseNo() {
        return shortLicenseNo;
    }

    public void setShortLicenseNo(String shortLicenseNo) {
        this.shortLicenseNo = shortLicenseNo;
    }
}
