package com.qx.wz.net;

/**
 * The server's answer envelope {"code":0,"msg":"","data":...}; code 0 means success.
 */
public class Feed<T> {

    public int code;
    public String msg;
    public T data;
}
