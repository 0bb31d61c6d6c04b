// Stand-in of the Zeus gateway (which would call insurers' systems), not the real one.
package com.welrefen.zeus.standin;

import com.welrefen.zeus.api.InsureConfirmRService;
import com.welrefen.zeus.dto.insureConfirm.InsureConfirmReqDto;
import com.welrefen.zeus.dto.insureConfirm.InsureConfirmResDto;

import org.springframework.stereotype.Service;

@Service
public class InsureConfirmRServiceStandIn implements InsureConfirmRService {

    @Override
    public InsureConfirmResDto insureConfirm(InsureConfirmReqDto reqDto) {
        InsureConfirmResDto resDto = new InsureConfirmResDto();
        if (reqDto.getVerificationCode() == null || reqDto.getVerificationCode().trim().isEmpty()) {
            resDto.setErrCode(10001);
            resDto.setErrMsg("验证码不能为空");
            return resDto;
        }
        resDto.setInnerPlcyNo("INNER-" + reqDto.getQuoteNo());
        return resDto;
    }
}
