/*
 * Lets the user pick a destination by typed place search and returns the chosen place's name,
 * address and coordinates to the caller. Typing schedules SearchTask through mHandler after a 300
 * ms pause; SearchTask calls getList, whose results replace mList and redraw ListAdapter, which
 * reads mList directly. Tapping a result calls getSearchResultInfo, which fetches details by
 * placeId and finishes with result code 333. The flag hasHistory tells onItemClick and
 * notifyAdaptert whether mList holds search results (true) or saved history entries (false), so
 * every path that swaps mList must also set it. Clearing the box restores the history list.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmPlaceAutoBean;
import com.tornetor.time.machine.passengers.bean.TmTravelPlaceSearchInfo;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_destination_choice)
public class TmBusDestinationChoiceActivity extends TmBaseActivity implements AdapterView.OnItemClickListener, TextWatcher {

    @BindView(R.id.et_content)
    EditText et_content;//输入框
    @BindView(R.id.tv_search)
    TextView tv_search;//搜索按钮
    @BindView(R.id.tv_searchresult)//搜索结果
    TextView tv_searchresult;
    @BindView(R.id.lv_list)//搜索栏目
    ListView mListView;
    /**
     * Backing list for ListAdapter; loads replace the reference rather than refill it, and
     * getCount reads the field at call time, so each replacement must be followed by
     * notifyAdaptert.
     */
    ArrayList<TmPlaceAutoBean.Row> mList = new ArrayList<>();
    ListAdapter mAdapter;
    /**
     * Set true by getList and getSearchResultInfo, false whenever history is loaded; onItemClick
     * uses it to decide what a tap does.
     */
    boolean hasHistory;
    Handler mHandler;
    SearchTask mSearchTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mAdapter = new ListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        // History is loaded after the adapter is attached, and notifyAdaptert below makes the list
        // show it; the label text is set here but its visibility is decided in onResume, which
        // runs after onCreate.
        mList = TmUtil.getHistoryList();
        if (null != mList && mList.size() > 0) {
            tv_searchresult.setText("历史记录");
        }
        hasHistory = false;
        notifyAdaptert();
        et_content.clearFocus();
        // The keyboard is hidden on any editor action, but only the search action starts a search
        // and consumes the event.
        et_content.setOnEditorActionListener((v, actionId, event) -> {
            hideKeyboard(TmBusDestinationChoiceActivity.this);
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ll_bus_travel(tv_search);
                return true;
            }
            return false;
        });
        et_content.addTextChangedListener(this);
        // onTextChanged uses both of these, so they must exist before any text reaches et_content.
        mHandler = new Handler();
        mSearchTask = new SearchTask();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the label first and shows it only when mList has rows, with wording chosen by
        // hasHistory, so returning to this screen keeps the label in step with the current list.
        tv_searchresult.setVisibility(View.GONE);
        if (hasHistory) {
            if (null != mList && mList.size() > 0) {
                tv_searchresult.setText("搜索结果");
                tv_searchresult.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != mList && mList.size() > 0) {
                tv_searchresult.setText("历史记录");
                tv_searchresult.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A search row saves the text in the box to history, fetches details and returns them. A
        // history row is put back into the box and searched.
        if (hasHistory) {
            // The saved history entry is the typed query, not the tapped row's place name.
            TmUtil.setHistoryList(et_content.getText().toString());
            getSearchResultInfo(mList.get(position).placeId);
        } else {
            String place = mList.get(position).getPlace();
            et_content.setText(place);
            getList(place);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each non-empty change cancels the pending search and reschedules it: typing "a" then "b"
        // 100 ms apart cancels the first run and searches once, for "ab", 300 ms after "b".
        if (s.length() > 0) {
            mHandler.removeCallbacks(mSearchTask);
            mHandler.postDelayed(mSearchTask, 300);
        } else {
            // Emptying the box cancels any pending search and switches back to history, setting
            // hasHistory false so a tap refills the box instead of fetching details.
            mHandler.removeCallbacks(mSearchTask);
            mList = TmUtil.getHistoryList();
            if (null != mList && mList.size() > 0) {
                tv_searchresult.setText("历史记录");
                tv_searchresult.setVisibility(View.VISIBLE);
            } else {
                tv_searchresult.setVisibility(View.GONE);
            }
            hasHistory = false;
            notifyAdaptert();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are inflated only when no recycled view is offered; the holder is stored under
            // tag_first so recycled rows skip the findViewById calls.
            if (null == convertView) {
                viewHolder = new ViewHolder();
                convertView = Static.INFLATER.inflate(R.layout.tm_search_item, null);
                viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
                viewHolder.tv_des = convertView.findViewById(R.id.tv_des);
                convertView.setTag(R.id.tag_first, viewHolder);
            }
            viewHolder = (ViewHolder) convertView.getTag(R.id.tag_first);
            TmPlaceAutoBean.Row row = mList.get(position);
            viewHolder.tv_name.setText(row.getPlace());
            // tv_des is hidden on every row, so only the place name is shown.
            viewHolder.tv_des.setVisibility(View.GONE);
            return convertView;
        }
    }


    public void notifyAdaptert() {
        // Creates and attaches the adapter if it is missing, so callers need not check before
        // refreshing.
        if (null == mAdapter) {
            mAdapter = new ListAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
        // Only the search-result label is handled here; when hasHistory is false the history label
        // set by the caller is left as is.
        if (hasHistory) {
            if (null != mList && mList.size() > 0) {
                tv_searchresult.setText("搜索结果");
                tv_searchresult.setVisibility(View.VISIBLE);
            } else {
                tv_searchresult.setText("搜索结果");
                tv_searchresult.setVisibility(View.GONE);
            }
        }

    }

    public void getSearchResultInfo(String place) {
        // Set before the request so the list counts as search results even if the call fails.
        hasHistory = true;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("placeId", place);
        mTmModle.travelPlaceSearchDetail(paramsMap).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmTravelPlaceSearchInfo>(mContext) {
            @Override
            public void onSucceed(TmTravelPlaceSearchInfo data) {
                Intent intent = new Intent();
                intent.putExtra("Name", data.info.getPlace());
                intent.putExtra("Address", data.info.getAddress());
                intent.putExtra("Longitude", data.info.getLongitude());
                intent.putExtra("Latitude", data.info.getLatitude());
                // The caller receives the four extras under result code 333; on failure the screen
                // stays open and getListFailed shows the not-found toast.
                setResult(333, intent);
                hideKeyboard(TmBusDestinationChoiceActivity.this);
                finish();
            }

            @Override
            public void onFailed(RxException e) {
                getListFailed();
            }
        });
    }

    public void getList(String keyWords) {
        hasHistory = true;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("keyword", keyWords);
        mTmModle.travelPlaceSearchAuto(paramsMap).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmPlaceAutoBean>(mContext) {
            @Override
            public void onSucceed(TmPlaceAutoBean data) {
                // Drops replies for text that no longer matches the box: if the "ab" request is
                // still in flight when the user has typed "abc", its rows are ignored and only the
                // "abc" reply is shown. The null check covers et_content having been cleared by
                // unbind.
                if (et_content != null && keyWords.equals(et_content.getText().toString())) {
                    getListSuccess(data);
                }
            }

            @Override
            public void onFailed(RxException e) {
                getListFailed();
            }
        });
    }

    public void getListSuccess(TmPlaceAutoBean tmPlaceAutoBean) {
        // A null response or null rows leaves the previous mList in place, and the toast below
        // then depends on what that list holds.
        if (null != tmPlaceAutoBean && null != tmPlaceAutoBean.getRows()) {
            if (null == mList) {
                mList = new ArrayList<>();
            }
            mList = tmPlaceAutoBean.getRows();
        }
        notifyAdaptert();
        if (null == mList || mList.size() < 1) {
            AppToast.showToast("抱歉，未找到该地址~");
        }
    }

    public void getListFailed() {
        notifyAdaptert();
        AppToast.showToast("抱歉，未找到该地址~");

    }

    @OnClick(R.id.tv_search)
    public void ll_bus_travel(View view) {
        // Unlike typing, this path also saves the query to history, and it empties the visible
        // list at once so old rows are not shown while the request runs.
        if (et_content != null && et_content.getText() != null && !TextUtils.isEmpty(et_content.getText().toString())) {
            if (null != mList) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
            TmUtil.setHistoryList(et_content.getText().toString());
            getList(et_content.getText().toString());
        } else {
            DialogUtil.commonDialog("搜索内容不能为空", mContext);
        }
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        hideKeyboard(TmBusDestinationChoiceActivity.this);
        finish();
    }

    protected class ViewHolder {
        public TextView tv_name;
        public TextView tv_des;
    }


    class SearchTask implements Runnable {

        @Override
        public void run() {
            // Reads the box when it runs, so it searches the text as it stands after the 300 ms
            // pause rather than the text when the task was scheduled.
            if (et_content != null && et_content.getText() != null && !TextUtils.isEmpty(et_content.getText().toString())) {
                if (null != mList) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getList(et_content.getText().toString());
                Log.e("---SearchTask---", "开始查询");
            } else {
                DialogUtil.commonDialog("搜索内容不能为空", mContext);
            }

        }
    }

    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus; a new detached View then supplies
        // getWindowToken so the call needs no separate null branch.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
