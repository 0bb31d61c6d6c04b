/*
 * Builds the module and permission tree for a role as JSON and saves a role's chosen nodes.
 * getTree flattens every module and every linked permission into one node list, marks the nodes
 * the role already holds, and serializes the list with fastjson. insertPermissionsConfig writes a
 * node selection back as role-permission rows, using the same type-to-resource mapping that
 * getTree reads.
 */
package com.welrefen.jarvis.service.impl;

import com.alibaba.fastjson.JSON;
import com.welrefen.jarvis.domain.model.AtinModule;
import com.welrefen.jarvis.domain.model.AtinPermission;
import com.welrefen.jarvis.domain.model.AtinRolesPermission;
import com.welrefen.jarvis.domain.model.ModulePermission;
import com.welrefen.jarvis.dto.TreeElementDto;
import com.welrefen.jarvis.mapper.AtinModuleMapper;
import com.welrefen.jarvis.mapper.AtinPermissionMapper;
import com.welrefen.jarvis.mapper.AtinRolesPermissionMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.mapper.ModulePermissionMapper;
import com.welrefen.jarvis.service.AtinModuleService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 模块管理实现类
 */
@Service
public class AtinModuleServiceImpl extends BaseServiceImpl<AtinModule> implements AtinModuleService {

    @Autowired
    private AtinModuleMapper moduleMapper;

    @Autowired
    private ModulePermissionMapper modulePermissionMapper;

    @Autowired
    private AtinPermissionMapper permissionMapper;

    @Autowired
    private AtinRolesPermissionMapper rolesPermissionMapper;

    @Override
    public BaseMapper<AtinModule> getBaseMapper() {
        return moduleMapper;
    }

    @Override
    public String getTree(Integer roleId) {
        // Loads all three tables in full and joins them in memory with nested loops, so the work
        // grows with modules times links times permissions.
        List<AtinModule> allModule = moduleMapper.getAll();
        List<ModulePermission> links = modulePermissionMapper.getAll();
        List<AtinPermission> permissions = permissionMapper.getAll();
        List<AtinRolesPermission> rolesPermissions = new ArrayList<AtinRolesPermission>();
        List<TreeElementDto> elementDtos = new ArrayList<TreeElementDto>();

        // 整理合并数据
        for (AtinModule module : allModule) {

            // Module nodes are roots: pId 0, parent flag true, type 1.
            TreeElementDto pElement = new TreeElementDto();
            pElement.setId(module.getId());
            pElement.setParent(true);
            pElement.setpId(0);
            pElement.setName(module.getModuleName());
            pElement.setType(1);
            elementDtos.add(pElement);

            for (ModulePermission link : links) {
                if (module.getId().intValue() == link.getModuleId().intValue()) {
                    for (AtinPermission permission : permissions) {
                        if (link.getPermissionId().intValue() == permission.getId().intValue()) {
                            // A permission linked to two modules yields two nodes with the same
                            // id, one under each module.
                            TreeElementDto chElement = new TreeElementDto();
                            chElement.setId(permission.getId());
                            chElement.setParent(false);
                            chElement.setpId(module.getId());
                            chElement.setName(permission.getPermissionName());
                            chElement.setType(2);
                            elementDtos.add(chElement);
                        }
                    }

                }
            }
        }

        // 查询该角色已选中的权限
        if (roleId != 0) {
            // Runs only for a non-zero role id; with 0 the list stays empty and no node is
            // checked.
            rolesPermissions = rolesPermissionMapper.findByRoleId(roleId);
        }

        if (rolesPermissions.size() > 0) {
            for (AtinRolesPermission rolesPermission : rolesPermissions) {
                for (TreeElementDto elementDto : elementDtos) {
                    // A saved row checks a node when their ids match and the row's resource being
                    // "module" agrees with the node being type 1. Example: row (module, 5) checks
                    // module node 5, while row (moduleElement, 5) checks only permission nodes
                    // with id 5.
                    if (rolesPermission.getResourceId() == elementDto.getId() && "module".equals(rolesPermission.getResource()) == (elementDto.getType() == 1)) {
                        elementDto.setChecked(true);
                    }
                }
            }
        }

        // The flat list is serialized in the order it was built, each module followed by its
        // permissions.
        String json = JSON.toJSONString(elementDtos);
        // The renamed property is what the output carries. Only the "parent" key is renamed, so
        // names that contain the word stay as they are.
        json = json.replace("\"parent\":", "\"isParent\":");

        return json;
    }

    @Override
    public void insertPermissionsConfig(Integer roleId, List<TreeElementDto> treeElementDtos) {
        // Existing rows for the role are deleted first, so the given list replaces the whole
        // selection; an empty list leaves the role with none.
        rolesPermissionMapper.deleteByRoleId(roleId);
        for (TreeElementDto treeElementDto : treeElementDtos) {
            AtinRolesPermission rolesPermission = new AtinRolesPermission();
            rolesPermission.setRoleId(roleId);
            // Type 1 becomes "module" and any other type becomes "moduleElement", the two values
            // getTree tells apart when marking nodes.
            if (1 == treeElementDto.getType()) {
                rolesPermission.setResource("module");
            } else {
                rolesPermission.setResource("moduleElement");
            }
            rolesPermission.setResourceId(treeElementDto.getId());
            rolesPermission.setCreateTime(new Date());
            rolesPermission.setModifyTime(new Date());
            // Every row gets action VIEW plus fresh create and modify times, and one insert runs
            // per node.
            rolesPermission.setAction("VIEW");
            rolesPermissionMapper.insert(rolesPermission);
        }
    }
}
