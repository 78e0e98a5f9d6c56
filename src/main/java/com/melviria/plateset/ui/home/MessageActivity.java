/*
 * Shows the user's messages in a paged list. initView wires pull-to-refresh and load-more to
 * loadMessages, which asks the presenter for the page the adapter reports. showMessages hands the
 * result to the adapter's handlePageData together with the no-data view, the list and the refresh
 * layout. The adapter holds the page number, so this activity keeps no paging state of its own.
 */
package com.melviria.plateset.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.contract2.MessageContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityMessageBinding;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.presenter2.MessagePresenter;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.MessageBean;
import com.melviria.plateset.ui.home.adapter.MessageAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View2,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    private ActivityMessageBinding binding;
    private MessageAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    /**
     * Only a refresh resets the adapter to page 1; load-more and the first load request whatever
     * page the adapter currently holds, and this method never advances it.
     */
    private void loadMessages(boolean refresh) {
        if (refresh) {
            adapter.setPage(1);
        }
        presenter.loadMessages(adapter.getPage());
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMessage(MessageActivity.this);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The load-more indicator is closed at once, before the request goes out, so it does not
        // wait for the response.
        refreshLayout.finishLoadMore();
        loadMessages(false);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityMessageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setNestedScrollingEnabled(false);
        binding.rcvContent.setAdapter(adapter = new MessageAdapter(this));
        // The first load passes refresh=false, so it requests the adapter's starting page without
        // resetting it.
        loadMessages(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Posts event code 8 on the bus before leaving the page.
     */
    @Override
    public void goBack() {
        // Posted before super.goBack so the event goes out while this screen is still open.
        RxBus.getInstance().postCode(8);
        super.goBack();
    }

    @Override
    public void showMessages(BaseListBean<MessageBean> data) {
        // A null response becomes a null list, so handlePageData is always called and decides what to
        // show.
        List<MessageBean> list = data == null ? null : data.getList();
        adapter.handlePageData(list, binding.layoutNoData.getRoot(), binding.rcvContent, binding.srlContent);
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The spinner is closed before the reload, and the reload starts paging again from page 1.
        refreshLayout.finishRefresh();
        loadMessages(true);
    }
}
