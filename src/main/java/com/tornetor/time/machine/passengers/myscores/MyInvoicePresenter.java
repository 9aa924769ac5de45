/*
 * Connects the score list view to its repository: list requests go down to the repository, and its
 * success and failure callbacks are forwarded unchanged to the attached view.
 */
package com.tornetor.time.machine.passengers.myscores;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmScoreBean;

import java.util.Map;

public class MyInvoicePresenter extends MyInvoiceContract.Presenter {
    private Context mContext;

    MyInvoiceDataRepository mRepository;

    public MyInvoicePresenter(Context context) {
        this.mContext = context;
        // The repository keeps this presenter to call back into, which is how replies reach
        // getInvoiceListSuccess or getInvoiceListFailed.
        mRepository = new MyInvoiceDataRepository(this, context);
    }

    @Override
    public void subscribe() {
        // Relies on a view being attached first; the activity calls attachView before subscribe.
        mMvpView.initViews();
    }

    @Override
    public void getInvoiceList(Map<String, String> params) {
        mRepository.getInvoiceList(params);
    }

    @Override
    public void getInvoiceListSuccess(TmScoreBean tmScoreBean) {
        mMvpView.getInvoiceListSuccess(tmScoreBean);
    }

    @Override
    public void getInvoiceListFailed() {
        mMvpView.getInvoiceListFailed();
    }
}
