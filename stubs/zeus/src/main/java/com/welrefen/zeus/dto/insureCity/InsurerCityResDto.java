// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.dto.insureCity;

import com.welrefen.zeus.dto.BaseResDto;

import java.util.List;

/** 保险公司开通城市列表应答 */
public class InsurerCityResDto extends BaseResDto {

    private List<InsurerCity> insurerCityList;

    public List<InsurerCity> getInsurerCityList() {
        return insurerCityList;
    }

    public void setInsurerCityList(List<InsurerCity> insurerCityList) {
        this.insurerCityList = insurerCityList;
    }
}
