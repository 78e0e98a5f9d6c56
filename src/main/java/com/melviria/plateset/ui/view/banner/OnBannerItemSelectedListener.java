/*
 * Callback given the position passed to BannerPagerAdapter.onPageSelected.
 */
package com.melviria.plateset.ui.view.banner;

public interface OnBannerItemSelectedListener {
    void onItemSelected(int index);
}
