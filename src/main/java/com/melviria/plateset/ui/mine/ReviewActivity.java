/*
 * Shows a confirmation that a binding request to the company named in the company_name extra has
 * been submitted, under an immersive status bar; the screen has no clickable actions.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ReviewBinding;
import com.melviria.plateset.contract.CommonContract;
import com.melviria.plateset.presenter.DataPresenter;
import com.melviria.plateset.util.DensityUtil;
import com.melviria.plateset.util.status.StatusBarUtils;

/**
 * 申请审核
 */

public class ReviewActivity extends BaseActivity<DataPresenter> implements CommonContract.View2 {

    private ReviewBinding binding;

    public static void launch(Context context, String name) {
        Intent intent = new Intent(context, ReviewActivity.class);
        intent.putExtra("company_name", name);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectReview(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        binding = ReviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        StatusBarUtils.setImmersiveStatusBar(this, true);
        // Only above API 21 is the filler view vFill resized to the height returned by
        // DensityUtil.getScreenSize(this, 2); otherwise it keeps its layout height.
        if (Build.VERSION.SDK_INT > 21) {
            int height = DensityUtil.getScreenSize(this, 2);
            binding.vFill.getLayoutParams().height = height;
        }

        String companyName = getIntent().getStringExtra("company_name");
        // A missing extra is formatted by String.format as the text null.
        binding.tvInfo.setText(String.format("您已提交与%s的绑定申请", companyName));

    }

    @Override
    public void onClick(View v) {

    }
}
