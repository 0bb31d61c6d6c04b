/*
 * Loads reference data from the database into one static map, SERVICE_CACHE, under four fixed
 * keys, so other code can read coverages, insurers and insurer-agency rows without querying.
 * Spring injects the three mappers before initServiceCache runs, which creates a fresh map and
 * then fills each key. The two public loaders can be called again to reload their entries, but
 * only after that map exists.
 */
package com.welrefen.jarvis.service.common;

import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.jarvis.domain.model.AtinAgencySupportInsuc;
import com.welrefen.jarvis.domain.model.AtinCoverage;
import com.welrefen.jarvis.domain.model.AtinInsurer;
import com.welrefen.jarvis.mapper.AtinAgencySupportInsucMapper;
import com.welrefen.jarvis.mapper.AtinCoverageMapper;
import com.welrefen.jarvis.mapper.AtinInsurerMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServiceCache {
    private static final Logger log = LoggerFactory.getLogger(ServiceCache.class);

    /**
     * Holds a coverage-code map, an insurer-code map, a grouping by short licence number and a
     * plain list; values are typed Object, so readers must cast to the shape each loader stores.
     */
    public static Map<String, Object> SERVICE_CACHE;
    // 险种缓存名称
    public static final String CACHE_COVERAGE_NAME = "coverage";
    // 保险公司缓存名称
    public static final String CACHE_INSURER_NAME = "insurer";
    // 保险公司开通城市
    public static final String CACHE_INSU_COM_CITY_NAME = "insu_com_city";
    // 代理保险公司
    public static final String CACHE_AGENCY_INSU_COM_NAME = "agency_insu_com";


    @Autowired
    private AtinCoverageMapper coverageMapper;
    @Autowired
    private AtinInsurerMapper insurerMapper;
    @Autowired
    private AtinAgencySupportInsucMapper supportInsucMapper;

    /**
     * 初始化服务缓存中ServiceCache对象
     */
    @PostConstruct
    public void initServiceCache(){
        // Replacing the map rather than clearing it means any reader still holding the old
        // reference keeps the previous data.
        SERVICE_CACHE = new HashMap<>();
        cacheCoverage();
        cacheInsurer();
        cacheInsurerCity();
        cacheAgencyInsurer();
    }

    /**
     * 缓存全部险种信息
     */
    private void cacheCoverage(){
        List<AtinCoverage> coverageList = coverageMapper.getAll();
        Map<String, AtinCoverage> coverageMap = new HashMap<>();
        for (AtinCoverage coverage : coverageList) {
            // When a coverage code repeats, only the last row returned is kept.
            coverageMap.put(coverage.getCoverageCode(), coverage);
        }
        SERVICE_CACHE.put(CACHE_COVERAGE_NAME, coverageMap);
        log.info("缓存险种完毕");
    }

    private void cacheInsurer(){
        List<AtinInsurer> insurerList = insurerMapper.getAll(null);
        Map<String, AtinInsurer> insurerMap = new HashMap<>();
        for (AtinInsurer insurer : insurerList) {
            insurerMap.put(insurer.getCode(), insurer);
        }
        SERVICE_CACHE.put(CACHE_INSURER_NAME, insurerMap);
        log.info("缓存保险公司信息完毕");
    }

    public void cacheInsurerCity(){
        List<AtinAgencySupportInsuc> allInsuComCityList = supportInsucMapper.getAll(1);
        Map<String, List<AtinAgencySupportInsuc>> insuComCityListMap = new HashMap<>();
        for (AtinAgencySupportInsuc insuComCity : allInsuComCityList) {
            // Rows are grouped by short licence number; a missing group yields null, so a new list
            // is started, and rows keep query order within a group.
            List<AtinAgencySupportInsuc> insuComCityList = insuComCityListMap.get(insuComCity.getShortLicenseNo());
            if(CommonUtil.isEmpty(insuComCityList)) {
                insuComCityList = new ArrayList<>();
            }
            insuComCityList.add(insuComCity);
            insuComCityListMap.put(insuComCity.getShortLicenseNo(), insuComCityList);
        }
        SERVICE_CACHE.put(CACHE_INSU_COM_CITY_NAME, insuComCityListMap);
        log.info("缓存开通城市完毕");
    }

    public void cacheAgencyInsurer(){
        // Runs the same query as cacheInsurerCity but stores the rows ungrouped.
        List<AtinAgencySupportInsuc> allInsuComCityList = supportInsucMapper.getAll(1);
        SERVICE_CACHE.put(CACHE_AGENCY_INSU_COM_NAME, allInsuComCityList);
        log.info("缓存代理公司");
    }

}
