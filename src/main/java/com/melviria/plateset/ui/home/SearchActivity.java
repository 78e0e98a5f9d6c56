/*
 * Runs a keyword search, with history tags, hot words and a row of result types above a paged
 * result list. Two fields drive loading. keyword is set by the keyboard search action or by
 * tapping a history tag, and is cleared when the box is emptied. type comes from the first loaded
 * type and then from the user's title selection. loadResults sends both with the result adapter's
 * page, and showSearchResults stamps the returned type on each result before handing the page to
 * the adapter; type changes reload results only while a keyword is present.
 */
package com.melviria.plateset.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.contract2.SearchContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivitySearchBinding;
import com.melviria.plateset.presenter2.SearchPresenter;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.SearchBean;
import com.melviria.plateset.model.bean.SearchHotBean;
import com.melviria.plateset.model.bean.SearchTypeBean;
import com.melviria.plateset.ui.home.adapter.SearchHotAdapter;
import com.melviria.plateset.ui.home.adapter.SearchResultAdapter;
import com.melviria.plateset.ui.home.adapter.MarketTitleAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View2, MarketTitleAdapter.OnTitleSelectListener,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    private ActivitySearchBinding binding;
    private MarketTitleAdapter typeAdapter;
    private SearchHotAdapter hotAdapter;
    private SearchResultAdapter resultAdapter;

    private LayoutInflater inflater;

    /**
     * Stays 0 until showSearchTypes or onTitleSelected sets it.
     */
    private int type;
    /**
     * Null or empty means no search is active; onTitleSelected and showSearchTypes check it before
     * reloading.
     */
    private String keyword;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /**
     * Sets the given type on every item; returns null for a null or empty list.
     */
    private List<SearchBean> filterByType(int type, List<SearchBean> data) {
        // Example: two beans returned with type 3 come back as the same two beans with type 3 set.
        // The list is changed in place, not copied.
        if (data == null || data.size() == 0) {
            return null;
        }
        for (SearchBean bean : data) {
            bean.setType(type);
        }
        return data;
    }

    private void loadResults(boolean refresh) {
        // Only a refresh resets to page 1; load-more requests the adapter's current page.
        if (refresh) {
            resultAdapter.setPage(1);
        }
        presenter.loadSearchResults(keyword, type, resultAdapter.getPage());
    }

    private void initRecordTags() {
        List<String> recordList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            recordList.add("大理石");
        }
        binding.flowRecord.setAdapter(new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) inflater.inflate(R.layout.item_search_record,
                        binding.flowRecord, false);
                view.setText(s);
                return view;
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadSearchHistory();
    }

    @Override
    protected void inject() {
        createActivityComponent().injectSearch(SearchActivity.this);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        loadResults(false);
    }

    @Override
    public void onTitleSelected(int position, SearchTypeBean item) {
        // The type is kept even with no keyword, so the next search uses the selected type.
        type = item.getType();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        loadResults(true);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivitySearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Kept for inflating the history tag views built later in showSearchHistory.
        inflater = LayoutInflater.from(this);
        setTitle("搜索");
        // Only load-more is wired here; there is no refresh listener, so page 1 is requested
        // through loadResults(true) instead.
        binding.srlContent.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcvTitle.setLayoutManager(manager);
        binding.rcvTitle.setAdapter(typeAdapter = new MarketTitleAdapter(this));
        typeAdapter.setOnTitleSelectListener(this);
        binding.rcvHot.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvHot.setNestedScrollingEnabled(false);
        binding.rcvHot.setAdapter(hotAdapter = new SearchHotAdapter(this));
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setNestedScrollingEnabled(false);
        binding.rcvContent.setAdapter(resultAdapter = new SearchResultAdapter(this));
        binding.etStone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty box consumes the action and sends nothing, though keyword is left
                // empty. A non-empty keyword goes to searchKeyword, the top layout hides and page
                // 1 loads; returning false then lets the editor's default handling for the action
                // run too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = binding.etStone.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }
                    presenter.searchKeyword(keyword);
                    binding.layoutTop.setVisibility(View.GONE);
                    loadResults(true);
                }
                return false;
            }
        });
        binding.etStone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box brings back the top layout and history and empties the results;
                // keyword is cleared too, so type changes do not reload results.
                if (TextUtils.isEmpty(s.toString())) {
                    keyword = null;
                    binding.layoutTop.setVisibility(View.VISIBLE);
                    presenter.loadSearchHistory();
                    resultAdapter.setData(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.tvChange.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        // Hot words and types are requested here; history is requested from initData.
        presenter.loadSearchHotWords();
        presenter.loadSearchTypes();
    }

    @Override
    public void showSearchHistory(List<String> data) {
        // A new TagAdapter replaces the old one on each call, including the call after history is
        // cleared.
        binding.flowRecord.setAdapter(new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) inflater.inflate(R.layout.item_search_record,
                        binding.flowRecord, false);
                view.setText(s);
                return view;
            }
        });
        binding.flowRecord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reads the tag from the adapter attached at tap time, so it matches the latest
                // history list.
                keyword = (String) binding.flowRecord.getAdapter().getItem(position);
                // Setting non-empty text fires the TextWatcher, which acts only on empty text, so
                // the search is not reset; the cursor then moves to the end.
                binding.etStone.setText(keyword);
                binding.etStone.setSelection(binding.etStone.getText().length());
                binding.layoutTop.setVisibility(View.GONE);
                loadResults(true);
                return false;
            }
        });
    }

    @Override
    public void showSearchHotWords(BaseListBean<SearchHotBean> data) {
        List<SearchHotBean> list = data == null ? null : data.getList();
        // A null response hands a null list to the hot-word adapter.
        hotAdapter.setData(list);
    }

    @Override
    public void showSearchResults(int type, BaseListBean<SearchBean> data) {
        List<SearchBean> list = data == null ? null : data.getList();
        // The type passed to this callback, not the current field, is the one stamped on each
        // result.
        resultAdapter.handlePageData(filterByType(type, list), binding.layoutNoData.getRoot(), binding.rcvContent, binding.srlContent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_change) {
            // 换一批：another batch of hot words
            presenter.loadSearchHotWords();
        } else if (id == R.id.iv_delete) {
            // History is requested again right after the clear request, so the tag list is rebuilt
            // from the presenter's data.
            presenter.clearSearchHistory();
            presenter.loadSearchHistory();
        } else if (id == R.id.tv_cancel) {
            goBack();
        }
    }

    @Override
    public void showSearchTypes(BaseListBean<SearchTypeBean> data) {
        List<SearchTypeBean> list = data == null ? null : data.getList();
        typeAdapter.setData(list);
        // A null or empty list leaves type as it was. Otherwise the first type becomes current,
        // and results reload from page 1 only if a keyword was entered before the types arrived.
        if (list != null && list.size() != 0) {
            type = list.get(0).getType();
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            loadResults(true);
        }
    }
}
