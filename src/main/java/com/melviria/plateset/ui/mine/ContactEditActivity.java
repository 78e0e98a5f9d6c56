/*
 * Adds or edits one contact person. A ContactPersonBean in the intent switches to edit mode,
 * prefills name, phone and default flag, and shows delete. Save sends the name, the phone, a 0/1
 * default flag and the person id (null when adding) to the presenter, and delete sends the id. The
 * presenter's refresh callback closes the screen.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.binding.ActivityEditContactBinding;
import com.melviria.plateset.business.SubmitContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.presenter3.ContractPersonPresenter;
import com.melviria.plateset.model.bean.ContactPersonBean;
import com.melviria.plateset.util.ToastUtils;

public class ContactEditActivity extends BaseActivity<ContractPersonPresenter> implements SubmitContract.View2 {

    private ContactPersonBean contactPerson;
    private boolean isEdit;
    private boolean isDefault;

    /**
     * A null contact leaves the extra absent, which initView reads as add mode.
     */
    public static void start(Context context, ContactPersonBean contractPerson) {
        Intent intent = new Intent(context, ContactEditActivity.class);
        if(null != contractPerson){
            intent.putExtra("contactPerson", contractPerson);
        }
        context.startActivity(intent);
    }


    @Override
    protected void inject() {
        createActivityComponent().injectContactEdit(this);
    }

    private ActivityEditContactBinding binding;

    @Override
    public void initView() {
        super.initView();
        binding = ActivityEditContactBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        contactPerson = (ContactPersonBean) getIntent().getSerializableExtra("contactPerson");
        // Fixed here; it later decides whether save passes the person id.
        isEdit = null != contactPerson;
        setTitle(isEdit ? "编辑联系人" : "添加联系人");
        binding.delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.def.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        // In add mode the default flag stays false and the fields stay empty.
        if(null == contactPerson){
            return;
        }
        isDefault = contactPerson.getIsDefault() == 1;
        binding.def.setSelected(isDefault);
        binding.name.setText(contactPerson.getName());
        binding.name.setSelection(binding.name.getText().length());
        binding.tel.setText(contactPerson.getPhone());
        binding.tel.setSelection(binding.tel.getText().length());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_def) {
            // Toggles the flag only on screen; it is sent with the next save.
            isDefault = !isDefault;
            binding.def.setSelected(isDefault);
        } else if (id == R.id.tv_save) {
            String name = binding.name.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToastText("联系人不能为空");
                return;
            }
            String phone = binding.tel.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToastText("联系人手机号不能为空");
                return;
            }
            // Example: a new default contact sends flag 1 and a null id, while an edit sends the
            // stored person id.
            presenter.submitOrder(name, phone, isDefault ? 1 : 0, isEdit ? contactPerson.getPersonId() : null);
        } else if (id == R.id.tv_delete) {
            // Without a loaded contact there is nothing to delete, and the button is hidden in add
            // mode.
            if(null == contactPerson){
                return;
            }
            presenter.loadSubmitInfo(contactPerson.getPersonId());
        }
    }

    /**
     * Presenter callback after a save or delete; closes this screen.
     */
    @Override
    public void refresh() {
        finish();
    }
}
