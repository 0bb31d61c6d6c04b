// Stand-in for the Tiny framework, written from the project's callers: 对象转 JSON
package com.welrefen.Tiny.util;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

    public static String beanToJSON(Object obj) {
        return JSON.toJSONString(obj);
    }
}
