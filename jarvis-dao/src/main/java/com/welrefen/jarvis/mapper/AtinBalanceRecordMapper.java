/*
 * MyBatis mapper for AtinBalanceRecord rows. It adds a paged listing by user and a count of
 * rakeback records per user and order.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinBalanceRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 余额交易记录
 */
public interface AtinBalanceRecordMapper extends BaseMapper<AtinBalanceRecord> {
    List<AtinBalanceRecord> getAllBalanceRecords(@Param("userId") Integer id, Page<AtinBalanceRecord> page);

    /** 某用户某订单的返佣余额记录数 (source_id 为订单id) */
    int countRakeBack(@Param("userId") Integer userId, @Param("orderId") Integer orderId);
}
