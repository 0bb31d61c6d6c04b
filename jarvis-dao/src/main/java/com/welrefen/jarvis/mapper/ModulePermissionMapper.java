package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.ModulePermission;

import java.util.List;

/**
 * 权限Mapper.
 *
 */
public interface ModulePermissionMapper extends BaseMapper<ModulePermission> {
	
	/**
	 * 获取所有权限信息.
	 * @return
	 */
	public List<ModulePermission> getAll();
}
