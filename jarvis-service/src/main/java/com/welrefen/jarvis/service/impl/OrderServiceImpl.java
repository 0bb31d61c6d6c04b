/*
 * Manages insurance orders from quote to payment, reading and writing orders, policies, order
 * roles, pay logs, users and rakeback tables through mappers and calling remote services for
 * identity collection, underwriting, payment and pay-result notice. Read paths join orders with
 * their policy, order roles, coverages and cached insurer data into OrderDto or OrderInfoDto, and
 * the write paths reuse getOrderInfoDtoByOrderId to build their remote requests. Most state
 * changes also add an AtinOrderAction history row copied from the order. insureConfirm writes the
 * AtinRakebackRecord that cbsNotify later reads to credit the user's balance, the inviting
 * parent's balance and the per-user AtinRakebackInfo totals, so underwriting must succeed before
 * that callback arrives. rmNotify and cbsNotify return early when the order's pay status already
 * shows that step, so a repeated callback does not apply it twice.
 */
package com.welrefen.jarvis.service.impl;

import com.alibaba.fastjson.JSON;
import com.welrefen.Tiny.exception.CommonException;
import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.Tiny.util.BeanUtil;
import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.Tiny.util.JsonUtil;
import com.welrefen.jarvis.domain.model.AtinAllowanceRecord;
import com.welrefen.jarvis.domain.model.AtinCoverage;
import com.welrefen.jarvis.domain.model.AtinInsurer;
import com.welrefen.jarvis.domain.model.AtinOrder;
import com.welrefen.jarvis.domain.model.AtinOrderAction;
import com.welrefen.jarvis.domain.model.AtinOrderRoles;
import com.welrefen.jarvis.domain.model.AtinPayLog;
import com.welrefen.jarvis.domain.model.AtinPolicy;
import com.welrefen.jarvis.domain.model.AtinPolicyCoverage;
import com.welrefen.jarvis.domain.model.AtinQuotation;
import com.welrefen.jarvis.domain.model.AtinRakebackInfo;
import com.welrefen.jarvis.domain.model.AtinRakebackRateConfig;
import com.welrefen.jarvis.domain.model.AtinRakebackRecord;
import com.welrefen.jarvis.domain.model.AtinUser;
import com.welrefen.jarvis.dto.CbsNotifyDto;
import com.welrefen.jarvis.dto.OrderDto;
import com.welrefen.jarvis.dto.OrderInfoDto;
import com.welrefen.jarvis.dto.PolicyCoverageDto;
import com.welrefen.jarvis.dto.PolicyDto;
import com.welrefen.jarvis.dto.RmNotifyDto;
import com.welrefen.jarvis.mapper.AtinAllowanceRecordMapper;
import com.welrefen.jarvis.mapper.AtinOrderActionMapper;
import com.welrefen.jarvis.mapper.AtinOrderMapper;
import com.welrefen.jarvis.mapper.AtinOrderRolesMapper;
import com.welrefen.jarvis.mapper.AtinPayLogMapper;
import com.welrefen.jarvis.mapper.AtinPolicyCoverageMapper;
import com.welrefen.jarvis.mapper.AtinPolicyMapper;
import com.welrefen.jarvis.mapper.AtinQuotationMapper;
import com.welrefen.jarvis.mapper.AtinRakebackInfoMapper;
import com.welrefen.jarvis.mapper.AtinRakebackRateConfigMapper;
import com.welrefen.jarvis.mapper.AtinRakebackRecordMapper;
import com.welrefen.jarvis.mapper.AtinUserAgencyMapper;
import com.welrefen.jarvis.mapper.AtinUserMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.OrderService;
import com.welrefen.jarvis.service.common.ServiceUtil;
import com.welrefen.jarvis.service.constant.ChannelConstants;
import com.welrefen.jarvis.service.constant.ServiceConstants;
import com.welrefen.jarvis.service.wechat.MessageHelper;
import com.welrefen.zeus.api.IdentityCollectRService;
import com.welrefen.zeus.api.InsureConfirmRService;
import com.welrefen.zeus.api.LuobarPayRService;
import com.welrefen.zeus.api.NotifyPayResultRService;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectReqDto;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectResDto;
import com.welrefen.zeus.dto.insureConfirm.InsureConfirmReqDto;
import com.welrefen.zeus.dto.insureConfirm.InsureConfirmResDto;
import com.welrefen.zeus.dto.pay.LuoberPayReqDto;
import com.welrefen.zeus.dto.pay.LuoberPayResDto;
import com.welrefen.zeus.dto.pay.NotifyPayResultReqDto;
import com.welrefen.zeus.dto.pay.NotifyPayResultResDto;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderServiceImpl extends BaseServiceImpl<AtinOrder> implements
		OrderService {

	@Autowired
	private AtinOrderMapper orderMapper;

	@Autowired
	private AtinPolicyMapper policyMapper;

	@Autowired
	private AtinPolicyCoverageMapper policyCoverageMapper;

	@Autowired
	private AtinOrderRolesMapper orderRolesMapper;

	@Autowired
	private IdentityCollectRService identityCollectRService;

	@Autowired
	private InsureConfirmRService insureConfirmRService;

	@Autowired
	private LuobarPayRService luobarPayRService;

	@Autowired
	private AtinOrderActionMapper orderActionMapper;

	@Autowired
	private AtinPayLogMapper payLogMapper;

	@Autowired
	private AtinUserMapper userMapper;

	@Autowired
	private NotifyPayResultRService notifyPayResultRService;
    
	@Autowired
	private AtinUserAgencyMapper userAgencyMapper;
    
	@Autowired
	private AtinQuotationMapper quotationMapper;
	
	@Autowired
	private AtinRakebackRateConfigMapper atinRakebackRateConfigMapper;
	
	@Autowired
    private AtinRakebackRecordMapper atinRakebackRecordMapper;
	
	@Autowired
    private AtinRakebackInfoMapper atinRakebackInfoMapper;
	
	@Autowired
	private AtinAllowanceRecordMapper atinAllowanceRecordMapper;

	/**
	 * Base-class helpers such as getByID run against the order table through this mapper.
	 */
	@Override
	public BaseMapper<AtinOrder> getBaseMapper() {
		return orderMapper;
	}

	/**
	 * 根据订单列表组装orderDto
	 * @param orderList
	 * @return
	 */
	private List<OrderDto> findOrderDtoListByOrderList(List<AtinOrder> orderList) {
		// Avoids one query per order by collecting the policy ids and order-role ids first,
		// running one batch query for each, and joining the results through maps keyed by id. The
		// returned list keeps the input order.
		List<OrderDto> orderDtoList = new ArrayList<OrderDto>();
		List<Integer> policyIdList = new ArrayList<Integer>();
		List<Integer> orderRolesIdList = new ArrayList<Integer>();
		// A null input gives an empty list without touching the database.
		if (null==orderList) {
			return orderDtoList;
		}
		// 循环订单列表,取得映射值
		for (int i=0; i<orderList.size(); i++) {
			AtinOrder order = orderList.get(i);
			// 循环设置orderDto
			OrderDto orderDto = new OrderDto();
			BeanUtil.quickCopy(order, orderDto);
			// 把orderDto添加到集合中
			orderDtoList.add(orderDto);
			// 把订单关联的policyId拿出来准备
			Integer policyId = order.getPolicyId();
			// Orders without a policy id or order-role id are left out of the batch queries, and
			// their DTOs keep only the copied order fields.
			if (null!=policyId) {
				policyIdList.add(policyId);
			}
			// 把订单关联的订单角色Id拿出来准备
			Integer orderRolesId = order.getOrderRolesId();
			if (null!=orderRolesId) {
				orderRolesIdList.add(orderRolesId);
			}
		}
		
		// 批量查询订单角色
		List<AtinOrderRoles> orderRolesList = new ArrayList<AtinOrderRoles>();
		// Each batch query runs only when its id list is non-empty, so no query is issued with an
		// empty id list.
		if (orderRolesIdList.size()>0) {
			orderRolesList = orderRolesMapper.getOrderRolesListByIdList(orderRolesIdList);
		}
				
		// 批量查询保单
		List<AtinPolicy> policyList = new ArrayList<AtinPolicy>();
		if (policyIdList.size()>0) {
			policyList = policyMapper.getPolicyListByIdList(policyIdList);
		}
		
		// 通过保单id批量查询可选险数量
		List<Map<Integer, Object>> policyCountList = new ArrayList<Map<Integer, Object>>();
		if (policyIdList.size()>0) {
			// Each row is a map with the keys "policyId" and "count". The casts below assume an
			// Integer id and a Long count.
			policyCountList = policyCoverageMapper.getCountList(policyIdList);
		}
		
		// 包装订单角色map
		Map orderRolesMap = new HashMap<Integer,String>();
		for (AtinOrderRoles orderRoles : orderRolesList) {
			orderRolesMap.put(orderRoles.getId(), orderRoles.getInsuredName());
		}
		
		// 包装保单map
		Map policyMap = new HashMap<Integer,AtinPolicy>();
		for (AtinPolicy policy : policyList) {
			policyMap.put(policy.getId(), policy);
		}
		
		// 包装通过保单id批量查询可选险数量的map
		Map policyCoverageMap = new HashMap<Integer,Long>();
		for (Map<Integer, Object> map :policyCountList) {
			Integer policyMapId = (Integer)map.get("policyId");
			Long count = (Long)map.get("count");
			policyCoverageMap.put(policyMapId, count);
		}
				
		// 循环为orderDto设置属性
		for (OrderDto orderDto : orderDtoList) {
			// Display fields, including the formatted create time, insured name and coverage
			// count, are only filled when the order's policy was found.
			Object policyObject = policyMap.get(orderDto.getPolicyId());
			if (null != policyObject) {
				AtinPolicy policy = (AtinPolicy)policyObject;
				orderDto.setLicenseNo(policy.getLicenseNo());
				orderDto.setInsuCom(policy.getInsuCom());
				Date date =orderDto.getCreateTime();
				if (null!=date) {
					// Formats the date in the default locale's MEDIUM date style, with no time
					// part.
					String createTime = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date); 
					orderDto.setCreateOrderTime(createTime);
				}
				Integer policyId= policy.getId();
				Integer rolesId= orderDto.getOrderRolesId();
				Object insuredNameObject = orderRolesMap.get(rolesId);
				if (null != insuredNameObject) {
					String insuredName= (String)insuredNameObject;
					// A blank insured name is skipped and the DTO keeps whatever value was copied
					// from the order.
					if (CommonUtil.isNotEmpty(insuredName)) {
						orderDto.setInsuredName(insuredName);
					}
				}
				if (null != policyCoverageMap.get(policyId)) {
					Long count = (Long) policyCoverageMap.get(policyId);
					if (null != count ) {
						orderDto.setCoverageCount(count.intValue());
					}
				}
				
				// An unknown insurer code leaves the insurer name and image URL unset instead of
				// failing.
				AtinInsurer insurer = ServiceUtil.getInsurerByCode(policy.getInsuCom());
				if(null != insurer) {
					orderDto.setInsuComName(ServiceUtil.getInsurerByCode(policy.getInsuCom()).getAbbreviation());
					orderDto.setInsurerImgUrl(ServiceUtil.getInsurerByCode(policy.getInsuCom()).getImgUrl());
				}
			}
		}
		
		return orderDtoList;
	}

	@Override
	public List<OrderDto> findOrderDtoListByPayStatus(Integer userId,Integer payStatus) {
		//根据状态查询所有订单
		List<AtinOrder> orderList = orderMapper.findOrderListByStatus(userId,payStatus);
		//为首页页面显示生成orderDto
		return findOrderDtoListByOrderList(orderList);
	}

	/**
	 * Writes the history row before changing the status and returns the mapper's row count for the
	 * status change. The id must belong to an existing order, because the loaded order is used
	 * without a null check.
	 */
	@Override
	public int cancelOrder(Integer id) {
		AtinOrder orderInfoDto = getByID(id);
		AtinOrderAction orderAction = new AtinOrderAction();
		orderAction.setOrderId(orderInfoDto.getId());// 订单id
		BeanUtil.quickCopy(orderInfoDto, orderAction);
		// quickCopy copied the order's own id into the action. It is cleared so the insert gets a
		// new key and does not clash with the order id.
		orderAction.setId(null);// 自增
		orderAction.setCreateTime(new Date());// 创建时间
		orderAction.setActionUser("用户");
		orderAction.setActionContent("用户取消订单");
		orderActionMapper.insertSelective(orderAction);// 保存历史
		return orderMapper.changeOrderStatus(AtinOrder.ORDER_STATUS_CANCEL, id);
	}

	@Override
	public Integer findCountByPayStatus(Integer userId,Integer payStatus) {
		return orderMapper.getCountByStatus(userId,payStatus);
	}

	// 订单=保单+被保人信息
    // orderDto是订单和保单合在一起做成dto.

	@Override
	public OrderInfoDto getOrderInfoDtoByOrderId(Integer orderId) {
		return getOrderInfoDtoByOrder(orderId);
	}
	
	/**
	 * Returns an empty DTO when no order has this id. Otherwise the order must have a policy with
	 * a known insurer code, and every coverage code must resolve, because those lookups are used
	 * without null checks.
	 */
	public OrderInfoDto getOrderInfoDtoByOrder(Integer orderId){
		OrderInfoDto orderInfoDto = new OrderInfoDto();
		AtinOrder lbOrder = orderMapper.selectByPrimaryKey(orderId);
		if (null == lbOrder) {
			return orderInfoDto;
		}
		//拷贝订单对象
		BeanUtil.quickCopy(lbOrder,orderInfoDto);
		// sumAmount is set again after the bulk copy.
		orderInfoDto.setSumAmount(lbOrder.getSumAmount());
		// Stores how long is left until the end of today as an "hour"/"min" map.
		orderInfoDto.setExpireTime(this.calcExpireTime(lbOrder));
		//获取保单信息
		AtinPolicy policy = policyMapper.selectByPrimaryKey(lbOrder.getPolicyId());
		PolicyDto policyDto = new PolicyDto();
		BeanUtil.quickCopy(policy, policyDto);
		//获取保险公司信息
		policyDto.setInsuComName(ServiceUtil.getInsurerByCode(policy.getInsuCom()).getAbbreviation());
		//获取可选险
		List<PolicyCoverageDto> policyCoverageDtoList = new ArrayList<PolicyCoverageDto>();
		// Each coverage row gets its display name and assortment from the cached coverage table.
		// The list is sorted further down, after the DTO already holds it.
		List<AtinPolicyCoverage> policyCoverageList = policyCoverageMapper.getCoverageList(policy.getId());
		for (AtinPolicyCoverage policyCoverage : policyCoverageList) {
			PolicyCoverageDto policyCoverageDto = new PolicyCoverageDto();
			BeanUtil.quickCopy(policyCoverage, policyCoverageDto);
			//获取可选险名称
			AtinCoverage coverage = ServiceUtil.getCoverageByCode(policyCoverage.getCoverageCode());
			policyCoverageDto.setName(coverage.getName());
			policyCoverageDto.setAssortment(coverage.getAssortment());
			policyCoverageDtoList.add(policyCoverageDto);
		}
		policyDto.setCoverageList(policyCoverageDtoList);
		orderInfoDto.setPolicyDto(policyDto);
		//获取订单角色信息
		AtinOrderRoles orderRoles = orderRolesMapper.selectByPrimaryKey(lbOrder.getOrderRolesId());
		orderInfoDto.setOrderRoles(orderRoles);
		//排序
		Collections.sort(policyDto.getCoverageList());
		
		// The user attached to the DTO is the policy's agent, not the order's owner.
		AtinUser user = userMapper.selectByPrimaryKey(policy.getAgentId());
		orderInfoDto.setUser(user);
		
		Integer quotationId = policy.getQuotationId();
		AtinQuotation quotation = null;
		// A quotation id of 0 is treated like null, and no query is made.
		if(quotationId != null && quotationId != 0) {
			quotation = quotationMapper.selectByPrimaryKey(quotationId);
		}
	
		// isElcInvoice stays an empty string when there is no quotation.
		String isElcInvoice = "";
		if(quotation != null) {
			isElcInvoice = quotation.getIsElcInvoice();
		}
		orderInfoDto.setIsElcInvoice(isElcInvoice);
		
		//商业险返点
		AtinRakebackRateConfig atinRakebackRateConfig = atinRakebackRateConfigMapper.selectRateConfigByIsAccess(1);
		orderInfoDto.setRate(atinRakebackRateConfig.getVciRate());
		
		return orderInfoDto;
	}

	@Override
	public OrderInfoDto getOrderInfoDtoByOrderId(Integer orderId, Integer parentId) {
		OrderInfoDto orderInfoDto = getOrderInfoDtoByOrder(orderId);
		
		//根据上级用户的邀请码判断是否为种子用户
		AtinUser parentUser = userMapper.selectByPrimaryKey(parentId);
		// The parent counts as a seed user when their invitation code contains "ZHLH". cbsNotify
		// uses the same test.
		if(parentUser.getInvitCode().indexOf("ZHLH") > -1) {
			//是种子用户
			orderInfoDto.setIsSeedUser(AtinUser.IS_SEED_USER_YES);
		} else {
			//不是种子用户
			orderInfoDto.setIsSeedUser(AtinUser.IS_SEED_USER_NO);
		}
		
		return orderInfoDto;
	}
	/**
	 * Works out the time left until 23:59:59 today, truncated to whole hours and the leftover
	 * minutes. For example, at 20:30:00 the gap is 12599 seconds, which gives hour 12599/3600 = 3
	 * and min (12599/60) % 60 = 29. Milliseconds are not reset, so the current millisecond carries
	 * over into the end time.
	 */
	private Map calcExpireTime(AtinOrder order) {
		Calendar rightNow = Calendar.getInstance();
		rightNow.set(Calendar.HOUR_OF_DAY, 23);
		rightNow.set(Calendar.MINUTE, 59);
		rightNow.set(Calendar.SECOND, 59);
		long expireTime = rightNow.getTime().getTime();

		long h = (expireTime - (new Date().getTime())) / (1000 * 60 * 60);
		long m = ((expireTime - (new Date().getTime())) / (1000 * 60)) % 60;

		Map map = new HashMap();
		map.put("hour", h);
		map.put("min", m);
		return map;
	}

	/**
	 * Returns the policy's inner policy number from the underwriting response, or an empty string
	 * when the order is already in submit-success status. On a failed underwriting it records a
	 * failure history row and throws. On success it updates the policy, moves the order to
	 * submit-success and inserts the rakeback record that cbsNotify reads later.
	 */
	@Override
	public String insureConfirm(Integer orderId, String code) {
		OrderInfoDto orderInfoDto = this.getOrderInfoDtoByOrderId(orderId);
		//已经请求过接口,不要再请求 
		if(  orderInfoDto.getOrderStatus() != null && orderInfoDto.getOrderStatus() == AtinOrder.ORDER_STATUS_SUBMIT_SUCCESS) {
			return "";
		}
		
		// Fills the request from the policy fields, its query number as the quote number and the
		// mailing details on the order roles.
		InsureConfirmReqDto insureConfirmReqDto = getInsureConfirmReqDtoByOrderInfo(orderInfoDto);
		insureConfirmReqDto.setVerificationCode(code);
		insureConfirmReqDto.setCityCode(ServiceUtil.getCityCodeByLicenseNo(orderInfoDto.getPolicyDto().getLicenseNo()));// 城市编码(必填)
		insureConfirmReqDto.setInsuCom(orderInfoDto.getPolicyDto().getInsuCom());// 保险公司编码(必填)
		insureConfirmReqDto.setPartner(ChannelConstants.PARTNER);
		insureConfirmReqDto.setChannel(ChannelConstants.CHANNEL);// 渠道号(必填)
        insureConfirmReqDto.setOrigin(ChannelConstants.CHANNEL);
		InsureConfirmResDto insureConfirmResDto = insureConfirmRService.insureConfirm(insureConfirmReqDto);
		
		AtinOrderAction orderAction = new AtinOrderAction();
		orderAction.setOrderId(orderInfoDto.getId());// 订单id
		BeanUtil.quickCopy(orderInfoDto, orderAction);
		orderAction.setId(null);// 自增
		orderAction.setCreateTime(new Date());// 创建时间
		orderAction.setActionUser("系统");
		
		// A non-zero errCode means failure. The failure history row, with the error message as its
		// note, is inserted before the exception is thrown.
		if(insureConfirmResDto.getErrCode() !=0 ){//请求错误
			orderAction.setActionContent("核保失败");
			orderAction.setActionNote(insureConfirmResDto.getErrMsg());
			orderActionMapper.insertSelective(orderAction);// 保存历史
			throw new CommonException(insureConfirmResDto.getErrCode(),insureConfirmResDto.getErrMsg());
		}
		
		orderAction.setActionContent("核保成功");
		orderActionMapper.insertSelective(orderAction);// 保存历史
		
		//保存核保返回的数据保单
		AtinPolicy policy = new AtinPolicy();
		policy.setId(orderInfoDto.getPolicyDto().getId());
		policy.setModifyTime(new Date());
		BeanUtil.quickCopy(insureConfirmResDto, policy);
		policyMapper.updateByPrimaryKeySelective(policy);
		
		orderMapper.changeOrderStatus(AtinOrder.ORDER_STATUS_SUBMIT_SUCCESS, orderId);
        //核保成功后记录返点信息 
		
		AtinRakebackRecord atinRakebackRecord = new AtinRakebackRecord();
		atinRakebackRecord.setUserId(orderInfoDto.getUserId());
		// The order's user must exist, because its parent id is read without a check.
		AtinUser user = userMapper.selectByPrimaryKey(orderInfoDto.getUserId());
		atinRakebackRecord.setParentId(user.getParentId());
		atinRakebackRecord.setOrderId(orderInfoDto.getId());
		atinRakebackRecord.setPremium(orderInfoDto.getAgencyPremium());
		atinRakebackRecord.setVciScale(orderInfoDto.getAgentDiscount());
		PolicyDto policyDto = orderInfoDto.getPolicyDto();
		atinRakebackRecord.setTciScale(policyDto.getTciAgentDiscount());
		atinRakebackRecord.setAgencyRate(orderInfoDto.getAgencyDiscount());
		
		BigDecimal rekebackAmount = orderInfoDto.getAgencyPremium().subtract(orderInfoDto.getNetFeePremium());
		atinRakebackRecord.setReckbackAward(rekebackAmount);
		
		AtinRakebackRateConfig atinRakebackRateConfig = atinRakebackRateConfigMapper.selectRateConfigByIsAccess(1);
		BigDecimal parentRakeBackAmount = policyDto.getVciPremium().multiply(atinRakebackRateConfig.getVciRate());
		parentRakeBackAmount = parentRakeBackAmount.add(policyDto.getTciPremium().multiply(atinRakebackRateConfig.getTciRate()));
		atinRakebackRecord.setParentRakebackAmount(parentRakeBackAmount);
		atinRakebackRecord.setParentRakebackVciRate(atinRakebackRateConfig.getVciRate());
		atinRakebackRecord.setParentRakebackTciRate(atinRakebackRateConfig.getTciRate());
		
		atinRakebackRecordMapper.insertSelective(atinRakebackRecord);
        
		// This value comes from the underwriting response copied into the policy above.
		return policy.getInnerPlcyNo();
	}

	@Override
	public void identityCollect(Integer orderId, String phone) {
		OrderInfoDto orderInfoDto = this.getOrderInfoDtoByOrderId(orderId);
		//identityCollectReqDto属性注入 
		IdentityCollectReqDto  identityCollectReqDto = getIdentityCollectReqDtoByOrderInfo(orderInfoDto);
		identityCollectReqDto.setMobile(phone);// 手机号
		identityCollectReqDto.setOrigin(ChannelConstants.CHANNEL);
		identityCollectReqDto.setPartner(ChannelConstants.PARTNER);
		//请求落伯 
		IdentityCollectResDto identityCollectResDto = identityCollectRService.identityCollect(identityCollectReqDto);
		AtinOrderAction orderAction = new AtinOrderAction();
		orderAction.setOrderId(orderInfoDto.getId());// 订单id
		BeanUtil.quickCopy(orderInfoDto, orderAction);
		orderAction.setId(null);// 自增
		orderAction.setCreateTime(new Date());// 创建时间
		orderAction.setActionUser("系统");
		if(identityCollectResDto.getErrCode() !=0 ){//请求错误
			orderAction.setActionContent("身份采集失败");
			orderAction.setActionNote(identityCollectResDto.getErrMsg());
			orderActionMapper.insertSelective(orderAction);// 保存历史
			throw new CommonException(identityCollectResDto.getErrCode(),identityCollectResDto.getErrMsg());
		}
		orderAction.setActionContent("身份采集成功");
		orderActionMapper.insertSelective(orderAction);// 保存历史
				
	}

	@Override
	public LuoberPayResDto orderPay(Integer orderId,String tradeType,String ip) {
		OrderInfoDto orderInfoDto = this.getOrderInfoDtoByOrderId(orderId);
		log.info("订单详情 orderInfoDto {}",JSON.toJSONString(orderInfoDto));
		//已付款不要再请求 
		if (orderInfoDto.getPayStatus() != null && AtinOrder.PAY_STATUS_PAID == orderInfoDto.getPayStatus()) {
			throw new CommonException("该订单已付款");
		}
		//未核保通过的不要请求 
		if (orderInfoDto.getOrderStatus() != null && AtinOrder.ORDER_STATUS_SUBMIT == orderInfoDto.getOrderStatus()) {
			throw new CommonException("核保未通过或未核保,请重新询价");
		}
		LuoberPayReqDto luoberPayReqDto = getLuoberPayReqDtoByOrderInfo(orderInfoDto);
		luoberPayReqDto.setTradeType(tradeType);
        luoberPayReqDto.setPartner(ChannelConstants.PARTNER);
		luoberPayReqDto.setOrigin(ChannelConstants.CHANNEL);
		// The city code is read from the policy's stored field. insureConfirm and identityCollect
		// instead derive it from the license number.
		luoberPayReqDto.setCityCode(orderInfoDto.getPolicyDto().getCityCode());// 保单身上冗余了cityCode
		String paramInfo = JSON.toJSONString(luoberPayReqDto);
		log.info("支付请求对象 luoberPayReqDto {}", paramInfo);
		LuoberPayResDto luoberPayResDto = luobarPayRService.luoberPay(luoberPayReqDto);

		if(luoberPayResDto.getErrCode() !=0 ){//请求错误
			throw new CommonException(luoberPayResDto.getErrCode(),luoberPayResDto.getErrMsg());
		}
		return luoberPayResDto;
	}

	@Override
	public AtinOrder rmNotify(RmNotifyDto rmNotify) {
		Date now = new Date();
		//通过InnerPlcyNo获取Policy对象
		AtinPolicy policy = policyMapper.getPolicyByInnerPlcyNo(rmNotify.getInnerPlcyNo());
		//通过policyId获取Order对象
		AtinOrder lbOrder = orderMapper.getOrderByPolicyId(policy.getId());
		
		if(lbOrder.getPayStatus().intValue() == AtinOrder.PAY_STATUS_PAID.intValue()){//已付款,不重复处理
			return lbOrder;
		}

		AtinPayLog  payLog = payLogMapper.getByOrderId(lbOrder.getId());
		// Callback fields are copied onto the existing pay log first, so the paid flag and pay
		// time set after it win. The order must already have a pay log.
		BeanUtil.quickCopy(rmNotify, payLog);
		payLog.setIsPaid(1);//已支付
		payLog.setPayTime(now);
		payLogMapper.updateByPrimaryKeySelective(payLog);
		
		lbOrder.setPayStatus(AtinOrder.PAY_STATUS_PAID);
		lbOrder.setOrderStatus(AtinOrder.ORDER_STATUS_USER_PAID);
		orderMapper.updateByPrimaryKeySelective(lbOrder);

		AtinOrderAction orderAction = new AtinOrderAction();
		orderAction.setOrderId(lbOrder.getId());// 订单id
		BeanUtil.quickCopy(lbOrder, orderAction);
		orderAction.setId(null);// 自增
		orderAction.setCreateTime(now);// 创建时间
		orderAction.setActionUser("系统");
		orderAction.setActionContent("付款成功");
		orderActionMapper.insertSelective(orderAction);// 保存历史
		
		//发用户付款成功通知
		AtinUser user = userMapper.selectByPrimaryKey(lbOrder.getUserId());
		String insurerName = ServiceUtil.getInsurerByCode(policy.getInsuCom()).getAbbreviation();
		AtinOrderRoles orderRoles = orderRolesMapper.selectByPrimaryKey(lbOrder.getOrderRolesId());
		// The message needs the user's openid and nickname, the insurer abbreviation, the
		// applicant name, the premium and the order's id, serial number and city code.
		MessageHelper.notifyPaySuccess(user.getOpenid(), user.getNickname(), insurerName, orderRoles.getApplicantName(), lbOrder.getAgencyPremium(),
				lbOrder.getId(),lbOrder.getOrderSn(),policy.getCityCode());
		

		return lbOrder;
	}

	@Override
	public void cbsNotify(CbsNotifyDto cbsNotify) {
		Date now = new Date();

		AtinPolicy policy = policyMapper.getPolicyByInnerPlcyNo(cbsNotify.getInnerPlcyNo());
		AtinOrder lbOrder = orderMapper.getOrderByPolicyId(policy.getId());
		
		if (lbOrder.getPayStatus().intValue() == AtinOrder.PAY_STATUS_PAY_INSURE) {//已向保险公司付款,不重复处理
			return;
		}
		BeanUtil.quickCopy(cbsNotify, policy);
		policy.setModifyTime(now);
		policyMapper.updateByPrimaryKeySelective(policy);
		lbOrder.setPayStatus(AtinOrder.PAY_STATUS_PAY_INSURE);
		lbOrder.setOrderStatus(AtinOrder.ORDER_STATUS_LUOBO_PAID);
		orderMapper.updateByPrimaryKeySelective(lbOrder);
		Integer userId = lbOrder.getUserId();
		AtinUser user = userMapper.selectByPrimaryKey(userId);
		AtinUser parentUser = userMapper.selectByPrimaryKey(user.getParentId());
		//查询订单返点数据
		AtinRakebackRecord atinRakebackRecord = atinRakebackRecordMapper.getRecordByOrderId(lbOrder.getId());
		AtinRakebackInfo atinRakebackInfo = atinRakebackInfoMapper.findByUserId(userId);//通过用户id获取对应的返点信息
		
		// On a user's first settled order, the info row starts at one order, with this order's
		// award and sum amount, and a parent total of zero. The helper below may then add this
		// order's parent amount.
		if(atinRakebackInfo == null) {
			atinRakebackInfo = new AtinRakebackInfo();
			atinRakebackInfo.setUserId(userId);//用户id
			atinRakebackInfo.setOrderTotalNum(1);//累计订单数
			atinRakebackInfo.setAwardAmount(atinRakebackRecord.getReckbackAward());
			atinRakebackInfo.setOrderTotalAmount(lbOrder.getSumAmount());//累计订单
			atinRakebackInfo.setParentRakebackAmount(BigDecimal.ZERO);
			
			// With no parent, or a parent whose invitation code contains "ZHLH", only the user's
			// balance is credited. Otherwise the parent is credited too and an allowance record is
			// written.
			if(null == parentUser || parentUser.getInvitCode().indexOf("ZHLH") > -1) {
				//没有邀约人情况
				sumUserBanlanceAmount(user, atinRakebackRecord);
			} else {
				//有邀约人情况
				sumRakeAndAllowanceAndUserBanlanceAmount(user, atinRakebackRecord, atinRakebackInfo,lbOrder);
			}

			atinRakebackInfoMapper.insertSelective(atinRakebackInfo);
		} else {
			// Later orders add one to the order count and add this order's award and sum amount to
			// the running totals. The existing totals must be non-null.
			atinRakebackInfo.setOrderTotalNum(atinRakebackInfo.getOrderTotalNum() + 1);
			atinRakebackInfo.setAwardAmount(atinRakebackInfo.getAwardAmount().add(atinRakebackRecord.getReckbackAward()));
			atinRakebackInfo.setOrderTotalAmount(atinRakebackInfo.getOrderTotalAmount().add(lbOrder.getSumAmount()));
			 
			if(null == parentUser || parentUser.getInvitCode().indexOf("ZHLH") > -1) {
				//没有邀约人情况
				sumUserBanlanceAmount(user, atinRakebackRecord);
			} else {
				//有邀约人情况
				sumRakeAndAllowanceAndUserBanlanceAmount(user, atinRakebackRecord, atinRakebackInfo,lbOrder);
			}
			atinRakebackInfoMapper.updateByPrimaryKeySelective(atinRakebackInfo);
		}
		// The helpers change the user's balance only in memory. This single update saves it for
		// both branches, while the parent is saved inside the helper.
		userMapper.updateByPrimaryKeySelective(user);
		
		AtinOrderAction orderAction = new AtinOrderAction();
		orderAction.setOrderId(lbOrder.getId());// 订单id
		BeanUtil.quickCopy(lbOrder, orderAction);
		orderAction.setId(null);// 自增
		orderAction.setCreateTime(now);// 创建时间
		orderAction.setActionUser("系统");
		orderAction.setActionContent("向保险公司付款成功");
		orderActionMapper.insertSelective(orderAction);// 保存历史
	}

	//种子用户增加可用余额
	public void sumUserBanlanceAmount(AtinUser user,AtinRakebackRecord  atinRakebackRecord) {
		//可用余额
		BigDecimal useAmountBalance = user.getAmountBalance();
		useAmountBalance = useAmountBalance.add(atinRakebackRecord.getReckbackAward());
		user.setAmountBalance(useAmountBalance);
	}
	
	//fcc用户余额操作 fch 补贴操作
	public void sumRakeAndAllowanceAndUserBanlanceAmount(AtinUser user,AtinRakebackRecord atinRakebackRecord,AtinRakebackInfo atinRakebackInfo,AtinOrder lbOrder) {
		//获取上级
		AtinUser parentUser = userMapper.selectByPrimaryKey(user.getParentId());
				//可用余额
		   BigDecimal useAmountBalance = user.getAmountBalance();
		   useAmountBalance = useAmountBalance.add(atinRakebackRecord.getReckbackAward());   
		   user.setAmountBalance(useAmountBalance);
				
				//				可用余额+父级返点金额
		     BigDecimal parentAmountBalance = parentUser.getAmountBalance();
		     parentAmountBalance = parentAmountBalance.add(atinRakebackRecord.getParentRakebackAmount());
			 parentUser.setAmountBalance(parentAmountBalance);
			 userMapper.updateByPrimaryKeySelective(parentUser);
				//累计代理人返点
			BigDecimal parentRakeBackAmount = atinRakebackInfo.getParentRakebackAmount();
			parentRakeBackAmount =parentRakeBackAmount.add(atinRakebackRecord.getParentRakebackAmount());
			atinRakebackInfo.setParentRakebackAmount(parentRakeBackAmount);
				
			AtinAllowanceRecord atinAllowanceRecord = new AtinAllowanceRecord();
			atinAllowanceRecord.setUserId(parentUser.getId());
			atinAllowanceRecord.setChildId(user.getId());
			atinAllowanceRecord.setPlatTciScale(atinRakebackRecord.getParentRakebackTciRate());
			atinAllowanceRecord.setPlatVciScale(atinRakebackRecord.getParentRakebackVciRate());
			atinAllowanceRecord.setOrderId(lbOrder.getId());
			atinAllowanceRecord.setAllowanceAmount(atinRakebackRecord.getParentRakebackAmount());
			atinAllowanceRecord.setCreateTime(new Date());
				
			atinAllowanceRecordMapper.insertSelective(atinAllowanceRecord);
	}

	// 属性填充 订单被保人数据填充到核保接口参数
	private InsureConfirmReqDto getInsureConfirmReqDtoByOrderInfo(OrderInfoDto orderInfoDto) {
		InsureConfirmReqDto insureConfirmReqDto = new InsureConfirmReqDto();
		PolicyDto policy = orderInfoDto.getPolicyDto();
		BeanUtil.quickCopy(policy, insureConfirmReqDto);
		insureConfirmReqDto.setQuoteNo(policy.getQueryNo());
		//邮寄投保单
        insureConfirmReqDto.setPostName(orderInfoDto.getOrderRoles().getPostContact());
        insureConfirmReqDto.setPostAddr(orderInfoDto.getOrderRoles().getPostAddress());
        insureConfirmReqDto.setPostMobile(orderInfoDto.getOrderRoles().getPostMobile());
		return insureConfirmReqDto;
	}

	 

	// 属性填充 订单数据填充到身份采集接口参数
	private IdentityCollectReqDto getIdentityCollectReqDtoByOrderInfo(OrderInfoDto orderInfoDto) {
		IdentityCollectReqDto identityCollectReqDto = new IdentityCollectReqDto();
		PolicyDto policy = orderInfoDto.getPolicyDto();
		BeanUtil.quickCopy(policy, identityCollectReqDto);
		identityCollectReqDto.setQuoteNo(policy.getQueryNo());
		// 保险公司编码(必填)
		identityCollectReqDto.setInsuCom(orderInfoDto.getPolicyDto().getInsuCom());
		// 城市编码(必填)
		identityCollectReqDto.setCityCode(ServiceUtil.getCityCodeByLicenseNo(orderInfoDto.getPolicyDto().getLicenseNo()));
		
		return identityCollectReqDto;
	}

	// 属性填充 订单数据填充到支付接口参数
	private LuoberPayReqDto getLuoberPayReqDtoByOrderInfo(OrderInfoDto orderInfoDto) {
		LuoberPayReqDto luoberPayReqDto = new LuoberPayReqDto();
		AtinOrderRoles orderRoles = orderInfoDto.getOrderRoles();
		PolicyDto policyDto = orderInfoDto.getPolicyDto();

		// 渠道号(必填)
		luoberPayReqDto.setChannel(ChannelConstants.CHANNEL);
		// 保险公司编码(必填)
		luoberPayReqDto.setInsuCom(policyDto.getInsuCom());

		// 内部保单号(必填)
		luoberPayReqDto.setInnerPlcyNo(policyDto.getInnerPlcyNo());
		// 支付机构编码(必填)
		luoberPayReqDto.setChargeComCode("WX");
		
		// 微信公众号支付,用户的openId
		luoberPayReqDto.setOpenId(orderInfoDto.getOrderRoles().getOpenid());
		//金额
        luoberPayReqDto.setAmount(1);
		return luoberPayReqDto;
	}

	/**
	 * Finds policies whose start date falls between today's morning and night bounds from
	 * ServiceUtil. It then takes their orders that are still in submit or submit-success status
	 * and closes them through the batch cancel below.
	 */
	@Override
	public void cancelTodayOrder() {
		// 根据当天查询所有保单,获得id
		List<AtinPolicy> todayPolicy = policyMapper.getPolicyListByStartDate(ServiceUtil.getTimesmorning(), ServiceUtil.getTimesnight());
		List<Integer> policyIdList = new ArrayList<>();
		for (AtinPolicy policy : todayPolicy) {
			policyIdList.add(policy.getId());
		}
		// 如果当天没有保单,直接结束方法
		if (CommonUtil.isEmpty(policyIdList)) {
			return;
		}
		// 根据保单id查出订单
		List<AtinOrder> orderList = orderMapper.getOrderListByPolicyIdList(policyIdList);
		List<AtinOrder> result = new ArrayList<>();
		// 取出已提交和已核保成功的订单
		for (AtinOrder order : orderList) {
			if (order.getOrderStatus().intValue() != AtinOrder.ORDER_STATUS_SUBMIT.intValue()
					&& order.getOrderStatus().intValue() != AtinOrder.ORDER_STATUS_SUBMIT_SUCCESS.intValue()) {
				continue;
			}
			result.add(order);
		}
		// 执行取消订单方法
		cancelOrder(result);
	}

	/**
	 * Closes the orders that the mapper selects as created before a point 23 hours before now.
	 */
	@Override
	public void cancelTimeOutOrder() {
		Calendar rightNow = Calendar.getInstance();
		rightNow.add( Calendar.HOUR_OF_DAY, -23);
		List<AtinOrder> orderList = orderMapper.getCancelOrderListBeforeTime(rightNow.getTime());
		cancelOrder(orderList);
	}
	
	/**
	 * Batch cancel used by both scheduled paths. It records a history row per order with the
	 * timeout status and the content "超时关闭订单", then sets every listed order to timeout in one
	 * update. An empty list writes nothing.
	 */
	private void cancelOrder(List<AtinOrder> orderList) {
		List<Integer> orderIdList = new ArrayList<Integer>();
		List<AtinOrderAction> orderActionList = new ArrayList<AtinOrderAction>();
		Date now = new Date();
		for (AtinOrder order : orderList) {
			orderIdList.add(order.getId());
			// 创建订单历史
			AtinOrderAction orderAction = new AtinOrderAction();
			orderAction.setOrderId(order.getId());// 订单id
			BeanUtil.quickCopy(order, orderAction);
			orderAction.setId(null);// 自增
			// The history row stores the new timeout status instead of the order's old status
			// copied above.
			orderAction.setOrderStatus(AtinOrder.ORDER_STATUS_TIMEOUT);// 设置新状态
			orderAction.setCreateTime(now);// 创建时间
			orderAction.setActionUser("系统");
			orderAction.setActionContent("超时关闭订单");
			orderAction.setActionNote("");
			orderActionList.add(orderAction);
		}
		// 没有待取消订单,直接结束业务
		if (CommonUtil.isEmpty(orderIdList)) {
			return;
		}
		orderActionMapper.batchInsert(orderActionList);// 保存历史
		orderMapper.changeOrderStatusByOrderIdList(orderIdList, AtinOrder.ORDER_STATUS_TIMEOUT);
	}

	// 根据openid获取订单角色信息
    @Override
	public AtinOrderRoles getOrderRolesByOpenId(String openId){
    	return orderRolesMapper.selectUserOrderByOpenId(openId);
    }

	@Override
	public String getIdentityCollectPhoneByOrderId(Integer orderId) {
		//获取订单数据
		AtinOrder order = orderMapper.selectByPrimaryKey(orderId);
		//获取订单角色数据
		AtinOrderRoles orderRoles = orderRolesMapper.selectByPrimaryKey(order.getOrderRolesId());
		
		return orderRoles == null ? "" : orderRoles.getApplicantMobile();
	}

	/**
	 * 根据支付状态分页查询订单
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @param payStatus
	 * @param orderType
	 * @param agencyId
	 * @return
	 */
	@Override
	public Page<OrderDto> getOrderDtoListByPayStatus(Integer pageNo, Integer pageSize,Integer payStatus,Integer orderType,Integer agencyId) {
		  Integer totalOrder=0;
		  Page<OrderDto> result = new Page<>();
		  List<OrderDto> orderDtos = new ArrayList<>();
		  totalOrder = orderMapper.getTotalOrderNum(orderType, payStatus,agencyId);
		  List<AtinOrder> list = orderMapper.getCurrentOrderList(orderType, payStatus, (pageNo-1)*pageSize, pageSize,agencyId);
		  for(AtinOrder order : list) {
			  OrderDto dto = new OrderDto();
			  BeanUtil.quickCopy(order, dto);
			  // One policy query per order on the page. When a policy is found, its insurer code
			  // must resolve, because the result is used without a null check.
			  AtinPolicy policy = policyMapper.selectByPrimaryKey(order.getPolicyId());
			  if(null!=policy){
				  AtinInsurer insurer = ServiceUtil.getInsurerByCode(policy.getInsuCom());
                  dto.setInsuComName(insurer.getAbbreviation());
                  dto.setLicenseNo(policy.getLicenseNo());
			  }
			  orderDtos.add(dto);
		  }
		  result.setPageNo(pageNo);
		  result.setPageSize(pageSize);
		  result.setTotalRecord(totalOrder);
		  result.setTotalPage(totalOrder % pageSize == 0 ? totalOrder / pageSize : totalOrder / pageSize + 1);
		  result.setResults(orderDtos);
		 
		return result;
	}

	/**
	 * 根据车牌号查询
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @param licenseNo
	 * @param orderType
	 * @param agencyId
	 * @return
	 */

	@Override
	public Page<OrderDto> getOrderDtoListByLicenseNo(Integer pageNo, Integer pageSize, String licenseNo,Integer orderType,Integer agencyId) {

		// First collects the ids of policies matching the license number, order type and agency.
		// It then counts and pages the orders that belong to those policies.
		Integer totalNum = new Integer(0);
		List<OrderDto> list = new ArrayList<>();
		// 根据车牌号查询保单
		List<AtinPolicy> policyList = policyMapper.CountSelectByLicenseNo(licenseNo,orderType,agencyId);
		// 用来存放保单ID
		List<Integer> policyIds = new ArrayList<>();
		for (AtinPolicy policy : policyList) {
			policyIds.add(policy.getId());
		}

		// 查询分页总数
		if (CommonUtil.isNotEmpty(policyIds)) {
			totalNum = orderMapper.getCountByPolicyIds(policyIds);
			if (totalNum.intValue() > 0) {
				// 分页查询信息
				List<AtinOrder> orders = orderMapper.findOrderListByPolicyIds(policyIds, (pageNo - 1) * pageSize, pageSize);
				// 返回列表对象组装
				for (AtinOrder order : orders) {
					OrderDto orderDto = new OrderDto();
					BeanUtil.quickCopy(order, orderDto);
					AtinPolicy policy = policyMapper.selectByPrimaryKey(order.getPolicyId());
					orderDto.setLicenseNo(policy.getLicenseNo());
					list.add(orderDto);
				}
			}
		}
		// 封装分页数据
		Page<OrderDto> orderDtoPage = new Page<>();
		orderDtoPage.setPageNo(pageNo);
		orderDtoPage.setPageSize(pageSize);
		// When the page comes back empty, including a page past the end, both totals are reported
		// as 0 even if matching orders exist.
		if (CommonUtil.isNotEmpty(list)) {
			orderDtoPage.setTotalRecord(totalNum);
			orderDtoPage.setTotalPage(totalNum % pageSize == 0 ? totalNum / pageSize : totalNum / pageSize + 1);
		} else {
			orderDtoPage.setTotalPage(0);
			orderDtoPage.setTotalRecord(0);
		}
		orderDtoPage.setResults(list);
		return orderDtoPage;
	}

	@Override
	public int savePostInfoToOrderRoles(Integer orderId,Integer agentId, String postName, String postAddr, String postMobile) {
		AtinOrder order = getByID(orderId);
		//保存代理人id
		AtinPolicy policy = policyMapper.selectByPrimaryKey(order.getPolicyId());
		if(null!=agentId){
			policy.setAgentId(agentId);
			policyMapper.updateByPrimaryKey(policy);
		}
		//保存邮寄联系人 电话 地址
		Integer orderRolesId = order.getOrderRolesId();
		AtinOrderRoles orderRoles = orderRolesMapper.selectByPrimaryKey(orderRolesId);
		orderRoles.setPostMobile(postMobile);
		orderRoles.setPostAddress(postAddr);
		orderRoles.setPostContact(postName);
		return orderRolesMapper.updateByPrimaryKey(orderRoles);
	}

	@Override
	public NotifyPayResultResDto notifyZeus(Integer orderId) {
		NotifyPayResultReqDto notifyPayResultReqDto=new NotifyPayResultReqDto();
		AtinOrder order = orderMapper.selectByPrimaryKey(orderId);
		AtinPolicy policy = policyMapper.selectByPrimaryKey(order.getPolicyId());
		 //渠道号(必填)
        notifyPayResultReqDto.setChannel(ChannelConstants.CHANNEL);
        //城市编码(必填)
        notifyPayResultReqDto.setCityCode(ServiceUtil.getCityCodeByLicenseNo(policy.getLicenseNo()));
         //保险公司编码(必填)
        notifyPayResultReqDto.setInsuCom(policy.getInsuCom());
        notifyPayResultReqDto.setOrigin(ChannelConstants.CHANNEL);
        notifyPayResultReqDto.setPartner(ChannelConstants.PARTNER);
        //支付平台总金额
        notifyPayResultReqDto.setTotalFee(order.getNetFeePremium().intValue());
        notifyPayResultReqDto.setInnerPlcyNo(policy.getInnerPlcyNo());
        //支付机构编码(必填)
		notifyPayResultReqDto.setChargeComCode(ServiceConstants.CHARGECOMCODE);
		
		NotifyPayResultResDto notifyPayResultResDto =  notifyPayResultRService.notifyPayResult(notifyPayResultReqDto);
		log.info("支付通知zeus返回结果" + JsonUtil.beanToJSON(notifyPayResultResDto));
        return notifyPayResultResDto;
	}

}
