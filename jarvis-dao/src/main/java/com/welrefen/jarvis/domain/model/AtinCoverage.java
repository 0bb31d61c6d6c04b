/*
 * Maps a coverage code string to a name and an assortment number, stored in a plain mutable bean
 * with no validation.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 险种代码
 */
public class AtinCoverage extends BaseModel {

    private Integer id;

    /**
     * A String code; AtinPolicyCoverage and AtinQuotationCoverage refer to coverages by a
     * coverageCode string of the same kind.
     */
    private String coverageCode;

    private String name;

    /**
     * An Integer grouping value with no constants defined here, so any number or null is accepted.
     */
    private Integer assortment;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCoverageCode() {
        return coverageCode;
    }

    public void setCoverageCode(String coverageCode) {
        this.coverageCode = coverageCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAssortment() {
        return assortment;
    }

    public void setAssortment(Integer assortment) {
        this.assortment = assortment;
    }
}
