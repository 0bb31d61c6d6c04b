package com.welrefen.jarvis.domain.model;

/**
 * 保险配置
 */
public class AtinInsuConfig extends BaseModel {
}
