/*
 * Holds one invite code string with an id and a status number, as a plain mutable bean.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 邀请码
 */
public class AtinInviteCode extends BaseModel {

    private Integer id;

    private String code;

    /**
     * An Integer with no constants in this class, so any number or null is accepted.
     */
    private Integer status;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
