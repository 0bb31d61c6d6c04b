// Stand-in of the Zeus gateway (which would call insurers' systems), not the real one.
package com.welrefen.zeus.standin;

import com.welrefen.zeus.api.LuobarPayRService;
import com.welrefen.zeus.dto.pay.LuoberPayReqDto;
import com.welrefen.zeus.dto.pay.LuoberPayResDto;

import org.springframework.stereotype.Service;

@Service
public class LuobarPayRServiceStandIn implements LuobarPayRService {

    @Override
    public LuoberPayResDto luoberPay(LuoberPayReqDto reqDto) {
        LuoberPayResDto resDto = new LuoberPayResDto();
        resDto.setInnerPlcyNo(reqDto.getInnerPlcyNo());
        resDto.setTradeType(reqDto.getTradeType());
        resDto.setAmount(reqDto.getAmount());
        return resDto;
    }
}
