// Stand-in for the Tiny framework, written from the project's callers: 业务异常
package com.welrefen.Tiny.exception;

public class CommonException extends RuntimeException {

    private Integer code;

    public CommonException(Integer code, String msg) {
        super(msg);
        this.code = code;
    }

    public CommonException(String msg) {
        super(msg);
    }

    public Integer getCode() {
        return code;
    }
}
