/*
 * Lists users either one page at a time or by a nickname search, and returns each user as a
 * UserManagerDto carrying its rakeback summary. Both queries pass their users to toDtos, which
 * copies each user and then overlays the rakeback info rows fetched for those same ids.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinRakebackInfo;
import com.welrefen.jarvis.domain.model.AtinUser;
import com.welrefen.jarvis.dto.UserManagerDto;
import com.welrefen.jarvis.mapper.AtinRakebackInfoMapper;
import com.welrefen.jarvis.mapper.AtinRakebackRecordMapper;
import com.welrefen.jarvis.mapper.AtinUserMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.UserManagerService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserManagerServiceImpl extends BaseServiceImpl<AtinUser> implements UserManagerService {
	
	// 注入 dao 对象
	@Autowired
	AtinUserMapper userMapper;
	@Autowired
	AtinRakebackInfoMapper rakebackInfoMapper;
	@Autowired
	AtinRakebackRecordMapper rakebackRecordMapper;

	@Override
	public BaseMapper<AtinUser> getBaseMapper() {
		return userMapper;
	}

	/**
	 * 全部用户分页, 附返佣汇总
	 */
	@Override
	public Page<UserManagerDto> findUserInfo(Integer pageNo,Integer pageSize) {
		// The ids of every user are gathered first, so the count and the page query both run over
		// the full user list.
		List<Integer> userIds = new ArrayList<Integer>();
		for(AtinUser user : userMapper.findAll()){
			userIds.add(user.getId());
		}
		Page<UserManagerDto> page = new Page<UserManagerDto>(pageNo, pageSize);
		int total = userMapper.countByUserIds(userIds);
		page.setTotalRecord(total);
		// Ceiling division: 21 users at pageSize 10 give (21+9)/10 = 3 pages; page 3 then starts
		// at offset 20.
		page.setTotalPage((total + pageSize - 1) / pageSize);
		page.setResults(toDtos(userMapper.selectUserListByUserIds(userIds, (pageNo - 1) * pageSize, pageSize)));
		return page;
	}

	/**
	 * 按昵称模糊查询用户, 附返佣汇总
	 */
	@Override  
	public List<UserManagerDto> seachUserInfos(String nickName) {
		return toDtos(userMapper.obscureSelectByNickName(nickName));
	}

	private List<UserManagerDto> toDtos(List<AtinUser> users) {
		// Keyed by user id so info rows can be matched to users; the linked map keeps the mapper's
		// order, and a repeated id keeps only its last user.
		Map<Integer, UserManagerDto> dtos = new LinkedHashMap<Integer, UserManagerDto>();
		for(AtinUser user : users){
			UserManagerDto dto = new UserManagerDto();
			BeanUtils.copyProperties(user, dto);
			dtos.put(user.getId(), dto);
		}
		//返佣汇总, 保留用户id
		for(AtinRakebackInfo info : rakebackInfoMapper.findByUserIds(new ArrayList<Integer>(dtos.keySet()))){
			// Excluding "id" keeps the user's id; other same-named fields from the info row
			// replace those copied from the user, and a later info row for the same user wins.
			BeanUtils.copyProperties(info, dtos.get(info.getUserId()), "id");
		}
		return new ArrayList<UserManagerDto>(dtos.values());
	}
}
