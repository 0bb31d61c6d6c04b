/*
 * Declares the order lifecycle around AtinOrder: listing, counting and paging orders, loading
 * order details, insurance confirmation, identity collection, payment, two notification callbacks,
 * cancellation, and saving posting details onto order roles.
 */
package com.welrefen.jarvis.service;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinOrder;
import com.welrefen.jarvis.domain.model.AtinOrderRoles;
import com.welrefen.jarvis.dto.CbsNotifyDto;
import com.welrefen.jarvis.dto.OrderDto;
import com.welrefen.jarvis.dto.OrderInfoDto;
import com.welrefen.jarvis.dto.RmNotifyDto;
import com.welrefen.zeus.dto.pay.LuoberPayResDto;
import com.welrefen.zeus.dto.pay.NotifyPayResultResDto;

import java.util.List;

/** 订单服务 */
public interface OrderService extends BaseService<AtinOrder> {
    List<OrderDto> findOrderDtoListByPayStatus(Integer userId, Integer payStatus);
    int cancelOrder(Integer id);
    Integer findCountByPayStatus(Integer userId, Integer payStatus);
    OrderInfoDto getOrderInfoDtoByOrderId(Integer orderId);
    /**
     * Same result type as the one-argument overload, with a parent id added to the lookup.
     */
    OrderInfoDto getOrderInfoDtoByOrderId(Integer orderId, Integer parentId);
    String insureConfirm(Integer orderId, String code);
    void identityCollect(Integer orderId, String phone);
    LuoberPayResDto orderPay(Integer orderId, String tradeType, String ip);
    AtinOrder rmNotify(RmNotifyDto rmNotify);
    void cbsNotify(CbsNotifyDto cbsNotify);
    /**
     * Both take no arguments, so which orders they cancel is decided entirely inside the
     * implementation.
     */
    void cancelTodayOrder();
    void cancelTimeOutOrder();
    AtinOrderRoles getOrderRolesByOpenId(String openId);
    String getIdentityCollectPhoneByOrderId(Integer orderId);
    /**
     * Both paged queries take the page first and an agency id last; one adds a pay status, the
     * other a licence number.
     */
    Page<OrderDto> getOrderDtoListByPayStatus(Integer pageNo, Integer pageSize, Integer payStatus, Integer orderType, Integer agencyId);
    Page<OrderDto> getOrderDtoListByLicenseNo(Integer pageNo, Integer pageSize, String licenseNo, Integer orderType, Integer agencyId);
    int savePostInfoToOrderRoles(Integer orderId, Integer agentId, String postName, String postAddr, String postMobile);
    NotifyPayResultResDto notifyZeus(Integer orderId);
}
