/*
 * Shows the home news feed: a banner carousel over a paged list. initView sizes the banner, sets
 * up the list and loads page 1, and the presenter replies through showHomeInfoList. The refreshing
 * flag, set on each request, tells that method whether the reply should also replace the banner;
 * load-more replies only add list rows. Pull-to-refresh and code-30 events both make a full page-1
 * request.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.HomeInfoBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.contract2.HomeInfoContract;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.HomeInfoListBean;
import com.melviria.plateset.presenter2.NewsListPresenter;
import com.melviria.plateset.ui.home.adapter.HomeInfoAdapter;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.ui.view.banner.OnBannerItemSelectedListener;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragment extends BaseFragment<NewsListPresenter> implements HomeInfoContract.View2,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    private HomeInfoBinding binding;
    private HomeInfoAdapter adapter;
    /**
     * Set by loadData and read by showHomeInfoList; true means the last request was a page-1
     * refresh.
     */
    private boolean refreshing;

    @Override
    protected void inject() {
        createFragmentComponent().injectHomeInfoFragment(this);
    }

    public static Fragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void initView() {
        super.initView();
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);
        // banner keeps a 347:173 ratio of the screen width minus side margins
        int width = DensityUtil.getScreenSize(getContext(), 1) - DensityUtil.dp2px(getActivity(), 12) * 2;
        // Integer math keeps the ratio: if the screen is 1080 px wide and 12 dp is 36 px, width is
        // 1080 - 72 = 1008 and height is 1008 * 173 / 347 = 502.
        int height = width * 173 / 347;
        binding.banner.getLayoutParams().height = height;
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvContent.setNestedScrollingEnabled(false);
        binding.rcvContent.setAdapter(adapter = new HomeInfoAdapter(getActivity()));
        loadData(true);
    }

    @Override
    public void showHomeInfoList(HomeInfoListBean data) {
        // Only refresh replies touch the banner, so load-more replies leave the current carousel
        // running.
        if (refreshing) {
            List<BannerBean> dataList = data == null ? null : data.getHomePageNewsHeadBanner();
            setBannerData(binding.banner, dataList);
            // loadData(true) already set page 1; this keeps the page at 1 before the adapter
            // handles the rows.
            if (adapter.getPage() != 1) {
                adapter.setPage(1);
            }
        }
        List dataList = data == null ? null : data.getList();
        adapter.handlePageData(dataList, null, binding.rcvContent, binding.srlContent);
    }

    private void setBannerData(Banner mBanner, final List<BannerBean> bannerList) {
        // A null or empty list hides the banner and skips building an adapter.
        if (bannerList == null || bannerList.size() == 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        // This local adapter shadows the list adapter field; within this method, adapter refers to
        // the banner adapter.
        BaseBannerAdapter<BannerBean> adapter = new BaseBannerAdapter<BannerBean>(bannerList) {
            @Override
            protected void bindTitle(final TextView tv, BannerBean bannerModel) {
            }

            @Override
            public void bindImage(ImageView imageView, BannerBean bannerModel) {
                // Titles are left unbound; only the image is drawn, with rounded corners, from the
                // banner's image URL.
                ImageLoader.loadRoundedImage(getActivity(), bannerModel.getImgurlText(), imageView);
            }
        };
        mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same list given to the banner adapter, so a tap opens the
                // matching banner entry.
                AppHelper.openBanner(getActivity(), bannerList.get(position));
            }
        });
        mBanner.setOnPageSelectListener(new OnBannerItemSelectedListener() {
            @Override
            public void onItemSelected(int position) { }
        });
        mBanner.setBannerAdapter(adapter);
        mBanner.start();
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

    private void loadData(boolean isRefresh) {
        // a refresh starts again from the first page and also reloads the banner
        if (isRefresh) {
            adapter.setPage(1);
        }
        refreshing = isRefresh;
        presenter.loadHomeInfoList(adapter.getPage());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = HomeInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onEvent(int code, Object object) {
        // super.onEvent is not called; code 30 reloads both the banner and page 1.
        if (code == 30) {
            loadData(true);
        }
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // Requests the adapter's current page; refreshing becomes false, so the reply only adds
        // rows.
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        loadData(true);
    }
}
