/*
 * Holds SMS service settings in public static fields; setting the redis address through the
 * instance setter also switches the SMS URL and both target phones when the address matches one
 * fixed value.
 */
package com.welrefen.jarvis.service.constant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 *  短信调用配置
 */
public class SmsConfig {

	private static final Logger log = LoggerFactory.getLogger(SmsConfig.class);
	
	public static String redisIp;
	
	public static String getRedisIp() {
		return redisIp;
	}

	/**
	 * The URL and phone fields keep their declared defaults until this runs with the matching
	 * address; any other address leaves them unchanged.
	 */
	public void setRedisIp(String redisIp) {
		SmsConfig.redisIp = redisIp;
		
		// 测试环境的redis地址时切换到测试短信服务和号码
		if("203.0.113.10".equals(SmsConfig.redisIp)) {
			
			SMS_URL = "http://testmsg.sms.example/sms/sendSms";
			SMS_TARGET_PHONE = "13800000001";
			SMS_WITHDRAW_TARGET_PHONE = "13800000001";
		}
	}
	public static String SMS_URL = "http://msg.sms.example/sms/sendSms";
	
	/**
	 * 短信系统 - 白名单token
	 */
	public static String SMS_TOKEN = "SMS_TOKEN_PLACEHOLDER";

	/** 订单生成成功/支付成功通知 目标管理人员手机号 **/
	public static String SMS_TARGET_PHONE = "13800000002";
	
	/** 提现邀约通知 目标管理人员手机号 **/
	public static String SMS_WITHDRAW_TARGET_PHONE = "13800000003";

}
