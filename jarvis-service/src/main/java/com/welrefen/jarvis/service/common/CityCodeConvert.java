/*
 * Shortens a code to its first four characters plus "00" when that prefix is listed, and otherwise
 * to its first two characters plus "0000" or "0100".
 */
package com.welrefen.jarvis.service.common;

import org.apache.commons.lang3.ArrayUtils;

public class CityCodeConvert {

    public static String[] specialCity = new String[]{"4403", "3702", "2102", "3302", "3205", "3502", "5001"};

    public static String[] specialPro = new String[]{"11", "12", "31", "71"};

    /**
     * Needs at least four characters. "440305" gives "440300", "110105" gives "110000", "320102"
     * gives "320100".
     */
    public static String convert(String cityCode){
        String cityPrefix = cityCode.substring(0, 4);
        String provincePrefix = cityCode.substring(0, 2);
        // City prefixes win, so "370212" gives "370200" even though its province "37" would give
        // "370100". A null input throws NullPointerException.
        return ArrayUtils.contains(specialCity, cityPrefix)? cityPrefix + "00" : provincePrefix + (ArrayUtils.contains(specialPro, provincePrefix) ? "0000" : "0100");
    }
}
