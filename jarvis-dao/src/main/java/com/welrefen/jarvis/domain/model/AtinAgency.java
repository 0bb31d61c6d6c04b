/*
 * Holds one agency record as a plain mutable bean with an id, a name and a company id, each read
 * and written through an unchecked getter and setter.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 代理机构
 */
public class AtinAgency extends BaseModel {

    private Integer id;

    private String agencyName;

    /**
     * A bare Integer id rather than an object reference, so it is null until set.
     */
    private Integer companyId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }
}
