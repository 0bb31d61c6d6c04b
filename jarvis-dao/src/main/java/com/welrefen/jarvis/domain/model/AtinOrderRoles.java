/*
 * Groups the people tied to one order, an applicant, an insured person and a mailing contact,
 * under a user id and an openid; all fields are free-form and set without checks.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 订单关联人(投保人、被保人、邮寄信息)
 */
public class AtinOrderRoles extends BaseModel {

    private Integer id;

    /**
     * userId and openid are stored separately, and nothing here keeps them consistent with each
     * other.
     */
    private Integer userId;

    /**
     * Spelled openid here and in AtinUser, which also has an openid field of the same type.
     */
    private String openid;

    /**
     * Applicant and insured are separate names, and only the applicant has a mobile field.
     */
    private String applicantName;

    private String applicantMobile;

    private String insuredName;

    /**
     * postContact, postAddress and postMobile form the mailing block and are set one by one, so a
     * record can hold only some of them.
     */
    private String postContact;

    private String postAddress;

    private String postMobile;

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

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantMobile() {
        return applicantMobile;
    }

    public void setApplicantMobile(String applicantMobile) {
        this.applicantMobile = applicantMobile;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getPostContact() {
        return postContact;
    }

    public void setPostContact(String postContact) {
        this.postContact = postContact;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public String getPostMobile() {
        return postMobile;
    }

    public void setPostMobile(String postMobile) {
        this.postMobile = postMobile;
    }
}
