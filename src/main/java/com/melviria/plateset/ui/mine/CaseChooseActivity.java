/*
 * Shows the case types from the presenter as a list and, on a tap, opens the post-case page for
 * that type and closes itself. initView registers this activity as the adapter's click listener
 * and requests the types. showCaseTypeList passes the list from the response to the adapter, or
 * null when the response itself is null. The page has no buttons of its own, so onClick does
 * nothing.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityCaseChooseBinding;
import com.melviria.plateset.business.CaseTypeContract;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CaseTypeBean;
import com.melviria.plateset.presenter3.CaseTypePresenter;
import com.melviria.plateset.ui.mine.adapter.CaseTypeAdapter;

/**
 * 选择案例类型的页面，选中后跳转到发布案例页面
 */
public class CaseChooseActivity extends BaseActivity<CaseTypePresenter>
        implements CaseTypeContract.View2, CaseTypeAdapter.OnCaseTypeClickListener {
    private ActivityCaseChooseBinding binding;
    private CaseTypeAdapter adapter;

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectCaseChoose(CaseChooseActivity.this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityCaseChooseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("选择案例类型");

        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        binding.contentList.setNestedScrollingEnabled(false);
        adapter = new CaseTypeAdapter(this);
        binding.contentList.setAdapter(adapter);
        // Without this registration onCaseTypeClick below would never receive the tapped row's
        // type.
        adapter.setOnCaseTypeClickListener(this);

        presenter.loadCaseTypeList();
    }

    @Override
    public void showCaseTypeList(BaseListBean<CaseTypeBean> base) {
        adapter.setData(base == null ? null : base.getList());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCaseTypeClick(int position, CaseTypeBean type) {
        // The tapped type is passed on with an empty string as the third argument; finish
        // afterwards removes this chooser, so going back from the post page skips it.
        PostCaseActivity.start(this,  type,"");
        finish();
    }

    /**
     * 启动CaseChooseActivity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CaseChooseActivity.class);
        context.startActivity(intent);
    }
}
