/*
 * Declares one paged query of balance records that takes a user id and a serial number, with page
 * number and size shaping the Page result.
 */
package com.welrefen.jarvis.service;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinBalanceRecord;
import com.welrefen.jarvis.dto.BalanceRecordDto;

/** 余额记录服务 */
public interface BalanceRecordService extends BaseService<AtinBalanceRecord> {
    Page<BalanceRecordDto> getAllBalanceRecords(Integer userId, String seriNum, Integer pageNo, Integer pageSize);
}
