/*
 * Calls mapper methods directly and checks their results against two sets of rows: those each test
 * inserts and stored rows the asserts rely on, such as the users with openid-1 and openid-2 and
 * quotation Q001. Each test writes its fixture through the inherited jdbc template. It then
 * asserts on entity getters, or on id lists built by the ids helper, which MapperCallsMoreTest
 * also imports. Several asserts depend on earlier calls in the same test; for example, a vehicle
 * update changes which row the active lookup returns.
 */
package com.welrefen.jarvis;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.welrefen.jarvis.domain.model.AtinBank;
import com.welrefen.jarvis.mapper.AtinAgencySupportInsucMapper;
import com.welrefen.jarvis.mapper.AtinAgentRateMapper;
import com.welrefen.jarvis.mapper.AtinBankMapper;
import com.welrefen.jarvis.mapper.AtinCityMapper;
import com.welrefen.jarvis.mapper.AtinCompanyMapper;
import com.welrefen.jarvis.mapper.AtinOrderActionMapper;
import com.welrefen.jarvis.mapper.AtinOrderMapper;
import com.welrefen.jarvis.mapper.AtinPolicyMapper;
import com.welrefen.jarvis.mapper.AtinQuotationMapper;
import com.welrefen.jarvis.mapper.AtinUserMapper;
import com.welrefen.jarvis.mapper.AtinVehicleMapper;
import com.welrefen.jarvis.mapper.AtinVehicleRolesMapper;
import com.welrefen.jarvis.mapper.AtinWithdrawCashInfoMapper;
import com.welrefen.jarvis.mapper.AtinWithdrawCashRecordMapper;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;

/** Mapper calls no service makes, run on stored rows. */
class MapperCallsTest extends JarvisTestBase {

    @Autowired AtinUserMapper user;
    @Autowired AtinVehicleMapper vehicle;
    @Autowired AtinVehicleRolesMapper vehicleRoles;
    @Autowired AtinWithdrawCashRecordMapper withdraw;
    @Autowired AtinWithdrawCashInfoMapper withdrawInfo;
    @Autowired AtinBankMapper bank;
    @Autowired AtinCompanyMapper company;
    @Autowired AtinCityMapper city;
    @Autowired AtinQuotationMapper quotation;
    @Autowired AtinPolicyMapper policy;
    @Autowired AtinOrderMapper order;
    @Autowired AtinOrderActionMapper action;
    @Autowired AtinAgencySupportInsucMapper support;
    @Autowired AtinAgentRateMapper agentRate;

    /**
     * Reads the id property of each row through Spring's BeanWrapperImpl, so any mapped bean with
     * an id getter works and the query's row order is kept. This lets asserts compare ids as plain
     * lists such as [2, 3]. A row without a readable id property makes getPropertyValue throw.
     */
    static List<Object> ids(List<?> rows) {
        return rows.stream().map(r -> new BeanWrapperImpl(r).getPropertyValue("id")).collect(Collectors.toList());
    }

    @Test
    void userMapper() {
        // Users 11 and 12 join the stored users. User 11 has login name admin, and both mobiles
        // start with 1390000002, which the phone search below relies on.
        jdbc.update("INSERT INTO atin_user (id, nickname, login_name, mobile, user_type) VALUES (11, '王小二', 'admin', '13900000021', 0), (12, '王五', NULL, '13900000022', 0)");
        assertEquals("wang", user.findOneByOpenId("openid-1").getUsername());
        assertEquals(2, user.findUserIdByOpenId("openid-2"));
        // Returns the affected row count of 1; the later findOneByLoginName("admin") expects user
        // 11's type, inserted as 0, to have become 1.
        assertEquals(1, user.updateUserTypeByUserId(11));
        assertEquals(1, user.findUserByMobile("13900000021"));
        assertEquals(12, user.findUserIdByMobile("13900000022"));
        // The password update takes a map keyed by userId and password; the read by mobile that
        // follows proves user 12 was changed.
        Map<String, Object> pw = new HashMap<>();
        pw.put("userId", 12);
        pw.put("password", "pw");
        assertEquals(1, user.updateUserPassword(pw));
        assertEquals("pw", user.findOneByMobile("13900000022").getPassword());
        // Besides the new users 11 and 12, the nickname search also matches stored user 1.
        assertEquals(asList(1, 11, 12), ids(user.findUserIdsByNickName("王")));
        // The obscure search finds 小 in the middle of 王小二, so it matches anywhere in the nickname,
        // not only at the start.
        assertEquals(asList(2, 4, 11), ids(user.obscureSelectByNickName("小")));
        // With the flag true, the text is matched against mobiles: 1390000002 is contained in both
        // 13900000021 and 13900000022.
        assertEquals(asList(11, 12), ids(user.obscureSelectByNameOrPhone("1390000002", true, null)));
        // With the flag false the nickname is matched but limited to the id list 1, 2, 12, so user
        // 11 is dropped although 王小二 matches, and user 2 is absent because its name does not.
        assertEquals(asList(1, 12), ids(user.obscureSelectByNameOrPhone("王", false, asList(1, 2, 12))));
        assertEquals(1, user.findOneByLoginName("admin").getUserType());
        // Six users in total: four already stored plus 11 and 12.
        assertEquals(6, user.findAll().size());
        // The call returns ids 2 and 3, the second and third of the four requested, so the
        // arguments 1, 2 skip one match and take two; countByUserIds counts all four.
        assertEquals(asList(2, 3), ids(user.selectUserListByUserIds(asList(1, 2, 3, 11), 1, 2)));
        assertEquals(4, user.countByUserIds(asList(1, 2, 3, 11)));
        assertEquals(2, user.findOneByInvitCode("INV002").getId());
    }

