/*
 * Runs the supply screen: a banner, a province filter, a horizontal row of type tabs, a
 * three-column grid of quality-company ads and a paged list. initView builds the adapters and asks
 * the presenter for the index data. showSupplyIndex then fills the banner, tabs and grid, prepends
 * a "全国" province and loads page 1 of the first type. Province and type choices, pull-to-refresh
 * and load-more all go through loadData with the current provinceId, typeId and the adapter's
 * page. Row actions from SupplyAdapter and from the comment and share dialogs call presenter
 * methods with the row position, and the show* callbacks update the row at that position.
 */
package com.melviria.plateset.ui;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.FragmentMarketBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.supply.SupplyContract;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CommentBean;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.model.bean.SupplyAdBean;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.model.bean.SupplyIndexBean;
import com.melviria.plateset.model.bean.SupplyTypeBean;
import com.melviria.plateset.supply2.SupplyListPresenter;
import com.melviria.plateset.ui.home.SearchActivity;
import com.melviria.plateset.ui.home.adapter.BannerGridAdapter;
import com.melviria.plateset.ui.market.MarketTypeActivity;
import com.melviria.plateset.ui.market.adapter.SupplyAdapter;
import com.melviria.plateset.ui.market.adapter.TypeTabAdapter;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.ui.view.dialog.CommentDialog;
import com.melviria.plateset.ui.view.dialog.ShareDialog;
import com.melviria.plateset.ui.view.AddrProvincePopup;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.UserSessionUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 供应
 */
