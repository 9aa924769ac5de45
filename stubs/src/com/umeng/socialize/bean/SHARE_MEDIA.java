/*
 * Stand-in for Umeng's share and sign-in SDK (com.umeng.socialize), which no registry serves. Only
 * the platform constants the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, SMS, ALIPAY, TWITTER, MORE, FACEBOOK, FACEBOOK_MESSAGER
}
