// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.insureConfirm.InsureConfirmReqDto;
import com.welrefen.zeus.dto.insureConfirm.InsureConfirmResDto;

/** 核保 */
public interface InsureConfirmRService {

    InsureConfirmResDto insureConfirm(InsureConfirmReqDto reqDto);
}
