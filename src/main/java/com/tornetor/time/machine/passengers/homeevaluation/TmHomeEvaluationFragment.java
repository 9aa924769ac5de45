/*
 * Shows a driver's passenger reviews as a list of rows with star ratings, a grid of tag counts,
 * and a button that opens the full review list. When the views are ready, the driver id is read
 * from the hosting activity's intent. onResume then requests that driver's reviews through the
 * model, and the response refills the shared dataList and tags lists that both inner adapters read
 * directly. Success and failure both end in notifyAdaptert, which toggles the empty view and
 * creates or refreshes the two adapters.
 */
package com.tornetor.time.machine.passengers.homeevaluation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmDriverEvalutionBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.evaluation.MyEvaluationListActivity;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.baseview.MyGridView;
import com.qx.wz.baseview.MyListView;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_evaluation_fragment)
@SuppressLint("ValidFragment")
public class TmHomeEvaluationFragment extends BaseFragment {
    /**
     * Model that issues the review request; it is taken from ModelManager when the fragment is
     * constructed.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);

    @BindView(R.id.lv_list)
    MyListView mListView;
    @BindView(R.id.lv_gridview)
    MyGridView lv_gridview;
    @BindView(R.id.bt_all)
    Button bt_all;


    ListAdapter mLAdapter;
    GridViewAdapter mGAdapter;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;

    /**
     * Review rows backing ListAdapter; a request is made only while this is empty, so it also
     * serves as the loaded flag.
     */
    ArrayList<TmDriverEvalutionBean.Row> dataList = new ArrayList<>();
    /**
     * Tag entries backing GridViewAdapter; they are replaced as a whole by each response that
     * carries tags.
     */
    ArrayList<TmDriverEvalutionBean.Tag> tags = new ArrayList<>();


    Intent intent;
    /**
     * Driver whose reviews are shown; it stays null if the intent lacks the extra, and is then put
     * into the request map as null.
     */
    String driverId;

    @AfterViews
    void onCreate() {
        intent = getActivity().getIntent();
        if (intent != null) {
            driverId = intent.getStringExtra("driverId");
        }

        bt_all.setBackgroundResource(R.mipmap.tm_gray_line);
        bt_all.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The same driver id is forwarded so the full list shows this driver's reviews.
                Intent i = new Intent(mContext, MyEvaluationListActivity.class);
                i.putExtra("driverId", driverId);
                // Starts the full review list from the host activity with request code 771.
                IntentUtil.startActivityForResult(TmHomeEvaluationFragment.this.getActivity(), i, 771);


            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetch only while no rows are loaded; after a response with rows, later resumes reuse it,
        // while an empty or failed result leads to another request on the next resume.
        if (dataList == null || dataList.size() < 1) {
            getData();

        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();

        // The request carries only the driver id.
        map.put("driverId", driverId);


        // Both callbacks lead to notifyAdaptert, so the empty view and adapters are updated
        // whether or not the call succeeds.
        mTmModle.driverReviewList(map).compose(RxJavaUtil.<TmDriverEvalutionBean>getSingleFeedTransformer()).subscribe(
                new QxSingleObserver<TmDriverEvalutionBean>(mContext) {
                    @Override
                    public void onSucceed(TmDriverEvalutionBean driverInfo) {
                        getMsgListSuccess(driverInfo);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        getMsgListFailed();
                    }
                }
        );
    }

    public void getMsgListSuccess(TmDriverEvalutionBean mTmEvaluationBean) {
        // Rows and tags are replaced independently: a response without rows keeps the previous
        // rows, and the same holds for tags.
        if (mTmEvaluationBean != null && mTmEvaluationBean.getRows() != null) {

            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            // Clearing before addAll replaces the contents instead of appending, so repeated
            // responses don't duplicate rows.
            dataList.clear();

            dataList.addAll(mTmEvaluationBean.getRows());
        }

        if (mTmEvaluationBean != null && mTmEvaluationBean.getTags() != null) {

            if (tags == null) {
                tags = new ArrayList<>();
            }
            tags.clear();

            tags.addAll(mTmEvaluationBean.getTags());
        }

        notifyAdaptert();
    }

    public void getMsgListFailed() {

        // On failure the existing data is kept; the empty view appears only if no rows have been
        // loaded.
        notifyAdaptert();
    }

    public void notifyAdaptert() {
        // The empty view depends only on the review rows, so tags can still show in the grid while
        // it is visible.
        if (dataList == null || dataList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }


        // Adapters are created on the first result, so the list and the grid have no adapter until
        // a request has finished.
        if (mLAdapter == null) {
            mLAdapter = new ListAdapter();
            mListView.setAdapter(mLAdapter);
        }
        mLAdapter.notifyDataSetChanged();

        if (mGAdapter == null) {
            mGAdapter = new GridViewAdapter();
            lv_gridview.setAdapter(mGAdapter);
        }
        mGAdapter.notifyDataSetChanged();
    }

    /**
     * Reads dataList directly, so every change to that list must be followed by
     * notifyDataSetChanged, as notifyAdaptert does.
     */
    class ListAdapter extends BaseAdapter {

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
            ListViewHolder listViewHolder = null;
            View view = convertView;
            if (view == null) {
                listViewHolder = new ListViewHolder();
                view = Static.INFLATER.inflate(R.layout.tm_home_evaluation_item, null);
                listViewHolder.tv_arrive_time = (TextView) view.findViewById(R.id.tv_arrive_time);
                listViewHolder.tv_tips = (TextView) view.findViewById(R.id.tv_tips);
                listViewHolder.tv_notes = (TextView) view.findViewById(R.id.tv_notes);
                listViewHolder.iv_start1 = (ImageView) view.findViewById(R.id.iv_start1);
                listViewHolder.iv_start2 = (ImageView) view.findViewById(R.id.iv_start2);
                listViewHolder.iv_start3 = (ImageView) view.findViewById(R.id.iv_start3);
                listViewHolder.iv_start4 = (ImageView) view.findViewById(R.id.iv_start4);
                listViewHolder.iv_start5 = (ImageView) view.findViewById(R.id.iv_start5);

                // The holder is stored under the tag_first key, so a recycled view skips inflation
                // and the view lookups; the next step reads it back for both new and recycled
                // views.
                view.setTag(R.id.tag_first, listViewHolder);
            }

            listViewHolder = (ListViewHolder) view.getTag(R.id.tag_first);

            TmDriverEvalutionBean.Row row = dataList.get(position);

            listViewHolder.tv_arrive_time.setText(row.getTime());
            listViewHolder.tv_tips.setText(row.getPickUpOrDropOffText());
            listViewHolder.tv_notes.setText(row.getContent());


            // Rebuilt on every bind so the list holds exactly the five star views in order instead
            // of growing with each reuse.
            listViewHolder.imageViews.clear();
            listViewHolder.imageViews.add(listViewHolder.iv_start1);
            listViewHolder.imageViews.add(listViewHolder.iv_start2);
            listViewHolder.imageViews.add(listViewHolder.iv_start3);
            listViewHolder.imageViews.add(listViewHolder.iv_start4);
            listViewHolder.imageViews.add(listViewHolder.iv_start5);

            try {
                // The score text sets the number of filled stars: "3" gives 3, so indexes 0 to 2
                // get tm_star_pre and 3 to 4 get tm_star_nor; "0" or a negative number greys all
                // five.
                int ranckScore = Integer.parseInt(row.getScore());
                if (ranckScore <= listViewHolder.imageViews.size()) {
                    for (int i = 0; i < listViewHolder.imageViews.size(); i++) {
                        if (i < ranckScore) {
                            listViewHolder.imageViews.get(i).setBackgroundResource(R.mipmap.tm_star_pre);
                        } else {
                            listViewHolder.imageViews.get(i).setBackgroundResource(R.mipmap.tm_star_nor);

                        }
                    }
                }
            } catch (Exception e) {
                // score is not a number; all stars are greyed
                for (int i = 0; i < listViewHolder.imageViews.size(); i++) {
                    listViewHolder.imageViews.get(i).setBackgroundResource(R.mipmap.tm_star_nor);
                }
            }


            return view;
        }


    }

