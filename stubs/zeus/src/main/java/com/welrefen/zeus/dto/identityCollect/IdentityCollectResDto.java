// Zeus gateway client API (not published), written from the project's callers: only the members it calls.
package com.welrefen.zeus.dto.identityCollect;

import com.welrefen.zeus.dto.BaseResDto;

/** 身份采集应答 */
public class IdentityCollectResDto extends BaseResDto {
}
