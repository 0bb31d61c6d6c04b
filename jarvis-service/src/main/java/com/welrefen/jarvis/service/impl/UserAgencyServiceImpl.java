/*
 * Links users to agencies through AtinUserAgencyMapper. It inserts a user-agency pair, lists a
 * user's links, and finds one link by user and type.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinUserAgency;
import com.welrefen.jarvis.mapper.AtinUserAgencyMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.UserAgencyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserAgencyServiceImpl extends BaseServiceImpl<AtinUserAgency> implements UserAgencyService {

	@Autowired
	private AtinUserAgencyMapper mapper;
	
	@Override
	public BaseMapper<AtinUserAgency> getBaseMapper() {
		return mapper;
	}



	@Override
	public int insertUserAgency(int userId, int agencyId) {
		// Returns the mapper's int result unchanged.
		return mapper.insertUserAgency(userId, agencyId);
	}

	@Override
	public int getAgencyIdByUserId(int userId) {
		// Looks up the link with a null type. 0 stands for no link found, and a found link's
		// agencyId must be non-null to unbox into int.
		AtinUserAgency userAgency = mapper.findByUserType(userId,null);
		if (userAgency != null) {
			return userAgency.getAgencyId();
		}
		
		return 0;
	}

	@Override
	public List<AtinUserAgency> getUserAgencyListByUserId(int userId) {
		return mapper.getUserAgencyListByUserId(userId);
	}

	@Override
	public AtinUserAgency findByUserIdAndType(Integer userId, String type) {
		return mapper.findByUserType(userId,type);
	}
	

}
