/*
 * Join record linking one module id to one permission id. A module with several permissions needs
 * one instance per permission.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 模块-权限关联
 */
public class ModulePermission extends BaseModel {

    /**
     * This record's own row id, separate from the two linked ids.
     */
    private Integer id;

    private Integer moduleId;

    private Integer permissionId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    public Integer getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(Integer permissionId) {
        this.permissionId = permissionId;
    }
}
