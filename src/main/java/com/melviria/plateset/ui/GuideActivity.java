/*
 * Shows the onboarding pages in a ViewPager and, from the last page, moves on to MainActivity.
 * initView stores GUIDE_VERSION under file_common/guide_version, and SplashActivity compares this
 * value to decide whether to route here. The inner adapter inflates one layout per entry of
 * guideLayouts. It wires the go button only on the final page, and a click there starts
 * MainActivity and finishes this activity.
 */
package com.melviria.plateset.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.GuideActivityBinding;
import com.melviria.plateset.contract.CommonContract;
import com.melviria.plateset.presenter.DataPresenter;
import com.melviria.plateset.util.PrefsUtils;

/**
 * 引导界面
 */
public class GuideActivity extends BaseActivity<DataPresenter> implements CommonContract.View2 {
    /**
     * Raising this value sends users whose stored guide_version is lower back to this screen from
     * SplashActivity.
     */
    public static final int GUIDE_VERSION = 1;

    private GuideActivityBinding binding;
    private ImageView goButton;

    private int[] guideLayouts = {R.layout.layout_guide1, R.layout.layout_guide2};

    @Override
    public void initView() {
        super.initView();

        binding = GuideActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        //记录引导页版本号
        PrefsUtils.putInt2("file_common", "guide_version", GUIDE_VERSION);

        // The version is written before the pages appear, so leaving early still counts the guide
        // as seen.
        binding.viewPager.setAdapter(new GuidePagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int nPosition, float v, int i1) {
            }

            @Override
            public void onPageSelected(int nPosition) {
            }

            @Override
            public void onPageScrollStateChanged(int nState) {
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void inject() {

    }

    private class GuidePagerAdapter extends PagerAdapter implements View.OnClickListener {
        @Override
        public void destroyItem(ViewGroup viewGroup, int nPosition, Object o) {
            viewGroup.removeView((View) o);
        }

        @Override
        public int getCount() {
            return guideLayouts.length;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int nPosition) {
            // Inflated with a null parent and then added to the pager by hand. destroyItem removes
            // this same view, and isViewFromObject matches it because the view itself serves as
            // the page key.
            View view = LayoutInflater.from(GuideActivity.this).inflate(guideLayouts[nPosition], null);

            // Only the last layout is looked up for btn_go; with two layouts this is position 1.
            if (nPosition == guideLayouts.length - 1) {
                goButton = view.findViewById(R.id.btn_go);
                goButton.setOnClickListener(this);
            }

            viewGroup.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_go) {
                Intent intent = new Intent();

                intent.setClass(GuideActivity.this, MainActivity.class);
                startActivity(intent);

                finish();
            }
        }
    }
}
