/*
 * Mutable holder for a WeChat user's openid and nickname, keyed by an integer id.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 微信用户信息
 */
public class AtinUserInfo extends BaseModel {

    private Integer id;

    /**
     * Stored as given, with no format or uniqueness check here.
     */
    private String openid;

    private String nickname;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