    @Test
    void vehicleMappers() {
        // User 2 has an active 粤B1 and an inactive 粤B2, and user 3 also has 粤B2 active, so a
        // lookup by plate alone sees two rows.
        jdbc.batchUpdate("INSERT INTO atin_vehicle (id, user_id, license_no, is_active) VALUES (1, 2, '粤B1', 1), (2, 2, '粤B2', 0), (3, 3, '粤B2', 1)",
                "INSERT INTO atin_vehicle_roles (id, user_id, license_no, quotation_id) VALUES (1, 2, '粤B1', 5), (2, 3, '粤B1', 6)");
        assertEquals(1, vehicle.getActiveVehicleByUserId(2).getId());
        assertEquals(2, vehicle.getVehicleByUserIdAndLicenseNo(2, "粤B2").getId());
        // After this call the active lookup for user 2 returns vehicle 2 instead of 1, while user
        // 3's vehicle 3 is unaffected.
        vehicle.setActiveVehicleById(2, 2);
        assertEquals(2, vehicle.getActiveVehicleByUserId(2).getId());
        assertEquals(3, vehicle.getActiveVehicleByUserId(3).getId());
        // Plate 粤B2 is on vehicles 2 and 3, and the lookup returns 3, the row of user 3.
        assertEquals(3, vehicle.getVehicleByLicenseNo("粤B2").getId());
        assertEquals(2, vehicleRoles.selectByUserIdAndLicenseNo(3, "粤B1").getId());
        assertEquals(1, vehicleRoles.selectOneByQuotationId(5).getId());
    }

    @Test
    void withdrawCashRecordMapper() {
        // Users 1 and 2 own records 1 to 3; record 4 belongs to user 3 and must never appear in
        // queries limited to that user list.
        jdbc.update("INSERT INTO atin_withdraw_cash_record (id, user_id, serial_number_id, type, state) VALUES (1, 1, 'S1', 1, 0), (2, 1, 'S2', 1, 1), (3, 2, 'S3', 2, 0), (4, 3, 'S4', 1, 0)");
        List<Integer> users = asList(1, 2);
        // Null serial number, type and state apply no filter, so all three records of users 1 and
        // 2 count.
        assertEquals(3, withdraw.countRecord(users, null, null, null));
        // The list comes back highest id first, and the last two arguments 0, 2 give the first two
        // rows: 3, then 2.
        assertEquals(asList(3, 2), ids(withdraw.getWithdrawCashReqList(users, null, null, null, 0, 2)));
        // Setting every filter to S1, type 1 and state 0 leaves only record 1.
        assertEquals(1, withdraw.countRecord(users, "S1", 1, 0));
        assertEquals(asList(1), ids(withdraw.getWithdrawCashReqList(users, "S1", 1, 0, 0, 10)));
        // With 0 as the second argument only record 1 comes back; record 2 of the same user has
        // state 1.
        assertEquals(asList(1), ids(withdraw.getAllWithDrawByUserId(1, 0)));
        // Both of user 1's records return, highest id first.
        assertEquals(asList(2, 1), ids(withdraw.getAtinWithdrawCashRecordByUserId(1)));
    }

