/*
 * Shows a letter-indexed, searchable list of domestic cities and stores the one the user taps. On
 * each resume it reads the city bean cached under "AIRPORT_CITY" and, if the list is still empty
 * afterwards, requests it through TmModle. Both paths end in getListSuccess, which caches the
 * bean, takes its CN rows and CN hot rows, and calls initViews to rebuild SourceDateList and the
 * adapter. Every change in the host activity's search box runs filterData, which fills
 * filterDateList and hands it to the adapter. A tap stores the chosen SortModel under
 * "USER_SELECT_COUNTRY_OBJECT" and finishes the host activity.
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

@SuppressLint({"ValidFragment", "ValidFragment", "ValidFragment"})
@RootLayout(R.layout.tm_frag_city_select)
public class TmCityDomesticFragment extends BaseFragment {
    @BindView(R.id.country_lvcountry)
    ListView sortListView;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    // Null until initViews first runs; filterData returns early while it is null.
    private SortAdapter adapter;
    private CharacterParser characterParser;
    // Every CN row plus every hot row, sorted with pinyinComparator; rebuilt as a new list each
    // time initViews runs.
    private List<com.tornetor.time.machine.passengers.tmsortlist.SortModel> SourceDateList;
    private PinyinComparator pinyinComparator;
    TextView tv_search;
    TmCitySelectedActivity mTmCitySelectedActivity;
    EditText mClearEditText;
    /**
     * The system builds the fragment this way when it restores it. onCreate then takes the search
     * box and search text view from the host activity.
     */
    public TmCityDomesticFragment() {
    }

    // Both fields are overwritten in onCreate from the host activity, so the values passed here
    // are not the ones used later.
    public TmCityDomesticFragment(EditText mClearEditText, TextView tv_search) {
        this.mClearEditText=mClearEditText;
        this.tv_search=tv_search;

    }

    // Current search result. The click handler indexes it by list position whenever the search box
    // holds text and the list is non-empty, so it has to match what the adapter is showing.
    List<com.tornetor.time.machine.passengers.tmsortlist.SortModel> filterDateList = new ArrayList<com.tornetor.time.machine.passengers.tmsortlist.SortModel>();
    public TmModle mTmModle;

    {
        // An instance initializer runs for either constructor, so the model is ready before
        // getList can be called.
        mTmModle = ModelManager.getModelInstance(TmModle.class);
    }

    // The cast means the fragment only works inside TmCitySelectedActivity; any other host throws
    // ClassCastException here.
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
                // Runs on every keystroke; calls that come before initViews return without effect
                // because adapter is still null.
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
        // The cached bean is applied first, so the list can appear without a network round trip.
        mTmAirportCityBean = SharedUtil.getObj("AIRPORT_CITY", TmAirportCityBean.class);
        if (mTmAirportCityBean != null) {
            getListSuccess(mTmAirportCityBean);
        }
        // A request is made only when nothing was built, either because there was no cache or
        // because its CN rows and hot rows were both empty.
        if (null == SourceDateList || SourceDateList.size() < 1) {
            this.getList();
        }

    }

    /**
     * 根据输入框获取搜索列表
     */
    public void searchCountry() {
        // The filter uses the trimmed text; an empty box shows a dialog instead.
        if (null != mClearEditText && null != mClearEditText.getText() && !TextUtils.isEmpty(mClearEditText.getText().toString())) {
            filterData(mClearEditText.getText().toString().trim());
            return;
        }
        DialogUtil.commonDialog( "搜索内容不能为空",mContext);

    }

    // Runs on every getListSuccess, including each resume that has a cache. It needs rows and
    // alwaysRows to be set, and it assigns characterParser before filledData uses it.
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
                com.tornetor.time.machine.passengers.tmsortlist.SortModel mSortModel = new com.tornetor.time.machine.passengers.tmsortlist.SortModel();
                // While the box holds text and there are results, the position indexes
                // filterDateList. Otherwise it indexes SourceDateList: with an empty box, position
                // 0 is SourceDateList.get(0).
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
        // rows must be non-null here, because filledData reads its size directly.
        SourceDateList = filledData(rows);
        int length = alwaysRows.size();

        // Each hot row gets sort letter "1" and the header 常用城市. Unlike CN rows, its name is the
        // city itself, not getCityFirstLetter.
        for (int i = 0; i < length; i++) {
            TmAirportCityBean.City mCityBean = alwaysRows.get(i);
            com.tornetor.time.machine.passengers.tmsortlist.SortModel sortModel = new com.tornetor.time.machine.passengers.tmsortlist.SortModel();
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
        Log.e("##SourceDateList", "SourceDateList " + SourceDateList.size());
        adapter = new SortAdapter(getActivity(), SourceDateList);
        sortListView.setAdapter(adapter);
        sortListView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        // The current box text is applied again, so the rebuilt adapter matches a search left in
        // the box, for example across a resume.
        if (null != mClearEditText && null != mClearEditText.getText() && !TextUtils.isEmpty(mClearEditText.getText().toString())) {
            filterData(mClearEditText.getText().toString());
        }
    }


    /**
     * 为ListView填充数据
     */
    private List<com.tornetor.time.machine.passengers.tmsortlist.SortModel> filledData(ArrayList<TmAirportCityBean.City> data) {
        // Builds one SortModel per row. Name, first letter and header all come from
        // getCityFirstLetter, and both country fields take the country.
        List<com.tornetor.time.machine.passengers.tmsortlist.SortModel> mSortList = new ArrayList<com.tornetor.time.machine.passengers.tmsortlist.SortModel>();
        Log.e("### filledData", "date " + data.size());
        for (int i = 0; i < data.size(); i++) {
            com.tornetor.time.machine.passengers.tmsortlist.SortModel sortModel = new com.tornetor.time.machine.passengers.tmsortlist.SortModel();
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
            // The first pinyin character, upper-cased, becomes the sort letter. For example,
            // pinyin "beijing" gives "B". A "1" is kept, and anything else becomes "#". An empty
            // pinyin string would throw at substring.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else if (sortString.equals("1")) {
                sortModel.setSortLetters("1");
            } else {
                sortModel.setSortLetters("#");
            }
            Log.e("### filledData", "date " + data.size() + "  sortString = " + sortString);
            mSortList.add(sortModel);
        }
        Log.e("### filledData", "mSortList " + mSortList.size());
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    public void filterData(String filterStr) {
        // Stays a no-op until initViews has built both the list and the adapter.
        if (SourceDateList == null || adapter == null) {
            return;
        }
        Log.e("####", "filterData   " + filterStr + "  SourceDateList " + SourceDateList.size() + "  " + filterDateList.size());
        // An empty or blank query shows the full list again. filterDateList is not cleared here,
        // but the click handler also checks the box text, so the stale results are not read.
        if (TextUtils.isEmpty(filterStr) || StringUtil.isBlank(filterStr)) {
            Collections.sort(SourceDateList, pinyinComparator);
            adapter.updateListView(SourceDateList);
        } else {
            // Each entry is tested against name, then cityEn, then city. A field matches if it
            // contains the trimmed query, if its pinyin starts with the query, or if its pinyin
            // equals the query ignoring case.
            filterDateList.clear();
            for (com.tornetor.time.machine.passengers.tmsortlist.SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                boolean added = false;
                // The pinyin prefix test here uses the untrimmed query. So "bei " with a trailing
                // space fails on name and cityEn but can still match in the city test, which
                // trims.
                if (name.indexOf(filterStr.trim().toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString()) ||
                        characterParser.getSelling(name).equalsIgnoreCase(filterStr.toString())) {
                    filterDateList.add(sortModel);
                    added = true;
                }

                String cityEn = sortModel.getCityEn();
                    // The cityEn and city tests run only while this entry has not matched yet,
                    // so each entry is added at most once.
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
            // The adapter now shows filterDateList, which is the list the click handler indexes
            // while the box holds text.
            adapter.updateListView(filterDateList);
        }
    }

    // Set only in getListSuccess, from the CN rows and CN hot rows of the latest bean.
    ArrayList<TmAirportCityBean.City> rows;
    ArrayList<TmAirportCityBean.City> alwaysRows;

    TmAirportCityBean mTmAirportCityBean;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 finishes the host activity whatever the result code is.
        if (requestCode == 111) {
            mTmCitySelectedActivity.finish();
        }
    }

    public void getListSuccess(TmAirportCityBean mTmAirportCityBean) {
        // Saved before anything else so that the next onResume can rebuild from the cache.
        SharedUtil.setObj("AIRPORT_CITY", mTmAirportCityBean);
        if (null != rows) {
            rows.clear();
        }
        if (null != alwaysRows) {
            alwaysRows.clear();
        }
        rows = mTmAirportCityBean.getCnRows();
        alwaysRows = mTmAirportCityBean.getCnHotRows();
        // Both lists must be non-null here, because their sizes are read directly.
        Log.e("###", "rows "+rows.size()+"  alwaysRows "+alwaysRows.size());
        initViews();
    }

    // Sends an empty parameter map. A failure changes nothing, so the list stays empty and the
    // next onResume requests again.
    public void getList() {
        HashMap<String, String> tmParams = new HashMap<String, String>();
        mTmModle.airportCityBeanList(tmParams)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmAirportCityBean>(mContext) {
                    @Override
                    public void onSucceed(TmAirportCityBean mTmAirportCityBean) {
                        getListSuccess(mTmAirportCityBean);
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
