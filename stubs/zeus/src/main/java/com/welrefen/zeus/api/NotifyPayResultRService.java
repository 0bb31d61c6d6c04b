// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.pay.NotifyPayResultReqDto;
import com.welrefen.zeus.dto.pay.NotifyPayResultResDto;

/** 支付结果通知 */
public interface NotifyPayResultRService {

    NotifyPayResultResDto notifyPayResult(NotifyPayResultReqDto reqDto);
}
