/*
 * Carries a telephone number, message content and a token as plain Strings. No format or length
 * check happens here, so an empty or malformed number passes through.
 */
package com.welrefen.jarvis.dto;

/** 短信请求 */
public class SmsDto {

    private String telephone;

    private String content;

    private String token;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
