/*
 * Holds one URL name with its id, which AtinPv refers to through urlId.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 推广地址
 */
public class AtinUrl extends BaseModel {

    private Integer id;

    private String urlName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }
}
