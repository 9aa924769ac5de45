package com.tornetor.time.machine.passengers.tmactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseNoStatusActivity;
import com.qx.wz.utils.IntentUtil;

/**
 * 首次使用引导页：左右滑动的几页介绍，最后一页的按钮进入首页。
 * IS_FRIST_USE is cleared by HomeFragment when the home tab first shows, so a guide left before
 * its end comes back on the next start.
 */
@RootLayout(R.layout.tm_guide)
public class TmGuideActivity extends BaseNoStatusActivity {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.viewPager)
    ViewPager mPager;

    private static final int[] PAGE_COLORS = {R.color.guide_page1, R.color.guide_page2, R.color.guide_page3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] texts = getResources().getStringArray(R.array.guide_texts);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return texts.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.tm_guide_page, container, false);
                page.setBackgroundResource(PAGE_COLORS[position % PAGE_COLORS.length]);
                ((TextView) page.findViewById(R.id.tv_guide)).setText(texts[position]);
                // Only the last page has the button that leaves the guide.
                View start = page.findViewById(R.id.bt_guide_start);
                if (position == texts.length - 1) {
                    start.setVisibility(View.VISIBLE);
                    start.setOnClickListener(v -> toMain());
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private void toMain() {
        IntentUtil.startActivity(this, MainActivity.class);
        finish();
    }
}