    @Test
    void bankCompanyCityQuotationAndWithdrawInfoMappers() {
        jdbc.batchUpdate("INSERT INTO atin_bank (id, name) VALUES (1, '工商银行'), (2, '建设银行')", "INSERT INTO atin_company (id, name) VALUES (1, '萝卜保')",
                "INSERT INTO atin_withdraw_cash_info (id, user_id) VALUES (1, 1), (2, 2)", "INSERT INTO atin_city (id, city, city_code) VALUES (1, '深圳市', '440300')");
        assertEquals(asList("工商银行", "建设银行"), bank.getAll().stream().map(AtinBank::getName).collect(Collectors.toList()));
        assertEquals("萝卜保", company.getAllCompany().get(0).getName());
        assertEquals(2, withdrawInfo.findOneByUserId(2).getId());
        assertEquals("440300", city.getCityCodeByCity("深圳市"));
        // A city without a stored row yields null rather than an exception.
        assertNull(city.getCityCodeByCity("广州市"));
        // Q001 is not inserted here, so it must already be stored; getIsElcInvoice returns a
        // String, hence the comparison with "1".
        assertEquals("1", quotation.getQuotationByQuoteNo("Q001").getIsElcInvoice());
    }

    @Test
    void policyOrderAndActionMappers() {
        // Policies 2 and 3 share plate 粤B12345 under different insurers, orders 2 and 3 are dated
        // 2020 and 2030, and order 1's two actions are a day apart.
        jdbc.batchUpdate("INSERT INTO atin_policy (id, quotation_id, insu_com, license_no, create_time) VALUES (2, 2, 'PICC', '粤B12345', '2030-01-01'), (3, 3, 'PAIC', '粤B12345', '2031-01-01')",
                "INSERT INTO atin_order (id, policy_id, create_time) VALUES (2, 2, '2020-01-01'), (3, 3, '2030-01-01')",
                "INSERT INTO atin_order_action (id, order_id, action_content, create_time) VALUES (1, 1, '下单', '2020-01-01'), (2, 1, '核保成功', '2020-01-02'), (3, 2, '下单', '2020-01-03')");
        assertEquals(2, policy.getPolicyByQuotationId("2").getId());
        // Filtering by PICC picks policy 2 even though policy 3 for the same plate is newer, so
        // the insurer narrows the search before recency is applied.
        assertEquals(2, policy.findNewByLicenseNo("PICC", "粤B12345").getId());
        // Order 3 from 2030 falls after the 2025-01-01 cutoff and is excluded.
        assertEquals(asList(2), ids(order.getOrderListBeforeTime(Timestamp.valueOf("2025-01-01 00:00:00"))));
        assertEquals(3, order.findOrderByPolicyId(3).getId());
        // Order 1 has two actions, and the one returned is the later 核保成功 from 2020-01-02.
        assertEquals("核保成功", action.findOrderActionByOrderId(1).getActionContent());
    }

    @Test
    void agencySupportInsucAndAgentRateMappers() {
        // Rows 4 and 5 have no agency and city 440100; row 4 has is_access 1 and row 5 has 0.
        jdbc.batchUpdate("INSERT INTO atin_agency_support_insuc (id, agency_id, insu_com, city_code, city_name, is_access) VALUES (4, NULL, 'PICC', '440100', '广州市', 1), (5, NULL, 'PAIC', '440100', '广州市', 0)",
                "INSERT INTO atin_agent_rate (user_id, support_insuc_id, discount) VALUES (2, 1, 0.1), (2, 2, 0.1), (4, 1, 0.1)");
        // An argument of 1 returns only the is_access 1 row 4, while null returns both, so a null
        // argument drops that filter.
        assertEquals(asList(4), ids(support.getDefaultAll(1)));
        assertEquals(asList(4, 5), ids(support.getDefaultAll(null)));
        // Row 1, which matches 深圳市 and PICC, is a stored row rather than one inserted here.
        assertEquals(asList(1), ids(support.findListByCityAndIncomCode("深圳市", "PICC")));
        // getListByIdList returns maps, so the insurer is read by the key insuCom; ids 1 and 3
        // give PICC, then CPIC.
        assertEquals(asList("PICC", "CPIC"), support.getListByIdList(asList(1, 3)).stream().map(r -> r.get("insuCom")).collect(Collectors.toList()));
        assertEquals(2, support.getAgencyInsurerCityRate(1, "PAIC", "440300").getId());
        // getAgentByUserIds returns the user ids themselves: of 1, 2 and 3 only user 2 has rate
        // rows, and its two rows yield a single entry.
        assertEquals(asList(2), agentRate.getAgentByUserIds(asList(1, 2, 3)));
    }
}
