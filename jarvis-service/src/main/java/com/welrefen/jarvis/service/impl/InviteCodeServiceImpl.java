/*
 * Spring service for invite codes that can generate a batch of new six-character codes and hand
 * out one stored code at a time, with the generic operations coming from BaseServiceImpl through
 * getBaseMapper.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinInviteCode;
import com.welrefen.jarvis.mapper.AtinInviteCodeMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.InviteCodeService;
import com.welrefen.jarvis.util.GenerInviteCodeUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InviteCodeServiceImpl extends BaseServiceImpl<AtinInviteCode> implements InviteCodeService{

	@Autowired
	AtinInviteCodeMapper inviteCodeMapper;
	
	@Override
	public BaseMapper<AtinInviteCode> getBaseMapper() {
		return inviteCodeMapper;
	}

	@Override
	public int insertGeneration(Integer num) {
	  List<String> list = new ArrayList<String>();
	  // A null count means 1000; a count of zero or less skips the loop and returns 0.
	  if(num==null)num=1000;
	  while(list.size() < num){
	      String  genercode = GenerInviteCodeUtil.generateRandomStr(6);
	      // A code is kept only if it is new within this batch and the mapper counts no stored row
	      // with it; each kept code is inserted at once with status 1.
	      if(!list.contains(genercode)){
	    	 int  record= inviteCodeMapper.selectByCode(genercode);
	          if(record == 0){
	        	  AtinInviteCode inviteCode = new AtinInviteCode();
	        	  inviteCode.setCode(genercode);
	        	  inviteCode.setStatus(1);
	        	  inviteCodeMapper.insert(inviteCode);
	              list.add(genercode);
	          }
	      }
	  }
		return list.size();
	}

	/**
	 * Takes one code from the mapper and updates its status by id before returning it; null when
	 * no free code is left.
	 */
	@Override
	public AtinInviteCode findOneInvitCode() {
		AtinInviteCode atinInviteCode = inviteCodeMapper.findOneInvitCode();
		if(null != atinInviteCode){
			inviteCodeMapper.updateInvitCodeStatusById(atinInviteCode.getId());
		}
		return atinInviteCode;
	}

}
