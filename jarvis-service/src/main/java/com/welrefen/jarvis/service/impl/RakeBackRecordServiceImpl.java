/*
 * Builds rebate-record views for the inviter and invitee screens by reading AtinRakebackRecord
 * rows through rakebackRecordMapper and copying each into a RakebackRecordDto. The two inviter
 * queries fill invitee nicknames in two passes: they first collect user ids while copying the
 * records, then fetch all those users with one getUserListByUserIds call and match them by id.
 * findRecordListByUserId instead follows each record to its order, policy and insurer. It then
 * stamps every DTO with the requesting user's username and the nickname from that user's user-info
 * row. Inherited generic operations use the mapper returned by getBaseMapper.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.Tiny.util.BeanUtil;
import com.welrefen.jarvis.domain.model.AtinInsurer;
import com.welrefen.jarvis.domain.model.AtinOrder;
import com.welrefen.jarvis.domain.model.AtinPolicy;
import com.welrefen.jarvis.domain.model.AtinRakebackRecord;
import com.welrefen.jarvis.domain.model.AtinUser;
import com.welrefen.jarvis.domain.model.AtinUserInfo;
import com.welrefen.jarvis.dto.RakebackRecordDto;
import com.welrefen.jarvis.mapper.AtinOrderMapper;
import com.welrefen.jarvis.mapper.AtinPolicyMapper;
import com.welrefen.jarvis.mapper.AtinRakebackRecordMapper;
import com.welrefen.jarvis.mapper.AtinUserInfoMapper;
import com.welrefen.jarvis.mapper.AtinUserMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.RakeBackRecordService;
import com.welrefen.jarvis.service.common.ServiceUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 增加返佣记录表业务逻辑处理
 */
@Service
public class RakeBackRecordServiceImpl extends BaseServiceImpl<AtinRakebackRecord> implements RakeBackRecordService{
	
	/**
	 * Rebate record mapper, used by the queries below and handed to the inherited base service
	 * through getBaseMapper.
	 */
	@Autowired
	AtinRakebackRecordMapper rakebackRecordMapper;
	
	@Autowired
	private AtinUserMapper userMapper;
	
	@Autowired
	private AtinUserInfoMapper userInfoMapper;
	
	@Autowired
	private AtinOrderMapper orderMapper;
	
	@Autowired
	private AtinPolicyMapper policyMapper;

	@Override
	public BaseMapper<AtinRakebackRecord> getBaseMapper() {
		return rakebackRecordMapper;
	}

