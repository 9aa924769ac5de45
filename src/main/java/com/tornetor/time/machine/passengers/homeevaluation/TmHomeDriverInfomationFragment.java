/*
 * Shows a driver's profile once the host activity has passed in a header layout through setView.
 * The fragment reads a driverId extra from the activity intent and requests driver info through
 * TmModle. It then fills the header avatar and texts and builds display rows for a ListView. The
 * rows are TmDriverInfoBean.Car objects reused as two-text holders: a city/level row, a
 * monthly-orders row, then one row per car. notifyAdaptert toggles the empty view and creates the
 * adapter on first use, and getView numbers the car rows through the shared currentPosition field.
 */
package com.tornetor.time.machine.passengers.homeevaluation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmDriverInfoBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.mine.MinFragment;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_driver_info_evaluation)
@SuppressLint("ValidFragment")
public class TmHomeDriverInfomationFragment extends BaseFragment {
    /**
     * Model instance from ModelManager; getData calls its driverInfo request.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    @BindView(R.id.lv_list)
    ListView mListView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;
    InvoiceAdapter mAdapter;
    Intent intent;
    String driverId;
    /**
     * Header widgets come from the layout given to setView, not from this fragment's own layout;
     * they stay null until setView runs, and updateList writes into them.
     */
    LinearLayout view;
    ImageView iv_head;
    TextView tv_mine_title, tv_mine_des, tv_1, tv_2, tv_3;
    /**
     * Rows shown by InvoiceAdapter. onResume requests data only while this list is empty, and
     * updateList appends to it without clearing it first.
     */
    ArrayList<TmDriverInfoBean.Car> dataList = new ArrayList<TmDriverInfoBean.Car>();
    TmDriverInfoBean mTmDriverInfoBean;
    /**
     * Holds the car model number last computed by getView. It starts at -1 and carries over
     * between getView calls, so a city or monthly row bound before any car row gets the label -1,
     * which stays hidden.
     */
    int currentPosition = -1;

