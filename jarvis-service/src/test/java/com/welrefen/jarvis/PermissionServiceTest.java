/*
 * Checks the role permission tree, invite code hand-out, page and unique visit logging, order
 * roles updates and the log line written for a service call. The tree test inserts modules,
 * permissions and their links, saves a role's choice with insertPermissionsConfig and reads it
 * back from getTree as JSON. SysUserPermissionHolder is filled by hand from loaded modules, so its
 * parent, child and element lookups are checked without stored roles. The log test swaps
 * System.err for a buffer and restores it in finally, so output after it goes to the real stream
 * again.
 */
package com.welrefen.jarvis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welrefen.jarvis.domain.model.AtinInviteCode;
import com.welrefen.jarvis.domain.model.AtinModule;
import com.welrefen.jarvis.domain.model.AtinOrderRoles;
import com.welrefen.jarvis.domain.model.AtinPermission;
import com.welrefen.jarvis.domain.model.AtinPv;
import com.welrefen.jarvis.domain.model.AtinUv;
import com.welrefen.jarvis.dto.TreeElementDto;
import com.welrefen.jarvis.service.AtinModuleService;
import com.welrefen.jarvis.service.AtinPvService;
import com.welrefen.jarvis.service.AtinUrlService;
import com.welrefen.jarvis.service.AtinUvService;
import com.welrefen.jarvis.service.InviteCodeService;
import com.welrefen.jarvis.service.OrderRolesService;
import com.welrefen.jarvis.util.SysUserPermissionHolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Permission tree, invite codes, pv/uv/url, order roles, the service log line. */
class PermissionServiceTest extends JarvisTestBase {

    @Autowired AtinModuleService modules;
    @Autowired InviteCodeService inviteCodes;
    @Autowired AtinPvService pvs;
    @Autowired AtinUvService uvs;
    @Autowired AtinUrlService urls;
    @Autowired OrderRolesService orderRoles;

    @Test
    void treeAndPermissionsConfig() {
        jdbc.update("INSERT INTO atin_module (id, module_name, parent) VALUES (1, '订单', 0), (2, '订单列表', 1)");
        jdbc.update("INSERT INTO atin_permission (id, permission_name, dom_id) VALUES (1, '查看', 'btnView'), (2, '导出', 'btnExport')");
        jdbc.update("INSERT INTO atin_module_permission (module_id, permission_id) VALUES (1, 1), (2, 2)");
        // Role 2 starts with an old moduleElement 1 grant that saving the config must replace.
        jdbc.update("INSERT INTO atin_roles_permission (role_id, resource, resource_id) VALUES (2, 'moduleElement', 1)");
        // Node type 1 becomes a module grant and type 2 a module element grant, so module 1 and
        // element 2 are stored and the old element 1 row is gone.
        modules.insertPermissionsConfig(2, Arrays.asList(node(1, 1), node(2, 2)));
        assertEquals(Arrays.asList("module1", "moduleElement2"), jdbc.queryForList(
                "SELECT CONCAT(resource, resource_id) FROM atin_roles_permission WHERE role_id = 2 ORDER BY id", String.class));
        StringBuilder tree = new StringBuilder();
        // Each node is written as id, pId, isParent and checked. Both modules appear with pId 0,
        // each followed by its permission with pId set to that module, and only module 1 and
        // permission 2 are checked for role 2.
        for (Object o : JSON.parseArray(modules.getTree(2))) {
            JSONObject n = (JSONObject) o;
            tree.append(n.get("id")).append(n.get("pId")).append(n.get("isParent")).append(n.get("checked")).append(';');
        }
        assertEquals("10truetrue;11falsefalse;20truefalse;22falsetrue;", tree.toString());
        AtinModule m1 = modules.getByID(1), m2 = modules.getByID(2);
        AtinPermission p = new AtinPermission();
        p.setDomId("btnView");
        SysUserPermissionHolder holder = new SysUserPermissionHolder();
        holder.setSysModuleList(Arrays.asList(m1, m2));
        holder.setSysModuleElementList(Arrays.asList(p));
        // The holder links modules through their parent field: module 2's parent is module 1, and
        // module 1's only child is module 2.
        assertEquals(m1, holder.getParentSysModule(m2));
        assertEquals(Arrays.asList(m2), holder.getSubSysModuleList(m1));
        // Element lookup is by dom id, and only btnView was added.
        assertTrue(holder.containsSysModuleElement("btnView") && !holder.containsSysModuleElement("btnExport"));
    }

    private static TreeElementDto node(int id, int type) {
        TreeElementDto n = new TreeElementDto();
        n.setId(id);
        n.setType(type);
        return n;
    }

    @Test
    void inviteCodes() {
        // Generating 3 codes returns 3, and the codes must be distinct six-character strings of
        // upper-case letters and digits with status 1.
        assertEquals(3, inviteCodes.insertGeneration(3));
        List<String> codes = jdbc.queryForList("SELECT code FROM atin_invite_code WHERE status = 1", String.class);
        assertEquals(3, new HashSet<>(codes).size());
        assertTrue(codes.stream().allMatch(c -> c.matches("[A-Z0-9]{6}")), codes.toString());
        // Each hand-out returns a different code and sets its status to 0, so after three calls no
        // code is left and the fourth returns null.
        AtinInviteCode first = inviteCodes.findOneInvitCode();
        assertNotEquals(first.getCode(), inviteCodes.findOneInvitCode().getCode());
        assertEquals(0, jdbc.queryForObject("SELECT status FROM atin_invite_code WHERE id = ?", Integer.class, first.getId()));
        inviteCodes.findOneInvitCode();
        assertNull(inviteCodes.findOneInvitCode());
    }

    @Test
    void pvUvUrlAndOrderRoles() {
        jdbc.update("INSERT INTO atin_url (id, url_name) VALUES (5, 'home')");
        AtinPv pv = new AtinPv();
        pv.setUrlId(urls.selectByUrlName("home").getId());
        pv.setUserInfoId(1);
        assertEquals(1, pvs.insertAtinPv(pv));
        AtinUv uv = new AtinUv();
        uv.setUrlId(5);
        uv.setUserInfoId(1);
        assertEquals(1, uvs.insertAtinUv(uv));
        // A second uv for the same url and user on the same day is not inserted and returns 0,
        // leaving one row for today.
        assertEquals(0, uvs.insertAtinUv(uv));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM atin_uv WHERE url_id = 5 AND DATE(create_time) = CURDATE()", Integer.class));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM atin_pv WHERE url_id = 5 AND user_info_id = 1", Integer.class));
        List<AtinOrderRoles> list = orderRoles.findListByUserId("2");
        list.get(0).setPostAddress("广州市天河区");
        // batchUpdate writes the changed post address back to order roles row 1.
        assertEquals(1, orderRoles.batchUpdate(list));
        assertEquals("广州市天河区", jdbc.queryForObject("SELECT post_address FROM atin_order_roles WHERE id = 1", String.class));
    }

    @Test
    void serviceCallIsLogged() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on, so the log text reaches the buffer before it is read.
        System.setErr(new PrintStream(out, true));
        try {
            orderRoles.findListByUserId("2");
        } finally {
            System.setErr(err);
        }
        String log = out.toString();
        // The log line gives the service method, its arguments, the result as JSON and the time
        // taken in ms; (?s) lets the pattern span line breaks.
        assertTrue(log.contains("Service: com.welrefen.jarvis.service.OrderRolesService.findListByUserId, Args: [2], Return: [{"), log);
        assertTrue(log.contains("\"applicantName\":\"张三\"") && log.matches("(?s).*Cost: \\d+ms\\..*"), log);
    }
}
