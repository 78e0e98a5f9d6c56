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

/**
 * Paged message list; the adapter holds the current page number.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View2,
        com.scwang.smart.refresh.layout.b.e_2, com.scwang.smart.refresh.layout.b.g {

    private ActivityMessageBinding binding;
    private MessageAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    /**
     * With refresh the adapter goes back to page 1 first; otherwise the adapter's current page is
     * requested as it stands.
     */
    private void loadMessages(boolean refresh) {
        if (refresh) {
            adapter.setPage(1);
        }
        presenter.loadMessages(adapter.getPage());
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(MessageActivity.this);
    }

    @Override
    public void O0(@NonNull @NotNull com.scwang.smart.refresh.layout.a.f refreshLayout) {
        refreshLayout.g();
        loadMessages(false);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityMessageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.srlContent.a0(this);
        binding.srlContent.x0(this);
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setNestedScrollingEnabled(false);
        // The adapter must exist before the first loadMessages, which reads its page.
        binding.rcvContent.setAdapter(adapter = new MessageAdapter(this));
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
    public void onBack() {
        RxBus.getInstance().postCode(8);
        super.onBack();
    }

    @Override
    public void showMessages(BaseListBean<MessageBean> data) {
        // A null response becomes a null list, so setPageData is always called and decides what to
        // show.
        List<MessageBean> list = data == null ? null : data.getList();
        adapter.setPageData(list, binding.layoutNoData.getRoot(), binding.rcvContent, binding.srlContent);
    }

    @Override
    public void n0(@NonNull @NotNull com.scwang.smart.refresh.layout.a.f refreshLayout) {
        refreshLayout.R();
        loadMessages(true);
    }
}
