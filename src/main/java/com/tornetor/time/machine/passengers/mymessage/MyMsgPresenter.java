/*
 * Relays between MyMsgView and MyMsgDataRepository: page requests go down to the repository, which
 * holds this presenter and calls back getMsgListSuccess or getMsgListFailed, and each callback is
 * forwarded to the attached view.
 */
package com.tornetor.time.machine.passengers.mymessage;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmMessageBean;

import java.util.Map;

public class MyMsgPresenter extends MyMsgContract.Presenter{

    MyMsgDataRepository mRepository;
    private Context mContext;
    public MyMsgPresenter(Context context) {
        mContext = context;
        mRepository = new MyMsgDataRepository(this, mContext);
    }

    @Override
    public void subscribe() {
        // subscribe only prepares the view's adapter; it fetches nothing.
        mMvpView.initViews();
    }

    @Override
    public void getMsgList(Map<String, String> map) {
        mRepository.getMsgList(map);
    }

    @Override
    public void getMsgListSuccess(TmMessageBean bean) {
        mMvpView.getMsgListSuccess(bean);

    }

    @Override
    public void getMsgListFailed() {
        mMvpView.getMsgListFailed();
    }

}
