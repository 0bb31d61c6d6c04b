/*
 * Calls mapper queries directly on rows each test inserts through the inherited jdbc template, one
 * test per mapper. Each test checks returned ids, codes, sums and paging fields. Ids are read with
 * the ids helper from MapperCallsTest, so each list result asserted that way must hold beans with
 * an id property. Paged queries are checked by passing in a Page and then reading the total record
 * and total page counts that the mapper call fills in.
 */
package com.welrefen.jarvis;

import static com.welrefen.jarvis.MapperCallsTest.ids;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinPermission;
import com.welrefen.jarvis.domain.model.AtinQuotationCoverage;
import com.welrefen.jarvis.domain.model.AtinRakebackRecord;
import com.welrefen.jarvis.mapper.AtinModuleMapper;
import com.welrefen.jarvis.mapper.AtinPermissionMapper;
import com.welrefen.jarvis.mapper.AtinQuotationCoverageMapper;
import com.welrefen.jarvis.mapper.AtinRakebackInfoMapper;
import com.welrefen.jarvis.mapper.AtinRakebackRecordMapper;
import com.welrefen.jarvis.mapper.AtinRolesPermissionMapper;
import com.welrefen.jarvis.mapper.AtinUserAgencyMapper;
import com.welrefen.jarvis.mapper.AtinUserRolesMapper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** More mapper calls no service makes, run on stored rows. */
class MapperCallsMoreTest extends JarvisTestBase {

    @Autowired AtinQuotationCoverageMapper quoteCoverage;
    @Autowired AtinModuleMapper module;
    @Autowired AtinPermissionMapper permission;
    @Autowired AtinRolesPermissionMapper rolesPermission;
    @Autowired AtinUserRolesMapper userRoles;
    @Autowired AtinUserAgencyMapper userAgency;
    @Autowired AtinRakebackRecordMapper record;
    @Autowired AtinRakebackInfoMapper info;

    @Test
    void quotationCoverageMapper() {
        // Both rows share quotation 7, so the lookup by quotation id must return both codes, and
        // the assertion expects them in insertion order.
        AtinQuotationCoverage a = new AtinQuotationCoverage(), b = new AtinQuotationCoverage();
        a.setQuotationId(7);
        a.setCoverageCode("CSX");
        b.setQuotationId(7);
        b.setCoverageCode("SZX");
        quoteCoverage.batchInsert(asList(a, b));
        assertEquals(asList("CSX", "SZX"), quoteCoverage.getQuoteCoverageListByQuoteId(7).stream().map(AtinQuotationCoverage::getCoverageCode).collect(Collectors.toList()));
    }

    @Test
    void moduleMapper() {
        // Row 2 is inserted but not requested, so the id list query must return only the listed
        // ids 1 and 3.
        jdbc.update("INSERT INTO atin_module (id, module_name, parent) VALUES (1, '订单', 0), (2, '用户', 0), (3, '订单列表', 1)");
        assertEquals(asList(1, 3), ids(module.findByIdList(asList(1, 3))));
    }

    @Test
    void permissionMapper() {
        // Module 1 owns permissions 1, 2 and 3 and module 2 owns only permission 4, so module 1
        // has three permissions in total.
        jdbc.batchUpdate("INSERT INTO atin_permission (id, permission_name) VALUES (1, '查看'), (2, '新增'), (3, '修改'), (4, '删除')",
                "INSERT INTO atin_module_permission (module_id, permission_id) VALUES (1, 1), (1, 2), (1, 3), (2, 4)");
        // Page 2 of size 2 over module 1's three permissions holds only the third one: 3 records
        // at 2 per page give 2 pages, and the result list is [3].
        Page<AtinPermission> page = new Page<>(2, 2);
        // getPageResult fills the page passed in and returns that same instance, so the results
        // can be read from either reference.
        assertSame(page, permission.getPageResult(1, page));
        assertEquals(asList(3), ids(page.getResults()));
        assertEquals(3, page.getTotalRecord());
        assertEquals(2, page.getTotalPage());
        assertEquals(asList(2, 4), ids(permission.findByIdList(asList(2, 4))));
    }

