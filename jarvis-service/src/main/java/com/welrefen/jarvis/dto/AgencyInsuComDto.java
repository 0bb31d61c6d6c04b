/*
 * Wrapper holding a single AtinAgency, which is null until set.
 */
package com.welrefen.jarvis.dto;

import com.welrefen.jarvis.domain.model.AtinAgency;

/** 用户关联的代理商 */
public class AgencyInsuComDto {

    private AtinAgency agency;

    public AtinAgency getAgency() {
        return agency;
    }

    public void setAgency(AtinAgency agency) {
        this.agency = agency;
    }
}
