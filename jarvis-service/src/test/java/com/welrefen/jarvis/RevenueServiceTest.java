/*
 * Checks RevenueService figures for user 1. The test adds orders 21 and 22 of user 2, plus
 * rakeback and allowance records dated either now or 2020-01-15. It then compares category totals,
 * per-order details, per-child sums and all-time income. A null month means the current one, and
 * the expected values also rely on order 1 (SN001, 4000.00, insured 李四) and on user 2 (小张).
 */
package com.welrefen.jarvis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welrefen.jarvis.domain.model.RevenueDetail;
import com.welrefen.jarvis.service.RevenueService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** User 1's revenue of this month (the default) and of 2020-01, aggregated from stored records. */
class RevenueServiceTest extends JarvisTestBase {

    @Autowired
    RevenueService revenueService;

    /**
     * Joins count, premium, rakeback award and allowance with spaces; a missing figure prints as
     * "null", so each expected string shows which kind of money a row carries.
     */
    private static String figures(RevenueDetail r) {
        return r.getNum() + " " + r.getPremium() + " " + r.getReckBackAward() + " " + r.getAllowanceAmount();
    }

    @Test
    void monthListsAndAccumulatedIncome() {
        jdbc.update("INSERT INTO atin_order (id, order_sn, user_id, order_roles_id, sum_amount) VALUES (21, 'SN021', 2, 1, 1000.00), (22, 'SN022', 2, 1, 2000.00)");
        jdbc.update("INSERT INTO atin_rakeback_record (user_id, order_id, reckback_award, create_time) VALUES (1, 1, 200.00, NOW()), (1, 21, 100.00, '2020-01-15')");
        jdbc.update("INSERT INTO atin_allowance_record (user_id, child_id, order_id, allowance_amount, create_time) VALUES "
                + "(1, 2, 1, 160.00, NOW()), (1, 2, 22, 40.00, NOW()), (1, 2, 21, 30.00, '2020-01-15')");
        List<RevenueDetail> categories = revenueService.findRevenueListByUserIdAndNowDate(1, null);
        // This month's rakeback is on order 1 only, giving one 车险 row of 4000.00 premium and
        // 200.00 award.
        assertEquals("车险 1 4000.00 200.00 null", categories.get(0).getBusinessCategory() + " " + figures(categories.get(0)));
        // This month's allowances are on orders 1 and 22: premium 4000.00 + 2000.00 = 6000.00 and
        // allowance 160.00 + 40.00 = 200.00.
        assertEquals("合伙人补助 2 6000.00 null 200.00", categories.get(1).getBusinessCategory() + " " + figures(categories.get(1)));
        List<RevenueDetail> january = revenueService.findRevenueListByUserIdAndNowDate(1, "2020-01");
        // In 2020-01, both the 100.00 rakeback and the 30.00 allowance fall on order 21 with its
        // 1000.00 premium.
        assertEquals("1 1000.00 100.00 null", figures(january.get(0)));
        assertEquals("1 1000.00 null 30.00", figures(january.get(1)));
        RevenueDetail own = revenueService.ownerCarInsurance(1, "").get(0);
        assertEquals("SN001 李四 4000.00 200.00", own.getOrderSn() + " " + own.getInsuredName() + " " + own.getPremium() + " " + own.getReckBackAward());
        List<RevenueDetail> children = revenueService.childrenParterSumPremiumAndAllanceAmount(1, null);
        // Per child, this month's child 2 sums match the allowance category: 2 orders, 6000.00,
        // 200.00.
        assertEquals("2 小张 2 6000.00 null 200.00", children.get(0).getChildId() + " " + children.get(0).getUsername() + " " + figures(children.get(0)));
        List<RevenueDetail> details = revenueService.parterCarInsuranceDetailList(1, "2020-01");
        assertEquals("SN021 小张 1000.00 30.00", details.get(0).getOrderSn() + " " + details.get(0).getUsername() + " " + details.get(0).getPremium() + " " + details.get(0).getAllowanceAmount());
        // With a null month, only the two current-month allowance orders (1 and 22) are listed,
        // not January's order 21.
        assertEquals(2, revenueService.parterCarInsuranceDetailList(1, null).size());
        // 530.00 = rakebacks 200.00 + 100.00 plus allowances 160.00 + 40.00 + 30.00, summed over
        // all months.
        assertEquals("530.00", revenueService.ownerAccumulatedIncome(1).getOwnerAccumulatedIncome().toString());
    }
}
