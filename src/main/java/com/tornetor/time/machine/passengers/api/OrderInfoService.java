/*
 * Declares an order-create call and a settlement call as form POSTs, each yielding a Single that
 * sends nothing until subscribed.
 */
package com.tornetor.time.machine.passengers.api;

import com.tornetor.time.machine.passengers.bean.NewPurchaseRpc;
import com.tornetor.time.machine.passengers.bean.SettlementRpc;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderInfoService {
    @POST("/tmd/orderCreate.rpc")
    @FormUrlEncoded
    Single<Feed<NewPurchaseRpc>> newPurchase(@FieldMap Map<String, String> map);


    /**
     * Like the call above, this path starts with a slash, so it ignores any path in the base URL
     * and sits under the host root.
     */
    @POST("/tmd/settlement.rpc")
    @FormUrlEncoded
    Single<Feed<SettlementRpc>> settlement(@FieldMap Map<String, String> map);

}
