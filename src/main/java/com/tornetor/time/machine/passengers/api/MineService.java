/*
 * Declares one form POST that sends each map entry as a form field; an empty map sends an empty
 * body and a null map fails.
 */
package com.tornetor.time.machine.passengers.api;

import com.tornetor.time.machine.passengers.bean.MineData;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MineService {
    @FormUrlEncoded
    @POST("tmd/center.rpc")
    Single<Feed<MineData>> getMineData(@FieldMap Map<String, String> map);
}
