/*
 * Full-screen swipeable image viewer. launch packs the URL list and start index into the intent
 * and plays a zoom-in transition. initView reads them back, builds one PhotoView per page through
 * the inner adapter, jumps to the start index and keeps a "current of total" label in sync through
 * onPageSelected. Tapping any image finishes the activity, and finish plays the zoom-out exit
 * animation.
 */
package com.melviria.plateset.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityImageBrowseBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.contract.CommonContract;
import com.melviria.plateset.presenter.DataPresenter;
import com.melviria.plateset.util.status.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用图片浏览
 */
public class ImageBrowseActivity extends BaseActivity<DataPresenter> implements CommonContract.View2, View.OnClickListener, ViewPager.OnPageChangeListener {
    private ActivityImageBrowseBinding binding;

    private int currentPosition;
    private List<String> imageUrls;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList, and context must be an
     * Activity for the transition call.
     */
    public static void launch(Context context, List<String> imageUrls, int position) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putStringArrayListExtra("img_list", (ArrayList<String>) imageUrls);
        intent.putExtra("position", position);
        context.startActivity(intent);
        //进入动画
        ((Activity) context).overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectImageBrowse(this);
    }

    @Override
    public void initView() {
        StatusBarUtils.setImmersiveStatusBar(this, false);
        binding = ActivityImageBrowseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        imageUrls = getIntent().getStringArrayListExtra("img_list");
        // Falls back to the first image when no position extra is present.
        currentPosition = getIntent().getIntExtra("position", 0);

        binding.viewPager.setAdapter(new ImagePagerAdapter());
        // setCurrentItem runs before the listener is added, so onPageSelected does not fire for
        // the start page and the label is set by hand below.
        binding.viewPager.setCurrentItem(currentPosition);
        binding.viewPager.addOnPageChangeListener(this);

        // The label is one-based: a start index of 2 in a list of 5 formats 3 and 5 into
        // count_img.
        binding.count.setText(String.format(getString(R.string.count_img), currentPosition + 1, imageUrls.size()));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void finish() {
        // overridePendingTransition is called right after finish, which is when the platform
        // applies it to the closing screen.
        super.finish();
        //设置退出动画
        overridePendingTransition(0, R.anim.zoom_out);
    }

    @Override
    public void onClick(View v) {
        // Every page's PhotoView carries the id iv_photo, so a tap on any image closes the viewer.
        if (v.getId() == R.id.iv_photo) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        binding.count.setText(String.format(getString(R.string.count_img), i + 1, imageUrls.size()));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh PhotoView is created for each page; ImageLoader fills it from the URL at
            // that position, and it is added at full size in both directions.
            PhotoView photoView = new PhotoView(container.getContext());

            photoView.setId(R.id.iv_photo);
            ImageLoader.loadImage(ImageBrowseActivity.this, imageUrls.get(position), photoView);
            photoView.setOnClickListener(ImageBrowseActivity.this);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
