/*
 * Lists the company's contact persons in a RecyclerView. The list loads from the presenter as soon
 * as the view is built, and again whenever event code 12 arrives. showContactList passes the list
 * inside the returned BaseListBean to the adapter. The add button opens ContactEditActivity with
 * no contact.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityBusContactBinding;
import com.melviria.plateset.business.ContactContract;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ContactPersonBean;
import com.melviria.plateset.presenter3.ContactPresenter;
import com.melviria.plateset.ui.mine.adapter.ContactAdapter;

import java.util.List;

public class BusContactActivity extends BaseActivity<ContactPresenter> implements ContactContract.View2 {

    private ActivityBusContactBinding binding;
    /**
     * Kept in a field so showContactList can give it data after initView has run.
     */
    private ContactAdapter adapter;

    public static void startContactList(Context context) {
        Intent intent = new Intent(context, BusContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectBusContact(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityBusContactBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("联系人");

        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must be set before the load below, since its result goes straight into it.
        binding.rcvContent.setAdapter(adapter = new ContactAdapter(this));

        binding.tvAdd.setOnClickListener(this);
        // Loading starts here, not in initData, which is left empty.
        presenter.loadContactList();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showContactList(BaseListBean<ContactPersonBean> data) {
        // A null response is not skipped; the adapter receives null.
        List<ContactPersonBean> list = data == null ? null : data.getList();
        adapter.setData(list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            // No result is awaited; this list reloads only when event code 12 arrives.
            ContactEditActivity.start(this, null);
        }
    }

    @Override
    public void onEvent(int code, Object event) {
        super.onEvent(code, event);

        // contact list changed, reload it
        if (code == 12) {
            presenter.loadContactList();
        }
    }
}
