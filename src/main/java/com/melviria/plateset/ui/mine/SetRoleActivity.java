/*
 * Lets the user pick one role from a list the presenter loads, then save it. The role id passed in
 * by the opener is matched against the loaded list to preselect a row. The adapter's selection
 * callback keeps selectedPosition and selectedRoleId in step. Save sends the id only when a row is
 * selected, and onOperationSuccess closes the screen.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivitySetRoleBinding;
import com.melviria.plateset.business.RoleSelectContract;
import com.melviria.plateset.model.bean.RoleBean;
import com.melviria.plateset.presenter3.RolePresenter;
import com.melviria.plateset.ui.mine.adapter.BusinessTypeAdapter;
import com.melviria.plateset.util.ToastUtils;

import java.util.List;

/**
 * 设置角色类型
 */
public class SetRoleActivity extends BaseActivity<RolePresenter> implements RoleSelectContract.View2, BusinessTypeAdapter.OnRoleSelectedListener {

    private ActivitySetRoleBinding binding;
    private BusinessTypeAdapter roleAdapter;

    /**
     * Starts as the opener's id and is replaced whenever a row is chosen; this is the value that
     * Save sends.
     */
    private String selectedRoleId;
    /**
     * -1 means no row is selected, and Save refuses to proceed in that state.
     */
    private int selectedPosition = -1;

    public static void launchRoleSelector(Context context, String roleId)
    {
        Intent intent = new Intent(context, SetRoleActivity.class);
        intent.putExtra("role_id", roleId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectSetRole(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivitySetRoleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("角色");

        Intent intent = getIntent();
        selectedRoleId = intent.getStringExtra("role_id");

        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setAdapter(roleAdapter = new BusinessTypeAdapter(this));

        roleAdapter.setOnRoleSelectedListener(this);

        binding.tvSave.setOnClickListener(this);

        presenter.loadRoleSelectList();
    }

    @Override
    public void showRoleSelectList(List<RoleBean> data) {
        // update position
        selectedPosition = findRolePosition(selectedRoleId, data);
        // notify adapter
        roleAdapter.setSelectedPosition(selectedPosition);
        // The adapter gets the selected index before the list itself.
        roleAdapter.setData(data);
    }

    @Override
    public void onRoleSelected(int position, RoleBean item) {
        // Both fields change together, so the id sent on Save belongs to the row that was last
        // chosen.
        selectedPosition = position;
        selectedRoleId = item.getRoleId();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_save)
        {
            // save role
            if (selectedPosition == -1) {
                // Also reached when the opener's role id is not in the loaded list, because that
                // leaves the position at -1.
                ToastUtils.showToastText("请选择角色");
                return;
            }

            presenter.loadRoleSelect(selectedRoleId);
        }
    }

    /**
     * 查找rid对应的索引
     */
    private int findRolePosition(String rid, List<RoleBean> data)
    {
        // Returns the first index whose role id equals rid, or -1 if none does. For example, rid
        // "3" against ids ["1","3","3"] gives 1. A null or empty rid gives -1 without scanning, so
        // no row is preselected.
        if (TextUtils.isEmpty(rid)) {
            return -1;
        }

        for (int i = 0; i < data.size(); i++) {
            if (rid.equals(data.get(i).getRoleId())) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onOperationSuccess() {
        finish();
    }
}
