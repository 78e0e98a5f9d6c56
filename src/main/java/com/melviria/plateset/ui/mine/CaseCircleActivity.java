/*
 * Pages through business circles from the presenter, optionally filtered by a search keyword, and
 * returns the circles the user selects as CaseMaterialBean items over RxBus. Every load goes
 * through loadList, which sends the keyword and the adapter's current page; a refresh or a new
 * search resets that page to 1 first. Results come back in showBusCircleFilter, where the adapter
 * places the page and handles the empty view and the refresh layout. On complete, each selected
 * circle is wrapped in a CaseMaterialBean, and a non-empty selection is posted under event code 25
 * before the page closes.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityCaseCircleBinding;
import com.melviria.plateset.business.BusCircleFilterContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCircleBean;
import com.melviria.plateset.model.bean.CaseMaterialBean;
import com.melviria.plateset.presenter3.MyGoodsSearchPresenter;
import com.melviria.plateset.ui.mine.adapter.CircleAdapter;
import com.melviria.plateset.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 案例的商圈选择
 */
public class CaseCircleActivity extends BaseActivity<MyGoodsSearchPresenter>
        implements BusCircleFilterContract.View2,
        OnRefreshListener, OnLoadMoreListener {
    private ActivityCaseCircleBinding binding;
    private CircleAdapter adapter;
    /**
     * Starts null, so the first load in initView runs without a keyword; only a non-empty search
     * sets it, and it then stays in use for refreshes and later pages.
     */
    private String keyword;

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectCaseCircle(CaseCircleActivity.this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityCaseCircleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // 设置上下拉刷新回调
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);

        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setNestedScrollingEnabled(false);
        adapter = new CircleAdapter(this);
        binding.rcvContent.setAdapter(adapter);

        binding.etKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a load; other actions fall through
                // and return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Stored only after the empty check, so an empty search loads nothing and
                    // later page loads keep the previous keyword.
                    String input = binding.etKeywords.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        return true;
                    }
                    keyword = input;
                    // A new keyword starts again from page 1 rather than from the page the
                    // previous search had reached.
                    loadList(true);
                }
                return false;
            }
        });
        binding.tvComplete.setOnClickListener(this);
        // The first load is not a refresh, so it asks for whatever page the new adapter starts at.
        loadList(false);
    }

    @Override
    public void showBusCircleFilter(BaseListBean<BusCircleBean> base) {
        // A null response is passed on as a null list, leaving the empty state to the adapter.
        List<BusCircleBean> list = base == null ? null : base.getList();
        adapter.handlePageData(
                list,
                binding.layoutNoData.getRoot(),
                binding.rcvContent,
                binding.srlContent);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The refresh indicator is stopped at once, before the new data has arrived.
        refreshLayout.finishRefresh();
        loadList(true);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // Loading more keeps the adapter's current page number; only loadList(true) sets it back
        // to 1.
        loadList(false);
    }

    /**
     * Every request goes through here: with isRefresh the page is reset to 1 first, so a
     * pull-to-refresh after three pages asks for page 1 again; otherwise the current page and the
     * stored keyword are sent unchanged.
     */
    private void loadList(boolean isRefresh) {
        if (isRefresh) {
            // 重置页码
            adapter.setPage(1);
        }
        presenter.loadBusCircleFilter(keyword, adapter.getPage());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_complete) {
            List<CaseMaterialBean> selected = getSelectedMaterials();
            // A null result (no adapter or no data) and an empty selection both show the same
            // prompt.
            if (selected == null || selected.size() == 0) {
                ToastUtils.showToastText("请选择主营产品");
                return;
            }
            // Listeners receive CaseMaterialBean items converted from the circles, not the
            // BusCircleBean rows themselves.
            RxBus.getInstance().postEvent(25, selected);
            finish();
        }
    }

    /**
     * 读出当前选中的主营产品集合
     *
     * @return 返回主营产品集合
     */
    private List<CaseMaterialBean> getSelectedMaterials() {
        if (adapter == null) {
            return null;
        }
        List<BusCircleBean> circles = adapter.getData();
        if (circles == null || circles.size() == 0) {
            return null;
        }
        List<CaseMaterialBean> selected = new ArrayList<>();
        for (int i = 0; i < circles.size(); i++) {
            BusCircleBean circle = circles.get(i);
            // Selection is read from each circle's own isSelect flag in the adapter's current
            // data.
            if (circle.isSelect()) {
                selected.add(new CaseMaterialBean(circle));
            }
        }
        return selected;
    }

    /**
     * 启动CaseCircleActivity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CaseCircleActivity.class);
        context.startActivity(intent);
    }
}
