/*
 * Synchronizes the local table of insurer and city pairs with the list from the remote
 * InsureCityRService. Local rows are indexed by a city code and insurer key, each remote entry
 * then either updates its matching row or becomes a new one, and local rows the remote list no
 * longer names are switched off rather than deleted. All writes happen at the end in two batch
 * calls.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.Tiny.util.BeanUtil;
import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.jarvis.domain.model.AtinAgencySupportInsuc;
import com.welrefen.jarvis.mapper.AtinAgencySupportInsucMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.InsuComCityService;
import com.welrefen.jarvis.service.constant.ChannelConstants;
import com.welrefen.zeus.api.InsureCityRService;
import com.welrefen.zeus.dto.insureCity.InsurerCity;
import com.welrefen.zeus.dto.insureCity.InsurerCityResDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InsuComCityServiceImpl extends BaseServiceImpl<AtinAgencySupportInsuc> implements InsuComCityService {

  @Autowired
  private AtinAgencySupportInsucMapper mapper;
  @Autowired
  private InsureCityRService insureCityRService;

  @Override
  public BaseMapper<AtinAgencySupportInsuc> getBaseMapper() {
    return mapper;
  }

  @Override
  public void syncInsuComCity() {

    InsurerCityResDto insurerCityResDto = insureCityRService.getAllInsurerCityList(ChannelConstants.PARTNER, ChannelConstants.CHANNEL);
    // A nonzero error code stops the sync before any read or write, leaving the table as it was.
    if (0 != insurerCityResDto.getErrCode()) return;

    List<AtinAgencySupportInsuc> insuComCityList = mapper.getAll(null);
    Map<String, AtinAgencySupportInsuc> insuComCityMap = new HashMap<String, AtinAgencySupportInsuc>();
    for (AtinAgencySupportInsuc insuComCity : insuComCityList) {
      // Key example: city code C1 with insurer I1 gives C1_I1; if two local rows share a key, only
      // the later one stays in the map.
      insuComCityMap.put(insuComCity.getCityCode()+"_"+insuComCity.getInsuCom(), insuComCity);
    }

    List<AtinAgencySupportInsuc> insertList = new ArrayList<AtinAgencySupportInsuc>();
    List<AtinAgencySupportInsuc> updateList = new ArrayList<AtinAgencySupportInsuc>();

    for (InsurerCity insurerCity: insurerCityResDto.getInsurerCityList()) {
      String key = insurerCity.getCityCode()+"_"+insurerCity.getInsuCom();
      AtinAgencySupportInsuc insuComCity = insuComCityMap.get(key);
      if (insuComCity == null) {
        AtinAgencySupportInsuc insertInsuComCity = new AtinAgencySupportInsuc();
        BeanUtil.quickCopy(insurerCity, insertInsuComCity);
        insertInsuComCity.setIsAccess(1);
        // New pairs start enabled with a zero discount.
        insertInsuComCity.setDiscount(new BigDecimal("0.00"));
        insertList.add(insertInsuComCity);
      }
      else {
        BeanUtil.quickCopy(insurerCity, insuComCity);
        insuComCity.setIsAccess(1);
        updateList.add(insuComCity);
      }
      // Removing the key leaves only rows the remote list lacks; a repeated remote key finds no
      // entry the second time and is queued as a new row.
      insuComCityMap.remove(key);
    }

    if (insuComCityMap.size() > 0) {
      for (String key: insuComCityMap.keySet()) {
        AtinAgencySupportInsuc insuComCity = insuComCityMap.get(key);
        // Unlisted rows are kept but marked isAccess 0.
        insuComCity.setIsAccess(0);
        updateList.add(insuComCity);
      }
    }

    if (!CommonUtil.isEmpty(insertList)) mapper.batchInsert(insertList);
    if (!CommonUtil.isEmpty(updateList)) mapper.batchUpdate(updateList);

  }

  @Override
  public List<AtinAgencySupportInsuc> getAll() {
    return mapper.getAll(null);
  }

}
