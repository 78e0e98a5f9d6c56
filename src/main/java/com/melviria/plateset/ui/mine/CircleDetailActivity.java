/*
 * Shows one goods post: its banner, title, company card, price, description, linked stone, like
 * and favourite counts, and a two-column grid of recommendations. start and startMine pass the
 * goods id, and startMine can also pass an owner flag. initView reads both, picks the info
 * endpoint, sets up views and asks the presenter for details. showGoodsDetail fills every section
 * and stores companyInfo, which the company-row click needs. Like, favourite and the owner menu go
 * through a login check. The owner menu then opens CircleEditDialog, whose callbacks come back to
 * this activity.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.binding.CircleDetailBinding;
import com.melviria.plateset.business.GoodsDetailContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.presenter3.GoodsPresenter;
import com.melviria.plateset.model.bean.CircleCompanyBean;
import com.melviria.plateset.model.bean.CircleStoneBean;
import com.melviria.plateset.model.bean.GoodsArticleBean;
import com.melviria.plateset.model.bean.GoodsInfoBean;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.mine.adapter.BusinessStoneAdapter;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.ui.view.dialog.CircleEditDialog;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.UserSessionUtils;

import java.util.List;

public class CircleDetailActivity extends BaseActivity<GoodsPresenter> implements GoodsDetailContract.View2, CircleEditDialog.CircleEditListener {

    private String goodsId;
    private String infoUrl;
    /**
     * Set by showGoodsDetail; until details with company info arrive, taps on the company row are
     * ignored.
     */
    private CircleCompanyBean companyInfo;
    private BusinessStoneAdapter recommendAdapter;

    /**
     * A null or empty list hides the banner. Otherwise each URL is bound as a rounded image and
     * the banner is started, with empty title binding and click handling.
     */
    private void showBanner(Banner banner, final List<String> bannerData) {
        if (bannerData == null || bannerData.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            BaseBannerAdapter<String> adapter = new BaseBannerAdapter<String>(bannerData) {
                @Override
                public void bindImage(ImageView imageView, String s) {
                    ImageLoader.loadRoundedImage(CircleDetailActivity.this, s, imageView);
                }

                @Override
                protected void bindTitle(TextView tv_title, String s) {

                }
            };
            banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
            banner.setBannerAdapter(adapter);
            banner.start();
        }

    }

    /**
     * Without the isMine extra, initView reads false, uses the public info endpoint and hides the
     * menu.
     */
    public static void start(Context cxt, String goodsId) {
        Intent intent = new Intent(cxt, CircleDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        cxt.startActivity(intent);
    }

    /**
     * Passing true selects the owner's info endpoint and shows the edit menu.
     */
    public static void startMine(Context cxt, String goodsId, boolean isMine) {
        Intent intent = new Intent(cxt, CircleDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("isMine", isMine);
        cxt.startActivity(intent);
    }

    /**
     * Writes through binding and recommendAdapter, so initView must have run first. A null detail
     * leaves the screen unchanged.
     */
    @Override
    public void showGoodsDetail(GoodsInfoBean goodsInfo) {
        if (null == goodsInfo) {
            return;
        }
        //Banner
        showBanner(binding.banner, goodsInfo.getAbsoluteGoodsBanner());

        binding.tvName.setText(goodsInfo.getTitle());

        //企业信息
        companyInfo = goodsInfo.getCompanyInfo();
        // The company card is filled only for a non-null company; each verification badge is
        // selected when its flag equals 1.
        if (null != companyInfo) {
            binding.layoutCompany.tvName.setText(companyInfo.getCompanyName());
            ImageLoader.loadImageWithPlaceholder(CircleDetailActivity.this, companyInfo.getCompanyLogo(), binding.layoutCompany.ivImg, R.mipmap.img_def_banner);
            binding.layoutCompany.tvAuthCompany.setSelected(companyInfo.getIsAuthCompany() == 1);
            binding.layoutCompany.tvAuthPermit.setSelected(companyInfo.getIsAuthPermit() == 1);
            binding.layoutCompany.tvAuthBrand.setSelected(companyInfo.getIsAuthBrand() == 1);
            binding.layoutCompany.tvAddress.setText(companyInfo.getCompanyAddress());
        }
        // Example: max price 120 and unit 吨 give 最高120元/吨.
        binding.tvPrice.setText(String.format("最高%s元/%s", goodsInfo.getMaxPrice(), goodsInfo.getUnitName()));

        binding.tvDesc.setText(goodsInfo.getDesc());

        String stoneId = goodsInfo.getStoneId();
        CircleStoneBean stoneBean = goodsInfo.getStoneInfo();
        // The stone card is keyed on the id, not on the stone object, so stone info must be
        // present whenever the id is non-empty.
        if (!AppHelper.isEmptyId(stoneId)) {
            binding.layoutStoneRelative.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithPlaceholder(CircleDetailActivity.this, stoneBean.getCoverImg(), binding.layoutStone.ivImg, R.mipmap.img_def_banner);
            binding.layoutStone.tvName.setText(stoneBean.getName());
            // Joins category, colour and vein with slashes, for example A/B/C.
            binding.layoutStone.tvTime.setText(String.format("%s/%s/%s", stoneBean.getCateName(), stoneBean.getColorName(), stoneBean.getVeinName()));
        } else {
            binding.layoutStoneRelative.setVisibility(View.GONE);
        }
        binding.tvBrowse.setText(goodsInfo.getReadNum());
        binding.tvLike.setText(goodsInfo.getSumLike());
        // Like and favourite controls are selected only when their flags equal 1; counts come
        // straight from the detail.
        binding.tvLike.setSelected(goodsInfo.getIsLike() == 1);
        binding.tvFavor.setText(goodsInfo.getSumCollection());
        binding.tvFavor.setSelected(goodsInfo.getIsCollection() == 1);

        List<GoodsArticleBean> recomList = goodsInfo.getRecGoodsList();
        // This only ever makes the recommendation section visible. A null or empty list leaves
        // both its visibility and the adapter's data as they were.
        if (null != recomList && recomList.size() != 0) {
            binding.layoutRecom.setVisibility(View.VISIBLE);
            recommendAdapter.setData(goodsInfo.getRecGoodsList());
        }
    }

    @Override
    protected void inject() {
        createActivityComponent().injectCircleDetail(this);
    }

    private CircleDetailBinding binding;

    @Override
    public void initView() {
        super.initView();
        // Binding must exist before any view access, including presenter callbacks that reach
        // showGoodsDetail.
        binding = CircleDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        goodsId = getIntent().getStringExtra("goods_id");
        boolean isMine = getIntent().getBooleanExtra("isMine", false);
        // The endpoint chosen here is sent with the goods id in the request at the end of this
        // method.
        infoUrl = isMine ? "goods/myGoodsInfo" : "goods/goodsInfo";
        binding.ivMenu.setVisibility(isMine ? View.VISIBLE : View.GONE);

        // banner height keeps a 750:540 ratio to the measured width
        int width = DensityUtil.getScreenSize(this, 1);
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // Multiplying before dividing keeps integer precision: width 1080 gives 583200 / 750 =
        // 777, while 540 / 750 first would give 0.
        layoutParams.height = 540 * width / 750;
        binding.rcvContent.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rcvContent.setNestedScrollingEnabled(false);
        recommendAdapter = new BusinessStoneAdapter(this);
        binding.rcvContent.setAdapter(recommendAdapter);
        binding.ivMenu.setOnClickListener(this);
        binding.tvLike.setOnClickListener(this);
        binding.tvFavor.setOnClickListener(this);
        binding.layoutCompanyInfo.setOnClickListener(this);
        // Sent last, once binding, recommendAdapter and listeners are in place.
        presenter.submitGoodsComment(infoUrl, goodsId);
    }

    /**
     * Updates the favourite control, not the like control. Status 1 means now favourited and any
     * other value means removed; the shown count is replaced with the returned one.
     */
    @Override
    public void showLikeResult(LikeBean item) {
        if (item == null) {
            return;
        }
        int status = item.getStatus();
        if (status == 1) {
            ToastUtils.showToastText("收藏成功");
        } else {
            ToastUtils.showToastText("取消收藏");
        }
        binding.tvFavor.setSelected(status == 1);
        binding.tvFavor.setText(item.getNum());
    }

    /**
     * Updates the like control. Status 1 means liked, any other value unliked, and the count is
     * replaced with the returned one.
     */
    @Override
    public void showUnlikeResult(LikeBean item) {
        if (item == null) {
            return;
        }
        int status = item.getStatus();
        if (status == 1) {
            ToastUtils.showToastText("点赞成功");
        } else {
            ToastUtils.showToastText("取消点赞");
        }
        binding.tvLike.setSelected(status == 1);
        binding.tvLike.setText(item.getNum());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDelete() {
        presenter.loadGoodsDetail(goodsId);
    }

    @Override
    public void onFrontSort() {
        presenter.loadGoodsComments(goodsId);
    }

    /**
     * Like, favourite and the edit menu each pass a login check first, and a failed check drops
     * the tap. The company row needs no login, but does need companyInfo.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_like) {
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            presenter.loadGoodsLike(goodsId);
        } else if (id == R.id.tv_favor) {
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            // The same call is made whether or not the item is already favourited; the returned
            // status decides what is shown.
            presenter.cancelGoodsFavor(goodsId);
        } else if (id == R.id.iv_menu) {
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            CircleEditDialog dialog = CircleEditDialog.newInstance();
            dialog.setListener(this);
            dialog.showDialog(getSupportFragmentManager());
        } else if (id == R.id.layout_company_info) {
            if (null == companyInfo) {
                return;
            }
            BusinessDetailActivity.start(this, companyInfo.getCompanyId());
        }
    }

    /**
     * Opens the edit screen for this goods id, then closes this one.
     */
    @Override
    public void onEdit() {
        PostCircleActivity.start(this, goodsId);
        finish();
    }

    /**
     * Closes after a successful dialog operation.
     */
    @Override
    public void onOperationSuccess() {
        finish();
    }
}
