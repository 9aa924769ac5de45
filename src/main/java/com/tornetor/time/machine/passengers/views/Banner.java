package com.tornetor.time.machine.passengers.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：setImages / setImageLoader / setOnBannerListener 配置后调用 start()。
 * Pages live in a ViewPager; auto play moves one page every DELAY_TIME ms and wraps to the first.
 */
public class Banner extends FrameLayout {

    private static final int DELAY_TIME = 3000;

    private final ViewPager mPager;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    /**
     * Cleared by stopAutoPlay, so a start() that comes while the screen is stopped does not play.
     */
    private boolean mAutoPlay = true;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
            }
            mHandler.postDelayed(this, DELAY_TIME);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Shows the images set so far (from the first one) and resumes auto play unless stopped.
     */
    @SuppressWarnings("unchecked")
    public Banner start() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                View view = mImageLoader.createImageView(getContext());
                mImageLoader.displayImage(getContext(), mImages.get(position), view);
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                });
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (mAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        mAutoPlay = true;
        mHandler.removeCallbacks(mTask);
        mHandler.postDelayed(mTask, DELAY_TIME);
    }

    public void stopAutoPlay() {
        mAutoPlay = false;
        mHandler.removeCallbacks(mTask);
    }
}
