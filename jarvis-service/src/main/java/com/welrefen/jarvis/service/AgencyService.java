/*
 * Declares agency lookups: agencies reachable from a user, an agency's insurers and support rows,
 * insurers grouped with their cities, and the full agency list.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinAgency;
import com.welrefen.jarvis.dto.AgencyDto;
import com.welrefen.jarvis.dto.AgencyInsuComDto;
import com.welrefen.jarvis.dto.AgencySupportDto;
import com.welrefen.jarvis.dto.InsurerListDto;

import java.util.List;

/** 代理商服务 */
public interface AgencyService extends BaseService<AtinAgency> {
    List<AgencyInsuComDto> getAgencyListByUserId(Integer userId);
    List<AgencyDto> getAgencyDtoListById(Integer userId);
    AtinAgency getAgencyDtoByAgencyId(Integer id);
    List<AgencyDto> getAgencyDtoListByUserId(Integer userId);
    List<AgencySupportDto> getAgencyDtoListByAgencyId(Integer agencyId, String insuComCode);
    /**
     * Tests expect null for a user with no agency link and an empty list for an agency that sells
     * nothing.
     */
    List<InsurerListDto> getInsurerDtoListByUserId(Integer userId, String type);
    List<AtinAgency> getAllAgency();
}
