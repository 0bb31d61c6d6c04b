/*
 * Mutable record tying a user id and a quotation id to a vehicle. The vehicle is named by its
 * license number string rather than by an id.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 车辆关联人
 */
public class AtinVehicleRoles extends BaseModel {

    private Integer id;

    private Integer userId;

    /**
     * Being a plain String, it matches AtinVehicle.licenseNo only when both are spelled and cased
     * alike.
     */
    private String licenseNo;

    private Integer quotationId;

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

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public Integer getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(Integer quotationId) {
        this.quotationId = quotationId;
    }
}
