/*
 * Shows a recommendation home screen: a banner, a horizontal ad row, processor and supplier grids,
 * a block of three case tiles, horizontal supply and interest rows, and a paged vertical business
 * list. Two presenter requests feed it: loadHomeRecommend fills the top sections through
 * showHomeRecommend, and loadBusinessHomes pages the business list into showBusinessHomes. The
 * business adapter held in presenterRef owns the page number. loadRecommend rewinds it for
 * refreshes and records isRefreshing, so the response handler can restore page 1 before passing
 * the data on. recommendCases keeps the last case list so that tile taps can open the matching
 * case.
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
import com.melviria.plateset.binding.FragmentHomeRecommendBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.contract2.BusinessHomeContract;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.CaseRecommendBean;
import com.melviria.plateset.model.bean.HomeRecommendBean;
import com.melviria.plateset.presenter2.HomeRecommendPresenter2;
import com.melviria.plateset.ui.home.adapter.BannerCarouselAdapter;
import com.melviria.plateset.ui.home.adapter.BannerCateRecommendAdapter;
import com.melviria.plateset.ui.home.adapter.BusinessHomeAdapter;
import com.melviria.plateset.ui.home.adapter.MarketAdapter;
import com.melviria.plateset.ui.home.adapter.ProcessorGridAdapter;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.ui.view.banner.OnBannerItemSelectedListener;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecommendFragment extends BaseFragment<HomeRecommendPresenter2> implements BusinessHomeContract.View2,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Bound in onCreateView; every method below reaches views through it.
     */
    private FragmentHomeRecommendBinding binding;
    // 广告adapter
    private BannerCateRecommendAdapter bannerAdapter;
    // 最新供应
    private MarketAdapter processorAdapter;
    // 加工商、材料商
    private ProcessorGridAdapter caseAdapter;
    /**
     * Same adapter type as caseAdapter: caseAdapter fills the processor grid and this one fills
     * the supplier grid.
     */
    private ProcessorGridAdapter supplierAdapter;
    // 兴趣、内容
    private BannerCarouselAdapter interestAdapter;
    /**
     * The BusinessHomeAdapter for the business list; its page number is the one sent with every
     * loadBusinessHomes request.
     */
    private BusinessHomeAdapter presenterRef;

    // 推荐案例
    private List<CaseRecommendBean> recommendCases;
    // 是否正在刷新
    private boolean isRefreshing;

    public static Fragment newInstance() {
        return new RecommendFragment();
    }

    ///////////////////////////////////////////////////////////////////////////
    // life cycle
    ///////////////////////////////////////////////////////////////////////////

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeRecommendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void lazyInit() {
    }

    ///////////////////////////////////////////////////////////////////////////
    // data
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void inject() {
        // Injection step for this fragment; presenter has to be populated before initView calls
        // it.
        createFragmentComponent().injectHomeRecommendFragment(this);
    }

    @Override
    public void initView() {
        super.initView();
        // content is the refresh layout, and showBusinessHomes also passes it to handlePageData.
        binding.content.setOnRefreshListener(this);
        binding.content.setOnLoadMoreListener(this);

        // 设置banner高度
        int width = DensityUtil.getScreenSize(getContext(), 1) - DensityUtil.dp2px(getActivity(), 12) * 2;
        // The banner keeps a 347:120 ratio of the width after two 12dp margins; for example,
        // 1000px gives 1000 * 120 / 347 = 345px after integer division.
        int ads = width * 120 / 347;
        binding.banner.getLayoutParams().height = ads;

        // 广告
        LinearLayoutManager cateLlm = new LinearLayoutManager(getActivity());
        cateLlm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.cate.setLayoutManager(cateLlm);
        binding.cate.setNestedScrollingEnabled(false);
        bannerAdapter = new BannerCateRecommendAdapter(getActivity());
        binding.cate.setAdapter(bannerAdapter);

        // 制造商
        GridLayoutManager processorLlm = new GridLayoutManager(getActivity(), 3);
        binding.processor.setLayoutManager(processorLlm);
        binding.processor.setNestedScrollingEnabled(false);
        binding.processor.setFocusable(false);
        // caseAdapter sits in the processor grid and is filled from data.getProcessCompany().
        caseAdapter = new ProcessorGridAdapter(getActivity());
        binding.processor.setAdapter(caseAdapter);

        // 最新供应
        LinearLayoutManager marketLlm = new LinearLayoutManager(getActivity());
        marketLlm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.market.setLayoutManager(marketLlm);
        binding.market.setNestedScrollingEnabled(false);
        // processorAdapter is the MarketAdapter for the latest-supply row.
        processorAdapter = new MarketAdapter(getActivity());
        binding.market.setAdapter(processorAdapter);

        // 材料供应
        GridLayoutManager supplierLlm = new GridLayoutManager(getActivity(), 3);
        binding.supplier.setLayoutManager(supplierLlm);
        binding.supplier.setNestedScrollingEnabled(false);
        binding.supplier.setFocusable(false);
        supplierAdapter = new ProcessorGridAdapter(getActivity());
        binding.supplier.setAdapter(supplierAdapter);

        // 关注频道
        LinearLayoutManager interestLlm = new LinearLayoutManager(getActivity());
        interestLlm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.interest.setLayoutManager(interestLlm);
        binding.interest.setNestedScrollingEnabled(false);
        interestAdapter = new BannerCarouselAdapter(getActivity());
        binding.interest.setAdapter(interestAdapter);

        // 推荐信息
        LinearLayoutManager businessLlm = new LinearLayoutManager(getActivity());
        binding.business.setLayoutManager(businessLlm);
        binding.business.setNestedScrollingEnabled(false);
        binding.business.setFocusable(false);
        presenterRef = new BusinessHomeAdapter(getActivity());
        binding.business.setAdapter(presenterRef);

        // All seven targets go to onClick; the three case tiles open cases by their index in
        // recommendCases.
        binding.interestMore.setOnClickListener(this);
        binding.caseMore.setOnClickListener(this);
        binding.processorMore.setOnClickListener(this);
        binding.supplierMore.setOnClickListener(this);
        binding.left.setOnClickListener(this);
        binding.rightTop.setOnClickListener(this);
        binding.rightBottom.setOnClickListener(this);

        // Both requests go out at start; loadRecommend(true) asks for page 1 and marks the load as
        // a refresh.
        presenter.loadHomeRecommend();
        loadRecommend(true);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_interest_more) {
            RecomInterestActivity.start(getActivity());
        } else if (viewId == R.id.iv_case_more) {
            RecomCaseActivity.start(getActivity());
        } else if (viewId == R.id.iv_processor_more) {
            // The processor and supplier more-buttons open the same activity and differ only in
            // the int argument.
            RecomProcessorActivity.start(getActivity(), 41);
        } else if (viewId == R.id.iv_supplier_more) {
            RecomProcessorActivity.start(getActivity(), 51);
        } else if (viewId == R.id.iv_left) {
            // Each tile needs its index to exist in recommendCases, which stays null until
            // showHomeRecommend runs; with two cases, for example, a tap on the bottom-right tile
            // just returns.
            if (recommendCases == null || recommendCases.size() < 1)
                return;
            CaseDetailActivity.start(getActivity(), recommendCases.get(0).getId());
        } else if (viewId == R.id.iv_right_top) {
            if (recommendCases == null || recommendCases.size() < 2)
                return;
            CaseDetailActivity.start(getActivity(), recommendCases.get(1).getId());
        } else if (viewId == R.id.iv_right_bottom) {
            if (recommendCases == null || recommendCases.size() < 3)
                return;
            CaseDetailActivity.start(getActivity(), recommendCases.get(2).getId());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // data
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void showHomeRecommend(HomeRecommendBean data) {
        // A null response leaves every section as it was.
        if (data == null) {
            return;
        }
        // 轮播图
        setupBanner(binding.banner, data.getBannerList());
        // 广告
        bannerAdapter.setData(data.getAdData());
        // 各列表
        caseAdapter.setData(data.getProcessCompany());
        supplierAdapter.setData(data.getMaterialCompany());
        // recommendCases is assigned inside the call, so the tiles and onClick use the same list;
        // a null or empty list hides the case block and turns tile taps into no-ops.
        showCases(recommendCases = data.getRecommendCase());
        processorAdapter.setData(data.getLatestSupply());
        interestAdapter.setData(data.getuInterestData());
    }

    @Override
    public void showBusinessHomes(BaseListBean<BusinessHomeBean> data) {
        // If this response follows a refresh but the page has moved off 1 since loadRecommend set
        // it, the page is put back to 1 before handlePageData runs. isRefreshing is not cleared
        // here and stays true until loadRecommend(false) runs.
        if (isRefreshing && presenterRef.getPage() != 1) {
            presenterRef.setPage(1);
        }

        // A null response is passed on as a null list.
        List<BusinessHomeBean> list = data == null ? null : data.getList();
        presenterRef.handlePageData(list, null, binding.business, binding.content);
    }

    ///////////////////////////////////////////////////////////////////////////
    // on refresh & load more
    ///////////////////////////////////////////////////////////////////////////

    private void loadRecommend(boolean isRefresh) {
        if (isRefresh) {
            // Resetting before reading getPage makes a refresh always request page 1.
            presenterRef.setPage(1);
        }
        isRefreshing = isRefresh;
        // isRefreshing is overwritten on every call, so it reflects only the most recent request.
        presenter.loadBusinessHomes(presenterRef.getPage());
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Closes the refresh indicator immediately, then reloads the top sections and page 1 of
        // the business list.
        refreshLayout.finishRefresh();
        presenter.loadHomeRecommend();
        loadRecommend(true);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The indicator finishes after 1000 ms whatever the outcome; the request uses the
        // adapter's current page.
        refreshLayout.finishLoadMore(1000);
        loadRecommend(false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // other
    ///////////////////////////////////////////////////////////////////////////

    private void setupBanner(Banner bannerView, List<BannerBean> bannerList) {
        // On a null or empty list the banner is hidden, and the method returns before any adapter
        // or listener is set, so an earlier adapter stays attached.
        if (bannerList == null || bannerList.size() == 0) {
            bannerView.setVisibility(View.GONE);
            return;
        }

        bannerView.setVisibility(View.VISIBLE);
        BaseBannerAdapter<BannerBean> adapter = new BaseBannerAdapter<BannerBean>(bannerList) {
            @Override
            public void bindImage(ImageView imageView, BannerBean bannerModel) {
                // Only a rounded cover image is bound; bindTitle leaves the title unset.
                ImageLoader.loadRoundedImage(getActivity(), bannerModel.getImgurlText(), imageView);
            }

            @Override
            protected void bindTitle(TextView textView, BannerBean bannerModel) {
            }
        };

        bannerView.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Click positions map back to the captured bannerList.
                AppHelper.openBanner(getActivity(), bannerList.get(position));
            }
        });
        // The page-select listener has an empty body, so page changes trigger nothing here.
        bannerView.setOnPageSelectListener(new OnBannerItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
            }
        });
        bannerView.setBannerAdapter(adapter);
        bannerView.start();
    }

    private void showCases(List<CaseRecommendBean> cases) {
        // A null or empty list hides the whole case block.
        if (cases == null || cases.size() == 0) {
            binding.caseLayout.setVisibility(View.GONE);
            return;
        }

        binding.caseLayout.setVisibility(View.VISIBLE);
        // Covers are loaded in order and loading stops at the list size. With two cases, for
        // example, the bottom-right tile is not loaded and keeps any image it had, while onClick
        // ignores taps on it.
        int size = cases.size();
        // 第一个
        CaseRecommendBean first = cases.get(0);
        ImageLoader.loadRoundedImage(getActivity(), first.getCoverImg(), binding.left);
        if (size < 2) {
            return;
        }
        // 第二个
        CaseRecommendBean second = cases.get(1);
        ImageLoader.loadRoundedImage(getActivity(), second.getCoverImg(), binding.rightTop);
        if (size < 3) {
            return;
        }
        // 第三个
        CaseRecommendBean third = cases.get(2);
        ImageLoader.loadRoundedImage(getActivity(), third.getCoverImg(), binding.rightBottom);
    }

    @Override
    public void onEvent(int event, Object data) {
        // Event 30 reloads the top sections and restarts the business list at page 1; any other
        // event is ignored.
        if (event == 30) {
            presenter.loadHomeRecommend();
            loadRecommend(true);
        }
    }
}
