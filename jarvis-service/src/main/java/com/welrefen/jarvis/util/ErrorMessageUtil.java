/*
 * Wraps the customer-service phrase in an error message in a telephone link so the message can be
 * shown as HTML.
 */
package com.welrefen.jarvis.util;

import com.welrefen.Tiny.util.CommonUtil;

public class ErrorMessageUtil {
	
	public static String errorConvert(String errorStr) {
		String errorMsg = "";
		if(CommonUtil.isEmpty(errorStr)) return "";
		if(errorStr.contains("请联系客服")) {
			errorMsg = errorStr.replace("请联系客服", "<a href='tel:400-0000000'>请联系客服</a>");
		}
		return errorMsg ;
	}
}
