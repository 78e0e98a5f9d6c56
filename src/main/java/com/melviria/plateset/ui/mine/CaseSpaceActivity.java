/*
 * Shows the application spaces from the presenter in a three-column grid and returns the user's
 * picks as a single CaseSpaceBean over RxBus. initView requests the list, and showCaseSpaceList
 * hands its entries to the adapter, or null for a null response. On complete, getSelectedSpace
 * folds every selected space into one bean holding comma-joined ids and names. With none selected
 * the user is prompted and the page stays open, while cancel closes the page without posting.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.CaseSpaceBinding;
import com.melviria.plateset.business.CaseSpaceContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CaseSpaceBean;
import com.melviria.plateset.presenter3.CaseSpacePresenter;
import com.melviria.plateset.ui.mine.adapter.CaseSpaceAdapter;
import com.melviria.plateset.util.ToastUtils;

import java.util.List;

/**
 * 案例空间选择的页面
 */
public class CaseSpaceActivity extends BaseActivity<CaseSpacePresenter> implements CaseSpaceContract.View2 {

    private CaseSpaceBinding binding;
    private CaseSpaceAdapter adapter;

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectCaseSpace(CaseSpaceActivity.this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = CaseSpaceBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CaseSpaceAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        binding.cancelButton.setOnClickListener(this);
        binding.completeButton.setOnClickListener(this);

        presenter.loadCaseSpaceList();
    }

    @Override
    public void showCaseSpaceList(BaseListBean<CaseSpaceBean> base) {
        adapter.setData(base == null ? null : base.getList());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_complete) {
            CaseSpaceBean selected = getSelectedSpace();
            if (selected == null) {
                ToastUtils.showToastText("请选择应用空间");
                return;
            }
            // Posted under event code 24 as one bean, even when several spaces were chosen.
            RxBus.getInstance().postEvent(24, selected);
            finish();
        }
    }

    /**
     * 获得选中的空间
     */
    private CaseSpaceBean getSelectedSpace() {
        if (adapter == null) {
            return null;
        }
        List<CaseSpaceBean> list = adapter.getData();
        // Ids and names are built side by side, each selected item adding its value and a trailing
        // comma to both.
        StringBuilder idsB = new StringBuilder();
        StringBuilder namesB = new StringBuilder();
        int i = 0, length = list.size();
        CaseSpaceBean item;
        for (; i < length; i++) {
            item = list.get(i);
            if (item.isSelect()) {
                idsB.append(item.getSpaceId());
                idsB.append(",");
                namesB.append(item.getName());
                namesB.append(",");
            }
        }
        // An empty id builder means no item was selected; null tells onClick to show the prompt.
        if (TextUtils.isEmpty(idsB.toString())) {
            return null;
        }
        // Drops the trailing comma: selected spaces with ids 2 and 5 named A and B give "2,5" and
        // "A,B".
        idsB.deleteCharAt(idsB.lastIndexOf(","));
        namesB.deleteCharAt(namesB.lastIndexOf(","));
        return new CaseSpaceBean(idsB.toString(), namesB.toString());
    }

    /**
     * 启动CaseSpaceActivity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CaseSpaceActivity.class);
        context.startActivity(intent);
    }
}
