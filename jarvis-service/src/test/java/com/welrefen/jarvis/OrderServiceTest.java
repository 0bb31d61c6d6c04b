/*
 * Runs OrderService against the database through the test context, checking return values, the
 * rows each call writes and the outgoing calls recorded in RECEIVED. Tests that change an order's
 * status first create one with the order helper, which inserts a policy, an order tied to that
 * newest policy and an unpaid pay log. Most flows call insureConfirm before orderPay, rmNotify or
 * cbsNotify, because the later calls find the order by the inner policy number that confirmation
 * stores. Small helpers read single columns and count order action rows by their content.
 */
package com.welrefen.jarvis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrefen.Tiny.exception.CommonException;
import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinOrder;
import com.welrefen.jarvis.domain.model.AtinUser;
import com.welrefen.jarvis.dto.CbsNotifyDto;
import com.welrefen.jarvis.dto.OrderDto;
import com.welrefen.jarvis.dto.OrderInfoDto;
import com.welrefen.jarvis.dto.RmNotifyDto;
import com.welrefen.jarvis.service.OrderService;
import com.welrefen.jarvis.service.common.ErrorMessageConvert;
import com.welrefen.zeus.api.IdentityCollectRService;
import com.welrefen.zeus.dto.BaseResDto;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectReqDto;
import com.welrefen.zeus.dto.pay.LuoberPayResDto;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** OrderService and the gateway aspect through the context; each test stores its own orders. */
class OrderServiceTest extends JarvisTestBase {

    @Autowired
    OrderService orderService;
    @Autowired
    IdentityCollectRService identityCollectRService;

    // 新订单: 人保保单(粤B12345, 询价号 q, 交强 1000 商业 3000) + 订单(代理保费 3600, 净保费 3400) + 付款记录
    private int order(String q, int userId, int status, int daysAgo) {
        // daysAgo moves create_time back in whole days of 86,400,000 ms; the L suffix makes the
        // product long, so large day counts cannot overflow int.
        Timestamp time = new Timestamp(System.currentTimeMillis() - daysAgo * 86400000L);
        jdbc.update("INSERT INTO atin_policy (query_no, insu_com, license_no, city_code, agent_id, tci_premium, vci_premium, create_time)"
                + " VALUES (?, 'PICC', '粤B12345', '440300', 1, 1000, 3000, ?)", q, time);
        // INSERT ... SELECT takes MAX(id) from atin_policy to tie the order to the policy inserted
        // just above, which holds only while no other policy is inserted in between. The order sn
        // is SN plus q, and the amounts are fixed: sum 4000, agency premium 3600, net premium
        // 3400.
        jdbc.update("INSERT INTO atin_order (order_sn, user_id, policy_id, order_roles_id, order_type, agency_id, order_status, pay_status,"
                + " sum_amount, agency_premium, net_fee_premium, create_time) SELECT ?, ?, MAX(id), 1, 1, 1, ?, 0, 4000, 3600, 3400, ?"
                + " FROM atin_policy", "SN" + q, userId, status, time);
        // The new order is read back as the highest id, so the pay log and the caller both get
        // that order.
        int id = jdbc.queryForObject("SELECT MAX(id) FROM atin_order", Integer.class);
        // is_paid 0 is the starting state that rmNotify later sets to 1.
        jdbc.update("INSERT INTO atin_pay_log (order_id, is_paid) VALUES (?, 0)", id);
        return id;
    }

    private Object value(String column, String table, int id) {
        // Column and table are concatenated into the SQL while only the id is bound, so callers
        // pass fixed names; the value comes back as the driver's own type, such as BigDecimal for
        // balances.
        return jdbc.queryForObject("SELECT " + column + " FROM " + table + " WHERE id = ?", Object.class, id);
    }

    private int actions(int orderId, String content) {
        // Counts action log rows with exactly this content, so a test can check that one call
        // wrote exactly one entry.
        return jdbc.queryForObject("SELECT COUNT(*) FROM atin_order_action WHERE order_id = ? AND action_content = ?", Integer.class, orderId, content);
    }

    @Test
    void ordersOfPayStatus() {
        // Order 1 is a stored unpaid order of user 2 with two coverages and insured person 李四.
        List<OrderDto> list = orderService.findOrderDtoListByPayStatus(2, 0);
        OrderDto dto = list.stream().filter(o -> o.getId() == 1).findFirst().get();
        assertEquals("粤B12345 PICC 人保 picc.png 李四 2", dto.getLicenseNo() + " " + dto.getInsuCom() + " " + dto.getInsuComName() + " "
                + dto.getInsurerImgUrl() + " " + dto.getInsuredName() + " " + dto.getCoverageCount());
        assertTrue(dto.getCreateOrderTime() != null);
        // The expected size is counted from the table rather than fixed, so the check holds
        // however many unpaid user 2 orders exist.
        int count = jdbc.queryForObject("SELECT COUNT(*) FROM atin_order WHERE user_id = 2 AND pay_status = 0", Integer.class);
        assertEquals(count, list.size());
        assertEquals(count, orderService.findCountByPayStatus(2, 0));
    }

