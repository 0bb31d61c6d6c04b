// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.dto.identityCollect;

import com.welrefen.zeus.dto.BaseReqDto;

/** 身份采集请求 */
public class IdentityCollectReqDto extends BaseReqDto {

    private String quoteNo;
    private String mobile;

    public String getQuoteNo() {
        return quoteNo;
    }

    public void setQuoteNo(String quoteNo) {
        this.quoteNo = quoteNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
