// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.pay.LuoberPayReqDto;
import com.welrefen.zeus.dto.pay.LuoberPayResDto;

/** 支付 */
public interface LuobarPayRService {

    LuoberPayResDto luoberPay(LuoberPayReqDto reqDto);
}
