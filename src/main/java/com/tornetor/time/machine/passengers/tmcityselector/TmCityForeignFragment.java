/*
 * Shows a letter-indexed, searchable list of international cities and stores the tapped one under
 * "USER_SELECT_COUNTRY_OBJECT" before finishing the host activity. Each resume clears old search
 * results, applies the bean cached under "AIRPORT_CITY" through getListSuccess, and requests the
 * bean from TmModle if the list is still empty. getListSuccess caches the bean, takes its
 * international rows and hot rows, and calls initViews, which turns them into SourceDateList and a
 * new adapter. Text changes in the host's search box call filterData, which either restores the
 * full list or fills filterDateList from three field matches.
 */
package com.tornetor.time.machine.passengers.tmcityselector;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmAirportCityBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.tmsortlist.CharacterParser;
import com.tornetor.time.machine.passengers.tmsortlist.PinyinComparator;
import com.tornetor.time.machine.passengers.tmsortlist.SideBar;
import com.tornetor.time.machine.passengers.tmsortlist.SortModel;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@SuppressLint({"ValidFragment", "ValidFragment"})
@RootLayout(R.layout.tm_frag_city_select)
public class TmCityForeignFragment extends BaseFragment {
    @BindView(R.id.country_lvcountry)
    ListView sortListView;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    // Null until initViews runs; filterData does nothing until then.
    private SortAdapter adapter;
    private CharacterParser characterParser;
    // International rows plus hot rows, sorted with pinyinComparator. It becomes an empty list
    // rather than null when there are no international rows.
    private List<SortModel> SourceDateList;
    private PinyinComparator pinyinComparator;
    TextView tv_search;
    EditText mClearEditText;
    TmCitySelectedActivity mTmCitySelectedActivity;
    // Search results that the click handler indexes when non-empty and the box holds text. It is
    // cleared on resume and by a blank query, so taps then fall back to SourceDateList.
    List<SortModel> filterDateList = new ArrayList<SortModel>();
    /**
     * The system builds the fragment this way when it restores it. onCreate then takes the search
     * box and search text view from the host activity.
     */
    public TmCityForeignFragment() {
    }

    // These values are replaced in onCreate by the host activity's own views.
    public TmCityForeignFragment(EditText editText, TextView tv_search) {
        this.mClearEditText=editText;
        this.tv_search=tv_search;
    }

    public TmModle mTmModle;

    {
        // Runs for either constructor, so getList always finds a model.
        mTmModle = ModelManager.getModelInstance(TmModle.class);
    }

    @AfterViews
    void onCreate() {
        //搜索
        mTmCitySelectedActivity = (TmCitySelectedActivity) getActivity();
        // The host's own views, the same ones the constructor was given, and the only source for a
        // restored fragment.
        mClearEditText = mTmCitySelectedActivity.mClearEditText;
        tv_search = mTmCitySelectedActivity.tv_search;
        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Filters on every keystroke; before initViews this returns immediately.
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops results from a previous visit, so a tap before the next search indexes the full
        // list.
        if (filterDateList != null) {
            filterDateList.clear();
        }
        mTmAirportCityBean = SharedUtil.getObj("AIRPORT_CITY", TmAirportCityBean.class);
        if (mTmAirportCityBean != null) {
            getListSuccess(mTmAirportCityBean);
        }
        // Requests only when the cache was missing or produced an empty list.
        if (null == SourceDateList || SourceDateList.size() < 1) {
            this.getList();
        }

    }

    /**
     * 根据输入框获取搜索列表
     */
    public void searchCountry() {
        // An empty box shows a dialog; otherwise the trimmed text is filtered.
        if (null != mClearEditText && null != mClearEditText.getText() && !TextUtils.isEmpty(mClearEditText.getText().toString())) {
            filterData(mClearEditText.getText().toString().trim());
            return;
        }
        DialogUtil.commonDialog("搜索内容不能为空", mContext);

    }

