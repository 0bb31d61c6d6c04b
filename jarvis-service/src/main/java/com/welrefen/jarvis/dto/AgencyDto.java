/*
 * Agency with its list of insurers. Equality and hashing use only the id, so sets and distinct()
 * collapse agencies that share an id.
 */
package com.welrefen.jarvis.dto;

import java.util.List;
import java.util.Objects;

/** 代理商及其保险公司 */
public class AgencyDto {

    private Integer id;

    private String agencyName;

    private List<InsurerDto> insurerList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public List<InsurerDto> getInsurerList() {
        return insurerList;
    }

    public void setInsurerList(List<InsurerDto> insurerList) {
        this.insurerList = insurerList;
    }

    // 按 id 判断相同, 去重用
    @Override
    public boolean equals(Object o) {
        // Two instances with id 7 but different names are equal, and two with null ids are equal
        // too. The instanceof test also lets subclasses compare equal.
        return o instanceof AgencyDto && Objects.equals(id, ((AgencyDto) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
