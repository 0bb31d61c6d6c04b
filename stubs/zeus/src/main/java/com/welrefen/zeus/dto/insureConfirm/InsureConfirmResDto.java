// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.dto.insureConfirm;

import com.welrefen.zeus.dto.BaseResDto;

/** 核保应答, 其属性复制到保单 */
public class InsureConfirmResDto extends BaseResDto {

    private String innerPlcyNo;

    public String getInnerPlcyNo() {
        return innerPlcyNo;
    }

    public void setInnerPlcyNo(String innerPlcyNo) {
        this.innerPlcyNo = innerPlcyNo;
    }
}
