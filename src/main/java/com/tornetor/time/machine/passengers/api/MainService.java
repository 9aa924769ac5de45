/*
 * Declares one GET call that turns its two ints into query parameters, so 0 and 20 give
 * vaa2/tmd/aa?start=0&count=20.
 */
package com.tornetor.time.machine.passengers.api;

import com.tornetor.time.machine.passengers.bean.Login;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MainService {
    @GET("vaa2/tmd/aa")
    Single<Feed<Login>> getMovies(@Query("start") int start, @Query("count") int count);
}