    @Test
    void orderInfo() {
        OrderInfoDto info = orderService.getOrderInfoDtoByOrderId(1);
        assertEquals("人保", info.getPolicyDto().getInsuComName());
        assertEquals("车损险", info.getPolicyDto().getCoverageList().get(0).getName());
        assertEquals("三者险", info.getPolicyDto().getCoverageList().get(1).getName());
        assertEquals("张三", info.getOrderRoles().getApplicantName());
        // getRate is concatenated as text, so its scale shows: the expected 0.0500 needs four
        // decimals.
        assertEquals("1 1 0.0500", info.getUser().getId() + " " + info.getIsElcInvoice() + " " + info.getRate());
        // Passing 1 or 3 as the second argument switches the seed user flag from NO to YES.
        assertEquals(AtinUser.IS_SEED_USER_NO, orderService.getOrderInfoDtoByOrderId(1, 1).getIsSeedUser());
        assertEquals(AtinUser.IS_SEED_USER_YES, orderService.getOrderInfoDtoByOrderId(1, 3).getIsSeedUser());
    }

    @Test
    void cancelOrder() {
        int id = order("Q31", 2, 0, 0);
        // cancelOrder returns 1 for the one updated order, sets the cancel status and logs exactly
        // one cancellation action.
        assertEquals(1, orderService.cancelOrder(id));
        assertEquals(AtinOrder.ORDER_STATUS_CANCEL, value("order_status", "atin_order", id));
        assertEquals(1, actions(id, "用户取消订单"));
    }

    @Test
    void insureConfirm() {
        int id = order("Q41", 2, 0, 0);
        // The empty code throws, yet a 核保失败 action is still written, as the next assert shows.
        assertEquals("验证码不能为空", assertThrows(CommonException.class, () -> orderService.insureConfirm(id, "")).getMessage());
        assertEquals(1, actions(id, "核保失败"));
        // A valid code returns INNER- plus the query number, and the same value is stored on the
        // order's policy.
        assertEquals("INNER-Q41", orderService.insureConfirm(id, "1234"));
        assertEquals(1, actions(id, "核保成功"));
        assertEquals("INNER-Q41", value("inner_plcy_no", "atin_policy", jdbc.queryForObject("SELECT policy_id FROM atin_order WHERE id = ?", Integer.class, id)));
        assertEquals(AtinOrder.ORDER_STATUS_SUBMIT_SUCCESS, value("order_status", "atin_order", id));
        // 返点 = 3600 - 3400; 上级返点 = 3000 x 0.05 + 1000 x 0.04
        assertEquals("200.00 190.00", jdbc.queryForObject("SELECT CONCAT(reckback_award, ' ', parent_rakeback_amount) FROM atin_rakeback_record WHERE order_id = ?", String.class, id));
        // A second confirm on an already submitted order returns an empty string instead of
        // confirming again.
        assertEquals("", orderService.insureConfirm(id, "1234"));
    }

    @Test
    void identityCollect() {
        // On stored order 1, a success action is logged first; the empty phone then throws and
        // logs a failure, and the stored phone stays the first one.
        orderService.identityCollect(1, "13800138000");
        assertEquals(1, actions(1, "身份采集成功"));
        assertEquals("手机号不能为空", assertThrows(CommonException.class, () -> orderService.identityCollect(1, "")).getMessage());
        assertEquals(1, actions(1, "身份采集失败"));
        assertEquals("13800138000", orderService.getIdentityCollectPhoneByOrderId(1));
    }

    @Test
    void orderPay() {
        int id = order("Q61", 2, 0, 0);
        // orderPay requires a prior insureConfirm; without one it throws before any payment is
        // built.
        assertEquals("核保未通过或未核保,请重新询价", assertThrows(CommonException.class, () -> orderService.orderPay(id, "JSAPI", "")).getMessage());
        orderService.insureConfirm(id, "1234");
        LuoberPayResDto pay = orderService.orderPay(id, "JSAPI", "");
        assertEquals("INNER-Q61 JSAPI 1", pay.getInnerPlcyNo() + " " + pay.getTradeType() + " " + pay.getAmount());
        // After the order is marked paid directly in the table, a third attempt throws 该订单已付款, so
        // orderPay checks pay_status before paying.
        jdbc.update("UPDATE atin_order SET pay_status = 1 WHERE id = ?", id);
        assertEquals("该订单已付款", assertThrows(CommonException.class, () -> orderService.orderPay(id, "JSAPI", "")).getMessage());
    }

