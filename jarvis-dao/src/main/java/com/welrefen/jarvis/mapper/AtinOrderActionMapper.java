/*
 * MyBatis mapper for AtinOrderAction rows, adding a batch insert and a single-row lookup by order
 * id.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinOrderAction;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 订单操作表mapper
 *
 *
 */
public interface AtinOrderActionMapper extends BaseMapper<AtinOrderAction>{

    void batchInsert(@Param("orderActionList") List<AtinOrderAction> orderActionList);

    /**
     * Declared to return one row; MyBatis throws if the query yields more than one.
     */
    AtinOrderAction findOrderActionByOrderId(@Param("orderId") Integer orderId);
}
