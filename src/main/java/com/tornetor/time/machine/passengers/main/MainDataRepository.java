package com.tornetor.time.machine.passengers.main;

import com.tornetor.time.machine.passengers.model.MainModel;
import com.qx.wz.mvp.ModelManager;

/**
 * 首页数据管理类
 */
public class MainDataRepository {


    private MainPresenter mPresenter;
    private MainModel mModel;

    /**
     * MainPresenter creates one repository per presenter and passes itself in.
     */
    public MainDataRepository(MainPresenter presenter) {
        mPresenter = presenter;
        // The model is looked up by class through ModelManager rather than created here.
        mModel = ModelManager.getModelInstance(MainModel.class);
    }

    /**
     * 电影列表
     * @param page
     * @param size
     */
    public void getMovies(int page, int size){

    }

    /**
     * 乘客信息
     */
    public void geTmPassengerProfileBean() {

    }
}
