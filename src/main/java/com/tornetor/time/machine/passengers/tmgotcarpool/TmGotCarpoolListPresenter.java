/*
 * Sits between the list view and the repository. It creates its repository with itself as the
 * callback, forwards getMsgList requests to it and relays each result to the attached view.
 * subscribe only asks the view to set itself up and starts no request.
 */
package com.tornetor.time.machine.passengers.tmgotcarpool;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmGotCarpoolListBean;

import java.util.Map;

public class TmGotCarpoolListPresenter extends TmGotCarpoolListContract.Presenter {

    private Context mContext;
    TmGotCarpoolListDataRepository mRepository;

    public TmGotCarpoolListPresenter(Context context) {
        mContext = context;
        mRepository = new TmGotCarpoolListDataRepository(this, context);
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
    public void getMsgListSuccess(TmGotCarpoolListBean bean) {
        mMvpView.getMsgListSuccess(bean);
    }

    @Override
    public void getMsgListFailed() {
        mMvpView.getMsgListFailed();
    }
}
