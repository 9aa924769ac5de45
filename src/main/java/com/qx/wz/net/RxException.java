package com.qx.wz.net;

/**
 * A failed request as observers see it: the server's code and message, or code -1 for a local
 * (network or parse) error.
 */
public class RxException extends Exception {

    private final int code;
    private final String msg;

    public RxException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public RxException(int code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
