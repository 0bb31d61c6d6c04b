/*
 * Points SmsConfig.SMS_URL at the local receiver, so each SmsUtil send is recorded in RECEIVED as
 * "/sms " followed by its JSON body. The test then checks each message's recipient, a fragment of
 * its content and its token. The static SmsConfig fields are shared by every test, so each test
 * saves them first and restores them in finally. The second test checks check-code format and the
 * settings that setRedisIp rewrites.
 */
package com.welrefen.jarvis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welrefen.jarvis.service.constant.SmsConfig;
import com.welrefen.jarvis.util.SmsUtil;

import org.junit.jupiter.api.Test;

/** Every send posts {telephone, content, token} to SmsConfig.SMS_URL (here the local receiver). */
class SmsUtilTest extends JarvisTestBase {

    @Test
    void eachSendPostsJsonToSmsUrl() {
        String url = SmsConfig.SMS_URL;
        SmsConfig.SMS_URL = receiverUrl("/sms");
        try {
            SmsUtil.sendMessage("13900000001", "提现");
            SmsUtil.sendCheckCode("13900000002", "1234");
            SmsUtil.sendMsgSubmitPolicy(SmsUtil.SAAS, "老王", "粤B12345", "P001");
            SmsUtil.sendUnpaidMsgToAgent("老王", "13900000003", "P002");
            SmsUtil.sendWithdrawApply("老王");
            SmsUtil.sendMsgPayPolicy("老王", "13900000004", "P003");
            // sendMsgToAgent returns the receiver's response body, which here is {"errcode":0}.
            assertEquals("{\"errcode\":0}", SmsUtil.sendMsgToAgent("小张", "13900000005"));
        } finally {
            SmsConfig.SMS_URL = url;
        }
        // The submit-policy, withdraw-apply and pay-policy sends are expected to go to the
        // configured target phones. The pay-policy phone 13900000004 therefore appears in the
        // content instead.
        String[] phones = {"13900000001", "13900000002", SmsConfig.SMS_TARGET_PHONE, "13900000003",
            SmsConfig.SMS_WITHDRAW_TARGET_PHONE, SmsConfig.SMS_TARGET_PHONE, "13900000005"};
        // The SAAS channel is expected to be written as "Web端" in the submit-policy text.
        String[] contents = {"提现", "1234", "Web端", "P002", "老王", "13900000004", "小张"};
        assertEquals(7, RECEIVED.size());
        for (int i = 0; i < 7; i++) {
            // Drops the five-character "/sms " prefix the receiver adds before the JSON.
            JSONObject sms = JSON.parseObject(RECEIVED.get(i).substring("/sms ".length()));
            assertEquals(phones[i], sms.getString("telephone"));
            assertTrue(sms.getString("content").contains(contents[i]), sms.getString("content"));
            assertEquals(SmsConfig.SMS_TOKEN, sms.getString("token"));
        }
    }

    @Test
    void checkCodeAndRedisIp() {
        String code = SmsUtil.getCheckCode();
        // Four digits from 1 to 9 with no repeats: "1234" passes, while "1123" (repeat) and "1034"
        // (zero) fail.
        assertTrue(code.matches("[1-9]{4}") && code.chars().distinct().count() == 4, code);
        String url = SmsConfig.SMS_URL, phone = SmsConfig.SMS_TARGET_PHONE, withdraw = SmsConfig.SMS_WITHDRAW_TARGET_PHONE;
        String ip = SmsConfig.getRedisIp();
        try {
            // setRedisIp is called on a new instance but changes static fields. For this IP the
            // test expects the test SMS URL, and both target phones set to 13800000001.
            new SmsConfig().setRedisIp("203.0.113.10");
            assertEquals("http://testmsg.sms.example/sms/sendSms", SmsConfig.SMS_URL);
            assertEquals("13800000001", SmsConfig.SMS_TARGET_PHONE);
            assertEquals("13800000001", SmsConfig.SMS_WITHDRAW_TARGET_PHONE);
        } finally {
            SmsConfig.SMS_URL = url;
            SmsConfig.SMS_TARGET_PHONE = phone;
            SmsConfig.SMS_WITHDRAW_TARGET_PHONE = withdraw;
            SmsConfig.redisIp = ip;
        }
    }
}
