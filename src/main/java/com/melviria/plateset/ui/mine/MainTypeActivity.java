/*
 * Lets the user pick stones (type 0) or products (any other type) from a paged three-column grid
 * with search, then returns the choice in a way set by fromWhere. initView reads both extras, sets
 * the grid adapter's selection mode and starts the first page load; the presenter answers through
 * onDataLoaded, which hands each page to the adapter. In the multi-select modes, toggling a grid
 * item rebuilds the horizontal selected strip from every checked grid item, and deleting from the
 * strip unchecks the matching grid item by id. The complete button then submits ids to the
 * presenter, posts one item, or posts converted case materials.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.MainTypeBinding;
import com.melviria.plateset.business.StoneContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CaseMaterialBean;
import com.melviria.plateset.model.bean.StoneBean;
import com.melviria.plateset.presenter3.StonePresenter2;
import com.melviria.plateset.ui.mine.adapter.MainTypeAdapter;
import com.melviria.plateset.ui.mine.adapter.StoneSelectAdapter;
import com.melviria.plateset.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 主营石材/产品选择页面
 */
public class MainTypeActivity extends BaseActivity<StonePresenter2> implements StoneContract.StoneView,
        OnLoadMoreListener, MainTypeAdapter.OnStoneDeleteListener,
        StoneSelectAdapter.OnStoneSelectListener {

    /**
     * 来源：51、52、53，决定点击完成时的处理方式
     *
     * @see #start(Context, int, int)
     */
    private int fromWhere;
    /**
     * 0表示石材，否则表示产品
     *
     * @see #start(Context, int, int)
     */
    private int type;
    private MainTypeBinding binding;
    private StoneSelectAdapter adapter;
    /**
     * 已选列表
     */
    private MainTypeAdapter selectAdapter;
    /**
     * Text of the last non-empty search; it stays null until the user searches, so the load at
     * startup sends a null keyword to the presenter.
     */
    private String keyword;
    /**
     * 单选时选中的条目
     *
     * @see #onSingleSelected(int, StoneBean)
     */
    private StoneBean selectedItem;

    @Override
    protected void inject() {
        createActivityComponent().injectMainType(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        binding = MainTypeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Missing extras fall back to fromWhere 51 and type 0, so a bare intent opens the
        // id-submitting multi-select mode for stones.
        fromWhere = getIntent().getIntExtra("fromWhere", 51);
        type = getIntent().getIntExtra("type", 0);
        // Search results show as a three-column grid, while the selected strip below uses a
        // horizontal list.
        binding.rvStone.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvStone.setAdapter(adapter = new StoneSelectAdapter(this));
        adapter.setType(type);
        adapter.setListener(this);
        //根据来源设置选择模式，52为单选
        boolean singleSelect = false, addToMain = false;
        // 51 turns on addToMain and 52 turns on single select; any other value, such as 53, leaves
        // both flags false.
        if (fromWhere == 51) {
            addToMain = true;
        } else if (fromWhere == 52) {
            singleSelect = true;
            // Single-select mode begins with the adapter's select position at -1, before any tap
            // reports an item through onSingleSelected.
            adapter.setSelectPosition(-1);
        }
        adapter.setSelectMode(singleSelect, addToMain);
        //绑定搜索事件
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions skip the search and fall through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = binding.etSearch.getText().toString();
                    // An empty search keeps the previous keyword and the list already shown;
                    // returning true marks the action as handled.
                    if (TextUtils.isEmpty(text)) {
                        return true;//不处理键盘消失
                    }
                    keyword = text;
                    // A new keyword restarts paging at page 1 instead of asking for the next page
                    // of the old search.
                    loadData(true);
                }
                // Returning false after a search lets the default editor action still run.
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSelected.setLayoutManager(layoutManager);
        binding.rvSelected.setAdapter(selectAdapter = new MainTypeAdapter(this));
        selectAdapter.setListener(this);
        binding.tvComplete.setOnClickListener(this);
        // The first load asks for the adapter's current page with no keyword.
        loadData(false);
    }

    @Override
    public void onSingleSelected(int position, StoneBean stoneBean) {
        this.selectedItem = stoneBean;
    }

    /**
     * Rebuilds the whole strip from the grid rather than adding or removing one entry, so it
     * mirrors the checked items on the loaded pages; it gets null when the grid has no data.
     */
    @Override
    public void onItemToggled(int position, StoneBean stoneBean) {
        //多选时
        selectAdapter.setData(getSelectedStones());
    }

    @Override
    public void onDataLoaded(BaseListBean<StoneBean> stoneListBean) {
        // A null response reaches handlePageData as a null list, along with the empty view, grid
        // and refresh layout it needs.
        List<StoneBean> list = null;
        if (stoneListBean != null) {
            list = stoneListBean.getList();
        }
        adapter.handlePageData(list, binding.emptyLayout.getRoot(), binding.rvStone, binding.refreshLayout);
    }

    /**
     * 进行加载数据
     *
     * @param isRefresh 是否从第一页重新加载
     */
    private void loadData(boolean isRefresh) {
        // Without a refresh, the adapter's current page number is requested unchanged; this method
        // never advances it.
        if (isRefresh) {
            adapter.setPage(1);
        }
        presenter.searchStones(type, keyword, adapter.getPage());
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_complete) {
            // Mode 51 reads checks from the grid, mode 52 uses selectedItem, and mode 53 uses the
            // strip's contents.
            if (fromWhere == 51) {
                //提交已选的id
                String selectedIds = getSelectedIds();
                if (TextUtils.isEmpty(selectedIds)) {
                    ToastUtils.showToastText("请选择产品");
                    return;
                }
                presenter.addMainStones(type, selectedIds);
            } else if (fromWhere == 52) {
                // Single mode needs a prior tap that went through onSingleSelected; otherwise the
                // user gets a toast and the page stays open.
                if (selectedItem == null) {
                    ToastUtils.showToastText("请选择产品");
                    return;
                }
                //选择单条，发送后关闭页面
                RxBus.getInstance().postEvent(21, selectedItem);
                exitOnError();
            } else if (fromWhere == 53) {
                //可以选多条，发送前转换类型
                if (selectAdapter == null) {
                    return;
                }
                // Mode 53 sends what the strip holds instead of rescanning the grid.
                List<StoneBean> selectList = selectAdapter.getData();
                if (selectList == null || selectList.size() == 0) {
                    ToastUtils.showToastText("请选择产品");
                    return;
                }
                // Each selected StoneBean becomes one CaseMaterialBean, in the same order, and is
                // posted under key 26.
                RxBus.getInstance().postEvent(26,
                        toCaseMaterials(selectList));
                exitOnError();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The footer is closed before the request is sent, so it never waits on the network; the
        // new rows arrive later through onDataLoaded.
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    /**
     * 删除某个已选择的主营产品
     *
     * @param valuePosition 在已选列表中的位置
     * @param stone         实际的数据
     */
    @Override
    public void onDeleteClicked(int valuePosition, StoneBean stone) {
        // The strip entry is removed first, even when stone is null and no grid item can be found.
        selectAdapter.removeItem(valuePosition);
        if (stone == null) {
            return;
        }
        // The grid item is matched by id rather than by reference, then unchecked and redrawn at
        // that single position.
        final int position = findStoneIndex(stone);
        if (position != -1) {
            adapter.getData().get(position).setSelect(false);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 查找列表中是否有相同的id
     *
     * @param v 要查找的石材对象
     * @return 非负：索引值，-1表示找不到
     */
    private int findStoneIndex(StoneBean v) {
        String id;
        // Type 0 compares stone ids and other types compare product ids, the same field on both
        // sides.
        if (type == 0) {
            id = v.getStoneId();
        } else {
            id = v.getProductId();
        }
        // An item with an empty id never matches, so nothing in the grid is unchecked.
        if (TextUtils.isEmpty(id)) {
            return -1;
        }
        if (adapter == null) {
            return -1;
        }
        List<StoneBean> list = adapter.getData();
        if (list == null || list.size() == 0) {
            return -1;
        }
        StoneBean item;
        for (int i = 0; i < list.size(); i++) {
            item = list.get(i);
            // The first item with an equal id wins, and later duplicates are ignored.
            if (id.equals(type == 0 ? item.getStoneId() : item.getProductId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 将选中的转换成案例材料类型
     *
     * @param selectList 已选列表
     * @return 等长列表，内容已被转换
     */
    private List<CaseMaterialBean> toCaseMaterials(List<StoneBean> selectList) {
        // The result has the same length and order as selectList.
        List<CaseMaterialBean> list = new ArrayList<>();
        for (StoneBean v : selectList) {
            list.add(new CaseMaterialBean(v));
        }
        return list;
    }

    /**
     * 获取已选列表，如果列表没有数据返回null
     */
    private List<StoneBean> getSelectedStones() {
        // Returns null when there is no adapter or no data, but an empty list when items are
        // loaded and none is checked.
        if (adapter == null) {
            return null;
        }
        List<StoneBean> list = adapter.getData();
        if (list == null || list.size() == 0) {
            return null;
        }
        List<StoneBean> selectList = new ArrayList<>();
        for (StoneBean v : list) {
            if (v.isSelect()) {
                selectList.add(v);
            }
        }
        return selectList;
    }

    /**
     * 获取已选择的id，以逗号分隔，如果没有则返回空字符串
     */
    private String getSelectedIds() {
        if (adapter == null) {
            return "";
        }
        List<StoneBean> list = adapter.getData();
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        StoneBean v;
        for (int i = 0; i < list.size(); i++) {
            v = list.get(i);
            if (v.isSelect()) {
                // Each checked id is followed by a comma, so checked ids "3" and "7" build "3,7,".
                stringBuilder.append(type == 0 ? v.getStoneId() : v.getProductId());
                stringBuilder.append(",");
            }
        }
        // With nothing checked the builder stays empty and "" is returned before any comma is
        // removed.
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            return "";
        }
        // Removing the trailing comma turns "3,7," into "3,7".
        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        return stringBuilder.toString();
    }

    /**
     * 开启主营类型页面
     *
     * @param from 来源
     * @param type 0为石材，否则为产品
     */
    public static void start(Context context, int from, int type) {
        // initView reads these two extras back by the same keys.
        Intent intent = new Intent(context, MainTypeActivity.class);
        intent.putExtra("fromWhere", from);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
