/*
 * Presenter for the favourite-driver list that only relays calls. Requests go down to a repository
 * it creates for itself, and results come back up to the attached view through mMvpView. subscribe
 * just asks the view to set up its list, so it must run after attachView.
 */
package com.tornetor.time.machine.passengers.collectdriver;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmFavoriteBean;

import java.util.Map;

public class CollectDriverPresenter extends CollectDriverContract.Presenter {
    private Context mContext;
    CollectDriverDataRepository mRepository;

    public CollectDriverPresenter(Context context) {
        mContext = context;
        // The repository keeps this presenter as its callback target for results.
        mRepository = new CollectDriverDataRepository(this, context);
    }

    @Override
    public void subscribe() {
        mMvpView.initViews();

    }

    @Override
    public void getMsgList(Map<String, String> map) {
        mRepository.getMsgList(map);
    }

    @Override
    public void getMsgListSuccess(TmFavoriteBean tmMessage) {
        mMvpView.getMsgListSuccess(tmMessage);
    }

    @Override
    public void getMsgListFailed() {
        mMvpView.getMsgListFailed();
    }
}
