/*
 * Passes agent rate reads and writes straight to the agent rate mapper without adding logic, and
 * supplies that mapper to BaseServiceImpl for the generic operations.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinAgentRate;
import com.welrefen.jarvis.mapper.AtinAgentRateMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.AgentRateService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgentRateServiceImpl extends BaseServiceImpl<AtinAgentRate> implements AgentRateService {
	
	@Autowired
	AtinAgentRateMapper agentRateMapper;
		
	@Override
	public BaseMapper<AtinAgentRate> getBaseMapper() {
		return agentRateMapper;
	}

	@Override
	public AtinAgentRate getAgenyDiscount(Integer userId, Integer supportInsucId) {
		return agentRateMapper.getAgenyDiscount(userId, supportInsucId);
	}
	
	@Override
	public int batchInsert(List<AtinAgentRate> agentRateList) {
		return agentRateMapper.batchInsert(agentRateList);
	}

	@Override
	public List<AtinAgentRate> getAgentRateByUserId(Integer userId) {
		return agentRateMapper.getAgentRateByUserId(userId);
	}

}
