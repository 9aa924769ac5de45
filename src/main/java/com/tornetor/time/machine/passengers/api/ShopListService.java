/*
 * Declares list, count and delete calls as form POSTs; list.rpc sits directly under the host root,
 * while the other two sit under /tmd.
 */
package com.tornetor.time.machine.passengers.api;

import com.tornetor.time.machine.passengers.bean.CountRpc;
import com.tornetor.time.machine.passengers.bean.ListRpc;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShopListService {

    @POST("/list.rpc")
    @FormUrlEncoded
    Single<Feed<ListRpc>> list(@FieldMap Map<String, String> map);


    @POST("/tmd/count.rpc")
    @FormUrlEncoded
    Single<Feed<CountRpc>> count(@FieldMap Map<String, String> map);


    /**
     * The reply carries only a string payload, which is parsed into Feed<String>.
     */
    @POST("/tmd/delete.rpc")
    @FormUrlEncoded
    Single<Feed<String>> delete(@FieldMap Map<String, String> map);


}
