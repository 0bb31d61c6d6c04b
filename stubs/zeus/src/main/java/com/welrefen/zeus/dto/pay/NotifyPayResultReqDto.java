// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.dto.pay;

import com.welrefen.zeus.dto.BaseReqDto;

/** 支付结果通知请求 */
public class NotifyPayResultReqDto extends BaseReqDto {

    private String innerPlcyNo;
    private String chargeComCode;
    private Integer totalFee;

    public String getInnerPlcyNo() {
        return innerPlcyNo;
    }

    public void setInnerPlcyNo(String innerPlcyNo) {
        this.innerPlcyNo = innerPlcyNo;
    }

    public String getChargeComCode() {
        return chargeComCode;
    }

    public void setChargeComCode(String chargeComCode) {
        this.chargeComCode = chargeComCode;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }
}
