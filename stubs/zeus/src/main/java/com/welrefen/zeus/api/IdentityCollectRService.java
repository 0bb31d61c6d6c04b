// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.identityCollect.IdentityCollectReqDto;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectResDto;

/** 身份采集 */
public interface IdentityCollectRService {

    IdentityCollectResDto identityCollect(IdentityCollectReqDto reqDto);
}
