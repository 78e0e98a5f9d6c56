/*
 * Lists the company roles from the presenter, lets the user check any number of them and hands the
 * checked ones to whoever listens on RxBus. initView loads the list with loadRoleList, and the
 * presenter fills the adapter through showRoleList. On tapping complete, onClick keeps the roles
 * whose checked flag is 1 and refuses an empty choice with a prompt. Otherwise it posts the list
 * under event code 15 and closes the page. Nothing is returned through the launching Intent, so
 * start takes no extras.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityBusinessTypeBinding;
import com.melviria.plateset.business.RoleContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.model.bean.RoleBean;
import com.melviria.plateset.presenter3.CompanyRolePresenter;
import com.melviria.plateset.ui.mine.adapter.RoleAdapter;
import com.melviria.plateset.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择企业类型的页面
 */
public class BusinessTypeActivity extends BaseActivity<CompanyRolePresenter>
        implements RoleContract.View2 {
    private ActivityBusinessTypeBinding binding;
    private RoleAdapter adapter;

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectBusinessType(BusinessTypeActivity.this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityBusinessTypeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("选择企业类型");

        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoleAdapter(this);
        binding.rcvContent.setAdapter(adapter);

        binding.tvComplete.setOnClickListener(this);

        presenter.loadRoleList();
    }

    @Override
    public void showRoleList(List<RoleBean> list) {
        adapter.setData(list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_complete) {
            if (adapter == null) {
                return;
            }
            List<RoleBean> list = adapter.getData();
            // filterChecked gives null for an empty adapter list and an empty list when nothing is
            // checked; the check below treats both as no choice.
            list = filterChecked(list);
            if (list == null || list.size() == 0) {
                ToastUtils.showToastText("请选择企业类型");
                return;
            }
            // 将选中的角色通过RxBus发送出去
            RxBus.getInstance().postEvent(15, list);
            // The page closes only after a non-empty choice was posted; the empty case returns
            // above and keeps the page open.
            finish();
        }
    }

    /**
     * 遍历list，挑选出所有选中的item
     */
    private List<RoleBean> filterChecked(List<RoleBean> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        List<RoleBean> checked = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RoleBean role = list.get(i);
            // A role counts as chosen only when its flag equals 1.
            if (role.getIsChecked() == 1) {
                checked.add(role);
            }
        }
        return checked;
    }

    /**
     * 启动BusinessTypeActivity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BusinessTypeActivity.class);
        context.startActivity(intent);
    }
}
