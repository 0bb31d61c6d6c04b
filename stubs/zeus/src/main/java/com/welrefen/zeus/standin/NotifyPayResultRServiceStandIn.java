// Stand-in of the Zeus gateway (which would call insurers' systems), not the real one.
package com.welrefen.zeus.standin;

import com.welrefen.zeus.api.NotifyPayResultRService;
import com.welrefen.zeus.dto.pay.NotifyPayResultReqDto;
import com.welrefen.zeus.dto.pay.NotifyPayResultResDto;

import org.springframework.stereotype.Service;

@Service
public class NotifyPayResultRServiceStandIn implements NotifyPayResultRService {

    @Override
    public NotifyPayResultResDto notifyPayResult(NotifyPayResultReqDto reqDto) {
        return new NotifyPayResultResDto();
    }
}