public class MarketFragment extends BaseFragment<SupplyListPresenter> implements SupplyContract.View2,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, SupplyAdapter.SupplyListener,
        ShareDialog.ShareListener, CommentDialog.Listener,
        TypeTabAdapter.TypeTabListener, AddrProvincePopup.OnAddrProvinceSelectListener {

    /**
     * Inflated in onCreateView; all view access goes through it.
     */
    private FragmentMarketBinding binding;

    /**
     * 广告列表适配器
     */
    private SupplyAdapter adapter;
    /**
     * tab分类列表适配器
     */
    private TypeTabAdapter typeAdapter;
    /**
     * 首页品质企业广告列表
     */
    private BannerGridAdapter qualityAdapter;

    /**
     * Created in initView; shareListener shows and closes it around each share.
     */
    private ProgressDialog progressDialog;

    /**
     * 当前选中的分类id
     */
    private String typeId;
    /**
     * Set by showShare before the share dialog opens and read by shareWeb, so it must be set
     * before onShare runs.
     */
    private ShareBean shareBean;

    /**
     * 省份列表
     */
    private List<AddrProvinceBean> provinceList;
    /**
     * Index into provinceList, which holds the "全国" entry at 0; passed back to the popup so it
     * reopens on the current choice.
     */
    private int provinceIndex;
    /**
     * Empty string when the "全国" entry is chosen; sent together with typeId on every list request.
     */
    private String provinceId;

    /**
     * 友盟分享回调，只是给个提示
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onCancel(SHARE_MEDIA arg0) {
            ToastUtils.showToastText("取消了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onError(SHARE_MEDIA arg0, Throwable arg1) {
            ToastUtils.showToastText("失败");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onResult(SHARE_MEDIA arg0) {
            ToastUtils.showToastText("成功了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onStart(SHARE_MEDIA arg0) {
            // Shows the progress dialog and schedules a close after 3000 ms, so it is dismissed
            // even if no result callback arrives; the Handler uses the calling thread's looper.
            SocializeUtils.safeShowDialog(progressDialog);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SocializeUtils.safeCloseDialog(progressDialog);
                }
            }, 3000);
        }
    };

    /**
     * A refresh resets the adapter's page to 1, while load-more reuses whatever page the adapter
     * holds; the filters are the current provinceId and typeId, so a filter change followed by
     * loadData(true) restarts the list.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            adapter.setPage(1);
        }
        presenter.submitSupply(provinceId, typeId, adapter.getPage());
    }

    private void shareWeb(SHARE_MEDIA share_media) {
        // Reads the shareBean set by showShare; the link, title, description and thumbnail all
        // come from it.
        UMWeb umWeb = new UMWeb(shareBean.getShareUrl());
        umWeb.setTitle(shareBean.getTitle());
        umWeb.setDescription(shareBean.getDesc());
        umWeb.setThumb(new UMImage(getActivity(), shareBean.getImgurlText()));
        new ShareAction(getActivity()).withMedia(umWeb)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 绑定轮播图数据
     */
    private void bindBanner(final Banner banner, final List<BannerBean> banners) {
        // A missing or empty banner list hides the view and starts nothing.
        if (banners == null || banners.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }

        banner.setVisibility(View.VISIBLE);
        BaseBannerAdapter bannerAdapter = new BaseBannerAdapter<BannerBean>(banners) {
            @Override
            public void bindImage(ImageView imageView, BannerBean bannerModel) {
                ImageLoader.loadImageWithContext(getActivity(), bannerModel.getImgurlText(), imageView);
            }

            @Override
            protected void bindTitle(TextView tv, BannerBean bannerModel) {
            }
        };

        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Uses the same list captured for the adapter, so the clicked position matches the
                // image shown.
                AppHelper.openBanner(getActivity(), banners.get(position));
            }
        });

        banner.setBannerAdapter(bannerAdapter);
        banner.start();
    }


    /**
     * 显示省份选择列表
     */
    private void showProvincePicker(List<AddrProvinceBean> data, int index) {
        AddrProvincePopup popup = new AddrProvincePopup(getActivity(), data, index);
        popup.setListener(this);
        // Anchored below the province label; the selection comes back through onProvinceSelected.
        popup.showAsDropDown(binding.tvProvince);
    }


    @Override
    public void onProvinceSelected(int position, AddrProvinceBean item) {
        // Stored so the next popup opens on this row.
        provinceIndex = position;
        provinceId = item.getProvinceId();
        binding.tvProvince.setText(item.getProvinceName());
        //加载数据
        loadData(true);
    }

    @Override
    public void onFollow(int position, SupplyBean item) {
        // When checkLoginOrRedirect returns false, no request is made.
        if (!UserSessionUtils.checkLoginOrRedirect(getActivity())) {
            return;
        }
        presenter.collectSupply(position, item.getId());
    }

    @Override
    public void showSupplyIndex(SupplyIndexBean data) {
        if (data== null) {
            return;
        }

        bindBanner(binding.banner, data.getBannerList());

        // The server list is modified in place with "全国" inserted at index 0, so two provinces [A,
        // B] become [全国, A, B] with index 0 selected.
        provinceList = data.getProvinceList();
        if(provinceList == null || provinceList.size() == 0) {
            provinceList = new ArrayList<>();
        }
        //全国
        AddrProvinceBean defBean = new AddrProvinceBean();
        defBean.setProvinceId("");
        defBean.setProvinceName("全国");
        provinceList.add(0, defBean);
        // Every index response resets the filter to nationwide, whatever province was chosen
        // before.
        provinceIndex = 0;
        binding.tvProvince.setText(defBean.getProvinceName());
        provinceId = defBean.getProvinceId();

        List<SupplyTypeBean> types = data.getSupplyTypeList();
        //设置分类
        typeAdapter.setData(types);
        //设置品质公司
        qualityAdapter.setData(data.getQualityCompanyAdList());

        // Tabs and grid are set even when types is null or empty; only the list load needs a type.
        if (types == null || types.size() == 0) {
            return;
        }

        // The first type becomes the filter, and page 1 is requested.
        typeId = types.get(0).getTypeId();
        //默认获取广告列表
        loadData(true);
    }

    @Override
    public void onShare(SHARE_MEDIA media) {
        shareWeb(media);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The load-more state is finished before the request is sent, so the footer stops whether
        // or not the request succeeds.
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    @Override
    public void onCommentSubmit(int position, String content_id, String comment, String to_uid) {
        // The row position travels with the request so the presenter's reply can address that row.
        presenter.updateSupply(position, content_id, comment, to_uid);
    }

    @Override
    public void onCommentAdded(int position) {
        // Looks up the row by position and passes its id to presenter.deleteSupply; a missing
        // adapter or row ends the call quietly.
        if (adapter == null) {
            return;
        }

        SupplyAdBean item = adapter.getItem(position);
        if (item == null) {
            return;
        }

        presenter.deleteSupply(position, item.getId());
    }

    @Override
    protected void inject() {
        createFragmentComponent().injectMarketFragment(this);
    }

    @Override
    public void initView() {
        super.initView();

        //填充状态栏高度
        if (Build.VERSION.SDK_INT > 21) {
            int height = DensityUtil.getStatusBarHeight(getActivity());
            binding.vFill.getLayoutParams().height = height;
        }

        //设置刷新和加载更多监听
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);

        progressDialog = new ProgressDialog(getActivity());

        //图片宽=总宽-边距*2，高按347:120计算
        int height = (DensityUtil.getScreenSize(getContext(), 1) - DensityUtil.dp2px(getActivity(), 12) * 2) * 120 / 347;
        // For a total width of 1080 px with 12 dp = 36 px: (1080 - 72) * 120 / 347 = 348 after
        // integer division; multiplying before dividing leaves the truncation to the last step.
        binding.banner.getLayoutParams().height = height;

        //分类选项
        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity());
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcvTitle.setLayoutManager(linearManager);
        // Assigned inline so typeAdapter exists before showSupplyIndex calls setData on it.
        binding.rcvTitle.setAdapter(typeAdapter = new TypeTabAdapter(getActivity()));
        typeAdapter.setListener(this);

        //品质企业列表
        binding.rcvRecom.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Nested scrolling is off so the grid moves with the outer layout rather than scrolling on
        // its own; not focusable, so it does not pull the scroll position to itself.
        binding.rcvRecom.setNestedScrollingEnabled(false);
        binding.rcvRecom.setFocusable(false);
        binding.rcvRecom.setAdapter(qualityAdapter = new BannerGridAdapter(getActivity()));

        //广告列表
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvContent.setNestedScrollingEnabled(false);
        // Paging state lives in this adapter and is read by loadData.
        binding.rcvContent.setAdapter(adapter = new SupplyAdapter(getActivity()));
        adapter.setListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.tvProvince.setOnClickListener(this);

        //获取首页数据
        presenter.loadSupplyIndex();
    }


    @Override
    public void showCollectState(int position, int status) {
        // Looks up the row at position and passes its id to presenter.deleteSupply, the same path
        // as onCommentAdded.
        if (adapter == null) {
            return;
        }

        SupplyAdBean item = adapter.getItem(position);
        if (item == null) {
            return;
        }

        presenter.deleteSupply(position, item.getId());
    }

    @Override
    public void showSupplyAds(BaseListBean<SupplyAdBean> data) {
        // A null response is passed on as a null list, together with the empty-state view, the
        // list and the refresh layout.
        List<SupplyAdBean> list = data == null ? null : data.getList();
        adapter.handlePageData(list,
                binding.layoutNoData.getRoot(),
                binding.rcvContent, binding.srlContent);
    }

    @Override
    public void onContact(int position, SupplyBean item) {
        if (item == null) {
            return;
        }

        // Requests the row's detail by item id only.
        presenter.loadSupplyDetail(item.getId());
    }

    @Override
    public void showShare(ShareBean data) {
        if (data == null) {
            return;
        }

        // Stored before the dialog is shown, because onShare, through shareWeb, reads it.
        shareBean = data;
        ShareDialog dialog = ShareDialog.newInstance();
        dialog.setListener(this);
        dialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void showSupplyDetail(int position, SupplyBean item) {
        if (adapter == null) {
            return;
        }

        SupplyAdBean ad = adapter.getItem(position);
        if (ad == null) {
            return;
        }
        // Copies the comments, likes and like flag into the existing row object, then redraws only
        // that row.
        ad.setCommentList(item.getCommentList());
        ad.setLikeUserList(item.getLikeUserList());
        ad.setIsLike(item.getIsLike());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The refresh state is ended before reloading, so the header closes without waiting for
        // the response.
        refreshLayout.finishRefresh();
        loadData(true);
    }

    @Override
    public void onCommentClick(int position, CommentBean item) {
        if (item == null) {
            return;
        }

        // The reply dialog targets the comment's content id and its author's uid; the text comes
        // back through onCommentSubmit with the same position.
        CommentDialog dialog = CommentDialog.newInstance(position, item.getContentId(), item.getUid());
        dialog.setListener(this);
        dialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search://搜索
                SearchActivity.start(getActivity());
                break;
            case R.id.iv_add://添加供应
                MarketTypeActivity.start(getActivity());
                break;
            case R.id.tv_province://选择省份
                // Opens the popup on the current province, which is index 0 after each index load.
                showProvincePicker(provinceList, provinceIndex);
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMarketBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onTypeSelected(int position, SupplyTypeBean item) {
        // Only the type changes; the province filter is kept and the list restarts at page 1.
        typeId = item.getTypeId();

        //加载数据
        loadData(true);
    }

    @Override
    public void showStatusChange(int position, int status) {
        if (adapter == null) {
            return;
        }

        SupplyAdBean item = adapter.getItem(position);
        if (item == null) {
            return;
        }

        // Only the model flag changes; no notifyItemChanged is issued here, so the row shows the
        // new state when it is next bound.
        item.setIsCollect(status);
    }

    @Override
    public void onReport(int position, SupplyBean item) {
        // Same login gate as onFollow.
        if (!UserSessionUtils.checkLoginOrRedirect(getActivity())) {
            return;
        }

        presenter.refreshSupplyStatus(position, item.getId());
    }

    @Override
    public void onDelete(int position, SupplyBean item) {
        if (item == null) {
            return;
        }

        // Same dialog as comment replies, but keyed by the item's own id with an empty target uid;
        // the submission also returns through onCommentSubmit.
        CommentDialog dialog = CommentDialog.newInstance(position, item.getId(), "");
        dialog.setListener(this);
        dialog.showDialog(getChildFragmentManager());
    }

    @Override
    protected void releaseResources() {
    }
}
