/*
 * Links one role id to a resource, given by a name and an id, plus an action string, with create
 * and modify times; a plain mutable bean with no checks.
 */
package com.welrefen.jarvis.domain.model;

import java.util.Date;

/**
 * 角色-权限关联
 */
public class AtinRolesPermission extends BaseModel {

    private Integer id;

    private Integer roleId;

    /**
     * resource names a kind as a String and resourceId picks one item of that kind; the pair is
     * not checked here.
     */
    private String resource;

    private Integer resourceId;

    /**
     * A free-form String, with no fixed set of actions defined in this class.
     */
    private String action;

    private Date createTime;

    /**
     * Nothing here updates modifyTime on change, and both Dates are kept by reference.
     */
    private Date modifyTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }
}
