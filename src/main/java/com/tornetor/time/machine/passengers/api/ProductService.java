/*
 * Declares one form POST to tmd/count.rpc, which resolves under the base URL's path, unlike the
 * slash-led /tmd/count.rpc used by ShopListService.
 */
package com.tornetor.time.machine.passengers.api;

import com.tornetor.time.machine.passengers.bean.ProductCount;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductService {
    @POST("tmd/count.rpc")
    @FormUrlEncoded
    Single<Feed<ProductCount>> getProductCount(@FieldMap Map<String, String> map);
}
