package com.welrefen.jarvis.domain.model;

/**
 * 基类
 */
public class BaseModel {
}