    @Test
    void rolesPermissionMapper() {
        // All three rows point at resource 1, and only role ids 1 and 3 are asked for, so the role
        // 2 row must be left out.
        jdbc.update("INSERT INTO atin_roles_permission (id, role_id, resource_id) VALUES (1, 1, 1), (2, 2, 1), (3, 3, 1)");
        assertEquals(asList(1, 3), ids(rolesPermission.findByRoleIds(asList(1, 3))));
    }

    @Test
    void userRolesMapper() {
        jdbc.update("INSERT INTO atin_user_roles (id, user_id, role_id, agency_id, parent_id, status) VALUES (2, 4, 3, 1, 2, 1), (3, 1, 2, 1, NULL, 1), (4, 3, 3, 2, 1, 0)");
        assertEquals(1, userRoles.selectByUserId(4));
        // Row 2 is the only inserted role 3 row in agency 1, yet ids 1 and 2 are expected, so the
        // result also depends on rows stored before this test.
        assertEquals(asList(1, 2), ids(userRoles.selectUserIdsByRole(3, 1, null)));
        // Passing a parent id of 1 instead of an agency narrows the role 3 result to a single id.
        assertEquals(asList(1), ids(userRoles.selectUserIdsByRole(3, null, 1)));
        assertEquals(asList(1, 2), ids(userRoles.queryRolesByAgencyIdAndRoleId(1, 3)));
    }

    @Test
    void userAgencyMapper() {
        // user_type is a string column, so its values are quoted.
        jdbc.update("INSERT INTO atin_user_agency (id, user_id, agency_id, user_type) VALUES (2, 4, 1, '2'), (3, 1, 2, '1')");
        // Only row 2 inserted here has agency 1, so the id 1 that is also expected must come from
        // a row already stored.
        assertEquals(asList(1, 2), ids(userAgency.getUserAgencyListByAgencyId(1)));
    }

    @Test
    void rakebackRecordMapper() {
        // User 2 has orders of 3600 on 2024-01-01 and 1000 on 2024-06-01, and user 4's row must
        // not count toward user 2's sums.
        jdbc.update("INSERT INTO atin_rakeback_record (id, user_id, order_id, premium, create_time) VALUES (1, 2, 1, 3600, '2024-01-01'), (2, 2, 5, 1000, '2024-06-01'), (3, 4, 6, 500, '2024-06-01')");
        // With a 2024-03-01 cutoff only the June order is counted, giving orderNum 1 and amount
        // 1000.00.
        Map<String, Object> sum = record.findOrderNumAndAmountByUserId("2", Timestamp.valueOf("2024-03-01 00:00:00"));
        // orderNum comes back as a Long, and assertEquals on BigDecimal also compares scale, so
        // the amount must be 1000.00, not 1000.
        assertEquals(1L, sum.get("orderNum"));
        assertEquals(new BigDecimal("1000.00"), sum.get("amount"));
        // A null time drops the cutoff, so both user 2 rows are summed: 3600 + 1000 = 4600.00.
        assertEquals(new BigDecimal("4600.00"), record.findOrderNumAndAmountByUserId("2", null).get("amount"));
        // Page 1 of size 1 over user 2's two records returns one row, the later id 2; 2 records at
        // 1 per page make 2 pages.
        Page<AtinRakebackRecord> page = new Page<>(1, 1);
        assertEquals(asList(2), ids(record.findAtinRakebackRecordByUserId(2, page)));
        assertEquals(2, page.getTotalRecord());
        assertEquals(2, page.getTotalPage());
    }

    @Test
    void rakebackInfoMapper() {
        jdbc.update("INSERT INTO atin_rakeback_info (id, user_id) VALUES (1, 1), (2, 2), (3, 3)");
        // Row 3 is not requested, so only users 1 and 2 match.
        assertEquals(asList(1, 2), ids(info.findByUserIds(asList(1, 2))));
    }
}
