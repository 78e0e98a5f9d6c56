/*
 * Edits the company website address, prefilled from the web_url extra. On save, any non-empty text
 * goes to the presenter's loadNoticeDetail, and onSaveSuccess closes the screen.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.BusWebBinding;
import com.melviria.plateset.business.NoticeDetailContract;
import com.melviria.plateset.presenter3.EditCompanyPresenter;
import com.melviria.plateset.util.ToastUtils;

public class BusWebActivity extends BaseActivity<EditCompanyPresenter> implements NoticeDetailContract.View2 {

    private BusWebBinding binding;

    public static void startBusWeb(Context context, String webUrl) {
        Intent intent = new Intent(context, BusWebActivity.class);
        intent.putExtra("web_url", webUrl);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectBusWeb(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = BusWebBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("企业网站");

        String webUrl = getIntent().getStringExtra("web_url");
        // A missing extra gives null, which shows as an empty field.
        binding.etWebUrl.setText(webUrl);

        // Places the cursor after the prefilled address.
        binding.etWebUrl.setSelection(binding.etWebUrl.getText().length());
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            String webUrl = binding.etWebUrl.getText().toString();
            // No URL format is checked; any non-empty text is sent exactly as typed. The message
            // means "Website cannot be empty".
            if (TextUtils.isEmpty(webUrl)) {
                ToastUtils.showToastText("网址不能为空");
                return;
            }
            presenter.loadNoticeDetail(webUrl);
        }
    }

    @Override
    public void onSaveSuccess() {
        finish();
    }
}
