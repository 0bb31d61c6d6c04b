/*
 * Checks that a sync leaves the table untouched when the gateway answers with an error code and
 * otherwise brings it in line with the gateway's list, and checks three district-to-city code
 * conversions.
 */
package com.welrefen.jarvis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welrefen.jarvis.service.InsuComCityService;
import com.welrefen.jarvis.service.common.CityCodeConvert;
import com.welrefen.zeus.api.InsureCityRService;
import com.welrefen.zeus.dto.insureCity.InsurerCityResDto;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/** Insurer cities synced with the gateway stand-in's list; city code convert. */
class InsurerCityServiceTest extends JarvisTestBase {

    @Autowired InsuComCityService insuComCityService;

    private List<String> rows() {
        return insuComCityService.getAll().stream().map(r -> r.getId() + " " + r.getAgencyId() + " " + r.getInsuCom() + " "
                + r.getCityCode() + " " + r.getShortLicenseNo() + " " + r.getDiscount() + " " + r.getIsAccess()).collect(Collectors.toList());
    }

    @Test
    void syncInsurerCitiesWithGateway() {
        // row 3 disabled with another plate before, row 4 a pair the gateway lacks
        jdbc.update("UPDATE atin_agency_support_insuc SET is_access = 0, short_license_no = '粤X' WHERE id = 3");
        jdbc.update("INSERT INTO atin_agency_support_insuc VALUES (4, 2, 'PAIC', '440100', '广州市', '粤A', 0.3, 1)");
        // The service bean may be an AOP proxy, so the field is read and replaced on the
        // underlying object.
        Object target = AopTestUtils.getTargetObject(insuComCityService);
        Object gateway = ReflectionTestUtils.getField(target, "insureCityRService");
        InsurerCityResDto error = new InsurerCityResDto();
        error.setErrCode(10001);
        List<String> before = rows();
        // Every gateway call now returns errCode 10001. Restoring the field in finally keeps the
        // real gateway for the next sync and for later tests.
        ReflectionTestUtils.setField(target, "insureCityRService", (InsureCityRService) (partner, channel) -> error);
        try {
            insuComCityService.syncInsuComCity();
        } finally {
            ReflectionTestUtils.setField(target, "insureCityRService", gateway);
        }
        assertEquals(before, rows());
        insuComCityService.syncInsuComCity();
        // After a real sync, row 3 is enabled again with 粤A, row 4 gets is_access 0, and row 5 is
        // added: PICC in 110000 with no agency and 0.0000.
        assertEquals("[1 1 PICC 440300 粤B 0.2000 1, 2 1 PAIC 440300 粤B 0.1500 1, 3 2 CPIC 440100 粤A 0.1000 1, "
                + "4 2 PAIC 440100 粤A 0.3000 0, 5 null PICC 110000 京A 0.0000 1]", rows().toString());
    }

    @Test
    void cityCodeConvert() {
        // 440305 and 320102 drop to 440300 and 320100, while 110105 maps to 110000.
        assertEquals("440300 110000 320100", CityCodeConvert.convert("440305") + " " + CityCodeConvert.convert("110105") + " " + CityCodeConvert.convert("320102"));
    }
}
