/*
 * Runs a ViewPager whose adapter is wrapped in LoopPagerAdapterWrapper, which adds a copy page at
 * each end, and hides those copies from callers. Caller listeners are kept in a private list, and
 * only the internal listener is registered with ViewPager; it converts pager positions to real
 * ones before forwarding. When scrolling settles on an end copy, it jumps without animation to the
 * real page that copy shows, so swiping wraps around. getCurrentItem and setCurrentItem use real
 * positions and need an adapter set first.
 */
package com.melviria.plateset.ui.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class LoopBannerViewPager extends ViewPager {

    /**
     * Listeners added by callers; null entries are kept but skipped when forwarding.
     */
    private List<OnPageChangeListener> pageChangeListeners;

    private LoopPagerAdapterWrapper wrapperAdapter;

    private OnPageChangeListener internalPageChangeListener = new OnPageChangeListener() {

        private float lastPositionOffset = -1;
        private float lastSelectedPosition = -1;

        @Override
        public void onPageScrollStateChanged(int state) {
            if (wrapperAdapter != null) {
                // Calls the superclass because the override returns a real position.
                int position = LoopBannerViewPager.super.getCurrentItem();
                int realPosition = wrapperAdapter.toRealPosition(position);
                // Example with 3 real pages (pager count 5): idle on pager 4 gives real 0, and
                // setCurrentItem moves to pager 1. Idle on pager 0 gives real 2 and moves to pager
                // 3.
                if (state == SCROLL_STATE_IDLE && (position == 0 || position == wrapperAdapter.getCount() - 1)) {
                    setCurrentItem(realPosition, false);
                }
            }

            if (pageChangeListeners != null) {
                for (int i = 0; i < pageChangeListeners.size(); i++) {
                    OnPageChangeListener listener = pageChangeListeners.get(i);
                    if (listener != null) {
                        listener.onPageScrollStateChanged(state);
                    }

                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (wrapperAdapter != null) {
                int realPosition = wrapperAdapter.toRealPosition(position);
                // Also jumps when two consecutive callbacks report zero offset on an end copy.
                if (positionOffset == 0 && lastPositionOffset == 0 &&
                        (position == 0 || position == wrapperAdapter.getCount() - 1)) {
                    setCurrentItem(realPosition, false);
                }
                lastPositionOffset = positionOffset;
                if (pageChangeListeners != null) {
                    for (int i = 0; i < pageChangeListeners.size(); i++) {
                        OnPageChangeListener listener = pageChangeListeners.get(i);
                        if (listener != null) {
                            // On the last real page the offset is not forwarded. Listeners see the
                            // last page at rest until past halfway, then page 0 at rest, so they
                            // never get a position + 1 beyond the last page. Example with 3 pages,
                            // moving from real 2 at offset 0.7: listeners get (0, 0, 0).
                            if (realPosition != wrapperAdapter.getRealCount() - 1) {
                                listener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                            } else {
                                if (positionOffset > .5) {
                                    listener.onPageScrolled(0, 0, 0);
                                } else {
                                    listener.onPageScrolled(realPosition, 0, 0);
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
           int realPosition = wrapperAdapter.toRealPosition(position);
            // The jump from an end copy selects the same real page again, and this check keeps
            // listeners from hearing it twice.
            if (lastSelectedPosition != realPosition) {
                lastSelectedPosition = realPosition;
                if (pageChangeListeners != null) {
                    for (int i = 0; i < pageChangeListeners.size(); i++) {
                        OnPageChangeListener listener = pageChangeListeners.get(i);
                        if (listener != null) {
                            listener.onPageSelected(realPosition);
                        }
                    }
                }
            }
        }
    };

    public LoopBannerViewPager(Context context) {
        this(context, null);
    }

    public LoopBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternalListener();
    }

    private void initInternalListener() {
        // Removing first keeps the internal listener from being registered twice.
        if (internalPageChangeListener != null) {
            super.removeOnPageChangeListener(internalPageChangeListener);
        }
        super.addOnPageChangeListener(internalPageChangeListener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        // Only caller listeners are removed; the internal listener stays on the superclass.
        if (pageChangeListeners != null) {
            pageChangeListeners.remove(listener);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // item is a real position; toPagerPosition shifts it past the leading copy.
        super.setCurrentItem(wrapperAdapter.toPagerPosition(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (pageChangeListeners == null) {
            pageChangeListeners = new ArrayList<>();
        }
        pageChangeListeners.add(listener);
    }

    @Override
    public PagerAdapter getAdapter() {
        return wrapperAdapter;
    }

    @Override
    public int getCurrentItem() {
        return wrapperAdapter.toRealPosition(super.getCurrentItem());
    }

    @Override
    public void clearOnPageChangeListeners() {
        if (pageChangeListeners != null) {
            pageChangeListeners.clear();
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        wrapperAdapter = new LoopPagerAdapterWrapper(adapter);
        super.setAdapter(wrapperAdapter);
        // Starts on real page 0, which is pager 1 when there are two or more pages.
        setCurrentItem(0, false);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }
}
