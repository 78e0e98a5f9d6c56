/*
 * Presents an inner adapter to ViewPager with one extra page at each end when it has more than one
 * page. Each pager position is translated to the inner adapter's real position before page
 * creation and removal are delegated.
 */
package com.melviria.plateset.ui.view.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

class LoopPagerAdapterWrapper extends PagerAdapter {

    private PagerAdapter adapter;

    LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    int toRealPosition(int position) {
        int realCount = getRealCount();
        // With no real pages, every position maps to 0.
        if (realCount == 0) {
            return 0;
        }
        // Steps past the leading copy and wraps. With 3 real pages, pager 0 gives -1, which
        // becomes 2, and pager 4 gives 3 % 3 = 0.
        int realPosition = (position-1) % realCount;
        if (realPosition < 0)
            realPosition += realCount;
        return realPosition;
    }

    int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;//刷新时重建所有页面
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, toRealPosition(position), object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        adapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return adapter.isViewFromObject(view, o);
    }

    int toPagerPosition(int position) {
        // Inverse of toRealPosition for real positions when there are two or more pages; with one
        // or none there are no copies, so positions match.
        return getRealCount() > 1 ? position + 1 : position;
    }

    //多于一页时首尾各多加一页用于循环
    @Override
    public int getCount() {
        return adapter.getCount() > 1 ? adapter.getCount() + 2 : adapter.getCount();
    }

}
