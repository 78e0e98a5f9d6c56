/*
 * Edits the company profile text. The current text arrives in the intro extra and is put in an
 * editable field with the cursor at the end. On save, any non-empty text is sent to the
 * presenter's loadTextDetail, and refresh() then closes the screen.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityBusIntroBinding;
import com.melviria.plateset.business.TextDetailContract;
import com.melviria.plateset.presenter3.CompanyProfilePresenter;
import com.melviria.plateset.util.ToastUtils;

public class BusIntroActivity extends BaseActivity<CompanyProfilePresenter> implements TextDetailContract.View2 {

    private ActivityBusIntroBinding binding;

    public static void startBusIntro(Context context, String intro) {
        Intent intent = new Intent(context, BusIntroActivity.class);
        intent.putExtra("intro", intro);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectBusIntro(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityBusIntroBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("企业简介");

        String intro = getIntent().getStringExtra("intro");
        // A missing extra gives null, which the text field shows as empty.
        binding.etIntro.setText(intro);

        // Cursor goes to the end so the user can keep typing after the existing text.
        binding.etIntro.setSelection(binding.etIntro.getText().length());
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            String intro = binding.etIntro.getText().toString();
            // Only empty text is rejected; whitespace-only text passes TextUtils.isEmpty. The
            // message means "Profile cannot be empty".
            if (TextUtils.isEmpty(intro)) {
                ToastUtils.showToastText("简介不能为空");
                return;
            }
            presenter.loadTextDetail(intro);
        }
    }

    @Override
    public void refresh() {
        finish();
    }
}
