/*
 * Shows a home screen with an auto-playing banner, a 5-column category grid, a 3-column brand grid
 * and a paged business list that is filtered by sort id, category id and province id. initView
 * wires the views and asks the presenter for the index data and for a page of the list.
 * showMaterialIndex stores the index data, fills the grids and inserts 全部 options, and
 * showMaterialList hands each page to the list adapter. Every popup or grid selection updates the
 * filter fields and their indices, then reloads from page 1 through loadData(true). The category,
 * area and filter controls do nothing until the index data has arrived.
 */
package com.melviria.plateset.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.FragmentMaterialBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.contract.index.MaterialContract;
import com.melviria.plateset.presenter.home.CompanyHomePresenter;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.CateMaterialBean;
import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.model.bean.MaterialIndexBean;
import com.melviria.plateset.ui.home.SearchActivity;
import com.melviria.plateset.ui.home.adapter.BannerGridAdapter;
import com.melviria.plateset.ui.home.adapter.BusinessHomeAdapter;
import com.melviria.plateset.ui.home.adapter.CateMaterialProductAdapter;
import com.melviria.plateset.ui.view.AddrProvincePopup;
import com.melviria.plateset.ui.view.CateMaterialPopup;
import com.melviria.plateset.ui.view.CateProductPopup;
import com.melviria.plateset.ui.view.FilterPopup;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 辅料首页Fragment
 */
