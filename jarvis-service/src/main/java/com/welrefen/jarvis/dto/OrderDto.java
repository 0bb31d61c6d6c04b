/*
 * Flat row for an order list. It carries the order id with the linked policy and order-roles ids,
 * plus display strings about the vehicle, the insurer and the insured person.
 */
package com.welrefen.jarvis.dto;

import java.util.Date;

/** 订单列表项 */
public class OrderDto {

    /**
     * Order id. policyId and orderRolesId refer to other records and may be null when unset.
     */
    private Integer id;

    private Integer policyId;

    private Integer orderRolesId;

    /**
     * createTime is a Date while createOrderTime is a String. The class does not derive one from
     * the other, so each must be filled separately.
     */
    private Date createTime;

    private String licenseNo;

    /**
     * insuCom is the insurer code and insuComName its name. The two are set independently.
     */
    private String insuCom;

    private String insuComName;

    private String insurerImgUrl;

    private String insuredName;

    /**
     * A count only; the coverage entries themselves are not held in this row.
     */
    private Integer coverageCount;

    private String createOrderTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Integer policyId) {
        this.policyId = policyId;
    }

    public Integer getOrderRolesId() {
        return orderRolesId;
    }

    public void setOrderRolesId(Integer orderRolesId) {
        this.orderRolesId = orderRolesId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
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

    public String getInsurerImgUrl() {
        return insurerImgUrl;
    }

    public void setInsurerImgUrl(String insurerImgUrl) {
        this.insurerImgUrl = insurerImgUrl;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public Integer getCoverageCount() {
        return coverageCount;
    }

    public void setCoverageCount(Integer coverageCount) {
        this.coverageCount = coverageCount;
    }

    public String getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(String createOrderTime) {
        this.createOrderTime = createOrderTime;
    }
}
