/*
 * Collects a low price, a high price and a unit name, optionally prefilled from a UnitBean passed
 * in the intent. On completion it posts a new UnitBean as RxBus event 22 and closes. selectedUnit
 * is written by the intent prefill, the unit list callback and the unit dialog callback. The
 * completion handler replaces it with a bean built only from the three text fields.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.binding.ActivityCirclePriceBinding;
import com.melviria.plateset.business.UnitContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.presenter3.GoodsUnitPresenter;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.UnitBean;
import com.melviria.plateset.ui.view.dialog.UnitDialog;
import com.melviria.plateset.util.ToastUtils;

import java.util.List;

public class CirclePriceActivity extends BaseActivity<GoodsUnitPresenter> implements UnitContract.View2, UnitDialog.UnitListener {

    private List<UnitBean> unitList;
    private UnitBean selectedUnit;

    /**
     * The unit may be null, in which case initView leaves the fields empty.
     */
    public static void start(Context context, UnitBean unit) {
        Intent intent = new Intent(context, CirclePriceActivity.class);
        intent.putExtra("unit",unit);
        context.startActivity(intent);
    }

    @Override
    public void onUnitSelected(UnitBean item) {
        selectedUnit = item;
    }

    @Override
    protected void inject() {
        createActivityComponent().injectCirclePrice(this);
    }

    private ActivityCirclePriceBinding binding;

    @Override
    public void initView() {
        super.initView();
        binding = ActivityCirclePriceBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("参考价");
        selectedUnit = (UnitBean) getIntent().getSerializableExtra("unit");
        // Each field is prefilled and its cursor moved to the end of its text.
        if(null != selectedUnit){
            binding.etPriceLow.setText(selectedUnit.getLowPrice());
            binding.etPriceLow.setSelection(binding.etPriceLow.getText().length());
            binding.etPriceHigh.setText(selectedUnit.getHighPrice());
            binding.etPriceHigh.setSelection(binding.etPriceHigh.getText().length());
            binding.etUnit.setText(selectedUnit.getName());
            binding.etUnit.setSelection(binding.etUnit.getText().length());
        }
        binding.tvComplete.setOnClickListener(this);
    }

    /**
     * A null result or an empty list leaves selectedUnit unchanged; otherwise the first unit
     * becomes selected.
     */
    @Override
    public void showUnitList(BaseListBean<UnitBean> data) {
        unitList = null == data ? null : data.getList();
        if (null == unitList || unitList.size() == 0) {
            return;
        }
        selectedUnit = unitList.get(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Fields are checked only for being empty, in the order low, high, unit. The first empty
        // one shows its prompt and stops the submit.
        if (id == R.id.tv_complete) {
            String lowPrice = binding.etPriceLow.getText().toString();
            if (TextUtils.isEmpty(lowPrice)) {
                ToastUtils.showToastText("请输入最低价");
                return;
            }
            String highPrice = binding.etPriceHigh.getText().toString();
            if (TextUtils.isEmpty(highPrice)) {
                ToastUtils.showToastText("请输入最高价");
                return;
            }
            String unitName = binding.etUnit.getText().toString();
            if (TextUtils.isEmpty(unitName)) {
                ToastUtils.showToastText("请输入单位");
                return;
            }
            // A fresh bean carries only name and prices, so other fields of a prefilled unit are
            // not in the event.
            selectedUnit = new UnitBean();
            selectedUnit.setName(unitName);
            selectedUnit.setHighPrice(highPrice);
            selectedUnit.setLowPrice(lowPrice);
            // Listeners keyed on event 22 receive this bean before the screen closes.
            RxBus.getInstance().postEvent(22,selectedUnit);
            finish();
        }
    }
}
