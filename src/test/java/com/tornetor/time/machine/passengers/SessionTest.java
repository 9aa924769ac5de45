package com.tornetor.time.machine.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.SharedUtil;
import com.tornetor.time.machine.passengers.bean.TmCouponBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;
import com.tornetor.time.machine.passengers.util.TmModle;

import org.junit.Test;

import java.util.HashMap;

/** Session upkeep: the codes the server answers with when the session does not do. */
public class SessionTest extends AppTestBase {

    @Test
    public void notLoggedInOpensTheLoginScreen() {
        MainActivity main = reachMain();
        final int[] failed = {0};
        new TmModle().getTmCouponBean(new HashMap<>()).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmCouponBean>(main) {
                    @Override
                    public void onSucceed(TmCouponBean bean) {
                    }

                    @Override
                    public void onFailed(RxException e) {
                        failed[0] = e.getCode();
                    }
                });
        waitFor("the refusal", () -> failed[0] != 0);
        assertEquals(1000, failed[0]);
        openNext(TmLoginActivity.class);
    }

    @Test
    public void anExpiredTokenIsReplacedByANewOne() {
        reachMain();
        SharedUtil.setPreferStr("accessToken", "expired");
        open(MainActivity.class);
        waitFor("a new token", () -> !"expired".equals(SharedUtil.getPreferStr("accessToken")));
        assertNotEquals("", SharedUtil.getPreferStr("accessToken"));
        // the new token is one the server knows: the home tab loads with it
        SharedUtil.setPreferStr("CITY", "");
        MainActivity main = open(MainActivity.class);
        TextView city = main.findViewById(R.id.tv_cityname);
        waitFor("home/init", () -> "墨尔本".equals(city.getText().toString()));
    }
}
