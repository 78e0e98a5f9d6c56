/*
 * Supplies a fixed list of views as pager pages and, acting as a page-change listener, animates
 * their padding while the user swipes. Each view is added to the container only once, even when
 * two pager positions map to it. A per-position use count tracks this: instantiateItem raises it
 * and destroyItem lowers it. Selection events go to an optional OnBannerItemSelectedListener.
 */
package com.melviria.plateset.ui.view.banner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Static, so each new adapter overwrites the value for every instance; the constructor sets it
     * from 24dp.
     */
    public static int horizontalPadding;
    private List<View> views;
    /**
     * Counts how many live pager pages currently show each view. It is sized from the list at
     * construction, so the list must keep that length.
     */
    private int[] useCounts;
    private OnBannerItemSelectedListener pageSelectListener;
    public static int verticalPadding;
    private Context context;

    public BannerPagerAdapter(List<View> mImageViewList, Context context) {
        super();
        views = mImageViewList;
        useCounts = new int[getCount()];
        this.context = context;
        horizontalPadding = dpToPx(24);
        verticalPadding = dpToPx(32);
    }

    public int dpToPx(int dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public void setOnItemSelectedListener(OnBannerItemSelectedListener l) {
        this.pageSelectListener = l;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A loop jump shows a page again before its copy page is destroyed: the view stays while
        // one page still shows it.
        if (--useCounts[position] == 0) container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A View can have only one parent, so it is added only on its first use and later uses
        // just return it.
        if (useCounts[position]++ == 0) container.addView(view);
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The page being left gets padding that grows from 0 to full as positionOffset goes from 0
        // to 1, while the next page shrinks from full to 0. Example at density 2: horizontal is
        // 48px, so offset 0.25 gives 12px on the current page and 36px on the next.
        if (views.size() > 0 && position < views.size()) {
            int verticalOffset = (int) (verticalPadding * positionOffset);
            int horizontalOffset = (int) (horizontalPadding * positionOffset);
            views.get(position).setPadding(horizontalOffset, verticalOffset, horizontalOffset, verticalOffset);
            // The last page has no following view to pad.
            if (position < views.size() - 1) {
                float reverseOffset = 1f - positionOffset;
                horizontalOffset = (int) (horizontalPadding * reverseOffset);
                verticalOffset = (int) (verticalPadding * reverseOffset);
                views.get(position + 1).setPadding(horizontalOffset, verticalOffset, horizontalOffset, verticalOffset);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        if (pageSelectListener != null) {
            pageSelectListener.onItemSelected(position);
        }
    }

}
