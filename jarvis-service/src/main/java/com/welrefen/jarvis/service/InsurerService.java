/*
 * Basic insurer CRUD plus a method listing all insurers.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinInsurer;

import java.util.List;

/** 保险公司服务 */
public interface InsurerService extends BaseService<AtinInsurer> {
    List<AtinInsurer> getAll();
}
