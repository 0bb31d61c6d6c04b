// Stand-in for the Tiny framework, written from the project's callers: 车牌前缀 -> 城市(名称, 行政区划代码)
package com.welrefen.Tiny.util;

import java.util.HashMap;
import java.util.Map;

public class CityLicense {

    /** 前缀:名称:代码; 直辖市只看首字; 代码取 CityCodeConvert.convert 的结果 */
    private static final String TABLE = "京:北京市:110000,津:天津市:120000,沪:上海市:310000,渝:重庆市:500100,"
            + "冀A:河北省石家庄市:130100,晋A:山西省太原市:140100,蒙A:内蒙古呼和浩特市:150100,辽A:辽宁省沈阳市:210100,"
            + "辽B:辽宁省大连市:210200,吉A:吉林省长春市:220100,黑A:黑龙江省哈尔滨市:230100,苏A:江苏省南京市:320100,"
            + "苏E:江苏省苏州市:320500,浙A:浙江省杭州市:330100,浙B:浙江省宁波市:330200,皖A:安徽省合肥市:340100,"
            + "闽A:福建省福州市:350100,闽D:福建省厦门市:350200,赣A:江西省南昌市:360100,鲁A:山东省济南市:370100,"
            + "鲁B:山东省青岛市:370200,豫A:河南省郑州市:410100,鄂A:湖北省武汉市:420100,湘A:湖南省长沙市:430100,"
            + "粤A:广东省广州市:440100,粤B:广东省深圳市:440300,桂A:广西南宁市:450100,琼A:海南省海口市:460100,"
            + "川A:四川省成都市:510100,贵A:贵州省贵阳市:520100,云A:云南省昆明市:530100,藏A:西藏拉萨市:540100,"
            + "陕A:陕西省西安市:610100,甘A:甘肃省兰州市:620100,青A:青海省西宁市:630100,宁A:宁夏银川市:640100,"
            + "新A:新疆乌鲁木齐市:650100";

    private static final Map<String, CityLicense> CITIES = new HashMap<>();

    static {
        for (String entry : TABLE.split(",")) {
            String[] f = entry.split(":");
            CITIES.put(f[0], new CityLicense(f[1], f[2]));
        }
    }

    private final String name;

    private final String code;

    private CityLicense(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /** 按车牌(或其前两位)查城市, 查不到为 null */
    public static CityLicense getCityByLicense(String license) {
        if (license == null || license.isEmpty()) {
            return null;
        }
        CityLicense city = license.length() > 1 ? CITIES.get(license.substring(0, 2)) : null;
        return city != null ? city : CITIES.get(license.substring(0, 1));
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
