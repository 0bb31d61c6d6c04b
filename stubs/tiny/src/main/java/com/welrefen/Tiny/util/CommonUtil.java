// Stand-in for the Tiny framework, written from the project's callers: 判空
package com.welrefen.Tiny.util;

import java.util.Collection;
import java.util.Map;

public class CommonUtil {

    /** null、空白字符串、空集合或空 Map 为空 */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return obj.toString().trim().isEmpty();
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        return obj instanceof Map && ((Map<?, ?>) obj).isEmpty();
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
