/*
 * Gathers string and number constants shared by service code and inherits every constant of
 * Constants, so a class implementing or importing this interface reads both sets by plain name.
 */
package com.welrefen.jarvis.service.constant;

import com.welrefen.Tiny.constant.Constants;

import java.math.BigDecimal;

/**
 * 属于内部调用常量
 * 
 *
 */
public interface ServiceConstants extends Constants {

	/** 平台证件类型默认传入身份证 */
	public static final String CERT_TYPE = "01";
	
	/**
	 * Trade type values kept as exact upper-case strings, so any comparison against them is
	 * case-sensitive.
	 */
	public static final String TRADETYPE_JSAPI = "JSAPI";
	public static final String TRADETYPE_NATIVE = "NATIVE";
	
	/**是否是VIP会员是*/
	public static final int ISVIP=1;
	
	/**是否为VIP会员否*/
	public static final int ISNOTVIP=0;
	
	/** redis中quotation的键值 **/
	public static final String REDIS_QUOTATION_TYPE_KEY = "quotation";
	
	/**
	 * Type keys for cached quote results and selected agencies, used alongside the quotation key
	 * above.
	 */
	public static final String REDIS_QUOTE_RESULT_TYPE_KEY = "quoteResult";
	
	public static final String REDIS_SELECT_AGENCY_TYPE_KEY = "agency";
	
	/**内存数据头 - 从payment获取的用户userid等信息*/
	public static final String REDIS_OBJECT_KEY = "userId.";
	
	/**内存数据头 - 代理商信息*/
	public static final String REDIS_AGENCY_KEY = "agency.";
	
	/**报价类型-轻松 */
	public static final String QUOTATION_EASY = "easy";
	
	/**报价类型-常用 */
	public static final String QUOTATION_USUAL = "usual";
	
	/**报价类型-完美 */
	public static final String QUOTATION_TOTAL = "total";
	
	/**报价类型-自定义基础 */
	public static final String QUOTATION_CUSTOM_BASE = "custom";
	
	/**用户分类-报价类型redisKey*/
	public static final String QUOTATION_QUOTEPRICE_TYPE = "quoteType.";
	
	/** 报价类型标识 0:轻松 **/
	public static final int QUOTATION_EASY_TYPE = 0;
	
	/** 报价类型标识 1:常用 **/
	public static final int QUOTATION_USUAL_TYPE = 1;
	
	/** 报价类型标识 2:完美 **/
	public static final int QUOTATION_TOTAL_TYPE = 2;
	
	/** 报价类型标识 3:自定义基础 **/
	public static final int QUOTATION_CUSTOM_BASE_TYPE = 3;
	
	/**自定义**/
	public static final int QUOTATION_CUSTOM_TYPE = 4;
	
	/**成功**/
	public static final String SUCCESS_STR="Y";
	
	/**失败**/
	public static final String FAIL_STR="N";
	/**
	 * Built from the string "0.06", so the BigDecimal holds exactly 0.06 with scale 2, which a
	 * double literal could not give.
	 */
	public final static java.math.BigDecimal DEFAULT_BACK_SCALE = new BigDecimal("0.06");
	/**
	 * Insurer code constant, matched as an exact string.
	 */
	public static final String INSURER_CODE_YINGDA = "I00002";  

	/**
	 * 佣金来源
	 */
	public static final String CHARGECOMCODE = "offline";
}