public class MaterialIndexFragment extends BaseFragment<CompanyHomePresenter> implements
        MaterialContract.View2, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, CateMaterialProductAdapter.OnMaterialProductSelectListener, CateProductPopup.OnCateProductSelectListener, CateMaterialPopup.OnCateMaterialSelectListener, AddrProvincePopup.OnAddrProvinceSelectListener, FilterPopup.OnFilterListener {
    /**
     * Set in onCreateView; every other method reads views through it, so none of them may run
     * before the view is created.
     */
    private FragmentMaterialBinding binding;
    //一级分类列表适配器
    private CateMaterialProductAdapter cateAdapter;
    //商家列表适配器
    private BusinessHomeAdapter productAdapter;
    //辅料品牌
    private BannerGridAdapter brandAdapter;

    //石材分类
    private String stoneCateId;
    //辅料分类
    private String materialCateId;
    //省份ID
    private String provinceId;
    //排序
    private List<CateProductBean> sortList;
    //辅料首页数据
    private MaterialIndexBean indexData;
    /**
     * Position in sortList shown as selected by the sort popup; 0 is the first entry and matches
     * the initial stoneCateId "1".
     */
    private int sortIndex;
    /**
     * Position in indexData's category list, where addAllOption puts 全部 at 0; the grid callback
     * shifts its position by one, while the popup callbacks store theirs unchanged.
     */
    private int cateIndex;
    /**
     * Position in indexData's province list, with 全部 at 0 once addAllOption has run.
     */
    private int provinceIndex;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding = FragmentMaterialBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onEvent(int type, Object data) {
        // Event type 30 reloads both the index data and the first page of the list.
        if (type == 30) {
            presenter.loadMaterialIndex();
            loadData(true);
        }
    }

    @Override
    protected void inject() {
        createFragmentComponent().injectMaterialFragment(this);
    }

    @Override
    protected void lazyInit() {

    }

    @Override
    public void initView() {
        super.initView();
        // On SDK levels above Lollipop the filler view is sized to the status bar height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int h = DensityUtil.getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams layoutParams = binding.fillView.getLayoutParams();
            layoutParams.height = h;
        }
        binding.contentRefresh.setOnRefreshListener(this);
        binding.contentRefresh.setOnLoadMoreListener(this);
        //banner宽高设置
        int bannerWidth = DensityUtil.getScreenSize(getContext(), 1) - DensityUtil.dp2px(getActivity(), 12) * 2;
        int bannerHeight = bannerWidth * 120 / 347;
        binding.banner.getLayoutParams().height = bannerHeight;
        //功能列表
        binding.cateRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Nested scrolling is off so the grid does not scroll on its own inside the outer
        // scrolling layout.
        binding.cateRecycler.setNestedScrollingEnabled(false);
        binding.cateRecycler.setAdapter(cateAdapter = new CateMaterialProductAdapter(getActivity()));
        cateAdapter.setOnItemSelectListener(this);
        // The ids "1" and "2" become stoneCateId when picked in the sort popup, and
        // onStoneCateSelected labels the button from the position.
        sortList = new ArrayList<>();
        sortList.add(new CateProductBean("1", "综合排序"));
        sortList.add(new CateProductBean("2", "拼音排序"));
        //辅料商家列表
        binding.contentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.contentRecycler.setNestedScrollingEnabled(false);
        binding.contentRecycler.setFocusable(false);
        binding.contentRecycler.setAdapter(productAdapter = new BusinessHomeAdapter(getActivity()));
        //更多品牌
        binding.recomRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recomRecycler.setNestedScrollingEnabled(false);
        binding.recomRecycler.setFocusable(false);
        binding.recomRecycler.setAdapter(brandAdapter = new BannerGridAdapter(getActivity()));
        binding.synthText.setOnClickListener(this);
        binding.cateText.setOnClickListener(this);
        binding.areaText.setOnClickListener(this);
        binding.filterText.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        stoneCateId = "1";
        // Two independent requests; loadData(false) uses whatever page the list adapter currently
        // holds.
        presenter.loadMaterialIndex();
        loadData(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_synth) {
            //综合排序
            binding.appBar.setExpanded(false, false);
            binding.appBar.post(() -> showSortSelector());
        } else if (view.getId() == R.id.tv_cate) {
            //辅料分类
            if (indexData == null) return;
            binding.appBar.setExpanded(false, false);
            binding.appBar.post(() -> showCateSelector());
        } else if (view.getId() == R.id.tv_area) {
            //区域
            if (indexData == null) return;
            binding.appBar.setExpanded(false, false);
            binding.appBar.post(() -> showProvinceSelector());
        } else if (view.getId() == R.id.tv_filter) {
            //筛选
            if (indexData == null) return;
            showFilterPopup(indexData, cateIndex, provinceIndex);
        } else if (view.getId() == R.id.iv_search) {
            //搜索
            SearchActivity.start(getActivity());
        }
    }

    @Override
    public void showMaterialIndex(MaterialIndexBean data) {
        // A null result leaves the previous index data and views in place.
        if (data == null) return;
        indexData = data;
        //滚动Banner
        setupBanner(binding.banner, data.getBannerList());
        // The adapters receive the lists before addAllOption runs, and addAllOption inserts into a
        // non-empty category list in place.
        cateAdapter.setData(data.getCateList());
        brandAdapter.setData(data.getMaterialBrandAdList());
        addAllOption(data);
    }



    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, not when the new data arrives.
        refreshLayout.finishRefresh();
        presenter.loadMaterialIndex();
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The load-more indicator closes after a 600 ms delay, and the request asks for the
        // adapter's current page.
        refreshLayout.finishLoadMore(600);
        loadData(false);
    }

    @Override
    public void showMaterialList(BaseListBean<BusinessHomeBean> data) {
        // A null response sends a null list to the adapter's paging logic.
        List<BusinessHomeBean> list = null;
        if (data == null) {
            list = null;
        } else {
            list = data.getList();
        }
        productAdapter.handlePageData(list, null, binding.contentRecycler, binding.contentRefresh);
    }

    @Override
    public void resetFilter() {
        //恢复数据
        sortIndex = 0;
        cateIndex = 0;
        provinceIndex = 0;
        stoneCateId = "1";
        materialCateId = "";
        provinceId = "";
        binding.synthText.setText("综合");
        binding.cateText.setText("分类");
        binding.areaText.setText("区域");
        loadData(true);
    }

    @Override
    public void onStoneCateSelected(int pos, CateProductBean data) {
        sortIndex = pos;
        stoneCateId = data.getStoneCateId();
        // Only position 0 is labeled 综合; any other position is labeled 拼音.
        binding.synthText.setText(sortIndex == 0 ? "综合" : "拼音");
        loadData(true);
    }

    @Override
    public void onItemSelected(int position, CateMaterialBean item) {
        // The grid list has no 全部 entry before its items, so grid position 0 becomes index 1 in
        // the popup's list.
        cateIndex = position + 1;
        materialCateId = item.getId();
        binding.cateText.setText(item.getTitle());
        binding.appBar.setExpanded(false, false);
        loadData(true);
    }

    @Override
    public void onCateSelected(int position, CateMaterialBean item) {
        cateIndex = position;
        materialCateId = item.getId();
        binding.cateText.setText(item.getTitle());
        loadData(true);
    }

    @Override
    public void onProvinceSelected(int position, AddrProvinceBean item) {
        provinceIndex = position;
        provinceId = item.getProvinceId();
        binding.areaText.setText(item.getProvinceName());
        loadData(true);
    }

    @Override
    public void onFilterConfirm(int cate1Index, int proviceIndex) {
        // Both indices must be valid positions in indexData's lists; indexData is non-null here
        // because the filter popup opens only after it is set.
        cateIndex = cate1Index;
        provinceIndex = proviceIndex;
        materialCateId = indexData.getCateList().get(cate1Index).getId();
        provinceId = indexData.getProvinceList().get(proviceIndex).getProvinceId();
        binding.cateText.setText(indexData.getCateList().get(cate1Index).getTitle());
        binding.areaText.setText(indexData.getProvinceList().get(proviceIndex).getProvinceName());
        loadData(true);
    }

    /**
     * Gives both selector lists a 全部 entry at index 0 with an empty id, so index 0 and the empty
     * ids that resetFilter sets describe the same choice.
     */
    private void addAllOption(MaterialIndexBean data) {
        List<CateMaterialBean> dataList = data.getCateList();
        // A null or empty list is replaced in the bean by a new one-item list. A non-empty list
        // gets 全部 prepended at index 0, with an empty id.
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            dataList.add(new CateMaterialBean("", "全部"));
            data.setCateList(dataList);
        } else {
            dataList.add(0, new CateMaterialBean("", "全部"));
        }
        // The province list is handled the same way as the category list.
        List<AddrProvinceBean> dataList2 = data.getProvinceList();
        if (dataList2 == null || dataList2.size() == 0) {
            dataList2 = new ArrayList<>();
            dataList2.add(new AddrProvinceBean("", "全部"));
            data.setProvinceList(dataList2);
        } else {
            dataList2.add(0, new AddrProvinceBean("", "全部"));
        }
    }

    private void showSortSelector() {
        showSortPopup(sortList, sortIndex);
    }

    private void showCateSelector() {
        showCatePopup(indexData.getCateList(), cateIndex);
    }


    private void showProvinceSelector() {
        showProvincePopup(indexData.getProvinceList(), provinceIndex);
    }

    /**
     * A refresh resets the adapter to page 1 before the request; otherwise the adapter's current
     * page is requested with the same three filter values.
     */
    private void loadData(boolean refresh) {
        if (refresh) productAdapter.setPage(1);
        presenter.loadMaterialList(stoneCateId, materialCateId, provinceId, productAdapter.getPage());
    }

    /**
     * A null or empty list hides the banner and returns before any adapter is built; otherwise
     * only images are bound, since bindTitle does nothing.
     */
    private void setupBanner(final Banner banner, final List<BannerBean> a) {
        if (a == null || a.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        BaseBannerAdapter bannerAdapter = new BaseBannerAdapter<BannerBean>(a) {
            @Override
            protected void bindTitle(TextView tv, BannerBean bannerModel) {

            }

            @Override
            public void bindImage(ImageView imageView, BannerBean bannerModel) {
                ImageLoader.loadRoundedImage(getActivity(), bannerModel.getImgurlText(), imageView);
            }
        };
        // The click position indexes the same list the adapter was built from.
        banner.setOnBannerItemClickListener((int position) -> AppHelper.openBanner(getActivity(), a.get(position)));
        banner.setBannerAdapter(bannerAdapter);
        banner.start();
    }

    /**
     * The sort, province, category and filter popups are all anchored below the category button.
     */
    private void showSortPopup(List<CateProductBean> dataList, int index) {
        CateProductPopup cateProductPopup = new CateProductPopup(getActivity(), dataList, index);
        cateProductPopup.setListener(this);
        cateProductPopup.showAsDropDown(binding.cateText);
    }

    private void showProvincePopup(List<AddrProvinceBean> dataList, int index) {
        AddrProvincePopup addrProvincePopup = new AddrProvincePopup(getActivity(), dataList, index);
        addrProvincePopup.setListener(this);
        addrProvincePopup.showAsDropDown(binding.cateText);
    }

    private void showCatePopup(List<CateMaterialBean> dataList, int index) {
        CateMaterialPopup cateProductPopup = new CateMaterialPopup(getActivity(), dataList, index);
        cateProductPopup.setListener(this);
        cateProductPopup.showAsDropDown(binding.cateText);
    }

    private void showFilterPopup(MaterialIndexBean data, int cateIndex, int provIndex) {
        FilterPopup filterPopup = new FilterPopup(getActivity(), data, cateIndex, provIndex);
        filterPopup.setListener(this);
        filterPopup.showAsDropDown(binding.cateText);
    }
}
