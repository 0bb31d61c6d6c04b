/*
 * Builds WeChat template-message JSON and posts it to the configured address. The three public
 * notices only pick a template id and name their fields; send does the rest.
 */
package com.welrefen.jarvis.service.wechat;

import com.welrefen.Tiny.util.HttpUtil;
import com.welrefen.Tiny.util.JsonUtil;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 微信模板消息通知, 地址由配置 wechat.message.url 经 setUrl 设置 */
public class MessageHelper {
    private static final Logger log = LoggerFactory.getLogger(MessageHelper.class);

    /**
     * Static but written by the instance setter, so an instance must be configured before any
     * notice, else send posts to a null address.
     */
    public static String URL;

    public void setUrl(String url) {
        MessageHelper.URL = url;
    }

    /** 用户付款成功通知 */
    public static void notifyPaySuccess(String openid, String nickname, String insurerName, String applicantName,
            BigDecimal amount, Integer orderId, String orderSn, String cityCode) {
        send(openid, "pay_success", "nickname", nickname, "insurerName", insurerName, "applicantName", applicantName,
                "amount", amount, "orderId", orderId, "orderSn", orderSn, "cityCode", cityCode);
    }

    /** 返佣到账通知 */
    public static void notifyRakeBack(String openid, String applicantName, BigDecimal amount) {
        send(openid, "rakeback", "applicantName", applicantName, "amount", amount);
    }

    /** 上级(邀请人)返佣通知 */
    public static void notifyParentRakeBack(String openid, String username, BigDecimal amount) {
        send(openid, "parent_rakeback", "username", username, "amount", amount);
    }

    // 一条模板消息: touser + template_id + data{key: {value}}, 失败只记日志
    private static void send(String openid, String templateId, Object... keyValues) {
        // LinkedHashMap keeps fields in argument order, e.g. notifyRakeBack yields data
        // {applicantName:{value:…}, amount:{value:…}}.
        Map<String, Object> data = new LinkedHashMap<>();
        // Keys sit at even positions with their values after them. An odd count throws
        // ArrayIndexOutOfBoundsException here, outside the try, so that error reaches the caller.
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put((String) keyValues[i], Collections.singletonMap("value", keyValues[i + 1]));
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("touser", openid);
        message.put("template_id", templateId);
        message.put("data", data);
        try {
            String result = HttpUtil.doPost(URL, JsonUtil.beanToJSON(message));
            log.info("微信消息发送结果为:" + result);
        } catch (Exception e) {
            log.error("微信消息发送失败", e);
        }
    }
}
