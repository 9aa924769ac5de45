/*
 * Declares a paged fetch of moves by start index and page size, returned as a deferred single feed
 * of login beans.
 */
package com.tornetor.time.machine.passengers.model;

import com.tornetor.time.machine.passengers.bean.Login;
import com.qx.wz.net.Feed;

import io.reactivex.Single;

public class MainModel {

    public Single<Feed<Login>> getMoves(int startIndex, int pageSize){
        return null;
    }
}
