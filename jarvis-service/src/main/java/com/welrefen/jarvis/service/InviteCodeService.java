/*
 * Declares generating a given number of invite codes and fetching one stored code.
 */
package com.welrefen.jarvis.service;

import com.welrefen.jarvis.domain.model.AtinInviteCode;

/** 邀请码服务 */
public interface InviteCodeService extends BaseService<AtinInviteCode> {
    int insertGeneration(Integer num);
    AtinInviteCode findOneInvitCode();
}
