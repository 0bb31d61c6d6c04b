/*
 * Node of a permission tree, linked to its parent by pId, with flags for having children and for
 * being checked.
 */
package com.welrefen.jarvis.dto;

/** 权限树节点, 属性名即 JSON 键 */
public class TreeElementDto {

    /**
     * A primitive int, so an unset id reads as 0 rather than null, unlike pId and type.
     */
    private int id;

    private Integer pId;

    private String name;

    private Integer type;

    private boolean parent;

    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Under bean naming rules, getpId yields the property pId, whereas getPId would yield PId.
     */
    public Integer getpId() {
        return pId;
    }

    public void setpId(Integer pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
