package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivitySetSexBinding;
import com.melviria.plateset.business.SettingsContract;
import com.melviria.plateset.presenter3.UserSexPresenter;
import com.melviria.plateset.util.ToastUtils;

/**
 * Edits the sex value with a two-button radio group: 0 is unset, 1 is male and 2 is female. The
 * opener's value preselects a button, and the group listener keeps sex in step with later taps.
 * Save sends a non-zero value to the presenter, and refresh() closes the screen.
 */
public class SetSexActivity extends BaseActivity<UserSexPresenter> implements SettingsContract.View2 {

    private ActivitySetSexBinding binding;
    /**
     * Starts from the extra, which defaults to 0 when it is absent.
     */
    private int sex;

    public static void launchSexEditor(Context context, int sex)
    {
        Intent intent = new Intent(context, SetSexActivity.class);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectSetSex(this);
    }

    @Override
    public void initView() {
        super.initView();

        binding = ActivitySetSexBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("性别");

        Intent intent = getIntent();
        sex = intent.getIntExtra("sex", 0);

        // Runs before the listener is attached, so only the extra decides the initial state; any
        // value other than 1 or 2 checks neither button.
        if (sex == 1) {

            binding.maleButton.setChecked(true);

        } else if (sex == 2) {

            binding.femaleButton.setChecked(true);
        }

        binding.saveText.setOnClickListener(this);
        binding.sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any checked id other than the male button counts as female, so the group must
                // hold only these two buttons.
                if (checkedId == R.id.r_btn_male)
                {
                    sex = 1;
                } else {

                    sex = 2;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_save)
        {
            // 0 means no value came in and no button has been tapped since.
            if (sex == 0) {
                ToastUtils.showToastText("请选择性别");
                return;
            }

            presenter.loadSettings(sex);
        }

    }

    @Override
    public void refresh() {
        finish();
    }
}
