package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinPayLog;

import org.apache.ibatis.annotations.Param;

/**
 * 商户支付日志Mapper
 *
 *
 */
public interface AtinPayLogMapper extends BaseMapper<AtinPayLog> {

    /**
     * 根据订单id查询支付日志
     * @param orderId
     * @return
     */
    AtinPayLog getByOrderId(@Param("orderId") Integer orderId);
}
