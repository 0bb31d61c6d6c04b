/*
 * MyBatis mapper for AtinOrder rows, adding queries and updates keyed by user, status, time,
 * policy and agency. Status changes come in two forms, one for a single order and one for a list
 * of order ids. Paging is passed as plain numbers rather than as a Page object.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinOrder;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 订单Mapper
 */
public interface AtinOrderMapper extends BaseMapper<AtinOrder>{

    /**
     * findOrderListByStatus and getCountByStatus take the same userId and status pair, so one
     * lists the orders and the other counts the same selection.
     */
    List<AtinOrder> findOrderListByStatus(@Param("userId") Integer userId,@Param("status") Integer status);
	
	 /**
	  * Returns a boxed Integer, so callers should expect a wrapper and not a primitive int.
	  */
	 Integer getCountByStatus(@Param("userId") Integer userId,@Param("status") Integer status);

    /**
     * 修改订单状态
     * @param status
     * @return
     */
    int changeOrderStatus(@Param("status") Integer status, @Param("orderId") Integer orderId);

    /**
     * The cutoff is a java.util.Date bound as date; getCancelOrderListBeforeTime takes its cutoff
     * the same way.
     */
    List<AtinOrder> getOrderListBeforeTime(@Param("date") Date date);

    /*
    *
    * 根据订单id修改订单状态
    * */
    void changeOrderStatusByOrderIdList(@Param("orderIdList")List<Integer> orderIdList, @Param("status")Integer status);

    /**
     * getOrderByPolicyId and findOrderByPolicyId both bind policyId and each returns a single
     * AtinOrder.
     */
    AtinOrder getOrderByPolicyId(@Param("policyId")Integer policyId);

    /**
     * Takes the same orderType, payStatus and agencyId as getCurrentOrderList, so the two can give
     * the total and the page for one listing.
     */
    int getTotalOrderNum(@Param("orderType")Integer orderType, @Param("payStatus")Integer payStatus, @Param("agencyId")Integer agencyId);

    /**
     * Returns a raw List, so callers cast the elements themselves. start and pageSize are passed
     * straight to the SQL along with the filters.
     */
    List getCurrentOrderList(@Param("orderType")Integer orderType, @Param("payStatus")Integer payStatus, @Param("start")Integer start, @Param("pageSize")Integer pageSize, @Param("agencyId")Integer agencyId);

    /*
    * 根据保单id查询订单数量
    * */
    Integer getCountByPolicyIds(@Param("policyIds")List<Integer> policyIds);

    /*
    * 根据保单IdList获取AtinOrderList
    * */
    List<AtinOrder> findOrderListByPolicyIds(@Param("policyIds")List<Integer> policyIds, @Param("start")Integer start, @Param("end")Integer end);

    /**
     * 根据policyIdList获取订单信息
     * @param policyIdList
     * @return
     */
    public List<AtinOrder> getOrderListByPolicyIdList(@Param("policyIdList")List<Integer> policyIdList);

    /**
     * 返回指定时间之前待取消的订单
     * @param date
     * @return
     */
    public List<AtinOrder> getCancelOrderListBeforeTime(@Param("date") Date date);

    /**
     * 通过保单id获取订单信息
     * @param id
     * @return
     */
    AtinOrder findOrderByPolicyId(@Param("policyId")Integer id);

}
