package com.welrefen.zeus.dto.pay;

import com.welrefen.zeus.dto.BaseResDto;

/** 支付结果通知应答 */
public class NotifyPayResultResDto extends BaseResDto {
}
