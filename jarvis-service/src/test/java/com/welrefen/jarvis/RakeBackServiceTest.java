/*
 * Checks rakeback payout notices, rakeback record queries and balance record paging against rows
 * written through jdbc. The order helper stores a policy, an order and a rakeback record under one
 * id. notifyRakeAndParentRakeFee is then driven by the policy's inner number "P" + id. Its effects
 * are read back from atin_balance_record and from the messages collected in RECEIVED. The record
 * and balance tests go through the paged services and check the totals that Page carries.
 */
package com.welrefen.jarvis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.dto.BalanceRecordDto;
import com.welrefen.jarvis.dto.RakebackRecordDto;
import com.welrefen.jarvis.service.BalanceRecordService;
import com.welrefen.jarvis.service.RakeBackRecordService;
import com.welrefen.jarvis.service.RakeBackService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Rakeback balance records and notices, rakeback records, balance records. */
class RakeBackServiceTest extends JarvisTestBase {

    @Autowired
    RakeBackService rakeBackService;
    @Autowired
    RakeBackRecordService recordService;
    @Autowired
    BalanceRecordService balanceService;

    // order id of user userId on policy id (inner no "P" + id), its rakeback record with the inviter's amount
    private void order(int id, int userId, Integer parentId, String parentAmount) {
        // Policy and order share the id, and every order carries sum_amount 4000.00 and
        // rackback_premium 200.00, so only user, inviter and inviter amount vary between cases.
        jdbc.update("INSERT INTO atin_policy (id, inner_plcy_no, insu_com) VALUES (?, ?, 'PICC')", id, "P" + id);
        jdbc.update("INSERT INTO atin_order (id, order_sn, user_id, policy_id, order_roles_id, sum_amount, rackback_premium) VALUES (?, ?, ?, ?, 1, 4000.00, 200.00)",
                id, "SN" + id, userId, id);
        // reckback_award is always 200.00, the figure the balance assertion matches. A null
        // parentId stores a record with no inviter, as order 16 uses.
        jdbc.update("INSERT INTO atin_rakeback_record (user_id, order_id, parent_id, reckback_award, parent_rakeback_amount) VALUES (?, ?, ?, 200.00, ?)",
                userId, id, parentId, parentAmount);
    }

    @Test
    void rakeBackOncePerOrderAndInviterNotice() {
        order(11, 2, 1, "160.00");
        // Cleared after the inserts so that RECEIVED indexes count only this test's notices.
        RECEIVED.clear();
        rakeBackService.notifyRakeAndParentRakeFee("P11");
        // The second call on the same policy must not credit the balance again, which the count of
        // 1 below checks, but it still sends its notices.
        rakeBackService.notifyRakeAndParentRakeFee("P11");
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM atin_balance_record WHERE user_id = 2 AND source_id = 11 AND remark = '返佣余额增加' AND amount = 200.00", Integer.class));
        // 4 = two calls × (one notice to the ordering user at openid-2 + one to the inviter at
        // openid-1); indexes 0 and 1 come from the first call.
        assertEquals(4, RECEIVED.size());
        assertTrue(RECEIVED.get(0).contains("\"touser\":\"openid-2\"") && RECEIVED.get(0).contains("\"applicantName\":{\"value\":\"张三\"}"));
        // The inviter's notice carries parent_rakeback_amount 160.00 as a JSON number, not the
        // 200.00 award.
        assertTrue(RECEIVED.get(1).contains("\"touser\":\"openid-1\"") && RECEIVED.get(1).contains("\"amount\":{\"value\":160.00}"));
    }

