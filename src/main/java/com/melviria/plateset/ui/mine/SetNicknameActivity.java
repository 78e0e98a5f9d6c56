/*
 * Edits the nickname. The current value comes in under the "nickname" extra, and Save sends any
 * non-empty text to presenter.loadShopDetail. The screen closes only when onOperationSuccess is
 * called.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivitySetNicknameBinding;
import com.melviria.plateset.business.ShopDetailContract;
import com.melviria.plateset.presenter3.NicknamePresenter;
import com.melviria.plateset.util.ToastUtils;

/**
 * 设置用户昵称
 */
public class SetNicknameActivity extends BaseActivity<NicknamePresenter> implements ShopDetailContract.View2 {

    private ActivitySetNicknameBinding binding;

    public static void launchNicknameEditor(Context context, String nickname)
    {
        Intent intent = new Intent(context, SetNicknameActivity.class);
        // The key must match the one initView reads back.
        intent.putExtra("nickname", nickname);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectSetNickname(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivitySetNicknameBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("昵称");

        Intent intent = getIntent();
        final String nickname = intent.getStringExtra("nickname");
        binding.etName.setText(nickname);
        // The guard is needed because the extra may be missing; a null or empty nickname puts the
        // cursor at 0.
        binding.etName.setSelection(TextUtils.isEmpty(nickname) ? 0 : nickname.length());

        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_save)
        {
            String nickname = binding.etName.getText().toString();
            // Only zero-length text is refused; a nickname of spaces passes this check.
            if (TextUtils.isEmpty(nickname)) {
                ToastUtils.showToastText("昵称不能为空");
                return;
            }

            presenter.loadShopDetail(nickname);
        }

    }

    /**
     * The screen closes only from this callback, not right after the save request in onClick.
     */
    @Override
    public void onOperationSuccess() {
        finish();
    }
}
