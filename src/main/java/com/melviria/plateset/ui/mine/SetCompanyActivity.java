/*
 * Edits the company name. The current name arrives in the nickname extra and prefills the field,
 * and the save button passes the entered text to presenter.loadReviewDetail. An empty name is
 * rejected with a toast and nothing is sent.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivitySetCompanyBinding;
import com.melviria.plateset.business.ReviewDetailContract;
import com.melviria.plateset.presenter3.CompanyNamePresenter;
import com.melviria.plateset.util.ToastUtils;

/**
 * 公司名字
 */

public class SetCompanyActivity extends BaseActivity<CompanyNamePresenter> implements ReviewDetailContract.View2 {

    private ActivitySetCompanyBinding binding;

    public static void launch(Context context, String name) {
        Intent intent = new Intent(context, SetCompanyActivity.class);
        intent.putExtra("nickname", name);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectSetCompany(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivitySetCompanyBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("企业");
        String name = getIntent().getStringExtra("nickname");
        binding.etName.setText(name);
        // Places the cursor after the prefilled name so editing starts at the end.
        binding.etName.setSelection(binding.etName.getText().length());
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            String companyName = binding.etName.getText().toString();
            // Text is not trimmed, so a name made only of spaces passes this check.
            if (TextUtils.isEmpty(companyName)) {
                ToastUtils.showToastText("企业名称不能为空");
                return;
            }
            presenter.loadReviewDetail(companyName);
        }
    }
}
