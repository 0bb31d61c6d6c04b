/*
 * Inserts rakeback totals for users 2 and 4 and checks the single-user lookup. It then checks
 * UserManagerService's paged and nickname-searched user lists, which attach those totals to users;
 * a user without a totals row is expected to show null sums. Four users in all are expected.
 */
package com.welrefen.jarvis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.dto.UserManagerDto;
import com.welrefen.jarvis.service.RackbackServiceInfo;
import com.welrefen.jarvis.service.UserManagerService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** A user's rakeback info; users with their rakeback totals, paged and by nickname. */
class UserManagerServiceTest extends JarvisTestBase {

    @Autowired
    UserManagerService userManagerService;
    @Autowired
    RackbackServiceInfo rakebackInfoService;

    @Test
    void usersWithRakebackTotals() {
        jdbc.update("INSERT INTO atin_rakeback_info (id, user_id, order_total_num, order_total_amount, award_amount) VALUES (7, 2, 3, 9000.00, 450.00), (8, 4, 1, 2000.00, 100.00)");
        // User 2's lookup returns the inserted order count 3 and award 450.00.
        assertEquals("3 450.00", rakebackInfoService.findOneByUserId(2).getOrderTotalNum() + " " + rakebackInfoService.findOneByUserId(2).getAwardAmount());
        Page<UserManagerDto> page = userManagerService.findUserInfo(1, 3);
        assertEquals(4, page.getTotalRecord());
        // 4 users at page size 3 give (4 + 3 - 1) / 3 = 2 pages; page 2 holds only the fourth
        // user, id 4.
        assertEquals(2, page.getTotalPage());
        UserManagerDto zhang = page.getResults().get(1);
        assertEquals("2 小张 zhang 13800000012 3 9000.00 450.00", zhang.getId() + " " + zhang.getNickname() + " " + zhang.getUsername() + " "
                + zhang.getMobile() + " " + zhang.getOrderTotalNum() + " " + zhang.getOrderTotalAmount() + " " + zhang.getAwardAmount());
        assertEquals(3, page.getResults().size());
        // The first row on page 1 has no atin_rakeback_info row, so its award is null rather than
        // zero.
        assertEquals(null, page.getResults().get(0).getAwardAmount());
        assertEquals(4, userManagerService.findUserInfo(2, 3).getResults().get(0).getId());
        List<UserManagerDto> found = userManagerService.seachUserInfos("小");
        // "小" matches users 2 and 4 in that order, with order counts 3 and 1 taken from their
        // totals rows.
        assertEquals("2 3 4 1", found.get(0).getId() + " " + found.get(0).getOrderTotalNum() + " " + found.get(1).getId() + " " + found.get(1).getOrderTotalNum());
        // No match gives an empty list, not null.
        assertEquals(0, userManagerService.seachUserInfos("无此人").size());
    }
}
