/*
 * Resolves the agencies a user belongs to and the insurers each agency supports, reading links,
 * roles, agencies and support rows through mappers. Direct user-agency links decide the agencies,
 * and the user's roles are the fallback when no link exists. getAgencyDtoListByUserId then
 * attaches one InsurerDto per distinct insurer code, and getInsurerDtoListByUserId groups the
 * first agency's support rows by those codes. City names come from each support row's short
 * license number via CityLicense, and insurer details come from ServiceUtil.getInsurerByCode.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.Tiny.util.BeanUtil;
import com.welrefen.Tiny.util.CityLicense;
import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.jarvis.domain.model.AtinAgency;
import com.welrefen.jarvis.domain.model.AtinAgencySupportInsuc;
import com.welrefen.jarvis.domain.model.AtinInsurer;
import com.welrefen.jarvis.domain.model.AtinUserAgency;
import com.welrefen.jarvis.domain.model.AtinUserRoles;
import com.welrefen.jarvis.dto.AgencyDto;
import com.welrefen.jarvis.dto.AgencyInsuComDto;
import com.welrefen.jarvis.dto.AgencySupportDto;
import com.welrefen.jarvis.dto.InsurerDto;
import com.welrefen.jarvis.dto.InsurerListDto;
import com.welrefen.jarvis.mapper.AtinAgencyMapper;
import com.welrefen.jarvis.mapper.AtinAgencySupportInsucMapper;
import com.welrefen.jarvis.mapper.AtinUserAgencyMapper;
import com.welrefen.jarvis.mapper.AtinUserRolesMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.AgencyService;
import com.welrefen.jarvis.service.common.ServiceUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgencyServiceImpl extends BaseServiceImpl<AtinAgency> implements AgencyService {

    @Autowired
    AtinUserAgencyMapper userAgencyMapper;

    @Autowired
    AtinAgencyMapper agencyMapper;
    
    @Autowired
    AtinAgencySupportInsucMapper agencySupportInsucMapper;
    
    @Autowired
    AtinUserRolesMapper userRolesMapper;

    /**
     * Supplies the agency mapper to BaseServiceImpl, whose generic operations then act on agency
     * rows.
     */
    @Override
    public BaseMapper<AtinAgency> getBaseMapper() {
        return agencyMapper;
    }

    /**
     * Does one primary-key lookup per link row; null rows in the link list are skipped, and each
     * DTO carries only the agency entity.
     */
    @Override
    public List<AgencyInsuComDto> getAgencyListByUserId(Integer userId) {
        List<AtinUserAgency> userAgencyList = userAgencyMapper.getUserAgencyListByUserId(userId);
        List<AgencyInsuComDto> agencyDtoList = new ArrayList<AgencyInsuComDto>();
        for(AtinUserAgency atinUserAgency : userAgencyList){
            if(null!=atinUserAgency){
                AgencyInsuComDto agencyDto = new AgencyInsuComDto();
                Integer agencyId = atinUserAgency.getAgencyId();
                AtinAgency agency = agencyMapper.selectByPrimaryKey(agencyId);
                agencyDto.setAgency(agency);
                agencyDtoList.add(agencyDto);
            }
        }
        return agencyDtoList;
    }

    /**
     * PMS：通过用户获取代理商信息，用户未直接关联代理商时按角色获取
     */
    @Override
    public List<AgencyDto> getAgencyDtoListById(Integer userId) {
        List<AtinUserAgency> userAgencyList = userAgencyMapper.getUserAgencyListByUserId(userId);
        List<AgencyDto> agencyDtoList = new ArrayList<AgencyDto>();
    	// Roles are consulted only when the user has no direct link rows; when links exist,
    	// role-based agencies are ignored.
    	if(CommonUtil.isEmpty(userAgencyList)){
    		List<AtinUserRoles> userRolesList = userRolesMapper.queryRolesByUserId(userId);
    		for(AtinUserRoles userRoles : userRolesList){
    			AgencyDto agencyDto = new AgencyDto();
    			Integer agencyId = userRoles.getAgencyId();
    			AtinAgency agency = agencyMapper.selectByPrimaryKey(agencyId);
    			BeanUtil.quickCopy(agency, agencyDto);
    			// Duplicate agencies reached through several roles are dropped only as far as
    			// AgencyDto.equals treats two copies of one agency as equal.
    			if(!agencyDtoList.contains(agencyDto)){
    				agencyDtoList.add(agencyDto);
    			}
    		}
    	}else{
    		// Direct links are not deduplicated, so two links to one agency give two entries.
    		for(AtinUserAgency userAgency : userAgencyList){
                AgencyDto agencyDto = new AgencyDto();
                Integer agencyId = userAgency.getAgencyId();
                AtinAgency agency = agencyMapper.selectByPrimaryKey(agencyId);
                BeanUtil.quickCopy(agency, agencyDto);
                agencyDtoList.add(agencyDto);
    		}
    	}
        return agencyDtoList;
    }

	@Override
	public AtinAgency getAgencyDtoByAgencyId(Integer id) {
		return agencyMapper.selectByPrimaryKey(id);
	}

	/**
	 * PMS-C：通过当前登录账户，获取代理商信息
	 */
	@Override
	public List<AgencyDto> getAgencyDtoListByUserId(Integer userId) {
		// Works on the DTOs returned by getAgencyDtoListById and fills their insurer lists in
		// place, so the returned list is that same list.
		List<AgencyDto> agencyList = getAgencyDtoListById(userId);
		//通过代理商查找保险公司列表
		for (AgencyDto agencyDto : agencyList) {
			// Each agency's own support rows are loaded. Each row is then used only for the
			// agency whose id equals its agencyId.
			List<AtinAgencySupportInsuc> supportInsucList = agencySupportInsucMapper.findListByAgencyId(agencyDto.getId());
			List<InsurerDto> insurerList = new ArrayList<InsurerDto>();
			for (AtinAgencySupportInsuc atinAgencySupportInsuc : supportInsucList) {
				if(null != atinAgencySupportInsuc && atinAgencySupportInsuc.getAgencyId().equals(agencyDto.getId())){
					// While the DTO has no list yet, a matching row takes the else branch, which
					// sets insurerList on it; later rows then see that same list and are checked
					// by code. Example: rows with codes A, B, A give insurers A and B only.
					List<InsurerDto> insurerDtoList = agencyDto.getInsurerList();
					//控制数据不重复
					if(null != insurerDtoList ){
						boolean isAdd = false;
						for (InsurerDto insurerDto : insurerDtoList) {
							// The loop keeps scanning after a match; isAdd only records whether
							// any existing entry already has this code.
							if(insurerDto.getCode().equals(atinAgencySupportInsuc.getInsuCom())){
								isAdd = true;
							}
						}
						if(!isAdd){
							InsurerDto insurerDto = new InsurerDto();
							insurerDto.setCode(atinAgencySupportInsuc.getInsuCom());
							insurerDto.setDiscount(atinAgencySupportInsuc.getDiscount());
							// Insurer details are copied in only when the code resolves; otherwise
							// the DTO keeps just its code and discount.
							AtinInsurer insurer = ServiceUtil.getInsurerByCode(atinAgencySupportInsuc.getInsuCom());
							if(insurer != null){
							    BeanUtil.quickCopy(insurer, insurerDto);
							}
							insurerList.add(insurerDto);
							agencyDto.setInsurerList(insurerList);
						}
					}else{
						InsurerDto insurerDto = new InsurerDto();
						insurerDto.setCode(atinAgencySupportInsuc.getInsuCom());
						insurerDto.setDiscount(atinAgencySupportInsuc.getDiscount());
						AtinInsurer insurer = ServiceUtil.getInsurerByCode(atinAgencySupportInsuc.getInsuCom());
						if(insurer != null){
                            BeanUtil.quickCopy(insurer, insurerDto);
                        }
						insurerList.add(insurerDto);
						agencyDto.setInsurerList(insurerList);
					}
				}
			}
		}
		return agencyList;
	}


	/**
	 * PMS：通过代理商获取准入保险公司信息
	 */
	@Override
	public List<AgencySupportDto> getAgencyDtoListByAgencyId(Integer agencyId, String insuComCode) {
		//通过代理商ID获取代理商
		AtinAgency agency = agencyMapper.selectByPrimaryKey(agencyId);
		// Loads the agency once, then all its support rows. It keeps the rows whose insurer code
		// equals insuComCode, or all rows when that code is empty, and turns each kept row into a
		// DTO with city, agency name and insurer abbreviation.
		List<AgencySupportDto> agencySupportList = new ArrayList<AgencySupportDto>();
		List<AtinAgencySupportInsuc> agencySupportInsucList = agencySupportInsucMapper.findListByAgencyId(agencyId);
		List<AtinAgencySupportInsuc> agencySupportInsucs = new ArrayList<AtinAgencySupportInsuc>();
		if(CommonUtil.isNotEmpty(insuComCode)){
			for (int i = 0; i < agencySupportInsucList.size(); i++) {
				String code = agencySupportInsucList.get(i).getInsuCom();
				// Matching is exact and case-sensitive; a code with no matching row yields an
				// empty list.
				if(code.equals(insuComCode)){
					agencySupportInsucs.add(agencySupportInsucList.get(i));
				}
			}
		}else{
			agencySupportInsucs.addAll(agencySupportInsucList);
		}
		for (AtinAgencySupportInsuc agencySupportInsuc : agencySupportInsucs) {
			AgencySupportDto agencySupportDto = new AgencySupportDto();
			BeanUtil.quickCopy(agencySupportInsuc, agencySupportDto);
			String shortLicenseNo = agencySupportInsuc.getShortLicenseNo();
			// Six asterisks are appended before the city lookup; a null short number becomes the
			// text "null******".
			shortLicenseNo = shortLicenseNo+"******";
			CityLicense city = CityLicense.getCityByLicense(shortLicenseNo);
			if(null != city){
				String cityName = city.getName();
				// replaceAll removes every 省 in the name, so a name ending in 省 loses that suffix;
				// when the lookup finds no city, the DTO gets no city name.
				cityName = cityName.replaceAll("省", "");
				agencySupportDto.setCityName(cityName);
			}
			// Every DTO gets the name of the one agency loaded at the top.
			agencySupportDto.setAgencyName(agency.getAgencyName());
			AtinInsurer insurer = ServiceUtil.getInsurerByCode(agencySupportDto.getInsuCom());
			if(null != insurer){
				agencySupportDto.setInsuComName(insurer.getAbbreviation());
			}
			agencySupportList.add(agencySupportDto);
		}
		return agencySupportList;
	}
