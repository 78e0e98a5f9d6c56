/*
 * Lets the user add or edit a personal address; it is the same flow as the company address editor
 * but without a default flag. An optional AddrItemBean from the intent becomes the working
 * address. Province and city come from a two-level picker built from showProvinceList's list, or
 * from showAddressDetail, which overwrites them from an AddressInfoBean. Save passes province id,
 * city id, typed detail and, only when editing, the address id to saveAddressPick.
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
import com.melviria.plateset.binding.AddressEditMineBinding;
import com.melviria.plateset.business.AddressPickContract;
import com.melviria.plateset.model.bean.AddrItemBean;
import com.melviria.plateset.model.bean.AddrPickerBean;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.presenter3.AddressPresenter2;
import com.melviria.plateset.ui.view.address.AddressPickerDialog;
import com.melviria.plateset.util.ToastUtils;

import java.util.List;

public class AddressEditMineActivity extends BaseActivity<AddressPresenter2> implements AddressPickContract.View2,
    View.OnClickListener, AddressPickerDialog.OnAddressSelectedListener {

    private AddressEditMineBinding binding;

    /**
     * Null until a province and city are known. It is created when first needed by
     * showAddressDetail or onAddressSelected, and save refuses while it is still null.
     */
    private AddrItemBean address;
    /**
     * Decided in initView by whether an address extra arrived. It controls the title, the delete
     * button and the id passed on save.
     */
    private boolean isEdit;

    /**
     * With a null address no extra is put, so the screen opens in add mode.
     */
    public static void startMineAddressEdit(Context context, AddrItemBean address) {
        Intent intent = new Intent(context, AddressEditMineActivity.class);
        if (address != null) {
            intent.putExtra("address", address);
        }
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectAddressEditMine(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = AddressEditMineBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        this.address = (AddrItemBean) getIntent().getSerializableExtra("address");
        this.isEdit = address != null;
        // The titles mean "Edit address" and "Add address".
        setTitle(isEdit ? "编辑地址" : "添加地址");

        binding.tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.layoutCity.setOnClickListener(this);
        binding.ivLocate.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);

        // Listeners are already attached, so returning here only skips prefilling the form.
        if (address == null) {
            return;
        }

        // Concatenated with no separator, the same as onAddressSelected.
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
        // Copies the looked-up data into the working address, replacing any province and city
        // chosen earlier.
        address.setInfo(data);

        binding.tvCity.setText(String.format("%s %s", data.getProvince(), data.getCity()));
        binding.etAddressDetail.setText(data.getAddress());
        // Puts the cursor after the last character of the filled-in detail.
        binding.etAddressDetail.setSelection(binding.etAddressDetail.getText().length());
    }

    @Override
    public void showProvinceList(List<AddrProvinceBean> list) {
        // With no provinces, nothing opens and no message is shown.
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
        if (id == R.id.layout_city) {
            // The picker is shown only when showProvinceList later gets a non-empty list.
            presenter.loadProvinceList();
        } else if (id == R.id.iv_locate) {
            MapPlaceChooseActivity.start(this);
        } else if (id == R.id.tv_save) {
            // Checked before reading ids, because in add mode address stays null until a pick is
            // made.
            if (address == null) {
                ToastUtils.showToastText("请选择省市");
                return;
            }
            String addressDetail = binding.etAddressDetail.getText().toString();
            // Only an empty string is rejected; text made only of spaces passes.
            if (TextUtils.isEmpty(addressDetail)) {
                ToastUtils.showToastText("详细地址不能为空");
                return;
            }
            // Unlike the company editor, no default flag is sent. In add mode the id argument is
            // null.
            presenter.saveAddressPick(address.getProvinceId(), address.getCityId(),
                addressDetail, isEdit ? address.getAddressId() : null);
        } else if (id == R.id.tv_delete) {
            // The delete button triggers the presenter's loadCurrentLocation, and no address id is
            // passed.
            presenter.loadCurrentLocation();
        }
    }

    @Override
    public void onAddressSelected(AddrPickerBean provinceBean, AddrPickerBean cityBean, AddrPickerBean districtBean) {
        // Creates the working address on the first pick in add mode. Only province and city are
        // stored; the district is not used.
        if (address == null) {
            address = new AddrItemBean();
        }
        address.setProvinceId(provinceBean.getValue());
        address.setProvince(provinceBean.getName());
        address.setCityId(cityBean.getValue());
        address.setCity(cityBean.getName());

        binding.tvCity.setText(String.format("%s%s", address.getProvince(), address.getCity()));
    }

    @Override
    public void onEvent(int code, Object event) {
        super.onEvent(code, event);

        // a place was picked on the map
        if (code == 14) {
            // Cast without a type check, so events with this code must carry a PoiInfo or null.
            PoiInfo info = (PoiInfo) event;
            if (info == null) {
                return;
            }

            // Only the coordinates of the chosen place go to the presenter.
            presenter.locateAddress(
                info.location.latitude,
                info.location.longitude);
        }
    }
}
