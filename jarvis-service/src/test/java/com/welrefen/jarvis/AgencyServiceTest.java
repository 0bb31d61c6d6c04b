/*
 * Drives the agency, policy, insurer, city and agent-rate services against the test database.
 * Before each test it adds a few rows to the shared fixture, and it checks results as joined
 * strings so that order and null fields show in one comparison. Discounts come back at four
 * decimal places, so a stored 0.05 reads 0.0500, and an insurer missing from the insurer table
 * shows a null name.
 */
package com.welrefen.jarvis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.welrefen.jarvis.domain.model.AtinAgentRate;
import com.welrefen.jarvis.domain.model.AtinCity;
import com.welrefen.jarvis.domain.model.AtinInsurer;
import com.welrefen.jarvis.dto.AgencyDto;
import com.welrefen.jarvis.dto.AgencySupportDto;
import com.welrefen.jarvis.dto.InsurerDto;
import com.welrefen.jarvis.dto.InsurerListDto;
import com.welrefen.jarvis.service.AgencyService;
import com.welrefen.jarvis.service.AgentRateService;
import com.welrefen.jarvis.service.AtinAgencySupportInsucService;
import com.welrefen.jarvis.service.AtinInsurerService;
import com.welrefen.jarvis.service.CityService;
import com.welrefen.jarvis.service.InsurerService;
import com.welrefen.jarvis.service.PolicyService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Agencies with their insurers and cities, policy counts, insurer and base CRUD, agent rates. */
class AgencyServiceTest extends JarvisTestBase {

    @Autowired AgencyService agencyService;
    @Autowired PolicyService policyService;
    @Autowired AtinInsurerService atinInsurerService;
    @Autowired InsurerService insurerService;
    @Autowired CityService cityService;
    @Autowired AgentRateService agentRateService;
    @Autowired AtinAgencySupportInsucService supportInsucService;

    // agency 1 also sells PICC in 北京 (京A) and an insurer ZZZ the cache lacks, agency 2 PAIC in 广州 (粤A);
    // user 5 has roles only, user 8 is linked to agencies 1 and 2, user 9 to agency 2 alone, user 7 to agency 3 that sells none
    @BeforeEach
    void rows() {
        // INSERT IGNORE skips ids already present, so running before every test adds each row once
        // per class.
        jdbc.update("INSERT IGNORE INTO atin_agency (id, agency_name, company_id) VALUES (3, '东莞代理', 1)");
        jdbc.update("INSERT IGNORE INTO atin_agency_support_insuc VALUES (10, 1, 'PICC', '110000', NULL, '京A', 0.3, 1), (11, 1, 'ZZZ', '440300', NULL, '粤B', 0.05, 1), (12, 2, 'PAIC', '440100', NULL, '粤A', 0.11, 1)");
        jdbc.update("INSERT IGNORE INTO atin_user_agency (id, user_id, agency_id, user_type) VALUES (10, 8, 1, '1'), (11, 8, 2, '1'), (12, 9, 2, '1'), (13, 7, 3, '1')");
        jdbc.update("INSERT IGNORE INTO atin_user_roles (id, user_id, role_id, agency_id) VALUES (10, 5, 3, 2), (11, 5, 3, 2), (12, 5, 3, 1)");
    }

    /**
     * Agency ids in returned order, for order-sensitive comparisons.
     */
    private static List<Object> ids(List<AgencyDto> list) {
        return list.stream().map(AgencyDto::getId).collect(Collectors.toList());
    }

    // each insurer with its plates, cities and discounts
    private static String cities(List<InsurerListDto> list) {
        // Produces e.g. CPIC 太保 [粤A 广东广州市 440100 0.1000], with insurers joined by a semicolon.
        return list.stream().map(l -> l.getCode() + " " + l.getAbbreviation() + " " + l.getInsurerList().stream()
                .map(i -> i.getShortLicenseNo() + " " + i.getCityName() + " " + i.getCityCode() + " " + i.getDiscount())
                .collect(Collectors.toList())).collect(Collectors.joining(";"));
    }

    @Test
    void agencyListsOfAUser() {
        // User 2 reaches agency 1 only, which the fixture names 深圳代理.
        assertEquals("深圳代理", agencyService.getAgencyListByUserId(2).get(0).getAgency().getAgencyName());
        assertEquals(Arrays.asList(1), ids(agencyService.getAgencyDtoListById(2)));
        // User 5 reaches agencies only through roles, two rows for agency 2 and one for agency 1,
        // and the result lists each agency once, as [2, 1].
        assertEquals(Arrays.asList(2, 1), ids(agencyService.getAgencyDtoListById(5)));
        assertEquals("广州代理", agencyService.getAgencyDtoByAgencyId(2).getAgencyName());
        assertEquals(3, agencyService.getAllAgency().size());
    }

