/*
 * Everything on this screen runs through StonePresenter. initView reads the "stone_id" extra and
 * requests both the info and the first supplier page. showPlateInfo fills the fields and stores
 * plateInfo, which onClick later reads to choose between UpgradeDialog and OfficialTelDialog.
 * Confirming the upgrade dialog leads to onUpgrade. showSupplierEmpty and event code 1 both
 * request the info again, so the fields and the upgrade button are redrawn.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.business.SupplierLikeContract;
import com.melviria.plateset.binding.ActivityPlateDetailBinding;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.model.bean.PlateInfoBean;
import com.melviria.plateset.model.bean.SupplierBean;
import com.melviria.plateset.presenter3.StonePresenter;
import com.melviria.plateset.ui.mine.adapter.SupplierAdapter;
import com.melviria.plateset.ui.mine.adapter.SupplierHighAdapter;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.ui.view.dialog.OfficialTelDialog;
import com.melviria.plateset.ui.view.dialog.UpgradeDialog;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.UserSessionUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Detail screen for one stone id. It shows a banner, the info fields, a high-grade supplier list
 * and a paged supplier list. Only the OnLoadMoreListener callback is implemented, and only setOnLoadMoreListener is registered on
 * the refresh layout.
 */
public class PlateDetailActivity extends BaseActivity<StonePresenter>
        implements SupplierLikeContract.View2, UpgradeDialog.UpgradeListener, OnLoadMoreListener {

    private ActivityPlateDetailBinding binding;

    private SupplierHighAdapter highGradeAdapter;

    private SupplierAdapter supplierAdapter;

    /**
     * Read from the "stone_id" extra. start refuses to launch with an empty id, so it is non-empty
     * whenever the screen is opened through start.
     */
    private String stoneId;

    /**
     * Null until showPlateInfo receives data; the upgrade button does nothing while it is null.
     */
    private PlateInfoBean plateInfo;

    /**
     * Requests page 1 on a refresh, otherwise the adapter's current page, for this stone id.
     */
    private void loadSuppliers(boolean isRefresh) {
        if (isRefresh) {
            supplierAdapter.setPage(1);
        }
        presenter.likeSupplier(stoneId, supplierAdapter.getPage());
    }

    /**
     * Maps the supplier flag to the button: 0 shows the first label on green, 1 shows the second
     * label on orange, and any other value hides the button.
     */
    private void updateUpgradeButton(int is_supplier) {
        if (is_supplier == 0) {
            binding.tvUpgrade.setText("升级为供应商");
            binding.tvUpgrade.setBackgroundColor(Color.parseColor("#1F8752"));
        } else if (is_supplier == 1) {
            binding.tvUpgrade.setText("升级为优质供应商");
            binding.tvUpgrade.setBackgroundColor(Color.parseColor("#FF7200"));
        } else {
            binding.tvUpgrade.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list hides the banner. Otherwise a new adapter is built that loads each
     * string as a rounded image, with no titles and a click listener that does nothing, and the
     * banner is started. This runs on every showPlateInfo.
     */
    private void setupBanner(Banner banner, List<String> banners) {
        if (banners == null || banners.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        BaseBannerAdapter<String> bannerAdapter = new BaseBannerAdapter<String>(banners) {
            @Override
            public void bindImage(ImageView imageView, String bannerModel) {
                ImageLoader.loadRoundedImage(PlateDetailActivity.this, bannerModel, imageView);
            }

            @Override
            protected void bindTitle(TextView tv, String bannerModel) {
            }
        };
        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        banner.setBannerAdapter(bannerAdapter);
        banner.start();
    }

    public static void start(Context context, String stone_id) {
        if (TextUtils.isEmpty(stone_id)) {
            return;
        }
        Intent intent = new Intent(context, PlateDetailActivity.class);
        intent.putExtra("stone_id", stone_id);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void inject() {
        createActivityComponent().injectPlateDetail(this);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        loadSuppliers(false);
    }

    @Override
    public void onUpgrade() {
        presenter.loadSupplierDetail(stoneId);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityPlateDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        stoneId = getIntent().getStringExtra("stone_id");

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.rvHighGrade.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHighGrade.setNestedScrollingEnabled(false);
        highGradeAdapter = new SupplierHighAdapter(this);
        binding.rvHighGrade.setAdapter(highGradeAdapter);
        binding.rvSupplier.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSupplier.setNestedScrollingEnabled(false);
        supplierAdapter = new SupplierAdapter(this);
        binding.rvSupplier.setAdapter(supplierAdapter);
        binding.tvLike.setOnClickListener(this);
        binding.tvFavor.setOnClickListener(this);
        binding.tvUpgrade.setOnClickListener(this);
        // The info and the first supplier page are requested together, and their results arrive
        // separately in showPlateInfo and showSupplierList.
        presenter.loadPlateInfo(stoneId);
        loadSuppliers(false);
    }

    @Override
    public void showSupplierList(BaseListBean<SupplierBean> data) {
        List<SupplierBean> list = data == null ? null : data.getList();
        // The section's visibility is decided only while the adapter is on page 1: an empty first
        // page hides it, and later pages never change it.
        if (supplierAdapter.getPage() == 1) {
            binding.layoutSupplier.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        }
        // null is passed for the empty-state view because an empty first page hides the whole
        // section instead.
        supplierAdapter.handlePageData(list, null, binding.rvSupplier, binding.refreshLayout);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_upgrade) {
            // Before showPlateInfo has run there is no supplier flag to act on.
            if (plateInfo == null) {
                return;
            }
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            // A flag of 0 opens the upgrade dialog with this activity as its listener; any other
            // value, including 1, opens OfficialTelDialog.
            if (plateInfo.getIsSupplier() == 0) {
                UpgradeDialog dialog = UpgradeDialog.newInstance();
                dialog.setListener(this);
                dialog.showDialog(getSupportFragmentManager());
            } else {
                OfficialTelDialog dialog = OfficialTelDialog.newInstance();
                dialog.showDialog(getSupportFragmentManager());
            }
        } else if (id == R.id.tv_like) {
            // tv_like and tv_favor each require a login first. Their results are applied in
            // showLikeResult, which updates tvFavor, and showUnlikeResult, which updates tvLike.
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            presenter.loadSupplierList(stoneId);
        } else if (id == R.id.tv_favor) {
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            presenter.cancelSupplierLike(stoneId);
        }
    }

    @Override
    public void showLikeResult(LikeBean bean) {
        if (bean == null) {
            return;
        }
        // Status 1 selects the button and shows the first message; any other status clears the
        // selection and shows the second. The count text comes from the response.
        int status = bean.getStatus();
        ToastUtils.showToastText(status == 1 ? "收藏成功" : "取消收藏");
        binding.tvFavor.setSelected(status == 1);
        binding.tvFavor.setText(bean.getNum());
    }

    @Override
    public void showUnlikeResult(LikeBean bean) {
        if (bean == null) {
            return;
        }
        // Same handling as showLikeResult, but applied to tvLike with its own pair of messages.
        int status = bean.getStatus();
        ToastUtils.showToastText(status == 1 ? "点赞成功" : "取消点赞");
        binding.tvLike.setSelected(status == 1);
        binding.tvLike.setText(bean.getNum());
    }

    @Override
    public void showPlateInfo(PlateInfoBean data) {
        if (data == null) {
            return;
        }
        // Stored before the fields are filled, so onClick can read the supplier flag from it.
        this.plateInfo = data;
        setupBanner(binding.banner, data.getBannerImg());
        binding.tvName.setText(data.getName());
        binding.tvCate.setText(data.getCateName());
        binding.tvColor.setText(data.getColorName());
        binding.tvVein.setText(data.getVeinName());
        // Province and city are joined with no separator between them.
        binding.tvAddress.setText(String.format("%s%s", data.getProvince(), data.getCity()));
        binding.tvReadNum.setText(data.getReadNum());
        binding.tvLike.setText(data.getSumLike());
        binding.tvLike.setSelected(data.getIsLike() == 1);
        binding.tvFavor.setText(data.getSumCollection());
        binding.tvFavor.setSelected(data.getIsCollection() == 1);
        updateUpgradeButton(data.getIsSupplier());
        List<SupplierBean> highGradeList = data.getHighGradeList();
        // A null or empty list hides the high-grade section. The adapter is only updated when the
        // list has items, so an empty result leaves the previous rows in place behind the hidden
        // section.
        if (highGradeList == null || highGradeList.size() == 0) {
            binding.layoutHighGrade.setVisibility(View.GONE);
        } else {
            binding.layoutHighGrade.setVisibility(View.VISIBLE);
            highGradeAdapter.setData(data.getHighGradeList());
        }
    }

    @Override
    public void showSupplierEmpty() {
        // 升级完成
        ToastUtils.showToastText("升级成功");
        // Requests the info again so the upgrade button is redrawn from the new supplier flag.
        presenter.loadPlateInfo(stoneId);
    }

    @Override
    public void onEvent(int code, Object object) {
        super.onEvent(code, object);
        // Event code 1 reloads only the info, not the supplier list.
        if (code == 1) {
            presenter.loadPlateInfo(stoneId);
        }
    }
}
