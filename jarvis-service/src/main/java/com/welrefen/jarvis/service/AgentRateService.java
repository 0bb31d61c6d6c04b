/*
 * Declares discount lookups keyed by user and support-row id, and a batch insert whose int the
 * tests read as the row count.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinAgentRate;

import java.util.List;

/** 代理人费率服务 */
public interface AgentRateService extends BaseService<AtinAgentRate> {
    AtinAgentRate getAgenyDiscount(Integer userId, Integer supportInsucId);
    int batchInsert(List<AtinAgentRate> agentRateList);
    List<AtinAgentRate> getAgentRateByUserId(Integer userId);
}