	/**
	 * 根据邀请者ID查询返佣记录表
	 * @param inviteUserId  邀请者Id
	 */
	public Page<RakebackRecordDto> findUserPageByInViteUserId(Integer inviteUserId,Integer pageNo,Integer pageSize) {
		// Paged version of the inviter query: the page number and size go to the mapper, and the
		// totals are copied back from the page it filled.
		Page<RakebackRecordDto> result = new Page<RakebackRecordDto>();
		List<RakebackRecordDto> dtos = new ArrayList<RakebackRecordDto>();
		// The mapper fills this page object in place: findRecordPageById receives it, and its
		// results and totals are read back afterwards.
		Page<AtinRakebackRecord> page = new Page<AtinRakebackRecord>(pageNo, pageSize);
		//查询返佣记录表
		rakebackRecordMapper.findRecordPageById(inviteUserId, page);
		result.setPageNo(pageNo);
		result.setPageSize(pageSize);
		result.setTotalRecord(page.getTotalRecord());
		result.setTotalPage(page.getTotalPage());
		//创建UserId的List集合，传递给mybatis查询Id列表
		List<Integer> userIdList = new ArrayList<Integer>();
		for(AtinRakebackRecord rakebackRecord : page.getResults()){
			RakebackRecordDto dto = new RakebackRecordDto();
			//bo 转 dto
			BeanUtils.copyProperties(rakebackRecord, dto);
			//设值  被邀请者下单时间
			Date date  = rakebackRecord.getCreateTime();
			if(null != date){
				// MEDIUM date style follows the JVM default locale, so the shown date text depends
				// on the server settings.
				String createTime= DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);  
				dto.setCreateOrderTime(createTime);
			}
			//设值 被邀请者昵称
			Integer id = rakebackRecord.getUserId();
			// Ids are collected for every record here, and the nickname pass below skips DTOs
			// whose userId is null.
			userIdList.add(id);
			dtos.add(dto);
		}
		// One batched lookup for every user on the page instead of one query per record.
		List<AtinUser> userList = userMapper.getUserListByUserIds(null, userIdList);
		//创建一个map集合，传递id列表代替掉userList查询
		Map idMap = new HashMap();
		for(AtinUser user :userList){
			idMap.put(user.getId(), user.getNickname());
		}
		// Each DTO's userId was set by copyProperties, so it equals the record's userId.
		for(RakebackRecordDto dto : dtos){
			Integer id = dto.getUserId();
			if(id != null){
				String nickName = (String) idMap.get(id);
				dto.setNickname(nickName);
			}
		}
		result.setResults(dtos);
		return result;
	}

	/**
	 * 根据邀请者ID查询被邀请者信息
	 * @param inviteUserId 邀请者Id
	 */
	public List<RakebackRecordDto> findUserInfoByInViteUserId(Integer inviteUserId) {
		// Same two-pass nickname fill as the paged query but over the full record list, with null
		// ids left out of the batch. When no id is collected the user lookup is skipped, so an
		// inviter with no records gets an empty list without any call to userMapper.
		List<RakebackRecordDto> dtos = new ArrayList<RakebackRecordDto>();
		//查询返佣记录表
		 List<AtinRakebackRecord> rakebackRecordList = rakebackRecordMapper.findRecordListById(inviteUserId);
		 List<Integer> userIdList = new ArrayList<Integer>();
			for(AtinRakebackRecord rakebackRecord : rakebackRecordList){
				RakebackRecordDto dto = new RakebackRecordDto();
				//bo 转 dto
				BeanUtils.copyProperties(rakebackRecord, dto);
				//设值  被邀请者下单时间
				Date date  = rakebackRecord.getCreateTime();
				if(null != date){
					String createTime= DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);  
					dto.setCreateOrderTime(createTime);
				}
				//设值 被邀请者昵称
				Integer id = rakebackRecord.getUserId();
				if(null != id){
					userIdList.add(id);
				}
			
				dtos.add(dto);
			}
			if(null != userIdList && userIdList.size()>0){
				Map idMap = new HashMap();
				List<AtinUser> userList = userMapper.getUserListByUserIds(null, userIdList);
				//创建一个map集合，传递id列表代替掉userList查询
				for(AtinUser user :userList){
					idMap.put(user.getId(), user.getNickname());
				}
				for(RakebackRecordDto dto : dtos){
					Integer id = dto.getUserId();
					if(id != null){
						String nickName = (String) idMap.get(id);
						dto.setNickname(nickName);
					}
				}
			}
		return dtos;
	}
	
	/**
	 * 查询我的返佣记录.
	 * @param userId
	 * @return
	 */
	@Override
	public List<RakebackRecordDto> findRecordListByUserId(Integer userId){
		  // Loads all of the user's records (second filter argument null), then the user and their
		  // user-info row by openid; both are dereferenced, so they must exist.
		  List<AtinRakebackRecord> rakebackRecordList = rakebackRecordMapper.findAtinRakebackRecordByUserId(userId, null);
		  AtinUser user = userMapper.selectByPrimaryKey(userId);
		  AtinUserInfo userInfo = userInfoMapper.findUserInfoByOpenId(user.getOpenid());
		  
		  List<RakebackRecordDto> rakebackRecordDtoList = new ArrayList<RakebackRecordDto>();
		  RakebackRecordDto rackBackRecordDto;
		  //遍历bo，拷贝出dto的数据
          for(AtinRakebackRecord atinRakebackRecord : rakebackRecordList){
        	  rackBackRecordDto = new RakebackRecordDto();
        	  
        	  //复制BO对象，复制相同属性的值
        	  BeanUtil.quickCopy(atinRakebackRecord, rackBackRecordDto);
        	  
      		  if(null!=atinRakebackRecord){
      			  //去订单表查询保险公司
      			  AtinOrder order = orderMapper.selectByPrimaryKey(atinRakebackRecord.getOrderId());
      			  Integer policyId = order.getPolicyId();
      			  AtinPolicy policy = policyMapper.selectByPrimaryKey(policyId);
	      		  String insuCom = policy.getInsuCom();
	      			
	      		  rackBackRecordDto.setInsuCom(insuCom);
	      		  //根据保险公司查询保险名称
	      		  AtinInsurer insurer = ServiceUtil.getInsurerByCode(insuCom);
	      		  // The insurer name stays unset when ServiceUtil knows no insurer for the code.
	      		  if(null != insurer){
	      			  rackBackRecordDto.setInsurerName(insurer.getAbbreviation());
	      		  }
      		  }
      		  
      		  // Nickname and username come from the requesting user, so they are the same on every
      		  // DTO.
      		  rackBackRecordDto.setNickname(userInfo.getNickname());
      		  
      		  rackBackRecordDto.setUsername(user.getUsername());
      		  rakebackRecordDtoList.add(rackBackRecordDto);
          }
		  return rakebackRecordDtoList;
	}
}
