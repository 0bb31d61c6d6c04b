/*
 * Groups static helpers: insurer and coverage lookups read from ServiceCache maps, a licence-plate
 * to city-code lookup, and the start and end of the current day.
 */
package com.welrefen.jarvis.service.common;

import com.welrefen.Tiny.util.CityLicense;
import com.welrefen.jarvis.domain.model.AtinCoverage;
import com.welrefen.jarvis.domain.model.AtinInsurer;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/** 服务层公用方法 */
public class ServiceUtil {

    /** 从缓存按编码取保险公司 */
    @SuppressWarnings("unchecked")
    public static AtinInsurer getInsurerByCode(String code) {
        // Both cache lookups need SERVICE_CACHE loaded: a missing map makes the cast yield null
        // and get throw NullPointerException, while an unknown code simply returns null.
        return ((Map<String, AtinInsurer>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_INSURER_NAME)).get(code);
    }

    /** 从缓存按编码取险种 */
    @SuppressWarnings("unchecked")
    public static AtinCoverage getCoverageByCode(String code) {
        return ((Map<String, AtinCoverage>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_COVERAGE_NAME)).get(code);
    }

    /** 车牌号对应的城市编码, 未知车牌返回 null */
    public static String getCityCodeByLicenseNo(String licenseNo) {
        CityLicense city = CityLicense.getCityByLicense(licenseNo);
        return city == null ? null : city.getCode();
    }

    /** 今天 00:00:00 */
    public static Date getTimesmorning() {
        return today(0, 0, 0);
    }

    /** 今天 23:59:59 */
    public static Date getTimesnight() {
        return today(23, 59, 59);
    }

    /**
     * Starts from now in the default time zone and overwrites only the time fields, so the date
     * stays today. Zeroing milliseconds gives 00:00:00.000 for morning but 23:59:59.000 for night,
     * leaving the later milliseconds of that last second after it.
     */
    private static Date today(int hour, int minute, int second) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, second);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
