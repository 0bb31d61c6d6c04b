/*
 * Holds one permission as an id, a name and a domId string, through plain accessors with no
 * checks.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 权限
 */
public class AtinPermission extends BaseModel {

    private Integer id;

    private String permissionName;

    /**
     * A free-form String, stored and returned exactly as given.
     */
    private String domId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public String getDomId() {
        return domId;
    }

    public void setDomId(String domId) {
        this.domId = domId;
    }
}
