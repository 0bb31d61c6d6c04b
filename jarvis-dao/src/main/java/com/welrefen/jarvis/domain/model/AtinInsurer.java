/*
 * Holds one insurer as an id, a code, an abbreviation, an image URL and an access flag, all set
 * and read through unchecked accessors.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 保险公司
 */
public class AtinInsurer extends BaseModel {

    private Integer id;

    /**
     * A String code; the insuCom fields in AtinPolicy and AtinAgencySupportInsuc are also Strings,
     * not ids.
     */
    private String code;

    private String abbreviation;

    private String imgUrl;

    /**
     * An Integer flag, not a boolean, so null and numbers other than 0 or 1 are accepted.
     */
    private Integer isAccess;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public Integer getIsAccess() {
        return isAccess;
    }

    public void setIsAccess(Integer isAccess) {
        this.isAccess = isAccess;
    }
}
