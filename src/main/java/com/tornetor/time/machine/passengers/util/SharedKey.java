/*
 * Shared key names for stored preferences, kept together so separate features do not overwrite
 * each other's entries. Key values need not match the constant names: CURRENT_CITY stores under
 * "CITY".
 */
package com.tornetor.time.machine.passengers.util;

/**
 * 存放SharedPU的感加减一用的key 便于管理避免相互的干扰
 */
public final class SharedKey {
    //判断是否是debug模式
    public static final boolean IS_DEBUG = false;

    public static final String HISTORY_SEARCH = "HISTORY_SEARCH";
    public static final String IS_FRIST_USE = "IS_FRIST_USE";
    public static final String TOKEN = "TOKEN";
    public static final String LOGIN_KEY = "LOGIN_KEY";
    public static final String WHEREFROM = "WHEREFROM";
    public static final String CURRENT_CITY = "CITY";
    public static final String COUNT_ERROR = "COUNT_ERROR";
    public static final String PRODUCTID = "PRODUCTID";
    public static final String URL = "URL";
    /**
     * Shares the value "URL" with URL, so both constants read and write the same stored entry.
     */
    public static final String PRODUCTURL = "URL";
    public static final String ORDERID = "ORDERID";
    public static final String MYORDER = "MYORDER";

}
