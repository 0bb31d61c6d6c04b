/*
 * Links one policy id to one coverage code string, so a policy with several coverages takes
 * several of these records.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 保单险种
 */
public class AtinPolicyCoverage extends BaseModel {

    private Integer id;

    private Integer policyId;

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

    public Integer getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Integer policyId) {
        this.policyId = policyId;
    }

    public String getCoverageCode() {
        return coverageCode;
    }

    public void setCoverageCode(String coverageCode) {
        this.coverageCode = coverageCode;
    }
}
