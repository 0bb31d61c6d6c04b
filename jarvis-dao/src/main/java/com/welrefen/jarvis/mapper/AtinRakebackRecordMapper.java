/*
 * MyBatis mapper for AtinRakebackRecord rows. It adds per-user summaries, paged and full lists,
 * and a lookup by order id.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinRakebackRecord;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface AtinRakebackRecordMapper extends BaseMapper<AtinRakebackRecord> {

    /**
     * Takes the user id as a String plus a Date, and returns one row as a map keyed by column
     * label.
     */
    Map<String, Object> findOrderNumAndAmountByUserId(@Param("userId") String userId, @Param("upgradeTime") Date upgradeTime);

    List<AtinRakebackRecord> findAtinRakebackRecordByUserId(@Param("userId") Integer userId, Page<AtinRakebackRecord> page);

    /**
     * Binds its user id under the name inviteUserId rather than userId.
     */
    List<AtinRakebackRecord> findRecordPageById(@Param("inviteUserId") Integer userId, Page<AtinRakebackRecord> page);

    List<AtinRakebackRecord> findRecordListById(@Param("userId") Integer userId);

    AtinRakebackRecord getRecordByOrderId(@Param("orderId") Integer orderId);
}
