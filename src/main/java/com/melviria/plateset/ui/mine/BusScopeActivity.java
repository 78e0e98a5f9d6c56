/*
 * Lets the user choose the company's business scope from a checkable list. The role ids from the
 * intent go to the presenter's loadBusMainDetail, and showBusMainList fills the adapter. On save,
 * the adapter's items with isChecked 1 are kept, their cate ids are joined with commas, and the
 * result goes to loadBusMainList.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityBusScopeBinding;
import com.melviria.plateset.business.BusMainContract;
import com.melviria.plateset.model.bean.BusMainBean;
import com.melviria.plateset.presenter3.CompanyCatePresenter;
import com.melviria.plateset.ui.mine.adapter.BusMainCheckAdapter;
import com.melviria.plateset.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BusScopeActivity extends BaseActivity<CompanyCatePresenter> implements BusMainContract.View2 {

    private ActivityBusScopeBinding binding;
    private BusMainCheckAdapter adapter;

    /**
     * The raw string from the intent, passed on unchanged; it is null if the extra is missing.
     */
    private String roleIds;

    public static void startBusScope(Context context, String busRoleIds) {
        Intent intent = new Intent(context, BusScopeActivity.class);
        intent.putExtra("company_role_ids", busRoleIds);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectBusScope(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityBusScopeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("经营范围");

        this.roleIds = getIntent().getStringExtra("company_role_ids");

        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because save reads the items and their checked state back
        // from it.
        binding.rcvContent.setAdapter(adapter = new BusMainCheckAdapter(this));
        binding.tvSave.setOnClickListener(this);

        presenter.loadBusMainDetail(roleIds);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showBusMainList(List<BusMainBean> data) {
        // Replaces the adapter's data; the checked state shown comes from each item's isChecked
        // value.
        adapter.setData(data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            if (adapter == null) {
                return;
            }
            List<BusMainBean> dataList = adapter.getData();
            dataList = filterChecked(dataList);
            // filterChecked returns null for empty adapter data and an empty list when nothing is
            // checked; both show the "please choose a business scope" message.
            if (dataList == null || dataList.size() == 0) {
                ToastUtils.showToastText("请选择经营范围");
                return;
            }
            presenter.loadBusMainList(joinCateIds(dataList));
        }
    }

    /**
     * Keeps items whose getIsChecked() is exactly 1, in adapter order. Null or empty input returns
     * null; input with no checked item returns an empty list.
     */
    private List<BusMainBean> filterChecked(List<BusMainBean> dataList) {
        if (dataList == null || dataList.size() == 0) {
            return null;
        }
        List<BusMainBean> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            BusMainBean bean = dataList.get(i);
            if (bean.getIsChecked() == 1) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Joins cate ids with commas and no trailing comma. For example, ids 3, 7 and 12 give
     * "3,7,12", and a single id gives just that id. Empty input gives "", though onClick never
     * calls it with an empty list.
     */
    private String joinCateIds(List<BusMainBean> dataList) {
        if (dataList == null || dataList.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            builder.append(dataList.get(i).getCateId());
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }
}
