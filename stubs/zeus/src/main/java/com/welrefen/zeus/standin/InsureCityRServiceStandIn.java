// Stand-in of the Zeus gateway (which would call insurers' systems), not the real one.
package com.welrefen.zeus.standin;

import com.welrefen.zeus.api.InsureCityRService;
import com.welrefen.zeus.dto.insureCity.InsurerCity;
import com.welrefen.zeus.dto.insureCity.InsurerCityResDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class InsureCityRServiceStandIn implements InsureCityRService {

    // 固定的保险公司-城市列表: 保险公司编码, 城市编码, 车牌简称
    private static final String[][] PAIRS = {
            {"PICC", "440300", "粤B"}, {"PAIC", "440300", "粤B"}, {"CPIC", "440100", "粤A"}, {"PICC", "110000", "京A"}};

    @Override
    public InsurerCityResDto getAllInsurerCityList(String partner, String channel) {
        List<InsurerCity> list = new ArrayList<>();
        for (String[] pair : PAIRS) {
            InsurerCity insurerCity = new InsurerCity();
            insurerCity.setInsuCom(pair[0]);
            insurerCity.setCityCode(pair[1]);
            insurerCity.setShortLicenseNo(pair[2]);
            list.add(insurerCity);
        }
        InsurerCityResDto resDto = new InsurerCityResDto();
        resDto.setInsurerCityList(list);
        return resDto;
    }
}
