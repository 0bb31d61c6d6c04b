/*
 * Runs the user-role, user-agency, user-info and role services on stored rows and checks their
 * returns, mostly affected-row counts of 1 and ids. Within each test the steps build on one
 * another, so a read checks the state the earlier writes in that test left. The tests also rely on
 * rows already present: agency 1 for user 2, user info for openid-2 and four roles.
 */
package com.welrefen.jarvis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.welrefen.jarvis.service.AtinRolesService;
import com.welrefen.jarvis.service.AtinUserAgencyService;
import com.welrefen.jarvis.service.AtinUserRolesService;
import com.welrefen.jarvis.service.RoleService;
import com.welrefen.jarvis.service.UserAgencyService;
import com.welrefen.jarvis.service.UserInfoService;
import com.welrefen.jarvis.service.UserRolesService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** User roles, user agencies, user info and roles on stored rows. */
class UserRolesServiceTest extends JarvisTestBase {

    @Autowired UserRolesService userRoles;
    @Autowired AtinUserRolesService atinUserRoles;
    @Autowired UserAgencyService userAgency;
    @Autowired AtinUserAgencyService atinUserAgency;
    @Autowired UserInfoService userInfo;
    @Autowired RoleService roles;
    @Autowired AtinRolesService atinRoles;

    @Test
    void userRolesOfUserWithoutRole() {
        // User 1 starts without a role: role 4 is inserted, then the update changes it to 2, which
        // every following read returns, with status 1.
        assertEquals(1, userRoles.insertUserRoles(1, 4));
        assertEquals(1, userRoles.updateUserRoles(1, 2));
        assertEquals(2, userRoles.selectRoleIdByUserId(1));
        assertEquals(1, userRoles.findByUserId(1).getStatus());
        assertEquals(1, userRoles.queryListByUserId(1).size());
        assertEquals(2, userRoles.findByUserIdAndRoleId(1).getRoleId());
    }

    @Test
    void doUpdateUserRoles() {
        userRoles.insertUserRoles(3, 3);
        // Returns 1 and leaves role ids [3, 4] for user 3; exactly one of user 3's role rows is
        // then expected to have status 0.
        assertEquals(1, userRoles.doUpdateUserRoles(3, 3, Arrays.asList(3, 4), 2));
        assertEquals(Arrays.asList(3, 4), atinUserRoles.findRoleIdsByUserId(3).get("roleIds"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM atin_user_roles WHERE user_id = 3 AND status = 0", Integer.class));
        userRoles.insertUserRoles(4, 2);
        // With an empty role list, user 4's map is expected to hold [2] under "agencyIds".
        userRoles.doUpdateUserRoles(4, 2, Collections.emptyList(), 2);
        assertEquals(Arrays.asList(2), atinUserRoles.findRoleIdsByUserId(4).get("agencyIds"));
    }

    @Test
    void userAgency() {
        assertEquals(1, userAgency.getAgencyIdByUserId(2));
        // User 3 has no agency, and the lookup gives 0 rather than null.
        assertEquals(0, userAgency.getAgencyIdByUserId(3));
        assertEquals(1, userAgency.insertUserAgency(4, 2));
        assertEquals(2, userAgency.getAgencyIdByUserId(4));
        assertEquals(2, userAgency.getUserAgencyListByUserId(4).get(0).getAgencyId());
        assertEquals(1, userAgency.findByUserIdAndType(2, "1").getAgencyId());
        // User 2's agency is found only under type "1"; type "2" gives null.
        assertNull(userAgency.findByUserIdAndType(2, "2"));
        assertEquals(1, atinUserAgency.findByUserType(2, "1").getId());
    }

    @Test
    void userInfoAndRoles() {
        assertEquals("小张", userInfo.findUserInfoByOpenId("openid-2").getNickname());
        assertEquals(1, userInfo.getUserInfoByOpenId("openid-2").getId());
        // Names are concatenated starting from "", so one or several role names for 3 must
        // together read 业务员客户.
        assertEquals("业务员客户", roles.getRoleList(3).stream().map(r -> r.getRoleName()).reduce("", String::concat));
        assertEquals("代理公司", roles.getRoleList(1).get(0).getRoleName());
        assertEquals(4, atinRoles.findAll().size());
    }
}
