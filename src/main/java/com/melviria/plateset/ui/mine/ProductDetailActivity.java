/*
 * Shows one product's banner, name, description and favourite state, a list of related high-grade
 * suppliers and a paged list of suppliers. Everything is loaded through the presenter for the
 * product id taken from the intent. initView requests the product info and a supplier page, and
 * the results arrive in showProductInfo and showProductSuppliers. The favourite button's selected
 * state mirrors the server's collection flag, and RxBus event 1 reloads the product info.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityProductDetailBinding;
import com.melviria.plateset.business.ProductInfoContract;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ProductInfoBean;
import com.melviria.plateset.model.bean.SupplierBean;
import com.melviria.plateset.presenter3.ProductPresenter;
import com.melviria.plateset.ui.mine.adapter.SupplierAdapter;
import com.melviria.plateset.ui.mine.adapter.SupplierHighAdapter;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.util.UserSessionUtils;

import java.util.List;

/**
 * 产品详情
 *
 * @ClassName: ProductDetailActivity
 */
public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductInfoContract.View2 {

    private ActivityProductDetailBinding binding;
    private SupplierAdapter supplierAdapter;
    /**
     * Filled from the product info's high-grade list rather than from a separate request.
     */
    private SupplierHighAdapter relatedAdapter;

    /**
     * Read from the intent; start refuses to launch without one, so it is non-empty when the
     * screen is opened through start.
     */
    private String productId;//产品id

    @Override
    protected void inject() {
        createActivityComponent().injectProductDetail(this);
    }

    @Override
    public void initView() {
        super.initView();
        this.binding = ActivityProductDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        productId = getIntent().getStringExtra("product_id");


        binding.businessHigh.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for both lists so they do not scroll separately inside
        // the page.
        binding.businessHigh.setNestedScrollingEnabled(false);

        relatedAdapter = new SupplierHighAdapter(this);
        binding.businessHigh.setAdapter(relatedAdapter);

        binding.content.setLayoutManager(new LinearLayoutManager(this));
        binding.content.setNestedScrollingEnabled(false);
        supplierAdapter = new SupplierAdapter(this);
        binding.content.setAdapter(supplierAdapter);


        binding.favor.setOnClickListener(this);
        presenter.loadProductInfo(this.productId);

        // Passing false keeps the adapter's current page instead of forcing page 1.
        loadSuppliers(false);
    }

    @Override
    protected void releaseResources() {
    }

    /**
     * When true, the adapter is reset to page 1 before the request; otherwise the adapter's
     * current page is requested. The only call here passes false.
     */
    private void loadSuppliers(boolean resetPageIndex) {
        if (resetPageIndex) {
            this.supplierAdapter.setPage(1);
        }

        this.presenter.loadProductSuppliers(productId, this.supplierAdapter.getPage());
    }


    @Override
    public void showProductInfo(ProductInfoBean data) {
        if (data == null) {
            return;
        }

        bindBanner(binding.banner, data.getBannerImg());
        binding.title.setText(data.getName());//品种
        binding.desc.setText(data.getDesc());//详情简介

        // Selected means favourited. Only a flag of exactly 1 counts; any other value shows the
        // button unselected.
        binding.favor.setSelected(data.getIsCollection() == 1);
        relatedAdapter.setData(data.getHighGradeList());
    }

    @Override
    public void showProductSuppliers(BaseListBean<SupplierBean> data) {
        List<SupplierBean> list = null;
        if (data != null) {
            list = data.getList();
        }
        // A null response is passed on as a null list. No empty-state view is given, and the
        // refresh layout is handed over for the adapter to manage.
        this.supplierAdapter.handlePageData(list, null, this.binding.content, this.binding.refreshLayout);
    }

    @Override
    public void showFavorState(int result) {
        // Same rule as in showProductInfo: only a result of 1 is shown as selected.
        binding.favor.setSelected(result == 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_favor) {
            //点击收藏
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            // The click always calls cancelProductFavor, whatever the button's current state.
            presenter.cancelProductFavor(productId);
        }
    }

    @Override
    public void onEvent(int code, Object object) {
        super.onEvent(code, object);
        // Code 1 refreshes the product info, which also updates the favourite state and the
        // related list; the supplier list is not reloaded.
        if (code == 1) {
            presenter.loadProductInfo(productId);
        }
    }

    private void bindBanner(Banner banner, List<String> dataset) {
        // A null or empty image list hides the banner entirely.
        if (dataset == null || dataset.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }

        banner.setVisibility(View.VISIBLE);

        // Images load rounded; titles and item clicks are left empty.
        BaseBannerAdapter<String> bannerAdapter = new BaseBannerAdapter<String>(dataset) {

            @Override
            public void bindImage(ImageView imageView, String item) {
                ImageLoader.loadRoundedImage(ProductDetailActivity.this, item, imageView);
            }

            @Override
            protected void bindTitle(TextView title, String item) {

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

    public static void start(Context context, String productId) {
        // A null or empty id launches nothing.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("product_id", productId);
        context.startActivity(intent);
    }

}
