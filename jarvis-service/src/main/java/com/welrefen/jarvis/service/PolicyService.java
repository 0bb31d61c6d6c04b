/*
 * Policy CRUD plus a per-insurer summary, which the tests read as policy count and premium sum.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinPolicy;
import com.welrefen.jarvis.dto.CountPolicyDto;

import java.util.List;

/** 保单服务 */
public interface PolicyService extends BaseService<AtinPolicy> {
    List<CountPolicyDto> countPolicyList();
}
