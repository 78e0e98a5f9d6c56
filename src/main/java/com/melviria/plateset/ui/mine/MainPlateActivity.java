/*
 * Shows plates of one of two types, picked by a radio group (0 for the main-type button, 1
 * otherwise), filtered by a horizontal category list above a three-column grid. plateType and
 * selectedCateId are shared state. Changing type reloads categories. A category load selects the
 * first entry, clears the grid and loads that entry's plates, and picking a category loads its
 * plates. The edit button toggles edit mode on the grid, and event 21 reloads the categories.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.binding.ActivityPlateMainBinding;
import com.melviria.plateset.business.MainPlateContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.presenter3.MainPlatePresenter;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CateMainBean;
import com.melviria.plateset.model.bean.MainPlateBean;
import com.melviria.plateset.ui.mine.adapter.MainCategoryAdapter;
import com.melviria.plateset.ui.mine.adapter.MainPlateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPlateActivity extends BaseActivity<MainPlatePresenter> implements MainPlateContract.MainPlateView, MainCategoryAdapter.OnMainCategorySelectListener, RadioGroup.OnCheckedChangeListener, MainPlateAdapter.OnPlateDeleteListener {

    private MainCategoryAdapter cateAdapter;
    private MainPlateAdapter mainPlateAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainPlateActivity.class);
        context.startActivity(intent);
    }

    private boolean isEditMode;

    @Override
    public void onDeleteClicked(int position, MainPlateBean item) {
        // Deletes using the current plateType.
        presenter.deleteMainPlate(plateType, item);
    }

    @Override
    public void onCateListLoaded(BaseListBean<CateMainBean> data) {
        List<CateMainBean> datas = null == data ? null : data.getList();
        if (null != datas && datas.size() != 0) {
            datas.add(0, new CateMainBean("全部"));
        }
        cateAdapter.setSelectedPosition(0);
        cateAdapter.setData(datas);
        mainPlateAdapter.setData(new ArrayList<MainPlateBean>());
        if (null != datas && datas.size() != 0) {
            CateMainBean cateMainBean = datas.get(0);
            // Type 0 reads the stone category id and type 1 the product category id.
            selectedCateId = plateType == 0 ? cateMainBean.getMainStoneCateId() : cateMainBean.getMainProductCateId();
            presenter.loadMainPlates(plateType, selectedCateId);
        }
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMainPlate(this);
    }

    private ActivityPlateMainBinding binding;
    private int plateType;

    @Override
    public void initView() {
        super.initView();
        binding = ActivityPlateMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Checked before the listener is attached, so this does not fire onCheckedChanged; the
        // categories are loaded once at the end instead.
        binding.rBtnMainType.setChecked(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcvTitle.setLayoutManager(llm);
        cateAdapter = new MainCategoryAdapter(this);
        binding.rcvTitle.setAdapter(cateAdapter);
        cateAdapter.setListener(this);

        binding.rcvContent.setLayoutManager(new GridLayoutManager(this, 3));
        mainPlateAdapter = new MainPlateAdapter(this);
        binding.rcvContent.setAdapter(mainPlateAdapter);
        mainPlateAdapter.setListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.tvAddMain.setOnClickListener(this);
        binding.rGroupMain.setOnCheckedChangeListener(this);
        // plateType is still its default 0 here, matching the checked button.
        presenter.loadMainCates(plateType);
    }

    @Override
    public void onPlateListLoaded(BaseListBean<MainPlateBean> data) {
        List<MainPlateBean> datas = null == data ? null : data.getList();
        mainPlateAdapter.setData(datas);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any button other than the main-type one maps to type 1.
        plateType = checkedId == R.id.r_btn_main_type ? 0 : 1;
        mainPlateAdapter.setType(plateType);
        presenter.loadMainCates(plateType);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_edit) {
            // Toggles edit mode and redraws the whole grid so every cell picks up the new state.
            isEditMode = !isEditMode;
            binding.tvEdit.setText(isEditMode ? "完成" : "编辑");
            mainPlateAdapter.setEditable(isEditMode);
            mainPlateAdapter.notifyDataSetChanged();
        } else if (id == R.id.tv_add_main) {
            MainTypeActivity.start(this, 51, plateType);
        }
    }

    private String selectedCateId;

    @Override
    public void onMainCategorySelected(int position, CateMainBean item) {
        // Uses the same type-based id choice as the first load after a category list arrives.
        selectedCateId = plateType == 0 ? item.getMainStoneCateId() : item.getMainProductCateId();
        presenter.loadMainPlates(plateType, selectedCateId);
    }


    @Override
    public void onEvent(int flag, Object value) {
        super.onEvent(flag, value);
        // Event 21 reloads categories for the current type, which also resets the selection and
        // the grid.
        if (flag == 21) {
            presenter.loadMainCates(plateType);
        }
    }

}
