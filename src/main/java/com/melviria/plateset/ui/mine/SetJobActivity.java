/*
 * Edits the job text. The opener passes the current value under the "nickname" extra, and initView
 * shows it with the cursor at the end. Save then sends any non-empty text to
 * presenter.loadOrderDetail.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.SetJobBinding;
import com.melviria.plateset.business.OrderDetailContract;
import com.melviria.plateset.presenter3.JobPresenter;
import com.melviria.plateset.util.ToastUtils;

public class SetJobActivity extends BaseActivity<JobPresenter> implements OrderDetailContract.View2 {

    private SetJobBinding binding;


    public static void launchJobEditor(Context context, String nickname)
    {
        Intent intent = new Intent(context, SetJobActivity.class);
        // The key "nickname" must match the one read in initView, even though the value is the job
        // text.
        intent.putExtra("nickname", nickname);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectSetJob(this);
    }

    @Override
    public void initView() {
        super.initView();

        binding = SetJobBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("职位");

        Intent intent = getIntent();
        final String nickname = intent.getStringExtra("nickname");
        binding.etName.setText(nickname);
        // The Editable's own length is used, so a missing extra, which shows as empty text, puts
        // the cursor at 0.
        binding.etName.setSelection(binding.etName.getText().length());

        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_save)
        {
            String nickname = binding.etName.getText().toString();
            // Only zero-length text is refused with a toast; text made only of spaces is not empty
            // and is still sent.
            if (TextUtils.isEmpty(nickname)) {
                ToastUtils.showToastText("职位不能为空");
                return;
            }

            presenter.loadOrderDetail(nickname);
        }

    }
}
