/*
 * Declares Retrofit form-encoded POST calls for a captcha image, an SMS code, SMS or password
 * login, and logout. Each call returns an RxJava Single that sends its request only once something
 * subscribes.
 */
package com.tornetor.time.machine.passengers.api;

import com.tornetor.time.machine.passengers.bean.Image;
import com.tornetor.time.machine.passengers.bean.Login;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    @POST("tmd/captcha/tmd.rpc")
    @FormUrlEncoded
    Single<Feed<Image>> getImgCode(@FieldMap Map<String,String> map);

    @POST("tmd/tmd/sms.rpc")
    @FormUrlEncoded
    Single<Feed<String>> getSms(@FieldMap Map<String,String> map);

    @POST("tmd/sms.rpc")
    @FormUrlEncoded
    Single<Feed<Login>> loginSms(@FieldMap Map<String,String> map);

    /**
     * None of these paths starts with a slash, so each one resolves under the base URL's path
     * rather than the host root.
     */
    @POST("tmd.rpc")
    @FormUrlEncoded
    Single<Feed<String>> loginOut(@FieldMap Map<String,String> map);

    @POST("tmd/password.rpc")
    @FormUrlEncoded
    Single<Feed<Login>> loginPwd(@FieldMap Map<String,String> map);

}
