/*
 * One visit record for UV counting: the visited URL id, the visiting user info id and the time it
 * was created.
 */
package com.welrefen.jarvis.domain.model;

import java.util.Date;

/**
 * UV统计
 */
public class AtinUv extends BaseModel {

    private Integer id;

    private Integer urlId;

    private Integer userInfoId;

    /**
     * java.util.Date is mutable and the setter keeps the reference it receives, so changing that
     * Date later also changes this record.
     */
    private Date createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUrlId() {
        return urlId;
    }

    public void setUrlId(Integer urlId) {
        this.urlId = urlId;
    }

    public Integer getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(Integer userInfoId) {
        this.userInfoId = userInfoId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