    @AfterViews
    void onCreate() {
        // Runs after views are bound. If there is no intent or no extra, driverId stays null and
        // getData sends that null in its request map.
        intent = getActivity().getIntent();
        if (intent != null) {
            driverId = intent.getStringExtra("driverId");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching only while no rows exist means returning to this fragment after a successful
        // load does not request again.
        if (dataList == null || dataList.size() < 1) {
            getData();
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("driverId", driverId);
        // The Single passes through the shared feed transformer before subscribing. onFailed only
        // logs, so the list stays empty and the next onResume retries.
        mTmModle.driverInfo(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmDriverInfoBean>(mContext) {
                    @Override
                    public void onSucceed(TmDriverInfoBean mTmDriverInfoBean) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        // The parameter shadows the field, hence the qualified this; rows are
                        // built only for a non-null bean.
                        TmHomeDriverInfomationFragment.this.mTmDriverInfoBean = mTmDriverInfoBean;
                        if (TmHomeDriverInfomationFragment.this.mTmDriverInfoBean != null)
                            updateList();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    public void updateList() {
        // With a null row nothing is filled, but notifyAdaptert still runs, so the empty view is
        // shown.
        if (mTmDriverInfoBean.row != null) {
            // Avatar is drawn with MinFragment's circle transform, and the default user image is
            // shown while it loads.
            Glide.with(mContext).load(mTmDriverInfoBean.row.avatar).transform(new MinFragment.GlideCircleTransform(mContext)).placeholder(R.mipmap.user_default).into(iv_head);
            tv_mine_title.setText(mTmDriverInfoBean.row.name);
            tv_mine_des.setText("工号：" + mTmDriverInfoBean.row.workNumber);
            tv_1.setText(mTmDriverInfoBean.row.orderCount + "单");
            tv_2.setText(mTmDriverInfoBean.row.reviewCount + "评价");
            tv_3.setText(mTmDriverInfoBean.row.reviewScore + "星");

            // First row: car carries the "城市：" (city) text and numberPlate carries the driver
            // level, so getView shows both texts and the icon.
            TmDriverInfoBean.Car car = new TmDriverInfoBean.Car();
            car.car = "城市：" + mTmDriverInfoBean.row.city;
            car.numberPlate = "司机等级：" + mTmDriverInfoBean.row.levelText;
            dataList.add(car);

            // Second row has an empty numberPlate, so getView hides its second text and icon; for
            // example, monthOrder 12 gives "本月接单：12单".
            TmDriverInfoBean.Car car1 = new TmDriverInfoBean.Car();
            car1.car = "本月接单：" + mTmDriverInfoBean.row.monthOrder + "单";
            car1.numberPlate = "";
            dataList.add(car1);

            // Each car's numberPlate is prefixed in place on the bean object, so plate "A123"
            // becomes "车牌：A123".
            if (mTmDriverInfoBean.row.carList != null && mTmDriverInfoBean.row.carList.size() > 0)
                for (int i = 0; i < mTmDriverInfoBean.row.carList.size(); i++) {
                    TmDriverInfoBean.Car mCar = mTmDriverInfoBean.row.carList.get(i);
                    mCar.numberPlate = "车牌：" + mCar.numberPlate;
                    dataList.add(mCar);
                }
        }
        notifyAdaptert();
    }

    /**
     * The empty view is visible exactly when there are no rows. The adapter is created and
     * attached only once, and later calls just notify it.
     */
    public void notifyAdaptert() {
        if (dataList == null || dataList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mAdapter == null) {
            mAdapter = new InvoiceAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Reads dataList directly; each item id is its position.
     */
    class InvoiceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when there is no recycled view and stores its holder under
            // R.id.tag_first; recycled views reuse that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = Static.INFLATER.inflate(R.layout.tm_driver_info_evaluation_item, null);
                holder.tv_tips1 = convertView.findViewById(R.id.tv_tips1);
                holder.tv_tips2 = convertView.findViewById(R.id.tv_tips2);
                holder.tv_tips = convertView.findViewById(R.id.tv_tips);
                holder.iv1 = (ImageView) convertView.findViewById(R.id.iv1);
                convertView.setTag(R.id.tag_first, holder);
            } else {
                holder = (ViewHolder) convertView.getTag(R.id.tag_first);
            }
            TmDriverInfoBean.Car driverIssuedOrderBean = dataList.get(position);
            holder.tv_tips1.setText(driverIssuedOrderBean.car);
            // The second text and icon appear only when numberPlate is non-empty.
            if (!TextUtils.isEmpty(driverIssuedOrderBean.numberPlate)) {
                holder.tv_tips2.setText(driverIssuedOrderBean.numberPlate);
                holder.iv1.setVisibility(View.VISIBLE);
                holder.tv_tips2.setVisibility(View.VISIBLE);
            } else {
                holder.iv1.setVisibility(View.GONE);
                holder.tv_tips2.setVisibility(View.GONE);
            }
            // Rows are told apart by their text prefix, and city and monthly rows get no model
            // label. For car rows, position 2 gives currentPosition 1 and "车型1:", and position 3
            // gives "车型2:".
            if (driverIssuedOrderBean.car.startsWith("城市") || driverIssuedOrderBean.car.startsWith("本月接单")) {
                holder.tv_tips.setVisibility(View.GONE);
            } else {
                // car rows follow the city row and the monthly orders row
                currentPosition = position - 1;
                holder.tv_tips.setVisibility(View.VISIBLE);
            }
            // The label text is set for every row, including rows where it is hidden.
            holder.tv_tips.setText("车型" + currentPosition + ":");
            return convertView;
        }
    }

    protected class ViewHolder {
        public TextView tv_tips1, tv_tips2, tv_tips;
        public ImageView iv1;
    }

    /**
     * Must run before updateList, since it resolves the header widgets from the given layout; the
     * activity calls it right after creating this fragment.
     */
    public void setView(LinearLayout view) {
        this.view = view;
        iv_head = (ImageView) this.view.findViewById(R.id.iv_head);
        tv_mine_title = (TextView) this.view.findViewById(R.id.tv_mine_title);
        tv_mine_des = (TextView) this.view.findViewById(R.id.tv_mine_des);
        tv_1 = (TextView) this.view.findViewById(R.id.tv_1);
        tv_2 = (TextView) this.view.findViewById(R.id.tv_2);
        tv_3 = (TextView) this.view.findViewById(R.id.tv_3);
    }
}
