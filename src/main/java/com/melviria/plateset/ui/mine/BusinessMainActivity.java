/*
 * Shows the business-scope categories for a pending registration and submits the checked ones. The
 * registration bean arrives as the "regPreInfo" extra put by start. initView reads it and asks the
 * presenter for categories by its role ids, and the presenter answers through showRegPreList,
 * which fills the adapter. On save, onClick keeps the items whose checked flag is 1, joins their
 * category ids with commas and hands them, with the same bean, to submitRegPre.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityBusinessMainBinding;
import com.melviria.plateset.business.RegPreContract;
import com.melviria.plateset.model.bean.BusMainBean;
import com.melviria.plateset.model.bean.RegPreInfoBean;
import com.melviria.plateset.presenter3.CompanyRegPresenter;
import com.melviria.plateset.ui.mine.adapter.BusMainTypeAdapter;
import com.melviria.plateset.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册企业: 选择经营范围的页面
 */
public class BusinessMainActivity extends BaseActivity<CompanyRegPresenter>
        implements RegPreContract.View2 {
    /**
     * 申请注册的数据
     */
    private RegPreInfoBean regPreInfo;
    /**
     * Holds the category rows and their checked flags, which onClick reads back when the user
     * saves.
     */
    private BusMainTypeAdapter adapter;
    private ActivityBusinessMainBinding binding;

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectBusinessMain(BusinessMainActivity.this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityBusinessMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("注册企业");

        // Must be read before the presenter call below, which needs this bean's role ids.
        regPreInfo = (RegPreInfoBean) getIntent().getSerializableExtra("regPreInfo");

        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BusMainTypeAdapter(this);
        binding.rcvContent.setAdapter(adapter);

        binding.tvSave.setOnClickListener(this);

        // Asks for the categories matching this registration's role ids; the reply comes back
        // through showRegPreList.
        presenter.loadRegPreInfo(regPreInfo.getRoleIds());
    }

    @Override
    public void showRegPreList(List<BusMainBean> list) {
        adapter.setData(list);
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            if (adapter == null) {
                return;
            }
            List<BusMainBean> list = adapter.getData();
            // filterChecked returns null for an empty adapter list and an empty list when nothing
            // is checked, so both lead to the same prompt below.
            list = filterChecked(list);
            if (list == null || list.size() == 0) {
                ToastUtils.showToastText("请选择经营范围");
                return;
            }
            if (regPreInfo == null) {
                return;
            }
            // Sends the original bean with a comma-joined id string, so checked items with cateIds
            // 3 and 7 become "3,7".
            presenter.submitRegPre(regPreInfo, buildCateIdString(list));
        }
    }

    /**
     * 将type的cateId拼接成字符串
     */
    private String buildCateIdString(List<BusMainBean> types) {
        if (types == null || types.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Adds a comma after every id except the last: ids 4, 9 and 12 yield "4,9,12", and a
        // single id yields just that id with no comma.
        for (int i = 0, size = types.size(); i < size; i++) {
            sb.append(types.get(i).getCateId());
            if (i != size - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * 遍历list，挑选出所有选中的item
     */
    private List<BusMainBean> filterChecked(List<BusMainBean> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        List<BusMainBean> checked = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BusMainBean type = list.get(i);
            // Only the value 1 counts as checked; any other value leaves the item out.
            if (type.getIsChecked() == 1) {
                checked.add(type);
            }
        }
        return checked;
    }

    /**
     * 启动BusinessMainActivity
     */
    public static void start(Context context, RegPreInfoBean regPreInfo) {
        // A null bean launches nothing, which keeps the extra read in initView non-null.
        if (regPreInfo == null) {
            return;
        }
        Intent intent = new Intent(context, BusinessMainActivity.class);
        intent.putExtra("regPreInfo", regPreInfo);
        context.startActivity(intent);
    }
}
