/*
 * Holds one city as an id, a display name and a city code, each set and read without checks.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 城市信息
 */
public class AtinCity extends BaseModel {

    private Integer id;

    private String city;

    /**
     * A String code, so values keep any leading zeros and are compared as text.
     */
    private String cityCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
