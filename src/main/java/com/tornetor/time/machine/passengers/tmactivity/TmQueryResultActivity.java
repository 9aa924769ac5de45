/*
 * Shows the flights found for a search whose parameters arrive as intent extras, either by flight
 * number or by departure and arrival city codes, each with a date. onResume reads the extras,
 * fills the header texts and queries only while mList is empty. The query's result goes through
 * getListSuccess or getListFailed, which update mList and refresh ListAdapter. An empty result
 * opens the manual flight input screen once, and backFromManualInput then stops onResume from
 * reloading. Tapping a row stores it under SharedUtil key receive_plane_object and finishes with
 * result 100.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.AirportFlightQueryBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the item click listener itself so initViews can register this activity as the list's
 * click handler.
 */
@RootLayout(R.layout.tm_query_result)
public class TmQueryResultActivity extends TmBaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_center)
    TextView mTvTitle;

    @BindView(R.id.tv_left)
    TextView mTvBack;
    /**
     * Heading filled in onResume with the route (city-city) or the flight number; tv_date shows
     * the search date and tv_notes the count of flights found.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.lv_list)
    ListView mListView;
    @BindView(R.id.tv_notes)
    TextView tv_notes;

    private final int PAGE_COUNTER = 10;
    ListAdapter mAdapter;
    /**
     * Rows behind ListAdapter; getListSuccess replaces this reference with the response's list
     * instead of copying into it, and while it is empty onResume keeps querying.
     */
    ArrayList<AirportFlightQueryBean.Row> mList = new ArrayList<>();
    protected int mPage = 1;

    /**
     * Holds one row layout's five text views; getView stores it as a view tag under R.id.tag_first
     * so a recycled row skips the findViewById calls.
     */
    protected class ViewHolder {
        public TextView tv_title;
        public TextView tv_takeoff_city;
        public TextView tv_landing_city;
        public TextView tv_select_takeoff;
        public TextView tv_select_landing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("航班列表");
        mTvBack.setVisibility(View.VISIBLE);
        // Result 99 stays in effect unless a row is picked (100) or the manual input screen
        // reports back (111), so the back button and an empty-list tap both report 99.
        setResult(99);
        // Attaches the adapter here, before onResume can start a query whose response refreshes
        // it.
        initViews();
    }

    /**
     * mList is replaced only when the response has at least one row; a null or empty response
     * keeps the previous list, which then decides between the manual-input redirect and the count
     * text.
     */
    public void getListSuccess(AirportFlightQueryBean bean) {
        if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList = bean.getRows();

        }
        if (mList != null) {
            // Only the first empty result opens manual input, with request code 111; setting the
            // flag afterwards stops later empty results and onResume from opening it again.
            if (mList.size() == 0 && !backFromManualInput) { // ->手动输入航班
                AppToast.showToast("未找到符合条件的航班，您可以手动输入航班信息。");
                IntentUtil.startActivityForResult(TmQueryResultActivity.this, new Intent(mContext, TmInputFlightInfoActivity.class), 111);
                backFromManualInput = true;
            } else {
                // For example 3 rows shows 共为您查询到3趟航班.
                tv_notes.setText("共为您查询到" + mList.size() + "趟航班");
            }
        }
        // The adapter is refreshed in every case, including when a redirect to manual input has
        // just started.
        notifyAdaptert();
    }

    /**
     * On failure the list is left as it was, and only the adapter is refreshed.
     */
    public void getListFailed() {
        notifyAdaptert();
    }

    // 航班查询页面参数
    String page_type;
    /**
     * Copied from the extras in onResume and read again by getList: takeoff and landing are sent
     * as city codes, while the city-name fields only feed the title.
     */
    String takeoff;
    String landing;
    String takeoff_city;
    String landing_city;
    String fromCityCity;
    String toCityCity;
    String flights_date;
    String flights_number;
    Bundle bundle;


    public void initViews() {
        // Registering this activity as listener sends a row tap to onItemClick with the row's
        // position, which indexes mList directly.
        mAdapter = new ListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(TmQueryResultActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume when returning from manual input, so this early
        // return leaves closing or staying to that method and skips re-querying.
        if (backFromManualInput) {
            return;
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            // A missing or unknown page type matches neither branch, so no title is set and
            // getList then sends no request.
            page_type = bundle.getString("SELECT_BY_PLAN_PAGE", "");
            if (page_type.equalsIgnoreCase("SELECTBYPLANADDRESSE")) {
                takeoff = bundle.getString("FLIGTHS_TAKEOFF", "");
                landing = bundle.getString("FLIGTHS_LANDING", "");
                takeoff_city = bundle.getString("FLIGTHS_TAKEOFF_CITY", "");
                landing_city = bundle.getString("FLIGTHS_LANDING_CITY", "");
                fromCityCity = bundle.getString("FLIGTHS_TAKEOFF_CITY", "");
                toCityCity = bundle.getString("FLIGTHS_LANDING_CITY", "");
                flights_date = bundle.getString("FLIGTHS_DATE", "");

                // City names joined with a hyphen, e.g. takeoff city A and landing city B give
                // A-B.
                tv_title.setText(fromCityCity + "-" + toCityCity);
            } else if (page_type.equalsIgnoreCase("SELECTBYPLANNUMBER")) {
                flights_number = bundle.getString("FLIGTHS_NUMBER", "");
                flights_date = bundle.getString("FLIGTHS_DATE", "");
                tv_title.setText("" + flights_number);
            }
            tv_date.setText("" + flights_date);

            if (mList != null) {
                tv_notes.setText("共为您查询到" + mList.size() + "趟航班");
            }

            // A list that loaded earlier survives resumes without a new request; the first query
            // sends mPage 1 and PAGE_COUNTER 10.
            if (mList == null || mList.size() < 1) {
                getList(mPage, PAGE_COUNTER);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Wraps the tapped row in a new one-row bean for the caller to read from SharedUtil; with
        // an empty list it only finishes, keeping result 99.
        if (mList != null && mList.size() > 0) {
            AirportFlightQueryBean mBean = new AirportFlightQueryBean();
            mBean.rows = new ArrayList<>();
            mBean.rows.clear();
            mBean.rows.add(mList.get(i));
            SharedUtil.setObj("receive_plane_object", mBean);
            setResult(100);
        }
        finish();
    }

    /**
     * Formats a millisecond epoch string as hours and minutes in the device time zone, e.g. "0"
     * gives 08:00 at UTC+8; a null or non-numeric string makes Long.valueOf throw
     * NumberFormatException.
     */
    public static String stampToDate(String timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        long s = Long.valueOf(timeStamp).longValue();
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }

    /**
     * Reads mList on every call instead of keeping a copy, so after getListSuccess swaps the
     * reference notifyDataSetChanged is enough to show the new rows.
     */
    class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row's position doubles as its id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (null == view) {
                viewHolder = new ViewHolder();
                view = Static.INFLATER.inflate(R.layout.tm_query_result_item, null);
                viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                viewHolder.tv_takeoff_city = (TextView) view.findViewById(R.id.tv_takeoff_city);
                viewHolder.tv_landing_city = (TextView) view.findViewById(R.id.tv_landing_city);
                viewHolder.tv_select_takeoff = (TextView) view.findViewById(R.id.tv_select_takeoff);
                viewHolder.tv_select_landing = (TextView) view.findViewById(R.id.tv_select_landing);
                // Stored under R.id.tag_first and read back just below for both fresh and recycled
                // views.
                view.setTag(R.id.tag_first, viewHolder);
            }
            viewHolder = (ViewHolder) view.getTag(R.id.tag_first);
            AirportFlightQueryBean.Row row = mList.get(i);
            // Each text joins two fields with a space, e.g. airline and flight number.
            viewHolder.tv_title.setText(row.getAirline() + " " + row.getFlightNo());
            viewHolder.tv_takeoff_city.setText(row.getDepAirport() + " " + row.getDepTerminal());
            viewHolder.tv_landing_city.setText(row.getArrAirport() + " " + row.getArrTerminal());
            try {
                viewHolder.tv_select_takeoff.setText(row.depTimeOnly);
                viewHolder.tv_select_landing.setText(row.arrTimeOnly);
            } catch (Exception e) {
                // If setting the time texts throws, the departure and arrival cities are shown
                // instead.
                viewHolder.tv_select_takeoff.setText(row.getDepCity());
                viewHolder.tv_select_landing.setText(row.getArrCity());
            }
            return view;
        }
    }

    /**
     * Creates and attaches an adapter if none exists yet, so a response arriving before initViews
     * still has one to refresh.
     */
    public void notifyAdaptert() {
        if (null == mAdapter) {
            mAdapter = new ListAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * page_type must already be set by onResume, otherwise equalsIgnoreCase throws
     * NullPointerException; a number search sends number and goDate, a city search fromCityCode,
     * toCityCode and goDate, and both report to getListSuccess or getListFailed.
     */
    public void getList(int pager, int size) {
        Map<String, String> map = new HashMap<>();
        if (page_type.equalsIgnoreCase("SELECTBYPLANNUMBER")) {
            map.put("number", flights_number);
            map.put("goDate", flights_date);
            mTmModle.airportFlightQueryByNumber(map).compose(RxJavaUtil.getSingleFeedTransformer())
                    .subscribe(new QxSingleObserver<AirportFlightQueryBean>(mContext) {
                        @Override
                        public void onSucceed(AirportFlightQueryBean entity) {
                            getListSuccess(entity);
                        }

                        @Override
                        public void onFailed(RxException e) {
                            getListFailed();
                        }
                    });
        } else if (page_type.equalsIgnoreCase("SELECTBYPLANADDRESSE")) {
            map.put("fromCityCode", takeoff);
            map.put("toCityCode", landing);
            map.put("goDate", flights_date);
            mTmModle.airportFlightQueryByCity(map).compose(RxJavaUtil.getSingleFeedTransformer())
                    .subscribe(new QxSingleObserver<AirportFlightQueryBean>(mContext) {
                        @Override
                        public void onSucceed(AirportFlightQueryBean mList) {
                            getListSuccess(mList);
                        }

                        @Override
                        public void onFailed(RxException e) {
                            getListFailed();
                        }
                    });
        }
    }


    /**
     * Finishes with whatever result is set, 99 unless a later step changed it.
     */
    @OnClick(R.id.tv_left)
    public void tv_left() {
        finish();
    }

    /**
     * Set once manual input has been opened and never reset, so this instance neither redirects
     * again nor reloads in onResume.
     */
    boolean backFromManualInput = false;

    // 从找不到航班页面跳转到输入航班基本信息返回后关闭本页面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 100 from the manual input request closes this screen, passing 111 to its
        // caller; any other result leaves the list open.
        if (requestCode == 111 && resultCode == 100) {
            setResult(111);
            finish();
        }
    }
}
