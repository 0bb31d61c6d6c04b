package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.insureCity.InsurerCityResDto;

/** 保险公司开通城市 */
public interface InsureCityRService {

    InsurerCityResDto getAllInsurerCityList(String partner, String channel);
}