/**
 * 关联AtinInsuCom
 */
	@Override
	public List<InsurerListDto> getInsurerDtoListByUserId(Integer userId, String type) {
		// Builds one InsurerListDto per insurer in the first agency's list. Each group holds every
		// support row of that agency with the same code, along with city and insurer details.
		List<InsurerListDto> insurerListDtoList = new ArrayList<InsurerListDto>();
		List<AgencyDto> agencyList = getAgencyDtoListByUserId(userId);
		// Only the first agency counts; with no agency, the method reaches the final return and
		// gives null rather than an empty list.
		if(null != agencyList && agencyList.size() !=0 ){
			//通过代理商获取名下的保险公司
			AgencyDto agencyDto = agencyList.get(0);
			//关联的所有保险公司
			List<AtinAgencySupportInsuc> supportInsucList = agencySupportInsucMapper.findListByAgencyId(agencyDto.getId());
			//名下的保险公司
			List<InsurerDto> insurerList = null != agencyDto.getInsurerList() ? agencyDto.getInsurerList() : new ArrayList<InsurerDto>();
			//用户准入的保险公司
			userAgencyMapper.findByUserType(userId,type);
			for (InsurerDto insurerDto : insurerList) {
				String code = insurerDto.getCode();
				InsurerListDto insurerListDto = new InsurerListDto();
				// The group is added to the result before its rows are collected.
				insurerListDtoList.add(insurerListDto);
				List<InsurerDto> insurerDtoList = new ArrayList<InsurerDto>();
				insurerListDto.setInsurerList(insurerDtoList);
				// Several rows can share one code, for instance with different short license
				// numbers; codes A, A, B give a group A with two entries and a group B with one.
				for (AtinAgencySupportInsuc atinAgencySupportInsuc : supportInsucList) {
					if(atinAgencySupportInsuc.getInsuCom().equals(code)){
						InsurerDto insurerDtoAdd = new InsurerDto();
						// Group code and abbreviation are set from each matching row, so a group
						// with no matching row keeps them unset.
						insurerListDto.setCode(atinAgencySupportInsuc.getInsuCom());
						insurerDtoAdd.setCode(atinAgencySupportInsuc.getInsuCom());
						insurerDtoAdd.setDiscount(atinAgencySupportInsuc.getDiscount());
						String shortLicenseNo = atinAgencySupportInsuc.getShortLicenseNo();
						insurerDtoAdd.setShortLicenseNo(shortLicenseNo);
						// Uses the same padding and 省 stripping as getAgencyDtoListByAgencyId;
						// here the unpadded short number and the city code are also kept on the
						// DTO.
						shortLicenseNo = shortLicenseNo+"******";
						CityLicense city = CityLicense.getCityByLicense(shortLicenseNo);
						if(null != city){
							String cityName = city.getName();
							cityName = cityName.replaceAll("省", "");
							insurerDtoAdd.setCityName(cityName);
							insurerDtoAdd.setCityCode(city.getCode());
						}
						AtinInsurer insurer = ServiceUtil.getInsurerByCode(atinAgencySupportInsuc.getInsuCom());
						if(insurer != null){
						    BeanUtil.quickCopy(insurer, insurerDtoAdd);
						}
						insurerListDto.getInsurerList().add(insurerDtoAdd);
						if(null != insurer){
							insurerListDto.setAbbreviation(insurer.getAbbreviation());
						}
					}
				}
			}
			return insurerListDtoList;
		}
		return null;
	}

	/**
	 * Passes null as the mapper's only argument and returns its list as is.
	 */
	@Override
	public  List<AtinAgency> getAllAgency(){
	return agencyMapper.getAllAgency(null);
	}
}
