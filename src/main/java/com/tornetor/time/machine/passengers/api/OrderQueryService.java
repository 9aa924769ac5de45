/*
 * Declares a query call and a cancel call that POST to the same path, /tmd.rpc. Only the form
 * fields sent tell the two requests apart, and the two replies are parsed into different payload
 * types.
 */
package com.tornetor.time.machine.passengers.api;

import com.tornetor.time.machine.passengers.bean.OrderQueryListRpc;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderQueryService {

    @POST("/tmd.rpc")
    @FormUrlEncoded
    Single<Feed<OrderQueryListRpc>> orderQuery(@FieldMap Map<String, String> map);


    @POST("/tmd.rpc")
    @FormUrlEncoded
    Single<Feed<String>> orderCancel(@FieldMap Map<String, String> map);
}
