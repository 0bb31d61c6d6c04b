// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.insureCity.InsurerCityResDto;

/** 保险公司开通城市 */
public interface InsureCityRService {

    InsurerCityResDto getAllInsurerCityList(String partner, String channel);
}
