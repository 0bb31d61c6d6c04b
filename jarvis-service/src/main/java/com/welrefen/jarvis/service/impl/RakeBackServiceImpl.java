/*
 * Pays and announces rebates for an insurance order. notifyRakeAndParentRakeFee starts from an
 * internal policy number and walks policy, order, ordering user and inviter, then calls rakeBack
 * for the ordering user. rakeBack reads the order's rebate amount and paid sum, has processBalance
 * write a balance record, and then sends a notice through MessageHelper. processBalance writes at
 * most one record per user and order, because a later call finds the earlier record through
 * countRakeBack.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.jarvis.domain.model.AtinBalanceRecord;
import com.welrefen.jarvis.domain.model.AtinOrder;
import com.welrefen.jarvis.domain.model.AtinOrderRoles;
import com.welrefen.jarvis.domain.model.AtinPolicy;
import com.welrefen.jarvis.domain.model.AtinRakebackRecord;
import com.welrefen.jarvis.domain.model.AtinUser;
import com.welrefen.jarvis.mapper.AtinBalanceRecordMapper;
import com.welrefen.jarvis.mapper.AtinOrderMapper;
import com.welrefen.jarvis.mapper.AtinOrderRolesMapper;
import com.welrefen.jarvis.mapper.AtinPolicyMapper;
import com.welrefen.jarvis.mapper.AtinRakebackInfoMapper;
import com.welrefen.jarvis.mapper.AtinRakebackRecordMapper;
import com.welrefen.jarvis.mapper.AtinUserMapper;
import com.welrefen.jarvis.service.RakeBackService;
import com.welrefen.jarvis.service.wechat.MessageHelper;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 返佣 逻辑
 */
@Service
public class RakeBackServiceImpl implements RakeBackService {

	@Autowired
	private AtinUserMapper userMapper;
	
	@Autowired
	private AtinOrderMapper orderMapper;
	
	@Autowired
	private AtinPolicyMapper policyMapper;
	
	@Autowired
	private AtinBalanceRecordMapper balanceRecordMapper;
	
	@Autowired
	private AtinRakebackRecordMapper rakebackRecordMapper;

	@Autowired
	private AtinRakebackInfoMapper rakebackInfoMapper;
	
	@Autowired
	private AtinOrderRolesMapper orderRolesMapper;
	
	/**
	 * A second injection of the same mapper type as rakebackRecordMapper;
	 * notifyRakeAndParentRakeFee reads records through this field.
	 */
	@Autowired
	private AtinRakebackRecordMapper  atinRakebackRecordMapper;

	/**
	 * 返佣
	 * @param userId
	 */
	public void rakeBack(Integer userId,Integer orderId){

		//算返还佣金
		AtinOrder order = orderMapper.selectByPrimaryKey(orderId);
		// The order and user are dereferenced, so both must exist. The balance record is written
		// before the notice, and the notice goes out only when sumAmount is non-null; the order
		// roles row must then exist to supply the applicant name.
		AtinUser user = userMapper.selectByPrimaryKey(userId);
		BigDecimal backCount = order.getRackbackPremium();//应返还
		BigDecimal premium = order.getSumAmount();//投保人支付的金额
		//保存记录
		processBalance(user, backCount, order.getId(),premium);
		if(null!=premium){
			//通知微信，返还成功
			AtinOrderRoles orderRoles = orderRolesMapper.selectByPrimaryKey(order.getOrderRolesId());
			MessageHelper.notifyRakeBack(user.getOpenid(), orderRoles.getApplicantName(), backCount);
		}
	}
	
	/**
	 * 通知用户返佣和上级返佣通知.
	 * @param innerPlcyNo
	 */
	@Override
	public void notifyRakeAndParentRakeFee(String innerPlcyNo){
		// Each lookup in this chain is dereferenced, so the policy, order and user must exist. A
		// user without an inviter has no parent user.
		AtinPolicy policy = policyMapper.getPolicyByInnerPlcyNo(innerPlcyNo);
		AtinOrder lbOrder = orderMapper.getOrderByPolicyId(policy.getId());
		AtinUser user = userMapper.selectByPrimaryKey(lbOrder.getUserId());
		AtinUser parentUser = userMapper.selectByPrimaryKey(user.getParentId());
		
		//查询投保人返佣记录表，通过投保人订单表的id查询
		AtinRakebackRecord atinRakebackRecord = atinRakebackRecordMapper.getRecordByOrderId(lbOrder.getId());
		
			// Both branches call rakeBack. Only an inviter whose code lacks the marker string also
			// gets the parent notice.
			if(null == parentUser || parentUser.getInvitCode().indexOf("ZHLH")>-1){
				rakeBack(lbOrder.getUserId(), lbOrder.getId());
			}else{
				rakeBack(lbOrder.getUserId(), lbOrder.getId());
				//如果父类返佣钱不等于0，则进行发送通知
				if(atinRakebackRecord.getParentRakebackAmount().compareTo(new  BigDecimal("0.00"))!=0){
					// Reached only when the parent amount is non-zero by compareTo, which ignores
					// scale, so 0 and 0.00 both count as zero. The amount is rounded half-up to
					// two places, so 12.345 becomes 12.35. The rebate record for the order must
					// exist on this branch.
					MessageHelper.notifyParentRakeBack(parentUser.getOpenid(), user.getUsername(), atinRakebackRecord.getParentRakebackAmount().setScale( 2, BigDecimal.ROUND_HALF_UP));
				}
			}
	}
	
	/**
	 * 保存账户款项记录
	 * 事务处理 如果抛出异常将回滚
	 */
	@Transactional(rollbackFor = Exception.class)
	public  synchronized void processBalance(AtinUser user,BigDecimal backCount,Integer orderId,BigDecimal premium){

		//余额记录表已有该订单该账号的返佣记录则返回
		if(balanceRecordMapper.countRakeBack(user.getId(), orderId) > 0){
			// synchronized keeps this count check and the insert below from interleaving between
			// threads on this instance, so repeated rakeBack calls for one order add no second
			// record.
			return;
		}
		
		// The record stores the balance as read on the loaded user object, next to the rebate
		// amount.
		BigDecimal oldBalance = user.getAmountBalance();
		//记录
		AtinBalanceRecord balanceRecord = new AtinBalanceRecord();
		balanceRecord.setAmountBalance(oldBalance);
		balanceRecord.setAmount(backCount);
		balanceRecord.setUserId(user.getId());
		balanceRecord.setSourceType(0); //0：返佣；1：充值；2：提现
		balanceRecord.setSourceId(orderId);
		balanceRecord.setChangeType(1); //0：减少；1：增加
		balanceRecord.setRemark("返佣余额增加");
		balanceRecord.setOccurTime(new Date());
		balanceRecordMapper.insertSelective(balanceRecord);
		
	}
	

	
}
