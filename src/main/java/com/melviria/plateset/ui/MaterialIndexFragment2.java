/*
 * Runs a screen with a banner, a category grid, a brand grid and a paged business list that can be
 * narrowed by sort, category, area or a combined filter. The presenter answers initView with
 * showBusinessIndex, which stores the lookup data, and showBusinessList, which feeds the paged
 * list. The fields sortId, cateId and provinceId, with their matching indices, hold the current
 * query. Each selection callback updates them, sets its label and reloads from page 1 through
 * loadData. The category, area and filter menus open only after the index data has arrived.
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.FragmentMaterialBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.contract.index.BusinessHomeContract;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.CateMaterialBean;
import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.model.bean.MaterialIndexBean;
import com.melviria.plateset.presenter.home.ProcessCompanyPresenter;
import com.melviria.plateset.ui.home.SearchActivity;
import com.melviria.plateset.ui.home.adapter.BusinessHomeAdapter;
import com.melviria.plateset.ui.home.adapter.BannerGridAdapter;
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

public class MaterialIndexFragment2 extends BaseFragment<ProcessCompanyPresenter>
        implements BusinessHomeContract.View2, OnRefreshListener, OnLoadMoreListener,
        CateMaterialProductAdapter.OnMaterialProductSelectListener, CateProductPopup.OnCateProductSelectListener,
        CateMaterialPopup.OnCateMaterialSelectListener,
        AddrProvincePopup.OnAddrProvinceSelectListener, FilterPopup.OnFilterListener {

    /**
     * Assigned in onCreateView; initView and every callback read views through it.
     */
    private FragmentMaterialBinding binding;

    /**
     * Grid of categories; a tap arrives in onItemSelected.
     */
    private CateMaterialProductAdapter categoryAdapter;
    private BannerGridAdapter brandAdAdapter;

    /**
     * Owns the business list and its page counter, which loadData reads and resets.
     */
    private BusinessHomeAdapter businessAdapter;

    // 排序ID
    private String sortId;

    // 分类ID
    private String cateId;

    // 区域ID
    private String provinceId;

    // 分类
    private int cateIndex;

    // 地区
    private int areaIndex;

    // 排序
    private int sortPosition;

    /**
     * Null until the first index response arrives; onClick checks it before opening the category,
     * area or filter menus.
     */
    private MaterialIndexBean materialIndex;

    /**
     * Fixed sort choices; the ids "1" and "2" are what sortId sends to the presenter.
     */
    private List<CateProductBean> sortItems;

    @Override
    protected void inject() {
        // Injects the presenter that initView and the callbacks call.
        createFragmentComponent().injectProcessorFragment(this);
    }

    @Override
    protected void lazyInit() {

    }

    @Override
    public void initView() {
        super.initView();

        // Only on API 22 and above does the fill view take the status bar height.
        if (Build.VERSION.SDK_INT > 21) {
            int screenHeight = DensityUtil.getStatusBarHeight(getActivity());
            // Pads the top filler view by the status bar height so content starts below it.
            binding.fillView.getLayoutParams().height = screenHeight;
        }

        binding.titleText.setText(R.string.tab_name_processor);
        binding.contentRefresh.setOnRefreshListener(this);
        binding.contentRefresh.setOnLoadMoreListener(this);

        // 广告图
        int width = DensityUtil.getScreenSize(getContext(), 1) - DensityUtil.dp2px(getActivity(), 12) * 2;
        // Keeps the banner at a 347:120 width-to-height ratio using integer math, e.g. a width of
        // 1000 px gives 120000 / 347 = 345 px.
        int adHeight = width * 120 / 347;

        binding.banner.getLayoutParams().height = adHeight;

        // 排序
        sortItems = new ArrayList<>();
        sortItems.add(new CateProductBean("1", "综合排序"));
        sortItems.add(new CateProductBean("2", "拼音排序"));

        binding.cateRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.cateRecycler.setNestedScrollingEnabled(false);
        binding.cateRecycler.setAdapter(categoryAdapter = new CateMaterialProductAdapter(getActivity()));
        categoryAdapter.setOnItemSelectListener(this);

        binding.recomRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recomRecycler.setNestedScrollingEnabled(false);
        binding.recomRecycler.setFocusable(false);
        binding.recomRecycler.setAdapter(brandAdAdapter = new BannerGridAdapter(getActivity()));

        binding.contentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.contentRecycler.setNestedScrollingEnabled(false);
        binding.contentRecycler.setFocusable(false);
        binding.contentRecycler.setAdapter(businessAdapter = new BusinessHomeAdapter(getActivity()));

        binding.synthText.setOnClickListener(this);
        binding.cateText.setOnClickListener(this);
        binding.areaText.setOnClickListener(this);
        binding.filterText.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);

        // Starts with the first sort choice so the first list request is already sorted.
        sortId = "1";

        // Fetches the index data and the first list page side by side; neither waits for the
        // other.
        presenter.loadBusinessIndex();
        loadData(false);
    }

    // ===== Presenter 回调 =====

    @Override
    public void showBusinessIndex(MaterialIndexBean data) {
        if (data == null) {
            return;
        }

        // 保存
        materialIndex = data;

        // 设置广告
        bindBanners(binding.banner, data.getBannerList());

        // Receives the category list before addAllOptions adds 全部 to that same list.
        categoryAdapter.setData(data.getCateList());
        brandAdAdapter.setData(data.getProcessBrandAdList());

        // Inserts "全部" into the category and province lists in place. Index 0 of those lists then
        // means "all", with an empty id. The popups and onFilterConfirm index into these
        // same lists.
        addAllOptions(data);
    }

    @Override
    public void showBusinessList(BaseListBean<BusinessHomeBean> data) {
        List<BusinessHomeBean> list = data == null ? null : data.getList();
        // A null response passes a null list, which the adapter handles together with the recycler
        // and refresh layout.
        businessAdapter.handlePageData(list, null, binding.contentRecycler, binding.contentRefresh);
    }

    // ===== 插入"全部" ====

    /**
     * 给区域和分类列表插入"全部"选项。
     */
    private void addAllOptions(MaterialIndexBean data) {
        // 给地分类插入
        List<CateMaterialBean> addCatetList = data.getCateList();
        // Any list from the bean, even an empty one, gets the entry in place. A missing list is
        // replaced in the bean by one holding only the entry.
        if (addCatetList != null) {
            // Every other category moves up by one index, which is why onItemSelected adds one to
            // grid positions.
            addCatetList.add(0, new CateMaterialBean("", "全部"));
        } else {
            addCatetList = new ArrayList<>();
            addCatetList.add(new CateMaterialBean("", "全部"));
            data.setCateList(addCatetList);
        }


        // 给地区列表插入
        List<AddrProvinceBean> addRegionList = data.getProvinceList();
        if (addRegionList != null) {
            // As with categories, the area popup and onFilterConfirm read province positions with
            // 全部 at index 0.
            addRegionList.add(0, new AddrProvinceBean("", "全部"));
        } else {
            addRegionList = new ArrayList<>();
            addRegionList.add(new AddrProvinceBean("", "全部"));
            data.setProvinceList(addRegionList);
        }
    }

    // ===== 刷新与加载更多 =====

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Ends the pull animation at once and then reloads both the index data and the list from
        // page 1.
        refreshLayout.finishRefresh();
        presenter.loadBusinessIndex();
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Passes a delay of 600 ms before the footer closes. The list then asks for whatever page
        // the adapter currently holds.
        refreshLayout.finishLoadMore(600);
        loadData(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_synth) { // 综合
            // Collapses the app bar at once, without animation. Posting the menu call lets the
            // collapsed layout settle before the dropdown is placed.
            binding.appBar.setExpanded(false, false);
            binding.appBar.post(this::showSortMenu);
        } else if (id == R.id.tv_cate) { // 分类
            // The category and area menus read lists from the index data, so they do nothing until
            // it has loaded.
            if (materialIndex == null) {
                return;
            }
            binding.appBar.setExpanded(false, false);
            binding.appBar.post(this::showCateMenu);
        } else if (id == R.id.tv_area) { // 区域
            if (materialIndex == null) {
                return;
            }
            binding.appBar.setExpanded(false, false);
            binding.appBar.post(this::showAreaMenu);
        } else if (id == R.id.tv_filter) {
            MaterialIndexBean index = this.materialIndex;
            if (index == null) {
                return;
            }
          // The filter popup opens with the current category and area positions and leaves the app
          // bar as it is.
          showFilterPopup(index, cateIndex, areaIndex);
        } else if (id == R.id.iv_search) {
            SearchActivity.start(getActivity());
        }
    }

    private void showSortMenu() {
        // Preselects the sort row last chosen; it is 0 at start and after a reset.
        showSortPopup(sortItems, sortPosition);
    }

    private void showCateMenu() {
        showCatePopup(materialIndex.getCateList(), cateIndex);
    }

    private void showAreaMenu() {
        showAreaPopup(materialIndex.getProvinceList(), areaIndex);
    }

    // ===== 列表加载 =====

    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            businessAdapter.setPage(1);
        }
        // cateId and provinceId are null until the first selection and empty strings after a reset
        // or a 全部 choice.
        presenter.loadBusinessList(sortId, cateId, provinceId, businessAdapter.getPage());
    }

    // ===== Banner 绑定 =====

    private void bindBanners(final Banner banner, final List<BannerBean> banners) {
        // Hides the banner when the list is null or empty, so there is no adapter with zero pages.
        if (banners == null || banners.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }

        banner.setVisibility(View.VISIBLE);

        BaseBannerAdapter bannerAdapter = new BaseBannerAdapter<BannerBean>(banners) {
            @Override
            public void bindImage(ImageView imageView, BannerBean t) {
                // Each page shows only a rounded image; bindTitle is left empty, so no caption
                // text is set.
                ImageLoader.loadRoundedImage(getActivity(), t.getImgurlText(), imageView);
            }

            @Override
            protected void bindTitle(TextView textView, BannerBean t) {
            }
        };

        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position indexes the same list given to the adapter, so the opened
                // banner matches the page shown.
                AppHelper.openBanner(getActivity(), banners.get(position));
            }
        });

        banner.setBannerAdapter(bannerAdapter);
        // Starts the banner only after its adapter and click listener are set.
        banner.start();
    }

    // ===== 弹窗选择 其实都是下拉框 =====
    /**
     * 排序
     */
    private void showSortPopup(List<CateProductBean> data, int position) {
        CateProductPopup popup = new CateProductPopup(getActivity(), data, position);
        popup.setListener(this);
        // Like every popup here, it drops down under the category label, whatever header item was
        // tapped.
        popup.showAsDropDown(binding.cateText);
    }

    /**
     * 区域
     */
    private void showAreaPopup(List<AddrProvinceBean> data, int position) {
        AddrProvincePopup popup = new AddrProvincePopup(getActivity(), data, position);
        popup.setListener(this);
        // Its result comes back through onProvinceSelected.
        popup.showAsDropDown(binding.cateText);
    }

    /**
     * 分类 列表
     */
    private void showCatePopup(List<CateMaterialBean> data, int position) {
        CateMaterialPopup popup = new CateMaterialPopup(getActivity(), data, position);
        popup.setListener(this);
        popup.showAsDropDown(binding.cateText);
    }

    /**
     * 过滤
     */
    private void showFilterPopup(MaterialIndexBean data, int catePosition, int provincePosition) {
        // Receives the whole index bean, so it can list both categories and provinces with the
        // current positions preselected.
        FilterPopup popup = new FilterPopup(getActivity(), data, catePosition, provincePosition);
        popup.setListener(this);
        popup.showAsDropDown(binding.cateText);
    }


    //===  各种选择类回调

    /*** 区域 **/
    @Override
    public void onProvinceSelected(int position, AddrProvinceBean item) {
        areaIndex = position;
        // Choosing 全部 (index 0) stores the empty id, so the area constraint is dropped from the
        // next query.
        provinceId = item.getProvinceId();

        binding.areaText.setText(item.getProvinceName());
        loadData(true);
    }

    /*** 筛选 **/
    @Override
    public void onFilterConfirm(int catePosition, int provincePosition) {
        cateIndex = catePosition;
        areaIndex = provincePosition;

        // Resolves both positions against the lists that include 全部; position 0 in either gives an
        // empty id. Only reached from a popup opened after materialIndex was set.
        cateId = materialIndex.getCateList().get(cateIndex).getId();
        provinceId = materialIndex.getProvinceList().get(areaIndex).getProvinceId();

        binding.cateText.setText(materialIndex.getCateList().get(cateIndex).getTitle());
        binding.areaText.setText(materialIndex.getProvinceList().get(areaIndex).getProvinceName());

        // Reloads from page 1 because the old pages belong to the earlier query.
        loadData(true);
    }

    /*** 排序 **/
    @Override
    public void onStoneCateSelected(int position, CateProductBean item) {
        sortPosition = position;
        sortId = item.getStoneCateId();

        // Shows the short label for the two sort choices; any position other than 0 shows 拼音.
        binding.synthText.setText(sortPosition == 0 ? "综合" : "拼音");
        loadData(true);
    }

    /*** 筛选重置 **/
    @Override
    public void resetFilter() {
        sortPosition = 0;
        cateIndex = 0;
        areaIndex = 0;

        sortId = "1";
        // Empty ids match the 全部 entries, so reset and choosing 全部 send the same query.
        cateId = "";
        provinceId = "";

        binding.synthText.setText("综合");
        // Puts back the placeholder labels instead of the 全部 title.
        binding.cateText.setText("分类");
        binding.areaText.setText("区域");

        loadData(true);
    }

    /***
     * 分类
     **/
    @Override
    public void onCateSelected(int position, CateMaterialBean item) {
        cateIndex = position;
        // Here position is already an index in the list that holds 全部, so it is stored without an
        // offset.
        cateId = item.getId();

        binding.cateText.setText(item.getTitle());
        loadData(true);
    }

    /*** 分类 **/
    @Override
    public void onItemSelected(int position, CateMaterialBean item) {
        // Grid positions are one less than the list index, e.g. grid item 2 is kept as cateIndex
        // 3, which later selects the same entry in the popups and onFilterConfirm.
        cateIndex = position + 1;
        cateId = item.getId();

        binding.cateText.setText(item.getTitle());
        // Collapses the header so the list filtered by the tapped category comes into view.
        binding.appBar.setExpanded(false, false);
        loadData(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMaterialBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onEvent(int code, Object event) {
        // Only code 30 is handled: it reloads the index data and the list from page 1. Every other
        // code is ignored.
        if (code == 30) {
            presenter.loadBusinessIndex();
            loadData(true);
        }
    }
}
