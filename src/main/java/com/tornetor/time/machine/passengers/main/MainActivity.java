package com.tornetor.time.machine.passengers.main;

import android.content.Intent;
import android.os.Bundle;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.main.tab.MainTab;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmService;
import com.tornetor.time.machine.passengers.update.AppUpdate;
import com.tornetor.time.machine.passengers.util.IntentKey;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.utils.DialogListener;

/**
 * 首页：底部四个标签。extra GO_MAIN 给出要打开的标签位置，默认首页。
 */
@RootLayout(R.layout.act_main)
public class MainActivity extends TmBaseActivity {

    private MainPresenter mPresenter;
    private MainView mMainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        // MainView selects this tab in onResumeView, after the tabs are built.
        int position = getIntent().getIntExtra(IntentKey.GO_MAIN, MainTab.TAB0.getIdx());
        mPresenter = new MainPresenter(this);
        mMainView = new MainView(this, findViewById(R.id.view), mPresenter, position);
        // subscribe builds the tab host through the attached view.
        mPresenter.attachView(mMainView);
        mPresenter.subscribe();
        // The location and push-token service and the update check start with the main screen.
        startService(new Intent(this, TmService.class));
        new AppUpdate(this, new DialogListener() {
            @Override
            public void afterDilog() {
            }

            @Override
            public void cancleDilog() {
            }
        }).checkAppUpdate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(IntentKey.GO_MAIN)) {
            setCurrentTab(intent.getIntExtra(IntentKey.GO_MAIN, MainTab.TAB0.getIdx()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    /**
     * Switches to the tab at position; it also becomes the tab restored on resume.
     */
    public void setCurrentTab(int position) {
        mMainView.setCurrentTab(position);
    }
}