    @Test
    void noInviterNoticeForZhlhOrZeroAmount() {
        // Order 12 has a nonzero inviter amount of 50.00, yet the test expects no notice to
        // inviter 3. Order 13 has inviter 1 with 0.00, and order 16 has no inviter at all.
        order(12, 4, 3, "50.00");
        order(13, 2, 1, "0.00");
        order(16, 1, null, "0.00");
        RECEIVED.clear();
        rakeBackService.notifyRakeAndParentRakeFee("P12");
        rakeBackService.notifyRakeAndParentRakeFee("P13");
        // user 1 was invited by no one: own rakeback only
        rakeBackService.notifyRakeAndParentRakeFee("P16");
        // 3 = one own notice per call, in call order (users 4, 2, 1); none of the three inviter
        // cases adds a message.
        assertEquals(3, RECEIVED.size());
        assertTrue(RECEIVED.get(0).contains("openid-4") && RECEIVED.get(1).contains("openid-2") && RECEIVED.get(2).contains("openid-1"));
        // Even without an inviter, user 1's own rakeback on order 16 is credited exactly once.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM atin_balance_record WHERE user_id = 1 AND source_id = 16", Integer.class));
    }

    @Test
    void inviterAndUserRecords() {
        // User 5 is invited by user 6. atin_user_info gives user 5 a nickname, 赵微信, that differs
        // from atin_user's 小赵, so the assertions show which table each query reads the nickname
        // from.
        jdbc.update("INSERT INTO atin_user (id, openid, username, nickname, parent_id) VALUES (5, 'openid-5', 'zhao', '小赵', 6), (6, 'openid-6', 'qian', '老钱', NULL)");
        jdbc.update("INSERT INTO atin_user_info (openid, nickname) VALUES ('openid-5', '赵微信')");
        order(14, 5, 6, "10.00");
        order(15, 5, 6, "10.00");
        // Page size 1 with two records for invitee 5 gives totalRecord 2 and totalPage 2; the
        // inviter page takes the atin_user nickname 小赵.
        Page<RakebackRecordDto> page = recordService.findUserPageByInViteUserId(6, 1, 1);
        assertEquals(2, page.getTotalRecord());
        assertEquals(2, page.getTotalPage());
        assertEquals("小赵", page.getResults().get(0).getNickname());
        List<RakebackRecordDto> all = recordService.findUserInfoByInViteUserId(6);
        assertEquals(2, all.size());
        assertNotNull(all.get(1).getCreateOrderTime());
        List<RakebackRecordDto> mine = recordService.findRecordListByUserId(5);
        assertEquals(2, mine.size());
        RakebackRecordDto dto = mine.get(0);
        // The user's own record list is expected to pair insurance company PICC with insurer name
        // 人保 and to take the nickname from atin_user_info, not atin_user.
        assertEquals("PICC人保赵微信zhao", dto.getInsuCom() + dto.getInsurerName() + dto.getNickname() + dto.getUsername());
    }

    @Test
    void balanceRecordsWithWithdrawSerialNumber() {
        jdbc.update("INSERT INTO atin_withdraw_cash_record (id, user_id, serial_number_id) VALUES (7, 3, 'W007')");
        // All three rows belong to user 3. The source_type 2 row and the source_type 0 row both
        // name source 7, and the source_type 1 row has no source.
        jdbc.update("INSERT INTO atin_balance_record (user_id, amount, source_type, source_id, occur_time) VALUES (3, 50.00, 2, 7, NOW()), (3, 80.00, 1, NULL, NOW()), (3, 30.00, 0, 7, NOW())");
        // The second argument is left null, and page size 10 holds all three rows on page 1.
        Page<BalanceRecordDto> page = balanceService.getAllBalanceRecords(3, null, 1, 10);
        assertEquals(3, page.getTotalRecord());
        BalanceRecordDto withdraw = page.getResults().get(2), recharge = page.getResults().get(1);
        // Only the source_type 2 row is expected to get withdraw record 7's serial number; the
        // other two both expect null, including the type 0 row that also names source 7.
        assertEquals("W007", withdraw.getSeriNum());
        assertNull(recharge.getSeriNum());
        assertNull(page.getResults().get(0).getSeriNum());
        assertEquals("seed", recharge.getUserName());
        // The rows were inserted with NOW(), so occurDate is expected to be today's date as
        // yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), withdraw.getOccurDate());
    }
}
