/*
 * Shows a product home screen: a banner, a category grid, an ad grid, a horizontal recommended
 * row, and a paged two-column product list, with category, vein, color and combined filter pickers
 * above the list. The presenter delivers the index through showHomeProductIndex. That method
 * stores it in homeIndex, fills the top sections, and through initFilterLists puts a "全部" entry at
 * the front of each filter list and clears the filters. The four position fields and four value
 * fields are the shared filter state: each picker callback writes them, then loadProducts sends
 * them with the adapter's page to the presenter, whose answer returns through showHomeProducts.
 * Pickers read homeIndex, so their clicks do nothing until an index has arrived.
 */
package com.melviria.plateset.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.HomeProductBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.contract2.HomeProductContract;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.model.bean.HomeProductBean;
import com.melviria.plateset.model.bean.HomeProductIndex;
import com.melviria.plateset.model.bean.StoneColorBean;
import com.melviria.plateset.model.bean.StoneLetterBean;
import com.melviria.plateset.model.bean.StoneVeinBean;
import com.melviria.plateset.presenter2.ProductPresenter;
import com.melviria.plateset.ui.home.adapter.BannerGridAdapter;
import com.melviria.plateset.ui.home.adapter.CateProductProductAdapter;
import com.melviria.plateset.ui.home.adapter.HomeProductAdapter;
import com.melviria.plateset.ui.home.adapter.RecomBreedAdapter2;
import com.melviria.plateset.ui.mine.RecomBreedActivity;
import com.melviria.plateset.ui.view.CatePickerDialog;
import com.melviria.plateset.ui.view.ColorPickerDialog;
import com.melviria.plateset.ui.view.FilterPickerDialog;
import com.melviria.plateset.ui.view.VeinPickerDialog;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragment2 extends BaseFragment<ProductPresenter> implements HomeProductContract.View2, OnRefreshListener,
        OnLoadMoreListener,
        CatePickerDialog.OnCateSelectListener, VeinPickerDialog.OnVeinSelectListener,
        ColorPickerDialog.OnColorSelectListener, FilterPickerDialog.OnFilterSelectListener,
        CateProductProductAdapter.OnProductSelectListener {

    /**
     * View binding created in onCreateView; initView and every callback below reach views through
     * it, so none of them can run before onCreateView.
     */
    private HomeProductBinding binding;
    // 种类adapter
    private CateProductProductAdapter categoryAdapter;
    // 品种adapter
    private BannerGridAdapter breedAdapter;
    // 推荐品种adapter
    private RecomBreedAdapter2 colorAdapter;
    // 内容adapter
    private HomeProductAdapter recommendBreedAdapter;

    // 首页分类数据
    private HomeProductIndex homeIndex;
    // 当前过滤项
    private int catePosition;
    /**
     * Current picker positions, read as indices into the matching homeIndex lists, where index 0
     * is the "全部" entry added by initFilterLists; the dialogs get them to preselect the current
     * choice.
     */
    private int veinPosition;
    private int colorPosition;
    /**
     * Only the combined filter picker reads or changes letterPosition.
     */
    private int letterPosition;
    // 当前过滤值
    private String cateId;
    /**
     * Filter values sent on every product request. initFilterLists and onFilterReset set all four
     * to empty strings, but until one of them runs they are null, and that is what the first
     * loadProducts call from initView sends.
     */
    private String veinId;
    private String colorId;
    private String letterValue;

    public static Fragment newInstance() {
        return new HomeFragment2();
    }

    ///////////////////////////////////////////////////////////////////////////
    // life cycle
    ///////////////////////////////////////////////////////////////////////////

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because a fragment returns its view rather than adding
        // it to the container; the root becomes the fragment's view.
        binding = HomeProductBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void lazyInit() {

    }

    ///////////////////////////////////////////////////////////////////////////
    // data
    ///////////////////////////////////////////////////////////////////////////

    private void openCatePicker() {
        // Relies on homeIndex being set; onClick checks it before posting this call.
        showCatePicker(homeIndex.getCateList(), catePosition);
    }

    /**
     * The catePosition parameter shadows the field of the same name. The dialog preselects that
     * position, and the user's choice comes back through onCateSelected.
     */
    private void showCatePicker(List<CateProductBean> cateList, int catePosition) {
        CatePickerDialog dialog = new CatePickerDialog(getActivity(), cateList, catePosition);
        dialog.setOnCateSelectListener(this);
        // Every picker, including the vein and color ones, drops down under layoutCate.
        dialog.showAsDropDown(binding.layoutCate);
    }

    private void showVeinPicker(List<StoneVeinBean> stoneVeinList, int currentPosition) {
        VeinPickerDialog dialog = new VeinPickerDialog(getActivity(), stoneVeinList, currentPosition);
        dialog.setOnVeinSelectListener(this);
        dialog.showAsDropDown(binding.layoutCate);
    }

    private void showColorPicker(List<StoneColorBean> stoneColorList, int currentPosition) {
        ColorPickerDialog dialog = new ColorPickerDialog(getActivity(), stoneColorList, currentPosition);
        dialog.setOnColorSelectListener(this);
        dialog.showAsDropDown(binding.layoutCate);
    }

    /**
     * Receives the whole index and all four current positions so it can preselect each list; its
     * result arrives in onFilterSelected as four indices, or in onFilterReset.
     */
    private void showFilterPicker(HomeProductIndex productIndex) {
        FilterPickerDialog dialog = new FilterPickerDialog(getActivity(), productIndex, catePosition, veinPosition,
                colorPosition, letterPosition);
        dialog.setOnFilterSelectListener(this);
        dialog.showAsDropDown(binding.layoutCate);
    }

    @Override
    protected void inject() {
        // Injection step for this fragment; initView and loadProducts call presenter, so it has to
        // be populated before they run.
        createFragmentComponent().injectHomeProductFragment(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Pull-to-refresh resets the filters and goes back to page 1; load-more requests the
        // adapter's current page with the current filters.
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);

        // 设置banner高度
        int width = DensityUtil.getScreenSize(getContext(), 1) - DensityUtil.dp2px(getActivity(), 12) * 2;
        // Width is the screen size less a 12dp margin on each side, and the banner keeps a 347:173
        // ratio; for example, a width of 1000px gives 1000 * 173 / 347 = 498px after integer
        // division.
        int ads = width * 173 / 347;
        binding.banner.getLayoutParams().height = ads;

        // 种类列表
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        binding.rcvCate.setLayoutManager(layoutManager);
        // With nested scrolling disabled, the list does not pass its scroll to its parent.
        binding.rcvCate.setNestedScrollingEnabled(false);
        categoryAdapter = new CateProductProductAdapter(getActivity());
        binding.rcvCate.setAdapter(categoryAdapter);
        // Taps on the category grid arrive in onItemSelected, not in a picker callback.
        categoryAdapter.setOnItemSelectListener(this);

        // 品种广告
        GridLayoutManager varietyLm = new GridLayoutManager(getActivity(), 3);
        binding.rcvVariety.setLayoutManager(varietyLm);
        binding.rcvVariety.setNestedScrollingEnabled(false);
        binding.rcvVariety.setFocusable(false);
        breedAdapter = new BannerGridAdapter(getActivity());
        binding.rcvVariety.setAdapter(breedAdapter);

        // 推荐品种
        LinearLayoutManager recomLlm = new LinearLayoutManager(getActivity());
        recomLlm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcvRecom.setLayoutManager(recomLlm);
        binding.rcvRecom.setNestedScrollingEnabled(false);
        colorAdapter = new RecomBreedAdapter2(getActivity());
        binding.rcvRecom.setAdapter(colorAdapter);

        // 内容
        GridLayoutManager contentLlm = new GridLayoutManager(getActivity(), 2);
        binding.rcvContent.setLayoutManager(contentLlm);
        binding.rcvContent.setNestedScrollingEnabled(false);
        recommendBreedAdapter = new HomeProductAdapter(getActivity());
        binding.rcvContent.setAdapter(recommendBreedAdapter);

        // All five headers route to onClick below; since this class declares no OnClickListener
        // itself, passing this depends on BaseFragment providing that interface.
        binding.layoutCate.setOnClickListener(this);
        binding.layoutGrain.setOnClickListener(this);
        binding.layoutColor.setOnClickListener(this);
        binding.layoutFilter.setOnClickListener(this);
        binding.ivVarietyMore.setOnClickListener(this);

        // The index and the first product page are requested together. The product request does
        // not wait for the index, so it goes out with null filter values.
        presenter.loadHomeProductIndex();
        loadProducts(false);

        contentLlm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型为0的条目占一列，其余占满整行
                return recommendBreedAdapter.getItemViewType(position) == 0 ? 1 : 2;
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.layout_cate) {
            // homeIndex stays null until the first non-null index arrives, so these clicks are
            // ignored before then.
            if (homeIndex == null) {
                return;
            }
            // The app bar collapses without animation, and the picker is posted to run after that
            // layout change, so the dropdown is placed against layoutCate's collapsed position.
            binding.appbar.setExpanded(false, false);
            binding.appbar.post(() -> openCatePicker());
        } else if (viewId == R.id.layout_grain) {
            if (homeIndex == null)
                return;
            binding.appbar.setExpanded(false, false);
            binding.appbar.post(() -> showVeinPicker(homeIndex.getVeinList(), veinPosition));
        } else if (viewId == R.id.layout_color) {
            if (homeIndex == null)
                return;
            binding.appbar.setExpanded(false, false);
            binding.appbar.post(() -> showColorPicker(homeIndex.getColorList(), colorPosition));
        } else if (viewId == R.id.layout_filter) {
            if (homeIndex == null)
                return;
            // The combined filter picker opens directly, without collapsing the app bar.
            showFilterPicker(homeIndex);
        } else if (viewId == R.id.iv_variety_more) {
            RecomBreedActivity.start(getActivity());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // data
    ///////////////////////////////////////////////////////////////////////////

    private void setupBanner(Banner bannerView, List<BannerBean> bannerList) {
        // On a null or empty list the banner is hidden, and no new adapter or listener is set, so
        // any earlier adapter stays attached.
        if (bannerList == null || bannerList.size() == 0) {
            bannerView.setVisibility(View.GONE);
            return;
        }

        bannerView.setVisibility(View.VISIBLE);
        BaseBannerAdapter<BannerBean> adapter = new BaseBannerAdapter<BannerBean>(bannerList) {
            @Override
            public void bindImage(ImageView imageView, BannerBean model) {
                // Only a rounded image is bound; bindTitle is left empty, so no title text is set.
                ImageLoader.loadRoundedImage(getActivity(), model.getImgurlText(), imageView);
            }

            @Override
            protected void bindTitle(TextView textView, BannerBean model) {

            }
        };

        bannerView.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener captures this bannerList, so click positions map to the same list
                // the adapter was built from.
                AppHelper.openBanner(getActivity(), bannerList.get(position));
            }
        });
        bannerView.setBannerAdapter(adapter);
        bannerView.start();
    }

    @Override
    public void showHomeProductIndex(HomeProductIndex productIndex) {
        // A null index is ignored: homeIndex and every section keep their earlier data.
        if (productIndex == null) {
            return;
        }
        homeIndex = productIndex;
        // 轮播图
        setupBanner(binding.banner, productIndex.getBannerList());
        // 种类
        categoryAdapter.setData(productIndex.getCateList());
        // 品种广告
        List<BannerBean> showChoiceAdList = productIndex.getProductShowChoiceAdList();
        // When there are no ads, the enclosing layoutRecom is hidden and breedAdapter is not
        // updated, so it keeps any earlier data.
        if (showChoiceAdList != null && showChoiceAdList.size() != 0) {
            binding.layoutRecom.setVisibility(View.VISIBLE);
            breedAdapter.setData(productIndex.getProductShowChoiceAdList());
        } else {
            binding.layoutRecom.setVisibility(View.GONE);
        }
        // The recommended row gets its list without an emptiness check. initFilterLists then runs
        // last, after categoryAdapter has already received the cate list; it resets the filters
        // but does not request products again.
        colorAdapter.setData(productIndex.getRecommendBreedList());

        // 其他
        initFilterLists(productIndex);
    }

    @Override
    public void showHomeProducts(BaseListBean<HomeProductBean> productList) {
        // A null response is passed on as a null page, and handlePageData decides how to show it.
        List<HomeProductBean> homeProductList = productList == null ? null : productList.getList();
        recommendBreedAdapter.handlePageData(homeProductList, null, binding.rcvContent, binding.srlContent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // other
    ///////////////////////////////////////////////////////////////////////////

    private void initFilterLists(HomeProductIndex homeProductIndex) {
        // Each list gets a "全部" entry at index 0. The null and empty branches put a list holding
        // only that entry in the index.
        List<CateProductBean> cateProductList = homeProductIndex.getCateList();
        // A non-empty list gets the entry by add(0, …) in place, so the list held by
        // homeProductIndex grows by one. For example, three categories become four, with the new
        // entry at index 0 and the former first category at index 1.
        if (cateProductList == null || cateProductList.size() == 0) {
            cateProductList = new ArrayList<>();
            cateProductList.add(new CateProductBean("0", "全部"));
            homeProductIndex.setCateList(cateProductList);
        } else {
            cateProductList.add(0, new CateProductBean("0", "全部"));
        }

        List<StoneVeinBean> veinList = homeProductIndex.getVeinList();
        if (veinList == null || veinList.size() == 0) {
            veinList = new ArrayList<>();
            veinList.add(new StoneVeinBean("0", "全部"));
            homeProductIndex.setVeinList(veinList);
        } else {
            veinList.add(0, new StoneVeinBean("0", "全部"));
        }

        List<StoneColorBean> colorList = homeProductIndex.getColorList();
        if (colorList == null || colorList.size() == 0) {
            colorList = new ArrayList<>();
            colorList.add(new StoneColorBean("0", "全部"));
            homeProductIndex.setColorList(colorList);
        } else {
            colorList.add(0, new StoneColorBean("0", "全部"));
        }

        // The letter entry is built from a single argument, unlike the other three.
        List<StoneLetterBean> letterList = homeProductIndex.getLetterList();
        if (letterList == null || letterList.size() == 0) {
            letterList = new ArrayList<>();
            letterList.add(new StoneLetterBean("全部"));
            homeProductIndex.setLetterList(letterList);
        } else {
            letterList.add(0, new StoneLetterBean("全部"));
        }

        // This is the same reset as onFilterReset except that no products are loaded: positions
        // return to 0, values to empty strings, and the three headers to their default captions.
        catePosition = veinPosition = colorPosition = letterPosition = 0;
        cateId = veinId = colorId = letterValue = "";
        binding.tvCate.setText("分类");
        binding.tvVein.setText("纹理");
        binding.tvColor.setText("颜色");
    }

    private void loadProducts(boolean isRefresh) {
        // A refresh rewinds the adapter to page 1 before getPage is read. Otherwise the adapter's
        // current page is requested, which is what load-more and event 30 rely on.
        if (isRefresh) {
            recommendBreedAdapter.setPage(1);
        }

        // All four filter values go out on every request, including letterValue, which only
        // onFilterSelected and the resets change.
        presenter.loadHomeProducts(cateId, veinId, colorId, letterValue,
                recommendBreedAdapter.getPage());
    }

    @Override
    public void onEvent(int event, Object data) {
        // Event 30 reloads the index and the current page without rewinding it; any other event is
        // ignored.
        if (event == 30) {
            presenter.loadHomeProductIndex();
            loadProducts(false);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // on refresh & load more
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, before any data returns.
        refreshLayout.finishRefresh();
        presenter.loadHomeProductIndex();
        // onFilterReset clears the filters now and requests page 1. When the reloaded index
        // arrives, initFilterLists clears them again without another product request.
        onFilterReset();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The load-more indicator finishes after 600 ms whatever the outcome; the request uses the
        // adapter's current page.
        refreshLayout.finishLoadMore(600);
        loadProducts(false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 选择回调
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onCateSelected(int position, CateProductBean cateProductBean) {
        // Dialog positions already index the list that starts with "全部", so they are stored as
        // given, unlike in onItemSelected.
        catePosition = position;
        cateId = cateProductBean.getStoneCateId();
        binding.tvCate.setText(cateProductBean.getName());
        loadProducts(true);
    }

    // 种类列表点击
    @Override
    public void onItemSelected(int position, CateProductBean item) {
        // The grid position plus one is stored, because the pickers read catePosition against
        // homeIndex.getCateList(), whose index 0 holds "全部". For example, tapping grid item 2
        // stores 3. The app bar is then collapsed without animation, and page 1 is requested.
        catePosition = position + 1;
        cateId = item.getStoneCateId();
        binding.tvCate.setText(item.getName());
        binding.appbar.setExpanded(false, false);
        loadProducts(true);
    }

    @Override
    public void onVeinSelected(int position, StoneVeinBean item) {
        // Each single-list picker changes only its own filter, keeps the other three, and reloads
        // from page 1.
        veinPosition = position;
        veinId = item.getStoneVeinId();
        binding.tvVein.setText(item.getName());
        loadProducts(true);
    }

    @Override
    public void onColorSelected(int position, StoneColorBean item) {
        colorPosition = position;
        colorId = item.getStoneColorId();
        binding.tvColor.setText(item.getName());
        loadProducts(true);
    }

    @Override
    public void onFilterReset() {
        // Clears every filter, including letterValue, which has no header label, and requests page
        // 1; onRefresh also goes through here.
        catePosition = veinPosition = colorPosition = letterPosition = 0;
        cateId = veinId = colorId = letterValue = "";
        binding.tvCate.setText("分类");
        binding.tvVein.setText("纹理");
        binding.tvColor.setText("颜色");
        loadProducts(true);
    }

    @Override
    public void onFilterSelected(int cateIndex, int veinIndex, int colorIndex, int letterIndex) {
        // The indices come from a dialog built on homeIndex and are looked up in those same lists;
        // an index outside a list would make get throw IndexOutOfBoundsException.
        catePosition = cateIndex;
        veinPosition = veinIndex;
        colorPosition = colorIndex;
        letterPosition = letterIndex;

        CateProductBean cateProductBean = homeIndex.getCateList().get(cateIndex);
        cateId = cateProductBean.getStoneCateId();
        binding.tvCate.setText(cateProductBean.getName());

        StoneVeinBean stoneVeinBean = homeIndex.getVeinList().get(veinIndex);
        veinId = stoneVeinBean.getStoneVeinId();
        binding.tvVein.setText(stoneVeinBean.getName());

        StoneColorBean stoneColorBean = homeIndex.getColorList().get(colorIndex);
        colorId = stoneColorBean.getStoneColorId();
        binding.tvColor.setText(stoneColorBean.getName());

        // The letter choice updates only letterValue; no header shows it.
        StoneLetterBean stoneLetterBean = homeIndex.getLetterList().get(letterIndex);
        letterValue = stoneLetterBean.getValue();

        // A single request covers all four changes, starting from page 1.
        loadProducts(true);
    }
}