    /**
     * Caches one review item's text views and its five star images in display order.
     */
    protected class ListViewHolder {
        public TextView tv_arrive_time;
        public TextView tv_tips;
        public TextView tv_notes;

        public ImageView iv_start1;
        public ImageView iv_start2;
        public ImageView iv_start3;
        public ImageView iv_start4;
        public ImageView iv_start5;
        /**
         * Filled on each bind in getView; indexes 0 to 4 are stars one to five.
         */
        public ArrayList<ImageView> imageViews = new ArrayList<>();

    }


    /**
     * Shows one cell per tag, reading the shared tags list directly.
     */
    class GridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public Object getItem(int position) {
            return tags.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridViewHolder gridViewHolder = null;
            View view = convertView;
            if (view == null) {
                gridViewHolder = new GridViewHolder();
                view = Static.INFLATER.inflate(R.layout.tm_driver_info_grid_item, null);
                gridViewHolder.tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);

                view.setTag(R.id.tag_first, gridViewHolder);
            }

            gridViewHolder = (GridViewHolder) view.getTag(R.id.tag_first);

            // Reads a tag only when the position is within the current tag count.
            if (position < tags.size()) {

                TmDriverEvalutionBean.Tag tag = tags.get(position);

                // Cell text is the tag followed by a space and its quantity, so a tag with
                // quantity 4 ends in " 4".
                gridViewHolder.tv_tips1.setText(tag.tag + " " + tag.quantity);


            }


            return view;
        }


    }


    /**
     * Holds the text views for one tag cell.
     */
    protected class GridViewHolder {
        public TextView tv_tips1;
        public TextView tv_tips2;
        public TextView tv_tips3;

    }


    ///////////////topview
    ImageView iv_head;
    TextView tv_mine_title;
    TextView tv_mine_des;

    LinearLayout view;

    TextView tv_1;
    TextView tv_2;
    TextView tv_3;

    /**
     * Stores the given layout and looks up its header views by id; these fields stay null until
     * this is called.
     */
    public void setView(LinearLayout view) {
        this.view = view;
        iv_head = (ImageView) view.findViewById(R.id.iv_head);
        tv_mine_title = (TextView) view.findViewById(R.id.tv_mine_title);
        tv_mine_des = (TextView) view.findViewById(R.id.tv_mine_des);
        tv_1 = (TextView) view.findViewById(R.id.tv_1);
        tv_2 = (TextView) view.findViewById(R.id.tv_2);
        tv_3 = (TextView) view.findViewById(R.id.tv_3);

    }
}
