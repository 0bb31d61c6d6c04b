/*
 * Holds a single inner policy number. It has the same shape as RmNotifyDto but is a separate type.
 */
package com.welrefen.jarvis.dto;

/** 向保险公司付款结果通知 */
public class CbsNotifyDto {

    private String innerPlcyNo;

    public String getInnerPlcyNo() {
        return innerPlcyNo;
    }

    public void setInnerPlcyNo(String innerPlcyNo) {
        this.innerPlcyNo = innerPlcyNo;
    }
}