    // Called from getListSuccess each time, so every resume with a cache builds a new list and
    // adapter. characterParser must be set before filledData runs.
    private void initViews() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        //设置右侧触摸监听
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });
        //listview监听
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SortModel mSortModel = new SortModel();
                // With text in the box and results present, the tap indexes filterDateList;
                // otherwise it indexes SourceDateList, after clearing filterDateList.
                if (filterDateList != null && filterDateList.size() > 0 && null != mClearEditText.getText() && !TextUtils.isEmpty(mClearEditText.getText().toString())) {
                    SharedUtil.setObj("USER_SELECT_COUNTRY_OBJECT", filterDateList.get(position));
                    mTmCitySelectedActivity.finish();
                } else {
                    filterDateList.clear();
                    SharedUtil.setObj("USER_SELECT_COUNTRY_OBJECT", SourceDateList.get(position));
                    mTmCitySelectedActivity.finish();

                }
            }
        });
        SourceDateList = filledData(rows);
        // filledData returns null when there are no international rows; an empty list lets the hot
        // rows still be added.
        if (SourceDateList == null) {
            SourceDateList = new ArrayList<SortModel>();
        }
        int length = alwaysRows.size();

        // Hot rows are given sort letter "1" and the header 常用城市, with the city name as the
        // entry's name.
        for (int i = 0; i < length; i++) {
            TmAirportCityBean.City mCityBean = alwaysRows.get(i);
            SortModel sortModel = new SortModel();
            sortModel.setFirstLetter("1");
            sortModel.setName(mCityBean.getCity());
            sortModel.setCountry(mCityBean.getCountry());
            sortModel.setCountryId(mCityBean.getCity());
            sortModel.setMobileCountryCode(mCityBean.getCode());
            sortModel.setSortLetters("1");
            sortModel.setFirstLetterName("常用城市");
            sortModel.setCity(mCityBean.getCity());
            sortModel.setCityEn(mCityBean.getCityEn());
            SourceDateList.add(sortModel);
        }
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortAdapter(getActivity(), SourceDateList);
        // The box text is not applied again here, so the full list shows until the next text
        // change.
        sortListView.setAdapter(adapter);
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(ArrayList<TmAirportCityBean.City> data) {
       // A null or empty row list yields null, and initViews replaces it.
       if (data==null||data.size()<1){
           return null;
       }
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for (int i = 0; i < data.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(data.get(i).getCityFirstLetter());
            sortModel.setCountry(data.get(i).getCountry());
            sortModel.setCountryId(data.get(i).getCountry());
            sortModel.setMobileCountryCode(data.get(i).getCode());
            sortModel.setFirstLetter(data.get(i).getCityFirstLetter());
            sortModel.setFirstLetterName("" + data.get(i).getCityFirstLetter());
            sortModel.setCity(data.get(i).getCity());
            sortModel.setCityEn(data.get(i).getCityEn());
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(data.get(i).getCityFirstLetter());
            // Takes the first pinyin character, upper-cased. For example, "shanghai" gives "S";
            // "1" stays "1", and any other character gives "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else if (sortString.equals("1")) {
                sortModel.setSortLetters("1");
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    public void filterData(String filterStr) {
        // Returns early until initViews has created the list and the adapter.
        if (SourceDateList == null || adapter == null) {
            return;
        }
        Log.e("####", "filterData   " + filterStr + "  SourceDateList " + SourceDateList.size() + "  " + filterDateList.size());
        if (TextUtils.isEmpty(filterStr) || StringUtil.isBlank(filterStr)) {
            // Clearing here makes later taps index SourceDateList, which is what the adapter now
            // shows.
            filterDateList.clear();
            Collections.sort(SourceDateList, pinyinComparator);
            adapter.updateListView(SourceDateList);
        } else {
            filterDateList.clear();
            // An entry is added once, at its first match on name, cityEn or city. A match is
            // containing the trimmed query, a pinyin prefix, or case-insensitive pinyin equality.
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                boolean added = false;
                // The name and cityEn prefix tests use the untrimmed query, while the city tests
                // trim it. So a trailing space can still match through city.
                if (name.indexOf(filterStr.trim().toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString()) ||
                        characterParser.getSelling(name).equalsIgnoreCase(filterStr.toString())) {
                    filterDateList.add(sortModel);
                    added = true;
                }

                String cityEn = sortModel.getCityEn();
                // The cityEn test, and the city test below it, apply only while this entry has
                // not matched yet, so no entry is added twice.
                if (!added) {
                    if (cityEn.indexOf(filterStr.trim().toString()) != -1 ||
                            characterParser.getSelling(cityEn).startsWith(filterStr.toString()) ||
                            characterParser.getSelling(cityEn).equalsIgnoreCase(filterStr.toString())) {
                        filterDateList.add(sortModel);
                        added = true;
                    }
                }
                String city = sortModel.getCity();
                if (!added && (city.indexOf(filterStr.trim().trim().toString()) != -1 ||
                        characterParser.getSelling(city).startsWith(filterStr.trim().toString()) ||
                        characterParser.getSelling(city).equalsIgnoreCase(filterStr.trim().toString()))) {
                    filterDateList.add(sortModel);
                }
            }
            for (int i = 0; i < filterDateList.size(); i++) {
                Log.e("filterData filterDateList  i" + i, filterDateList.get(i).getCity());
            }
            // 根据a-z进行排序
            Collections.sort(filterDateList, pinyinComparator);
            // After this the adapter's rows and filterDateList are the same list, which the click
            // handler relies on.
            adapter.updateListView(filterDateList);
        }
    }

    ArrayList<TmAirportCityBean.City> rows;
    ArrayList<TmAirportCityBean.City> alwaysRows;

    TmAirportCityBean mTmAirportCityBean;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 closes the host activity regardless of the result code.
        if (requestCode == 111) {
            mTmCitySelectedActivity.finish();
        }
    }

    public void getListSuccess(TmAirportCityBean TmAirportCityBean) {
        // Cached before the lists are replaced, so later resumes can rebuild without a request.
        SharedUtil.setObj("AIRPORT_CITY", TmAirportCityBean);
        if (null != rows) {
            rows.clear();
        }
        if (null != alwaysRows) {
            alwaysRows.clear();
        }
        // The international lists replace the previous ones; alwaysRows must be non-null because
        // initViews reads its size.
        rows = TmAirportCityBean.getInternationalRows();
        alwaysRows = TmAirportCityBean.getInternationalHotRows();
        initViews();
    }

    public void getList() {
        HashMap<String, String> tmParams = new HashMap<String, String>();
        // Sends no parameters. On failure nothing happens, so the next onResume retries while the
        // list is empty.
        mTmModle.airportCityBeanList(tmParams)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmAirportCityBean>(mContext) {
                    @Override
                    public void onSucceed(TmAirportCityBean TmAirportCityBean) {
                        getListSuccess(TmAirportCityBean);
                    }

                    @Override
                    public void onFailed(RxException exception) {
                        getListFailed();
                    }
                });
    }

    public void getListFailed() {

    }
}
