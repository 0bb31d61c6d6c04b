package com.welrefen.jarvis.service.impl;

import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.jarvis.domain.model.AtinInsurer;
import com.welrefen.jarvis.domain.model.AtinPolicy;
import com.welrefen.jarvis.dto.CountPolicyDto;
import com.welrefen.jarvis.mapper.AtinPolicyMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.PolicyService;
import com.welrefen.jarvis.service.common.ServiceUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PolicyServiceImpl extends BaseServiceImpl<AtinPolicy> implements PolicyService {

  @Autowired
  private AtinPolicyMapper mapper;

  @Override
  public BaseMapper<AtinPolicy> getBaseMapper() {
    return mapper;
  }

  /**
   * Turns each aggregate row into a DTO. policyNum must come back as Long and policyAmount as
   * BigDecimal, or the casts throw ClassCastException. insu_com is replaced by the insurer's
   * abbreviation (none when the insurer is unknown), and an empty result list gives no DTOs.
   */
  @Override
  public List<CountPolicyDto> countPolicyList() {

    List<Map<String, Object>> list = mapper.countPolicy();
    List<CountPolicyDto> dtos = new ArrayList<>();

    if (CommonUtil.isNotEmpty(list)) {
      for (Map map : list) {
        CountPolicyDto dto = new CountPolicyDto();
        dto.setPolicyNum((Long) map.get("policyNum"));
        dto.setPolicyAmount((BigDecimal) map.get("policyAmount"));
        AtinInsurer insurer = ServiceUtil.getInsurerByCode((String) map.get("insu_com"));
        if (null != insurer) {
          dto.setInsureCom(insurer.getAbbreviation());
        }
        dtos.add(dto);
      }
    }
    return dtos;
  }

}
