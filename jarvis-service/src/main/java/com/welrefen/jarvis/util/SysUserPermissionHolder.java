/*
 * Holds one user's permitted modules and page elements and answers lookups over them by scanning
 * the lists in order. Modules form a tree through each module's parent id, so the module lookups
 * walk one level up or down it, while the element check matches page element ids. The lists are
 * stored by reference through the setters.
 */
package com.welrefen.jarvis.util;

import com.welrefen.jarvis.domain.model.AtinModule;
import com.welrefen.jarvis.domain.model.AtinPermission;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class SysUserPermissionHolder {
	/**
	 * Shared instance with both lists empty, so its parent lookup returns null, its child lookup
	 * an empty list and its element check false.
	 */
	public static final SysUserPermissionHolder EMPTY = new SysUserPermissionHolder();
	static {
		EMPTY.setSysModuleList(new ArrayList<>());
		EMPTY.setSysModuleElementList(new ArrayList<>());
	}

	private List<AtinModule> sysModuleList;
	private List<AtinPermission> sysModuleElementList;

	public AtinModule getParentSysModule(AtinModule sysModule) {
		if (sysModule == null) {
			return null;
		}

		if (CollectionUtils.isEmpty(sysModuleList)) {
			return null;
		}

		for (AtinModule tempSysModule : sysModuleList) {
			// Returns the first module whose id equals the given module's parent id. If none
			// matches, it falls through to null.
			if (tempSysModule.getId().equals(sysModule.getParent())) {
				return tempSysModule;
			}
		}

		return null;
	}

	public List<AtinModule> getSubSysModuleList(AtinModule sysModule) {
		if (sysModule == null) {
			return new ArrayList<>();
		}

		if (CollectionUtils.isEmpty(sysModuleList)) {
			return new ArrayList<>();
		}

		List<AtinModule> subSysModuleList = new ArrayList<>();

		for (AtinModule tempSysModule : sysModuleList) {
			// Collects only direct children, meaning modules whose parent equals the given id, in
			// list order. Grandchildren are not included.
			if (tempSysModule.getParent().equals(sysModule.getId())) {
				subSysModuleList.add(tempSysModule);
			}
		}

		return subSysModuleList;
	}

	public boolean containsSysModuleElement(String domId) {
		if (!StringUtils.hasText(domId)) {
			return false;
		}

		if (CollectionUtils.isEmpty(sysModuleElementList)) {
			return false;
		}

		for (AtinPermission sysModuleElement : sysModuleElementList) {
			// Matches the dom id exactly and case-sensitively. Null or blank ids were already
			// rejected above.
			if (sysModuleElement.getDomId().equals(domId)) {
				return true;
			}
		}

		return false;
	}

	public List<AtinModule> getSysModuleList() {
		return sysModuleList;
	}

	public void setSysModuleList(List<AtinModule> sysModuleList) {
		this.sysModuleList = sysModuleList;
	}

	public List<AtinPermission> getSysModuleElementList() {
		return sysModuleElementList;
	}

	public void setSysModuleElementList(List<AtinPermission> sysModuleElementList) {
		this.sysModuleElementList = sysModuleElementList;
	}

	@Override
	public String toString() {
		return "SysUserPermissionHolder{" +
				"sysModuleList=" + sysModuleList +
				", sysModuleElementList=" + sysModuleElementList +
				'}';
	}
}
