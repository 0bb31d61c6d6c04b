/*
 * Declares reading a role's module tree as a String and saving a role's permission settings from a
 * list of tree elements.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinModule;
import com.welrefen.jarvis.dto.TreeElementDto;

import java.util.List;

/** 模块管理服务 */
public interface AtinModuleService extends BaseService<AtinModule> {
    String getTree(Integer roleId);
    void insertPermissionsConfig(Integer roleId, List<TreeElementDto> treeElementDtos);
}
