/*
 * Groups InsurerDto entries under one insurer code and abbreviation. Nothing here checks that each
 * entry's code equals this code, so whoever builds the list must keep them aligned.
 */
package com.welrefen.jarvis.dto;

import java.util.List;

/** 一个保险公司及其开通城市 */
public class InsurerListDto {

    private String code;

    private String abbreviation;

    private List<InsurerDto> insurerList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public List<InsurerDto> getInsurerList() {
        return insurerList;
    }

    public void setInsurerList(List<InsurerDto> insurerList) {
        this.insurerList = insurerList;
    }
}
