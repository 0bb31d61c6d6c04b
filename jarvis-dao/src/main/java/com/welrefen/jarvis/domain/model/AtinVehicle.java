/*
 * Mutable vehicle record holding a user id, a license number string and an active flag.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 车辆
 */
public class AtinVehicle extends BaseModel {

    private Integer id;

    private Integer userId;

    private String licenseNo;

    /**
     * An Integer rather than a boolean, so it can hold values other than two states, as well as
     * null. This class does not check them.
     */
    private Integer isActive;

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

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }
}
