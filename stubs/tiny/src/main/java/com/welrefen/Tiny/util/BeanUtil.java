// Stand-in for the Tiny framework, written from the project's callers: 同名属性复制
package com.welrefen.Tiny.util;

import org.springframework.beans.BeanUtils;

public class BeanUtil {

    public static void quickCopy(Object from, Object to) {
        BeanUtils.copyProperties(from, to);
    }
}
