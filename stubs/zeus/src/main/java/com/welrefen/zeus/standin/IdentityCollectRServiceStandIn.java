// Stand-in of the Zeus gateway (which would call insurers' systems), not the real one.
package com.welrefen.zeus.standin;

import com.welrefen.zeus.api.IdentityCollectRService;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectReqDto;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectResDto;

import org.springframework.stereotype.Service;

@Service
public class IdentityCollectRServiceStandIn implements IdentityCollectRService {

    @Override
    public IdentityCollectResDto identityCollect(IdentityCollectReqDto reqDto) {
        IdentityCollectResDto resDto = new IdentityCollectResDto();
        if (reqDto.getMobile() == null || reqDto.getMobile().trim().isEmpty()) {
            resDto.setErrCode(10002);
            resDto.setErrMsg("手机号不能为空");
        }
        return resDto;
    }
}
