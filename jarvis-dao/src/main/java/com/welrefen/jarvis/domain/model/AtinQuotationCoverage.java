/*
 * Links one quotation id to one coverage code string, giving one record for each coverage on a
 * quotation.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 报价险种
 */
public class AtinQuotationCoverage extends BaseModel {

    private Integer id;

    private Integer quotationId;

    /**
     * A String code of the kind AtinCoverage keeps in its coverageCode.
     */
    private String coverageCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(Integer quotationId) {
        this.quotationId = quotationId;
    }

    public String getCoverageCode() {
        return coverageCode;
    }

    public void setCoverageCode(String coverageCode) {
        this.coverageCode = coverageCode;
    }
}
