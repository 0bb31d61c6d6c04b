/*
 * Extends basic insurer CRUD with a lookup by a list of codes and a filter on the access flag.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinInsurer;

import java.util.List;

/** 保险公司操作接口 */
public interface AtinInsurerService extends BaseService<AtinInsurer> {
    List<AtinInsurer> findeDistinctInsurers(List<String> insuComs);
    List<AtinInsurer> getAccessList(Integer access);
}
