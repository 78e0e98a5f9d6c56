/*
 * Edits the company's landline number, prefilled from the tel extra. The save button sends any
 * non-empty value to the presenter's loadMediaDetail. The title means "Landline".
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityBusTelBinding;
import com.melviria.plateset.business.MediaDetailContract;
import com.melviria.plateset.presenter3.CompanyInfoPresenter2;
import com.melviria.plateset.util.ToastUtils;

public class BusTelActivity extends BaseActivity<CompanyInfoPresenter2> implements MediaDetailContract.View2 {

    private ActivityBusTelBinding binding;

    public static void startBusTel(Context context, String tel) {
        Intent intent = new Intent(context, BusTelActivity.class);
        intent.putExtra("tel", tel);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectBusTel(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityBusTelBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("固定电话");

        String tel = getIntent().getStringExtra("tel");

        // A missing extra gives null, which shows as an empty field.
        binding.etTel.setText(tel);

        // Cursor is placed after the prefilled number so it can be edited at the end.
        binding.etTel.setSelection(binding.etTel.getText().length());
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            String tel = binding.etTel.getText().toString();
            // Only emptiness is checked; the number's format is not validated. The message means
            // "Phone cannot be empty".
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.showToastText("电话不能为空");
                return;
            }
            // The typed text is sent as is, spaces included.
            presenter.loadMediaDetail(tel);
        }
    }
}
