/*
 * Lets the user add or edit a company address. An optional AddrItemBean comes in through the
 * launching intent and becomes the working copy held in address, and the form is filled from it.
 * The province and city are set in one of two ways: from a two-level picker dialog built from the
 * province list that showProvinceList receives, or by showAddressDetail, which replaces province,
 * city and detail from an AddressInfoBean. Save sends to the presenter the province id, city id,
 * typed detail, default flag and, only when editing, the address id. onOperationSuccess closes the
 * screen.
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
import com.melviria.plateset.binding.AddressEditBinding;
import com.melviria.plateset.business.ProvinceAddressContract;
import com.melviria.plateset.model.bean.AddrItemBean;
import com.melviria.plateset.model.bean.AddrPickerBean;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.presenter3.AddressPresenter3;
import com.melviria.plateset.ui.view.address.AddressPickerDialog;
import com.melviria.plateset.util.ToastUtils;

import java.util.List;

public class AddressEditActivity extends BaseActivity<AddressPresenter3> implements ProvinceAddressContract.View2,
    View.OnClickListener, AddressPickerDialog.OnAddressSelectedListener {

    private AddressEditBinding binding;

    /**
     * This is the working copy of the address. Null means no province or city has been chosen yet,
     * and save rejects that. In add mode it is created when first needed, by showAddressDetail or
     * onAddressSelected.
     */
    private AddrItemBean address;
    /**
     * Set once in initView from whether an address came in. It drives the title, whether the
     * delete button is visible, and whether save passes an address id.
     */
    private boolean isEdit;

    /**
     * Sent on save as 1 or 0. When editing it starts from getIsDefault() == 1, and each tap on
     * tvDef flips it.
     */
    private boolean isDefault;

    /**
     * The extra is added only for a non-null address, so initView reads null and opens in add
     * mode.
     */
    public static void startAddressEdit(Context context, AddrItemBean address) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        if (address != null) {
            intent.putExtra("address", address);
        }
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectAddressEdit(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = AddressEditBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        this.address = (AddrItemBean) getIntent().getSerializableExtra("address");
        this.isEdit = address != null;
        // The titles mean "Edit company address" and "Add company address".
        setTitle(isEdit ? "编辑企业地址" : "添加企业地址");

        binding.tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.tvDef.setOnClickListener(this);
        binding.layoutCity.setOnClickListener(this);
        binding.ivLocate.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);

        // In add mode the form stays blank. The listeners are attached above this return, so they
        // work in both modes.
        if (address == null) {
            return;
        }

        isDefault = address.getIsDefault() == 1;
        binding.tvDef.setSelected(isDefault);
        // Province and city are joined with no separator here, but showAddressDetail joins them
        // with a space.
        binding.tvCity.setText(address.getProvince() + address.getCity());
        binding.etAddressDetail.setText(address.getAddress());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showAddressDetail(AddressInfoBean data) {
        if (data == null) {
            return;
        }
        if (address == null) {
            address = new AddrItemBean();
        }
        // setInfo overwrites the working copy from the looked-up data, so this replaces any
        // earlier province and city chosen in the picker.
        address.setInfo(data);

        binding.tvCity.setText(String.format("%s %s", data.getProvince(), data.getCity()));
        binding.etAddressDetail.setText(data.getAddress());
        // Puts the cursor at the end of the filled-in detail text.
        binding.etAddressDetail.setSelection(binding.etAddressDetail.getText().length());
    }

    @Override
    public void showProvinceList(List<AddrProvinceBean> list) {
        // A null or empty list opens no picker and shows no message.
        if (list == null || list.size() == 0) {
            return;
        }
        showAddressPicker(list);
    }

    private void showAddressPicker(List<AddrProvinceBean> provinceList) {
        AddressPickerDialog cityPicker = AddressPickerDialog.newInstanceLevelTwo(provinceList, true);
        cityPicker.setListener(this);
        cityPicker.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_def) {
            // Only the local flag and the selected state of tvDef change here; nothing is sent
            // until save.
            isDefault = !isDefault;
            binding.tvDef.setSelected(isDefault);
        } else if (id == R.id.layout_city) {
            // The picker opens later, in showProvinceList, once a non-empty list arrives.
            presenter.loadProvinceList();
        } else if (id == R.id.iv_locate) {
            MapPlaceChooseActivity.start(this);
        } else if (id == R.id.tv_save) {
            // In add mode with nothing picked, address is still null, so this guard runs before
            // any of its getters.
            if (address == null) {
                ToastUtils.showToastText("请选择省市");
                return;
            }
            String addressDetail = binding.etAddressDetail.getText().toString();
            if (TextUtils.isEmpty(addressDetail)) {
                ToastUtils.showToastText("详细地址不能为空");
                return;
            }
            // For example, editing a default address sends its province and city ids, the
            // trimmed-free text as typed, 1, and getAddressId(). A new address sends null as the
            // last argument.
            presenter.saveAddressDetail(address.getProvinceId(), address.getCityId(),
                addressDetail, isDefault ? 1 : 0, isEdit ? address.getAddressId() : null);
        } else if (id == R.id.tv_delete) {
            // tvDelete is shown only in edit mode, but this check still protects the
            // getAddressId() call below.
            if (address == null) {
                return;
            }
            // Passes the current address id to the presenter's loadCityByProvince.
            presenter.loadCityByProvince(address.getAddressId());
        }
    }

    @Override
    public void onAddressSelected(AddrPickerBean provinceBean, AddrPickerBean cityBean, AddrPickerBean districtBean) {
        // Creates the working copy if the picker is used first in add mode. Only province and city
        // are stored; districtBean is not used.
        if (address == null) {
            address = new AddrItemBean();
        }
        address.setProvinceId(provinceBean.getValue());
        address.setProvince(provinceBean.getName());
        address.setCityId(cityBean.getValue());
        address.setCity(cityBean.getName());

        // Joined with no space, matching initView but not showAddressDetail.
        binding.tvCity.setText(String.format("%s%s", address.getProvince(), address.getCity()));
    }

    @Override
    public void onEvent(int code, Object event) {
        super.onEvent(code, event);

        // a place was picked on the map
        if (code == 14) {
            // The cast has no type check, so events with this code must carry a PoiInfo or null.
            PoiInfo info = (PoiInfo) event;
            if (info == null) {
                return;
            }

            // Only the latitude and longitude of the picked place are passed on; the rest of the
            // PoiInfo is not used.
            presenter.locateAddress(
                info.location.latitude,
                info.location.longitude);
        }
    }

    @Override
    public void onOperationSuccess() {
        // Closes the screen without returning a result to the caller.
        finish();
    }
}
