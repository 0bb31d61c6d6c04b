/*
 * Checks through the raw ServiceCache maps that the four cache entries were filled from fixture
 * rows when the context opened.
 */
package com.welrefen.jarvis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welrefen.jarvis.domain.model.AtinAgencySupportInsuc;
import com.welrefen.jarvis.domain.model.AtinCoverage;
import com.welrefen.jarvis.domain.model.AtinInsurer;
import com.welrefen.jarvis.service.common.ServiceCache;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The context opens on the settings and ServiceCache holds what the fixture stored before it loaded. */
class ContextTest extends JarvisTestBase {

    @Test
    @SuppressWarnings("unchecked")
    void serviceCacheHoldsStoredRows() {
        Map<String, AtinCoverage> coverages = (Map<String, AtinCoverage>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_COVERAGE_NAME);
        // Coverages and insurers are maps keyed by code.
        assertEquals("车损险", coverages.get("CSX").getName());
        Map<String, AtinInsurer> insurers = (Map<String, AtinInsurer>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_INSURER_NAME);
        assertEquals("人保", insurers.get("PICC").getAbbreviation());
        Map<String, List<AtinAgencySupportInsuc>> cities = (Map<String, List<AtinAgencySupportInsuc>>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_INSU_COM_CITY_NAME);
        // Insurer cities are keyed by plate prefix; 粤B holds the fixture's two agency-1 rows, PICC
        // and PAIC.
        assertEquals(2, cities.get("粤B").size());
        List<AtinAgencySupportInsuc> agencyInsurers = (List<AtinAgencySupportInsuc>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_AGENCY_INSU_COM_NAME);
        // The agency-insurer list is compared with a live count of rows with is_access 1, so it
        // matches only while the table still holds what the cache loaded.
        assertEquals(jdbc.queryForObject("SELECT COUNT(*) FROM atin_agency_support_insuc WHERE is_access = 1", Integer.class), agencyInsurers.size());
    }
}