    @Test
    void rmNotify() {
        int id = order("Q71", 2, 0, 0);
        orderService.insureConfirm(id, "1234");
        RmNotifyDto notify = new RmNotifyDto();
        notify.setInnerPlcyNo("INNER-Q71");
        // The notify finds the order through its inner policy number, marks the pay log paid and
        // moves the order to pay status 1 and order status 2.
        orderService.rmNotify(notify);
        assertEquals(1, jdbc.queryForObject("SELECT is_paid FROM atin_pay_log WHERE order_id = ?", Integer.class, id));
        assertEquals("1 2", jdbc.queryForObject("SELECT CONCAT(pay_status, ' ', order_status) FROM atin_order WHERE id = ?", String.class, id));
        // A recorded /wechat request for openid-2 carrying order sn SNQ71 must be among the
        // entries in RECEIVED.
        assertTrue(RECEIVED.stream().anyMatch(r -> r.startsWith("/wechat ") && r.contains("openid-2") && r.contains("\"orderSn\":{\"value\":\"SNQ71\"}")));
        // A repeated notify still returns the order as paid and, as the next line shows, writes no
        // second 付款成功 action.
        assertEquals(AtinOrder.PAY_STATUS_PAID, orderService.rmNotify(notify).getPayStatus());
        assertEquals(1, actions(id, "付款成功"));
    }

    @Test
    void cbsNotify() {
        CbsNotifyDto notify = new CbsNotifyDto();
        // Each of two new user 2 orders is confirmed and then settled with one cbsNotify.
        for (String q : new String[] {"Q81", "Q82"}) {
            orderService.insureConfirm(order(q, 2, 0, 0), "1234");
            notify.setInnerPlcyNo("INNER-" + q);
            orderService.cbsNotify(notify);
        }
        // Repeating the notify for Q82 must not settle it twice: the totals below still count two
        // orders.
        orderService.cbsNotify(notify);
        // 两单: 返点 2 x 200, 保费 2 x 4000, 上级返点 2 x 190
        assertEquals("2 400.00 8000.00 380.00", jdbc.queryForObject("SELECT CONCAT_WS(' ', order_total_num, award_amount, order_total_amount,"
                + " parent_rakeback_amount) FROM atin_rakeback_info WHERE user_id = 2", String.class));
        // User 2 gains both rebates (2 x 200 = 400.00), while user 1, linked as parent by the
        // allowance rows, gains both parent rebates (2 x 190 = 380.00).
        assertEquals(new BigDecimal("400.00"), value("amount_balance", "atin_user", 2));
        assertEquals(new BigDecimal("380.00"), value("amount_balance", "atin_user", 1));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM atin_allowance_record WHERE user_id = 1 AND child_id = 2", Integer.class));
        // MAX(id) is the Q82 order, because the loop created it last.
        int id = jdbc.queryForObject("SELECT MAX(id) FROM atin_order", Integer.class);
        assertEquals("2 3", jdbc.queryForObject("SELECT CONCAT(pay_status, ' ', order_status) FROM atin_order WHERE id = ?", String.class, id));
        assertEquals(1, actions(id, "向保险公司付款成功"));
        // 种子用户邀请的用户 4: 只加自己的余额
        orderService.insureConfirm(order("Q83", 4, 0, 0), "1234");
        notify.setInnerPlcyNo("INNER-Q83");
        orderService.cbsNotify(notify);
        assertEquals(new BigDecimal("200.00"), value("amount_balance", "atin_user", 4));
        // User 3's balance stays 0.00, so no parent rebate is paid on this order.
        assertEquals(new BigDecimal("0.00"), value("amount_balance", "atin_user", 3));
        // 无邀约人的用户 1: 只加自己的余额
        orderService.insureConfirm(order("Q84", 1, 0, 0), "1234");
        notify.setInnerPlcyNo("INNER-Q84");
        orderService.cbsNotify(notify);
        // User 1 already had 380.00 and adds its own 200.00 rebate: 580.00.
        assertEquals(new BigDecimal("580.00"), value("amount_balance", "atin_user", 1));
    }

