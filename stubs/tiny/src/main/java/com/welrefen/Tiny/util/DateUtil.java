// Stand-in for the Tiny framework, written from the project's callers: 日期格式化
package com.welrefen.Tiny.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
