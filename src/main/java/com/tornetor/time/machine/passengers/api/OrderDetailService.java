/*
 * Declares one form POST whose path starts with a slash and so replaces the base URL's path: with
 * a base path of /api/ it still reaches /tmd/orderQuery.rpc.
 */
package com.tornetor.time.machine.passengers.api;

import com.tornetor.time.machine.passengers.bean.DetailRpc;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderDetailService {
    @POST("/tmd/orderQuery.rpc")
    @FormUrlEncoded
    Single<Feed<DetailRpc>> detail(@FieldMap Map<String, String> map);
}
