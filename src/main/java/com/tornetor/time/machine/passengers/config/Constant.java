/*
 * Holds the app's shared string and int constants: intent extra names, account state codes, list
 * item identifiers, message attribute codes and chat type numbers. Nested groups hold request
 * parameter names (Param.Key), fixed or device-derived parameter values (Param.Value) and request
 * header names (Header.Key). The class cannot be instantiated, so every member is read statically.
 * Param.Value reads device details from android.os.Build and the screen size when that nested
 * class is first initialized, so those values stay fixed for the life of the process. In the
 * coupon screen, Param.Key.ACCESSTOKEN also serves as the preference key from which the access
 * token is read.
 */
package com.tornetor.time.machine.passengers.config;

import android.os.Build;

import com.qx.wz.utils.ScreenUtil;

/**
 * 常量
 */
public final class Constant {
    /**
     * Private constructor that throws, so even a reflective instantiation fails.
     */
    private Constant() {
        throw new IllegalStateException("No instance!");
    }

    /**
     * Names of intent extras for a conference id and password; callers put and get extras by these
     * exact strings.
     */
    public static final String EXTRA_CONFERENCE_ID = "confId";
    public static final String EXTRA_CONFERENCE_PASS = "password";
    /**
     * Account state codes; the literal text is what a sender and a receiver must agree on, so
     * changing a value changes that contract.
     */
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";
    public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";

    /**
     * String identifiers for fixed list entries; all four share the item_ prefix.
     */
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";

    public static final String EXTRA_CONFERENCE_IS_CREATOR = "is_creator";

    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";

    /**
     * Message attribute codes are short numeric strings; across this block and the later one the
     * values 1 to 7 each appear exactly once.
     */
    public static final String MESSAGE_ATTR_AT_MSG = "1";
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "2";


    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    /**
     * Chat type numbers 1, 2 and 3 for single, group and chat room.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    public static final String MESSAGE_TYPE_RECALL = "5";
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "7";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "6";
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "3";
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "4";

    /**
     * 请求参数
     */
    public static final class Param {

        /**
         * Names of request parameters; some, such as ACCESSTOKEN, also serve as keys for values
         * kept in shared preferences.
         */
        public static final class Key {

            // User-Agent
            public final static String USER_AGTENT = "userAgtent";
            // 系统版本号
            public final static String OS_VERSION = "osVersion";
            // 设备名称
            public final static String DEVICE_TYPE = "deviceName";
            // 手机平台
            public final static String PLATFORM = "osName";
            // 应用版本号
            public final static String APP_VERSION = "appVersion";
            // 地址经度
            public final static String LONGITUDE = "longitude";
            // 地址纬度
            public final static String LATITUDE = "latitude";
            // 应用名称
            public final static String APP_NAME = "app_name";
            // 是否登录
            public final static String LOGIN_STATUS = "login_status";
            // 时间戳
            public final static String TIMESTAMP = "timestamp";
            // 网络请求token
            public final static String ACCESSTOKEN = "accessToken";
            // 手机分辨率
            public static final String SCREENSIZE = "screensize";
            // 设备唯一编号
            public static final String UDID = "deviceNumber";
            // 渠道号
            public static final String CHANNEL = "channel";
            //推送token
            public static final String PUSHTOKEN = "pushToken";

            public static final String COUNTRY_PHONE_CODE_BEAN = "CountryPhoneCodeBean";
            public static final String SAVE_PUSHTOKEN_SUCCESS = "SAVE_PUSHTOKEN_SUCCESS";
            //    消息描述
            public final static String MESSAGE_DES = "message_des";
            // 航班日期
            public static final String FLIGHT_DATE = "flight_date";
            public static final String POLICY_HOLDER = "PolicyHolder";
            public static final String DESTINATION = "DESTINATION";
            public static final String AIRPORT_CITY = "AIRPORT_CITY";
            public static final String ISCHECKIN = "IsCheckIn";
            public final static String CHECKIN_SCORE_AMOUNT = "checkInScoreAmount";
            public final static String CHECKIN_SCORE = "checkInScore";

            public final static String COUPONS = "coupons";

            public static final String RECEIVE_PLANE_OBJECT = "receive_plane_object";
            public static final String RECEIVE_PLANE_OBJECT_JIEJI = "receive_plane_object_jieji";

            public final static String USER_SELECT_COUNTRY_CODE = "userselectcountrycode";
            public final static String USER_SELECT_COUNTRY_OBJECT = "USER_SELECT_COUNTRY_OBJECT";
            public final static String TRAVEL_CARPOOL_INIT = "TRAVELCARPOOLINIT";
            public final static String TMMYFRIENTBEAN = "TmMyFrientBean";
            public final static String CHAT_BEAN = "CHAT_BEAN";

            /**
             * Same strings as the outer EXTRA_CHAT_TYPE and EXTRA_USER_ID, so either constant
             * reads the same extra.
             */
            public static final String EXTRA_CHAT_TYPE = "chatType";
            public static final String EXTRA_USER_ID = "userId";
            public static final String USER_INFO = "UserInfo";
            public static final String ORDER_LIST = "ORDER_LIST";




        }

        /**
         * Values paired with the keys above; the Build-based fields and SCREENSIZE are computed
         * once, when this class is initialized.
         */
        public static final class Value {
            public final static String QXWZ = " timemachine";
            public final static String ANDROID = "android";
            public final static String APP_VERSION = "1.2.1";
            public final static String DEVICE_TYPE = Build.DEVICE;
            /**
             * Holds Build.VERSION.RELEASE, the Android release number.
             */
            public final static String OS_VERSION = Build.VERSION.RELEASE;
            public final static String APPSTORE = "appstore";
            // 手机分辨率
            public static final String SCREENSIZE;

            static {
                // Built as width*height; for example, a 1080 by 2340 screen gives "1080*2340". It
                // is not recomputed afterwards, so a later size change is not reflected.
                SCREENSIZE = ScreenUtil.getScreenWidth() + "*" + ScreenUtil.getScreenHeight();
            }
        }
    }

    /**
     * 请求请求头
     */
    public static final class Header {

        public static final class Key {
            // 签名字段
            public final static String SIGN = "sign";
        }
    }

    public static final class H5 {
        public final static class Handler {
        }
    }
}
