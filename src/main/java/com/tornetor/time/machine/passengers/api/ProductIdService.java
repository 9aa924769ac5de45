/*
 * Declares a cart add call, a cart count call, a product-id lookup and a rating lookup, all as
 * POSTs to paths under the host root.
 */
package com.tornetor.time.machine.passengers.api;

import com.tornetor.time.machine.passengers.bean.NeedPay;
import com.tornetor.time.machine.passengers.bean.ProductId;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductIdService {

    @POST("/tmd/cart/add.rpc")
    @FormUrlEncoded
    Single<Feed<String>> add(@FieldMap Map<String, String> map);

    @POST("/tmd/productId.rpc")
    @FormUrlEncoded
    Single<Feed<ProductId>> getProductId(@FieldMap Map<String, String> map);

    @POST("/tmd/rating.rpc")
    @FormUrlEncoded
    Single<Feed<NeedPay>> rating(@FieldMap Map<String, String> map);

    /**
     * This method has no form annotation and no parameters, so Retrofit sends this POST with an
     * empty body.
     */
    @POST("/tmd/cart/count.rpc")
    Single<Feed<Integer>> getCartCount();
}
