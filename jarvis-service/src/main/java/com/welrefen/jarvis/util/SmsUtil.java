/*
 * Sends SMS notices through an HTTP gateway. Each send method fills a fixed text template, wraps
 * it in an SmsDto with the recipient and the SmsConfig token, posts it as JSON to
 * SmsConfig.SMS_URL, and logs the reply. The recipient is either a number passed in (codes, agent
 * notices) or a configured staff number (policy submitted, premium paid, withdrawal). All members
 * are static and share no mutable state, so calls need no order; getCheckCode makes digits a
 * caller can pass to sendCheckCode. Failures are caught inside each method, and only
 * sendMsgToAgent hands the gateway reply back.
 */
package com.welrefen.jarvis.util;

import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.Tiny.util.HttpUtil;
import com.welrefen.Tiny.util.JsonUtil;
import com.welrefen.jarvis.dto.SmsDto;
import com.welrefen.jarvis.service.constant.SmsConfig;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsUtil {
	private static final Logger log = LoggerFactory.getLogger(SmsUtil.class);

	/**
	 * Compared with the channel argument in sendMsgSubmitPolicy to pick the wording; JARVIS is the
	 * other recognised value.
	 */
	public static final Integer SAAS = 0;// 代理人操作端来源-Web端

	public static final Integer JARVIS = 1;// 代理人操作端来源-移动端
	
	// 调用接口发送短信
	public static void sendMessage(String phoneNum, String message) {
		// Same request shape in every send method: recipient, content and the shared token, sent
		// as JSON in one POST.
		SmsDto smsDto = new SmsDto();
		smsDto.setTelephone(phoneNum);
		smsDto.setContent(message);
		smsDto.setToken(SmsConfig.SMS_TOKEN);
		String url = SmsConfig.SMS_URL;
		try {
			// Any exception from serialising or posting is caught and only printed, so the caller
			// cannot tell a failed send from a sent one.
			String result = HttpUtil.doPost(url, JsonUtil.beanToJSON(smsDto));
			log.info("提现短信发送结果为:" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 发送注册验证码
	public static void sendCheckCode(String mobile, String checkCode) {
		// The code is placed in a fixed template, so the caller supplies only the digits.
		String content = "【示例公司】您好，您的验证码为："+checkCode+" ，请尽快完成注册哦。"
				+"(温馨提示：此验证码仅为注册示例平台时使用，" +
				"如非本人操作，请忽略短信，如有疑问，请致电400-000-0000)";
		SmsDto smsDto = new SmsDto();
		smsDto.setTelephone(mobile);
		smsDto.setContent(content);
		smsDto.setToken(SmsConfig.SMS_TOKEN);
		String url = SmsConfig.SMS_URL;
		log.info("url:"+url);
		try {
			log.info("短信验证码发送结果为");
			String result = HttpUtil.doPost(url, JsonUtil.beanToJSON(smsDto));
			log.info("短信验证码发送结果为:" + result);
		} catch (Exception e) {
			log.info(e.toString());
			e.printStackTrace();
		}
	}
	
	// 确认投保短信发送
	public static void sendMsgSubmitPolicy(Integer channel, String username, String licenseNo, String policyNo) {
		// The notice goes to the configured staff number, not to the user who submitted the
		// policy.
		String targetPhone = SmsConfig.SMS_TARGET_PHONE;
		// When CommonUtil reports the name empty it is replaced by "", so the message reads
		// "用户已在…" with no name.
		if (CommonUtil.isEmpty(username)) {
			username = "";
		}
		String channelStr = "";
		// Channel 0 is shown as Web and 1 as mobile; any other value leaves the channel text
		// empty.
		if(channel == SAAS){
			channelStr = "Web端";
		}else if(channel == JARVIS){
			channelStr = "移动端";
		}
		String content = "【示例平台】用户" + username + "已在" +channelStr +"提交投保单，车牌号" + licenseNo + "，系统投保单号" + policyNo
				+ "。请迅速核实出单！";
		SmsDto smsDto = new SmsDto();
		smsDto.setTelephone(targetPhone);
		smsDto.setContent(content);
		smsDto.setToken(SmsConfig.SMS_TOKEN);
		String url = SmsConfig.SMS_URL;
		try {
			String result = HttpUtil.doPost(url, JsonUtil.beanToJSON(smsDto));
			log.info("保单提交提醒发送结果为:" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	// 短信提醒代理人待支付
	public static void sendUnpaidMsgToAgent(String nickname, String mobile, String policyNo) {
		// Sent to the agent's own mobile; the nickname argument does not appear in the text.
		String content = "【示例平台】您在示例平台操作的保单核保通过，系统投保单号" + policyNo
				+ "。请尽快在移动端支付！";
		SmsDto smsDto = new SmsDto();
		smsDto.setTelephone(mobile);
		smsDto.setContent(content);
		smsDto.setToken(SmsConfig.SMS_TOKEN);
		String url = SmsConfig.SMS_URL;
		try {
			String result = HttpUtil.doPost(url, JsonUtil.beanToJSON(smsDto));
			log.info("保单提交提醒发送结果为:" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 提现申请发送短信
	public static void sendWithdrawApply(String nickname) {
		// Withdrawal requests go to a separate configured number from the policy notices.
		String targetPhone = SmsConfig.SMS_WITHDRAW_TARGET_PHONE;
		if (CommonUtil.isEmpty(nickname)) {
			nickname = "";
		}
		String content = "【示例平台】嗨，你好啊，我是" + nickname +",来此申请余额提现。";
		SmsDto smsDto = new SmsDto();
		smsDto.setTelephone(targetPhone);
		smsDto.setContent(content);
		smsDto.setToken(SmsConfig.SMS_TOKEN);
		String url = SmsConfig.SMS_URL;
		try {
			String result = HttpUtil.doPost(url, JsonUtil.beanToJSON(smsDto));
			log.info("提现申请发送结果为:" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 保单支付成功短信发送
	public static void sendMsgPayPolicy(String nickname, String mobile, String policyNo) {
		String targetPhone = SmsConfig.SMS_TARGET_PHONE;
		// An empty mobile becomes a visible placeholder, so nickname "Li" with no mobile gives
		// "用户Li(手机号)已支付保费".
		if (CommonUtil.isEmpty(mobile)) {
			mobile = "(手机号)";
		}
		if (CommonUtil.isEmpty(nickname)) {
			nickname = "";
		}
		String content = "【示例平台】用户" + nickname + mobile + "已支付保费，系统投保单号"
				+ policyNo + "。请迅速核实出单！";
		SmsDto smsDto = new SmsDto();
		smsDto.setTelephone(targetPhone);
		smsDto.setContent(content);
		smsDto.setToken(SmsConfig.SMS_TOKEN);
		String url = SmsConfig.SMS_URL;
		try {
			String result = HttpUtil.doPost(url, JsonUtil.beanToJSON(smsDto));
			log.info("保单支付成功提醒发送结果为:" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a 4-digit code from distinct digits 1-9, with no zero and no repeats, giving 9*8*7*6
	 * = 3024 possible codes.
	 */
	public static String getCheckCode() {
		String[] str = { "2", "3", "4", "5", "6", "7", "8", "9", "1" };
		// Arrays.asList keeps the list backed by str, so shuffling needs no copy.
		List list = Arrays.asList(str);
		// Shuffling the array-backed list reorders str itself, which works because the list is a
		// fixed size.
		Collections.shuffle(list, new SecureRandom());
		// Joins all nine shuffled digits into one string before the four-digit slice is taken.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i));
		}
		// Takes the shuffled positions 2 to 5, so "583172946" gives "3172".
		return sb.toString().substring(2, 6);
	}

	/**
	 * Returns the provider's raw response, or "" if the post throws.
	 */
	public static String sendMsgToAgent(String userName, String mobile) {
		// The placeholder substitution happens before mobile is used, so it affects both the text
		// and the recipient field.
		if (CommonUtil.isEmpty(mobile)) {
			mobile = "(手机号)";
		}
		if (CommonUtil.isEmpty(userName)) {
			userName = "";
		}
		String content = "【示例平台】用户" + userName + "(" + mobile + ")"
				+ "已成功添加为代理人！";
		SmsDto smsDto = new SmsDto();
		smsDto.setTelephone(mobile);
		smsDto.setContent(content);
		smsDto.setToken(SmsConfig.SMS_TOKEN);
		String url = SmsConfig.SMS_URL;
		try {
			String result = HttpUtil.doPost(url, JsonUtil.beanToJSON(smsDto));
			log.info("代理人添加成功:" + result);
			// The raw gateway reply is returned unparsed; callers must interpret it themselves.
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when the post threw, giving callers an empty string to test against.
		return "";
	}

}
