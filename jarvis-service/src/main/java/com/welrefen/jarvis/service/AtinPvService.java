/*
 * Basic CRUD plus a dedicated insert for page-view records.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinPv;

/** PV统计服务 */
public interface AtinPvService extends BaseService<AtinPv> {
    int insertAtinPv(AtinPv atinPv);
}
