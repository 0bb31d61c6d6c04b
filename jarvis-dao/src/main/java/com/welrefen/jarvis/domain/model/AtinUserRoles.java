/*
 * Mutable record assigning a role to a user within an agency, with a parent id and a status code.
 * Every field is a boxed Integer, so any of them may be null until set.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 用户角色
 */
public class AtinUserRoles extends BaseModel {

    private Integer id;

    private Integer userId;

    private Integer roleId;

    private Integer agencyId;

    private Integer parentId;

    /**
     * An Integer code with no allowed values defined here. Null means it was never set, which is
     * not the same as zero.
     */
    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public Integer getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