    @Test
    void cancelTodayAndTimeOutOrders() {
        // One order has status 1 and is created now, the other has status 0 and is two days old;
        // both end as timed out after the two jobs run.
        int today = order("Q91", 2, 1, 0);
        int old = order("Q92", 2, 0, 2);
        orderService.cancelTodayOrder();
        orderService.cancelTimeOutOrder();
        assertEquals(AtinOrder.ORDER_STATUS_TIMEOUT, value("order_status", "atin_order", today));
        assertEquals(AtinOrder.ORDER_STATUS_TIMEOUT, value("order_status", "atin_order", old));
        assertEquals(1, actions(today, "超时关闭订单"));
        // Running both jobs again adds no action rows, so orders already timed out are not closed
        // a second time.
        int all = jdbc.queryForObject("SELECT COUNT(*) FROM atin_order_action", Integer.class);
        orderService.cancelTodayOrder();
        orderService.cancelTimeOutOrder();
        assertEquals(all, jdbc.queryForObject("SELECT COUNT(*) FROM atin_order_action", Integer.class));
    }

    @Test
    void orderRolesByOpenId() {
        // Stored order roles row 1 belongs to the user with openid-2.
        assertEquals(1, orderService.getOrderRolesByOpenId("openid-2").getId());
    }

    @Test
    void orderPages() {
        order("Q111", 2, 0, 0);
        order("Q112", 2, 0, 0);
        // The expected totals are counted from the table, since other fixtures also add matching
        // orders. The page size is 2, so pages = (total + 1) / 2 in integer division; for example,
        // 3 orders give 2 pages.
        int total = jdbc.queryForObject("SELECT COUNT(*) FROM atin_order WHERE order_type = 1 AND pay_status = 0 AND agency_id = 1", Integer.class);
        Page<OrderDto> page = orderService.getOrderDtoListByPayStatus(1, 2, 0, 1, 1);
        assertEquals(total + " " + (total + 1) / 2 + " 2", page.getTotalRecord() + " " + page.getTotalPage() + " " + page.getResults().size());
        assertEquals("人保 粤B12345", page.getResults().get(0).getInsuComName() + " " + page.getResults().get(0).getLicenseNo());
        // Counts every order whose policy has this plate, including the stored ones.
        total = jdbc.queryForObject("SELECT COUNT(*) FROM atin_order o JOIN atin_policy p ON p.id = o.policy_id WHERE p.license_no = '粤B12345'", Integer.class);
        page = orderService.getOrderDtoListByLicenseNo(1, 2, "粤B12345", 1, 1);
        assertEquals(total + " " + (total + 1) / 2 + " 2", page.getTotalRecord() + " " + page.getTotalPage() + " " + page.getResults().size());
        assertEquals("粤B12345", page.getResults().get(1).getLicenseNo());
    }

    @Test
    void savePostInfo() {
        int id = order("Q121", 2, 0, 0);
        // Returns 1, writes contact, address and mobile onto order roles row 1, and changes the
        // agent on the order's policy from 1 to 3.
        assertEquals(1, orderService.savePostInfoToOrderRoles(id, 3, "王五", "广州市", "13900000000"));
        assertEquals(3, jdbc.queryForObject("SELECT p.agent_id FROM atin_policy p JOIN atin_order o ON o.policy_id = p.id WHERE o.id = ?", Integer.class, id));
        assertEquals("王五 广州市 13900000000", jdbc.queryForObject("SELECT CONCAT_WS(' ', post_contact, post_address, post_mobile) FROM atin_order_roles WHERE id = 1", String.class));
    }

    @Test
    void notifyZeus() {
        // notifyZeus on stored order 1 returns a result whose error code is 0.
        assertEquals(0, orderService.notifyZeus(1).getErrCode());
    }

    @Test
    void gatewayAspectAndErrorMessages() {
        IdentityCollectReqDto req = new IdentityCollectReqDto();
        // The empty request is rejected, and the aspect has filled channel, partner and origin on
        // that same request object, so the caller sees them afterwards.
        assertEquals("手机号不能为空", identityCollectRService.identityCollect(req).getErrMsg());
        assertEquals("Luobo zhlh Luobo", req.getChannel() + " " + req.getPartner() + " " + req.getOrigin());
        BaseResDto res = new BaseResDto();
        res.setErrCode(52000);
        res.setErrMsg("insurer down");
        // errorConvert rewrites errMsg in place by code: for 52000 the message is replaced, while
        // for 10003 the text is kept and wrapped in a tel link.
        ErrorMessageConvert.errorConvert(res);
        assertEquals("保险公司不给力", res.getErrMsg());
        res.setErrCode(10003);
        res.setErrMsg("请联系客服");
        ErrorMessageConvert.errorConvert(res);
        assertEquals("<a href='tel:400-0000000'>请联系客服</a>", res.getErrMsg());
    }
}
