/*
 * Lets the user pick a country phone code from a letter-sorted list, with a side letter bar for
 * jumping and a search box for filtering. Country data comes from shared storage under
 * "CountryPhoneCodeBean", or from a network request whose response is saved there. initViews runs
 * only once the rows are available. Regular rows become SortModels through filledData, and the
 * frequently used rows are added with sort letter "1". Tapping an entry saves it under
 * "userselectcountrycode", returns its mobile country code as "MobileCountryCode" with result code
 * 11, and closes the screen.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmGetCountryPhoneCodeBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.tmsortlist.CharacterParser;
import com.tornetor.time.machine.passengers.tmsortlist.ClearEditText;
import com.tornetor.time.machine.passengers.tmsortlist.PinyinComparator;
import com.tornetor.time.machine.passengers.tmsortlist.SideBar;
import com.tornetor.time.machine.passengers.tmsortlist.SortAdapter;
import com.tornetor.time.machine.passengers.tmsortlist.SortModel;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RootLayout(R.layout.tm_sort_list)
public class TmAreaCodeActivity extends TmBaseActivity {


    private SortAdapter adapter;

    ArrayList<TmGetCountryPhoneCodeBean.AlwaysRow> alwaysRows = new ArrayList<>();
    TmGetCountryPhoneCodeBean mGetCountryPhoneCodeBean;
    /**
     * Reused buffer for search results; it is cleared at the start of every non-empty query.
     */
    List<SortModel> filterDateList = new ArrayList<>();
    ArrayList<TmGetCountryPhoneCodeBean.Row> rows;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    @BindView(R.id.country_lvcountry)
    ListView sortListView;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * Shown when the query is empty; holds the regular rows plus the frequently used rows.
     */
    private List<SortModel> SourceDateList;
    /**
     * Holds only the regular rows and is what searching scans, so the frequently used entries
     * never appear in search results.
     */
    private List<SortModel> SourceDateOnlyRowList;
    // 根据拼音来排列ListView里面的数据类
    private PinyinComparator pinyinComparator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        // A cached bean skips the network request entirely.
        mGetCountryPhoneCodeBean = SharedUtil.getObj("CountryPhoneCodeBean", TmGetCountryPhoneCodeBean.class);
        if (mGetCountryPhoneCodeBean != null) {
            rows = mGetCountryPhoneCodeBean.getRows();
            if (alwaysRows != null) {
                alwaysRows.clear();
            }
            // Replaces the field with the bean's own list, so the clear above only affects the
            // list held before.
            alwaysRows = mGetCountryPhoneCodeBean.getAlwaysRows();
            initViews();
        } else {
            // With no cache, the list, side bar and search box stay unset until the response
            // arrives.
            this.getTmGetCountryPhoneCodeBean();
        }
    }

    private void getTmGetCountryPhoneCodeBean() {
        HashMap<String, String> hashMap = new HashMap<>();
        mTmModle.getTmGetCountryPhoneCodeBean(hashMap)
                .compose(RxJavaUtil.<TmGetCountryPhoneCodeBean>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmGetCountryPhoneCodeBean>(mContext) {
                    @Override
                    public void onSucceed(TmGetCountryPhoneCodeBean resp) {
                        // The response is stored before the null check below.
                        SharedUtil.setObj("CountryPhoneCodeBean", resp);
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        if (resp != null) {
                            rows = resp.getRows();
                            if (alwaysRows != null) {
                                alwaysRows.clear();
                            }
                            alwaysRows = resp.getAlwaysRows();
                            initViews();
                        }
                    }

                    @Override
                    public void onFailed(RxException e) {
                        // Failure is only logged; initViews never runs, so the list stays empty
                        // and the search box gets no watcher.
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    private void initViews() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        // Fetched again by id even though the same views are bound by annotation.
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A position of -1 means no entry starts with the touched letter, so the list does
                // not scroll.
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //这里要利用adapter.getItem(position)来获取当前position所对应的对象
                SharedUtil.setObj("userselectcountrycode", (SortModel) adapter.getItem(position));
                Intent intent = new Intent();
                // Result code 11 together with this extra is what the calling screen receives.
                intent.putExtra("MobileCountryCode", ((SortModel) adapter.getItem(position)).getMobileCountryCode());
                setResult(11, intent);
                finish();
            }
        });

        // filledData is called twice to get two independent lists, so adding the frequently used
        // rows below does not touch the search source.
        SourceDateList = filledData(rows);
        SourceDateOnlyRowList = filledData(rows);
        // Each frequently used row gets "1" as both first letter and sort letter, so the
        // comparator and the side bar treat them as one group under the 常用 header.
        for (int i = 0; i < alwaysRows.size(); i++) {
            TmGetCountryPhoneCodeBean.AlwaysRow AlwaysRow = alwaysRows.get(i);
            SortModel mSortModel = new SortModel();
            mSortModel.setFirstLetter("1");
            mSortModel.setName(AlwaysRow.getCountry());
            mSortModel.setCountry(AlwaysRow.getCountry());
            mSortModel.setCountryId(AlwaysRow.getCountryId());
            mSortModel.setMobileCountryCode(AlwaysRow.getMobileCountryCode());
            mSortModel.setSortLetters("1");
            mSortModel.setFirstLetterName("常用");
            mSortModel.setCity(AlwaysRow.getCountry());
            mSortModel.setCityEn(AlwaysRow.getCountry());
            SourceDateList.add(mSortModel);
        }
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortAdapter(this, SourceDateList);
        sortListView.setAdapter(adapter);

        // onTextChanged fires on every edit, so the list is refiltered per keystroke.
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.close)
    public void close(View v) {
        finish();
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(ArrayList<TmGetCountryPhoneCodeBean.Row> rows) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < rows.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(rows.get(i).getFirstLetter());
            sortModel.setFirstLetterName(rows.get(i).getFirstLetter());
            sortModel.setCountry(rows.get(i).getCountry());
            sortModel.setCountryId(rows.get(i).getCountryId());
            sortModel.setMobileCountryCode(rows.get(i).getMobileCountryCode());
            sortModel.setFirstLetter(rows.get(i).getFirstLetter());
            sortModel.setCity(rows.get(i).getCity());
            sortModel.setCityEn(rows.get(i).getCityEn());
            //汉字转换成拼音
            String sortString = characterParser.getSelling(rows.get(i).getFirstLetter()).substring(0, 1).toUpperCase();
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
     *
     * @param filterStr
     */
    public void filterData(String filterStr) {
        Log.e("####", "filterData   " + filterStr + "  SourceDateList " + SourceDateList.size() + "  " + filterDateList.size());
        // An empty or whitespace-only query restores the full list, re-sorted.
        if (TextUtils.isEmpty(filterStr) || StringUtil.isBlank(filterStr)) {
            Collections.sort(SourceDateList, pinyinComparator);
            adapter.updateListView(SourceDateList);
        } else {
            filterDateList.clear();
            // Each row is tested against name, then cityEn, then country. The continue statements
            // stop a row that matches an earlier field from being added twice.
            for (SortModel mSortModel : SourceDateOnlyRowList) {
                String name = mSortModel.getName();
                if (!TextUtils.isEmpty(name)) {
                    // A row matches if the field contains the trimmed query, or if the field's
                    // pinyin starts with or equals (ignoring case) the query. startsWith is
                    // case-sensitive and uses the untrimmed query for name and cityEn. For
                    // example, "ch" matches a field whose pinyin starts with "ch".
                    if (name.indexOf(filterStr.trim().toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())
                            || characterParser.getSelling(name).equalsIgnoreCase(filterStr.toString())) {
                        filterDateList.add(mSortModel);
                        continue;
                    }
                }
                String cityEn = mSortModel.getCityEn();
                if (!TextUtils.isEmpty(cityEn)) {
                    if (cityEn.indexOf(filterStr.trim().toString()) != -1 || characterParser.getSelling(cityEn).startsWith(filterStr.toString())
                            || characterParser.getSelling(cityEn).equalsIgnoreCase(filterStr.toString())) {
                        filterDateList.add(mSortModel);
                        continue;
                    }
                }

                String country = mSortModel.getCountry();
                if (!TextUtils.isEmpty(country)) {
                    // For country, every test uses the trimmed query.
                    if (country.indexOf(filterStr.trim().trim().toString()) != -1 || characterParser.getSelling(country).startsWith(filterStr.trim().toString())
                            || characterParser.getSelling(country).equalsIgnoreCase(filterStr.trim().toString())) {
                        filterDateList.add(mSortModel);
                    }
                }
            }
            // 根据a-z进行排序
            Collections.sort(filterDateList, pinyinComparator);
            adapter.updateListView(filterDateList);
        }
    }

}
