/*
 * Holds one permission module with a name and a parent id, so modules can be linked into a tree by
 * id.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 权限模块
 */
public class AtinModule extends BaseModel {

    private Integer id;

    private String moduleName;

    /**
     * A bare Integer id of another module; nothing here stops a module from naming itself or
     * forming a loop.
     */
    private Integer parent;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public Integer getParent() {
        return parent;
    }

    public void setParent(Integer parent) {
        this.parent = parent;
    }
}
