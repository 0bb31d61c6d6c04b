/*
 * Declares the four by-id CRUD calls that most services here inherit.
 */
package com.welrefen.jarvis.service;

/** 基础增删改查服务 */
public interface BaseService<T> {

    T getByID(Integer id);

    int insert(T obj);

    int update(T obj);

    int delete(Integer id);
}
