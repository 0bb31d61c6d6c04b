/*
 * Declares running a rebate for a user's order and for a policy number; it has no CRUD.
 */
package com.welrefen.jarvis.service;

/** 返佣服务 */
public interface RakeBackService {
    void rakeBack(Integer userId, Integer orderId);
    void notifyRakeAndParentRakeFee(String innerPlcyNo);
}
