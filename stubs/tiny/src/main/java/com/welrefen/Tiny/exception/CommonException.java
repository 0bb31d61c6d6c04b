// Stand-in for the Tiny framework, written from the project's callers: 业务异常
package com.welrefen.Tiny.exception;

public class CommonException extends RuntimeException {

    public CommonException(Integer code, String msg) {
        super(msg);
    }

    public CommonException(String msg) {
        super(msg);
    }
}
