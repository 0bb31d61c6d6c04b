/*
 * Declares rebate-record queries: users listed by the id of their inviting user, either paged or
 * as a full list, and the records belonging to one user.
 */
package com.welrefen.jarvis.service;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinRakebackRecord;
import com.welrefen.jarvis.dto.RakebackRecordDto;

import java.util.List;

/** 返佣记录服务 */
public interface RakeBackRecordService extends BaseService<AtinRakebackRecord> {
    Page<RakebackRecordDto> findUserPageByInViteUserId(Integer inviteUserId, Integer pageNo, Integer pageSize);
    List<RakebackRecordDto> findUserInfoByInViteUserId(Integer inviteUserId);
    List<RakebackRecordDto> findRecordListByUserId(Integer userId);
}