    @Test
    void agencyInsurersAndSupportRows() {
        // Agency 1 lists each insurer once: PICC keeps 0.2000 although its 京A row carries 0.3, and
        // ZZZ has no insurer row, so its abbreviation is null.
        List<InsurerDto> insurers = agencyService.getAgencyDtoListByUserId(2).get(0).getInsurerList();
        assertEquals("PICC 人保 0.2000,PAIC 平安 0.1500,ZZZ null 0.0500", insurers.stream()
                .map(i -> i.getCode() + " " + i.getAbbreviation() + " " + i.getDiscount()).collect(Collectors.joining(",")));
        // User 8 links to agencies 1 and 2, so both appear; agency 2 gains PAIC at 0.11 from row
        // 12.
        assertEquals("1 [PICC 0.2000, PAIC 0.1500, ZZZ 0.0500];2 [CPIC 0.1000, PAIC 0.1100]", agencyService.getAgencyDtoListByUserId(8).stream()
                .map(a -> a.getId() + " " + a.getInsurerList().stream().map(i -> i.getCode() + " " + i.getDiscount()).collect(Collectors.toList()))
                .collect(Collectors.joining(";")));
        // With a null insurer code no filter applies: all four support rows of agency 1 come back,
        // the fixture's first, with ZZZ's insurer name null.
        List<AgencySupportDto> rows = agencyService.getAgencyDtoListByAgencyId(1, null);
        assertEquals("广东深圳市 深圳代理 人保,广东深圳市 深圳代理 平安,北京市 深圳代理 人保,广东深圳市 深圳代理 null", rows.stream()
                .map(r -> r.getCityName() + " " + r.getAgencyName() + " " + r.getInsuComName()).collect(Collectors.joining(",")));
        // Filtering by PICC keeps row 1 from the fixture and row 10 added above.
        assertEquals(Arrays.asList(1, 10), agencyService.getAgencyDtoListByAgencyId(1, "PICC").stream()
                .map(AgencySupportDto::getId).collect(Collectors.toList()));
    }

    @Test
    void insurersWithCities() {
        // Rows group by insurer: PICC has both its 粤B and 京A cities, and ZZZ takes 广东深圳市 from its
        // 440300 code.
        assertEquals("PICC 人保 [粤B 广东深圳市 440300 0.2000, 京A 北京市 110000 0.3000];PAIC 平安 [粤B 广东深圳市 440300 0.1500];ZZZ null [粤B 广东深圳市 440300 0.0500]",
                cities(agencyService.getInsurerDtoListByUserId(2, "1")));
        assertEquals("CPIC 太保 [粤A 广东广州市 440100 0.1000];PAIC 平安 [粤A 广东广州市 440100 0.1100]",
                cities(agencyService.getInsurerDtoListByUserId(9, "1")));
        // Agency 3 sells nothing and gives an empty list, while user 99 has no agency link and
        // gets null.
        assertEquals(0, agencyService.getInsurerDtoListByUserId(7, "1").size());
        assertNull(agencyService.getInsurerDtoListByUserId(99, "1"));
    }

    @Test
    void policyCountPerInsurer() {
        // Row 11's NULL vci_premium counts as zero: 200 + 800 + 100 = 1100.00 over two PAIC
        // policies, so the fixture holds none for PAIC. sorted() removes any dependence on result
        // order.
        jdbc.update("INSERT IGNORE INTO atin_policy (id, insu_com, tci_premium, vci_premium) VALUES (10, 'PAIC', 200, 800), (11, 'PAIC', 100, NULL)");
        assertEquals("人保 1 4000.00,平安 2 1100.00", policyService.countPolicyList().stream()
                .map(c -> c.getInsureCom() + " " + c.getPolicyNum() + " " + c.getPolicyAmount()).sorted().collect(Collectors.joining(",")));
    }

    @Test
    void insurerAndBaseCrud() {
        AtinInsurer insurer = new AtinInsurer();
        insurer.setCode("TPIC");
        insurer.setIsAccess(1);
        // insert writes the generated id back into insurer, and the later getByID and delete rely
        // on it.
        assertEquals(1, atinInsurerService.insert(insurer));
        insurer.setAbbreviation("太平");
        atinInsurerService.update(insurer);
        assertEquals("太平", atinInsurerService.getByID(insurer.getId()).getAbbreviation());
        // With TPIC added, three insurers have access 1 and four exist in all.
        assertEquals(3, atinInsurerService.getAccessList(1).size());
        assertEquals(4, insurerService.getAll().size());
        atinInsurerService.delete(insurer.getId());
        assertNull(atinInsurerService.getByID(insurer.getId()));
        // The unknown code XX matches nothing, leaving PICC and CPIC.
        assertEquals(2, atinInsurerService.findeDistinctInsurers(Arrays.asList("PICC", "CPIC", "XX")).size());
        AtinCity city = new AtinCity();
        city.setCity("深圳");
        cityService.insert(city);
        city.setCityCode("440300");
        cityService.update(city);
        assertEquals("440300", cityService.getByID(city.getId()).getCityCode());
        cityService.delete(city.getId());
        assertNull(cityService.getByID(city.getId()));
    }

    @Test
    void agentRatesAndSupportRows() {
        AtinAgentRate a = new AtinAgentRate(), b = new AtinAgentRate();
        a.setUserId(7); a.setSupportInsucId(1); a.setDiscount(new BigDecimal("0.1"));
        b.setUserId(7); b.setSupportInsucId(2); b.setDiscount(new BigDecimal("0.2"));
        // batchInsert counts one per inserted rate.
        assertEquals(2, agentRateService.batchInsert(Arrays.asList(a, b)));
        assertEquals(2, agentRateService.getAgentRateByUserId(7).size());
        assertEquals(new BigDecimal("0.2000"), agentRateService.getAgenyDiscount(7, 2).getDiscount());
        // The first support row of agency 2 is the fixture's CPIC row.
        assertEquals("CPIC", supportInsucService.getByAgencyId(2).get(0).getInsuCom());
    }
}
