/*
 * Holds a role as an id and a name through plain getters and setters, with no checks.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 角色
 */
public class AtinRoles extends BaseModel {

    private Integer id;

    private String roleName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
