/*
 * Declares a captcha image call, an SMS code call and a register call as form POSTs whose paths
 * resolve under the base URL's path.
 */
package com.tornetor.time.machine.passengers.api;

import com.tornetor.time.machine.passengers.bean.Image;
import com.tornetor.time.machine.passengers.bean.Register;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterService {

    @POST("register/captcha/image.rpc")
    @FormUrlEncoded
    Single<Feed<Image>> getImgCode(@FieldMap Map<String,String> map);

    @POST("register/captcha/sms.rpc")
    @FormUrlEncoded
    Single<Feed<String>> getSms(@FieldMap Map<String,String> map);

    /**
     * Each map entry becomes one form field, and Retrofit URL-encodes keys and values because the
     * field map is not marked as already encoded.
     */
    @POST("register.rpc")
    @FormUrlEncoded
    Single<Feed<Register>> register(@FieldMap Map<String,String> map);


}
