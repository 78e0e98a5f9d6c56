/*
 * Collects the details needed to register the company whose name launch passes in, then hands them
 * to BusinessMainActivity as a RegPreInfoBean. Province and city come either from a two-level
 * picker, opened after presenter.loadProvinceList and showProvinceList, or from a map place whose
 * coordinates go to presenter.locateAddress. showAddressDetail fills the fields from an
 * AddressInfoBean, so both routes end in addressInfo. Business types arrive as event 15 and are
 * kept in roleList, and event 16 closes the screen.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityRegInfoBinding;
import com.melviria.plateset.business.AddressLocateContract;
import com.melviria.plateset.model.bean.AddrPickerBean;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.model.bean.RegPreInfoBean;
import com.melviria.plateset.model.bean.RoleBean;
import com.melviria.plateset.presenter3.AddressPresenter;
import com.melviria.plateset.ui.view.address.AddressPickerDialog;
import com.melviria.plateset.util.ToastUtils;

import java.util.List;

public class RegInfoActivity extends BaseActivity<AddressPresenter> implements AddressLocateContract.View2, AddressPickerDialog.OnAddressSelectedListener {

    private ActivityRegInfoBinding binding;

    /**
     * Set once in initView from the company_name extra and passed unchanged into RegPreInfoBean;
     * it is never checked for null or empty.
     */
    private String companyName;

    /**
     * Null until a city is picked or a located address arrives; submit refuses to continue while
     * it is null, and its province and city codes go into the request.
     */
    private AddressInfoBean addressInfo;
    /**
     * Roles chosen on the business type screen, delivered by event 15; submit requires at least
     * one.
     */
    private List<RoleBean> roleList;

    /**
     * Joins role ids with commas and no trailing separator: ids 3 and 7 give "3,7", one role gives
     * just its id, and a null or empty list gives an empty string.
     */
    private String joinRoleIds(List<RoleBean> data) {
        if (data == null || data.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            RoleBean roleBean = data.get(i);
            builder.append(roleBean.getRoleId());
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Same join as joinRoleIds but over role names, used only for the label on tvBusinessType.
     */
    private String joinRoleNames(List<RoleBean> data) {
        if (data == null || data.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            RoleBean roleBean = data.get(i);
            builder.append(roleBean.getRoleName());
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private void showAddressPicker(List<AddrProvinceBean> data) {
        // Level-two picker with this activity as listener, so the choice comes back through
        // onAddressSelected.
        AddressPickerDialog dialog = AddressPickerDialog.newInstanceLevelTwo(data, true);
        dialog.setListener(this);
        dialog.showDialog(getSupportFragmentManager());
    }

    public static void launch(Context context, String name) {
        Intent intent = new Intent(context, RegInfoActivity.class);
        intent.putExtra("company_name", name);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectRegInfo(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityRegInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("注册企业");
        // A missing extra leaves companyName null.
        companyName = getIntent().getStringExtra("company_name");
        binding.tvBusinessType.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);
        binding.ivMark.setOnClickListener(this);
    }

    @Override
    public void showAddressDetail(AddressInfoBean data) {
        if (data == null) {
            return;
        }
        addressInfo = data;
        // A located address replaces addressInfo as a whole, including any earlier picker choice,
        // and overwrites whatever was typed in the detail field.
        binding.tvCity.setText(String.format("%s %s", data.getProvince(), data.getCity()));
        binding.etAddress.setText(data.getAddress());
        // Moves the cursor to the end of the filled address so further typing appends.
        binding.etAddress.setSelection(binding.etAddress.getText().length());
    }

    @Override
    public void showProvinceList(List<AddrProvinceBean> data) {
        // A null or empty list opens no dialog and shows no message.
        if (data == null || data.size() == 0) {
            return;
        }
        showAddressPicker(data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_business_type) {
            BusinessTypeActivity.start(this);
        } else if (id == R.id.tv_city) {
            // Only starts the load; the dialog opens later, from showProvinceList.
            presenter.loadProvinceList();
        } else if (id == R.id.iv_mark) {
            MapPlaceChooseActivity.start(this);
        } else if (id == R.id.tv_right) {
            // Checks run in this order and stop at the first failure with a toast: contact name,
            // phone, city choice, detail address, business types. Text is not trimmed, so a field
            // holding only spaces passes.
            String contactName = binding.etName.getText().toString();
            if (TextUtils.isEmpty(contactName)) {
                ToastUtils.showToastText("联系人不能为空");
                return;
            }
            String contactTel = binding.etTel.getText().toString();
            if (TextUtils.isEmpty(contactTel)) {
                ToastUtils.showToastText("联系电话不能为空");
                return;
            }
            if (addressInfo == null) {
                ToastUtils.showToastText("请选择省份及城市");
                return;
            }
            String detailAddr = binding.etAddress.getText().toString();
            if (TextUtils.isEmpty(detailAddr)) {
                ToastUtils.showToastText("详细地址不能为空");
                return;
            }
            if (roleList == null || roleList.size() == 0) {
                ToastUtils.showToastText("请选择企业类型");
                return;
            }
            // Province and city codes come from addressInfo, but the detail address is the current
            // field text, so edits made after a map locate are kept.
            RegPreInfoBean preInfo = new RegPreInfoBean(companyName, contactName, contactTel,
                    addressInfo.getProvinceCode(), addressInfo.getCityCode(), detailAddr, joinRoleIds(roleList));
            BusinessMainActivity.start(this, preInfo);
        }
    }

    @Override
    public void onAddressSelected(AddrPickerBean province, AddrPickerBean city, AddrPickerBean county) {
        // Both province and city are required; the county argument is ignored.
        if (province == null) {
            return;
        }
        if (city == null) {
            return;
        }
        binding.tvCity.setText(String.format("%s%s", province.getName(), city.getName()));
        // Reuses an existing addressInfo and passes it to setInfo; a new one is created only when
        // nothing was chosen before.
        if (addressInfo == null) {
            addressInfo = new AddressInfoBean();
        }
        addressInfo.setInfo(province, city);
    }

    @Override
    public void onEvent(int type, Object object) {
        super.onEvent(type, object);
        // Event 14 carries the PoiInfo chosen on the map screen, and its coordinates are passed to
        // presenter.locateAddress.
        if (type == 14) {
            PoiInfo poiInfo = (PoiInfo) object;
            if (poiInfo != null) {
                presenter.locateAddress(poiInfo.location.latitude, poiInfo.location.longitude);
            }
        } else if (type == 15) {
            if (object == null) {
                return;
            }
            // The sender must post a List of RoleBean under event 15, since the object is cast
            // without a check; a null object keeps the previous roles.
            roleList = (List<RoleBean>) object;
            binding.tvBusinessType.setText(joinRoleNames(roleList));
        } else if (type == 16) {
            // Event 16 closes this screen.
            finish();
        }
    }
}
