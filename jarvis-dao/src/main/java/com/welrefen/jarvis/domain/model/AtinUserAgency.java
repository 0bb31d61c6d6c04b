/*
 * Mutable record pairing one user id with one agency id and a user type string, exposed only
 * through plain getters and setters.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 用户-代理机构关联
 */
public class AtinUserAgency extends BaseModel {

    private Integer id;

    private Integer userId;

    private Integer agencyId;

    /**
     * A free-form String rather than a numeric code. Nothing here restricts its values, and it
     * stays null until set.
     */
    private String userType;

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

    public Integer getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
