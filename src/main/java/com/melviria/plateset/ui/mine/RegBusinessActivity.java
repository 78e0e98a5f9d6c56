/*
 * Lets the user search companies by name and either pick a match or continue with the typed name.
 * The search key action queries the presenter, and showBusSearchResult lists the matches in a
 * popup under the input. Picking a match sends its company id to saveSearchKeyword.
 * showSearchKeyword shows a submitted message, opens ReviewActivity, posts code 16 and finishes.
 * The right-hand button passes the typed name to RegInfoActivity instead.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityRegBusinessBinding;
import com.melviria.plateset.business.BusSearchContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusSearchBean;
import com.melviria.plateset.presenter3.CompanySearchPresenter;
import com.melviria.plateset.ui.view.SearchResultPopup;
import com.melviria.plateset.util.ToastUtils;

import java.util.List;

/**
 * 注册企业
 *
 * @ClassName: RegBusinessActivity
 */
public class RegBusinessActivity extends BaseActivity<CompanySearchPresenter> implements BusSearchContract.View2,
        SearchResultPopup.OnSearchItemClickListener {

    private ActivityRegBusinessBinding binding;

    @Override
    protected void inject() {
        createActivityComponent().injectRegBusiness(this);
    }

    @Override
    public void initView() {
        super.initView();
        this.binding = ActivityRegBusinessBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("注册企业");


        binding.etBusiness.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; other editor actions fall through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.etBusiness.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        // Empty input consumes the action without searching.
                        return true;
                    }

                    presenter.loadBusSearch(keyword);
                }
                // Returning false after a search lets the default IME handling continue.
                return false;
            }
        });

        binding.tvRight.setOnClickListener(this);
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    public void showSearchKeyword(String param) {
        ToastUtils.showToastText("提交成功，正在审核中");
        ReviewActivity.launch(this, param);
        // Code 16 is also handled in onEvent, where any open instance of this screen closes.
        RxBus.getInstance().postCode(16);
        finish();
    }

    @Override
    public void showBusSearchResult(BaseListBean<BusSearchBean> data) {
        List<BusSearchBean> list = null;
        if (data != null) {
            list = data.getList();
        }

        // Null data and an empty list are treated the same way: a toast is shown and no popup
        // opens.
        if (list == null || list.size() == 0) {
            ToastUtils.showToastText("暂无搜索结果");
            return;
        }

        SearchResultPopup popup = new SearchResultPopup(this, list);
        popup.setListener(this);
        // The popup is anchored to the input field.
        popup.show(binding.etBusiness);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_right) {
            String keyword = binding.etBusiness.getText().toString();
            // A non-empty name is required, and it goes straight to RegInfoActivity rather than
            // through the presenter.
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showToastText("请输入企业名称");
                return;
            }
            RegInfoActivity.launch(this, keyword);
        }
    }

    @Override
    public void onEvent(int code, Object object) {
        super.onEvent(code, object);
        if (code == 16) {
            //注册完成
            finish();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RegBusinessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSearchItemClick(int position, BusSearchBean item) {
        // A null item is ignored; otherwise only its company id is sent.
        if (item == null) {
            return;
        }
        presenter.saveSearchKeyword(item.getCompanyId());
    }

}
