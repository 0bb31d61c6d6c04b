/*
 * Holds a single innerPlcyNo string, exposed through a plain getter and setter.
 */
package com.welrefen.jarvis.dto;

/** 用户付款结果通知 */
public class RmNotifyDto {

    private String innerPlcyNo;

    public String getInnerPlcyNo() {
        return innerPlcyNo;
    }

    public void setInnerPlcyNo(String innerPlcyNo) {
        this.innerPlcyNo = innerPlcyNo;
    }
}
