/*
 * Wraps a looping ViewPager in a FrameLayout and fills it with one ImageView per banner item, each
 * loaded through the given adapter. setBannerAdapter builds the pages, stops autoplay and records
 * realCount. Both the click and page-select callbacks use realCount to turn a pager index into a
 * data position. start must be called afterwards to resume autoplay. playTask reposts itself every
 * PLAY_INTERVAL ms until setBannerAdapter, start or detaching from the window removes it.
 */
package com.melviria.plateset.ui.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：LoopBannerViewPager 首尾循环翻页，start 后每 3 秒自动翻到下一页。点击和选中回调都给出
 * 数据列表里的位置。
 */
public class Banner extends FrameLayout {
    private static final long PLAY_INTERVAL = 3000;

    private LoopBannerViewPager viewPager;
    private OnBannerItemClickListener itemClickListener;
    private OnBannerItemSelectedListener pageSelectListener;
    /**
     * Size of the adapter's data list, 0 when it has none; page indexes are reduced modulo this
     * value.
     */
    private int realCount;

    /**
     * Advances one page and then reposts itself, so one start keeps it running until a
     * removeCallbacks.
     */
    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            postDelayed(this, PLAY_INTERVAL);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new LoopBannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPageSelectListener(OnBannerItemSelectedListener listener) {
        pageSelectListener = listener;
    }

    /**
     * Builds one image per item. Two items get two images each, so the loop's copy pages never
     * need the view the page beside them shows.
     */
    public void setBannerAdapter(BaseBannerAdapter<?> adapter) {
        removeCallbacks(playTask);
        realCount = adapter.getDataList() == null ? 0 : adapter.getDataList().size();
        List<View> views = new ArrayList<>();
        // Example: two items build four pages whose positions run 0, 1, 0, 1.
        for (int i = 0; i < (realCount == 2 ? 4 : realCount); i++) {
            final int position = i % realCount;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            adapter.loadImage(imageView, position);
            imageView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(position);
            });
            views.add(imageView);
        }
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(views, getContext());
        pagerAdapter.setOnItemSelectedListener(index -> {
            // Example: with three items, pager index 4 reports position 1.
            if (pageSelectListener != null) pageSelectListener.onItemSelected(index % realCount);
        });
        // Cleared first so that repeated setBannerAdapter calls leave only the newest adapter
        // listening.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 开始自动轮播，只有一页时不翻页
     */
    public void start() {
        // Removing first keeps repeated start calls from stacking tasks and speeding up the play.
        removeCallbacks(playTask);
        if (realCount > 1) {
            postDelayed(playTask, PLAY_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
