/*
 * Basic CRUD plus a dedicated insert for unique-visitor records.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinUv;

/** UV统计服务 */
public interface AtinUvService extends BaseService<AtinUv> {
    int insertAtinUv(AtinUv atinUv);
}
