// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.dto.pay;

import com.welrefen.zeus.dto.BaseResDto;

/** 支付结果通知应答 */
public class NotifyPayResultResDto extends BaseResDto {
}
