/*
 * Shows one qualification's banner, title, description and company card, loaded from one of two
 * request paths depending on whether the viewer owns it. Owners see a menu icon that opens
 * MoreMenuDialog. Its edit action hands the id to PostQuaActivity and closes this screen, and its
 * delete action calls the presenter. onDeleteSuccess closes the screen.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityQuaDetailBinding;
import com.melviria.plateset.business.QuaDetailContract;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.CircleCompanyBean;
import com.melviria.plateset.model.bean.QuaInfoBean;
import com.melviria.plateset.presenter3.QualificationPresenterImpl;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.ui.view.dialog.MoreMenuDialog;
import com.melviria.plateset.util.UserSessionUtils;

import java.util.List;

/**
 * 资质详情
 *
 * @ClassName: QuaDetailActivity
 */
public class QuaDetailActivity extends BaseActivity<QualificationPresenterImpl> implements QuaDetailContract.View2,
        MoreMenuDialog.OnMenuActionListener {

    private ActivityQuaDetailBinding binding;
    private String qualificationId;
    /**
     * Chosen once in initView and sent with the id to submitQuaDetail.
     */
    private String requestUrl;

    @Override
    protected void inject() {
        createActivityComponent().injectQuaDetail(this);
    }

    @Override
    public void initView() {
        super.initView();
        this.binding = ActivityQuaDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        qualificationId = getIntent().getStringExtra("qualification_id");
        // Defaults to false, so start, which omits this extra, always opens the public view.
        boolean isMine = getIntent().getBooleanExtra("isMine", false);

        if (isMine) {
            requestUrl = "company/myQualificationInfo";
        } else {
            requestUrl = "company/qualificationInfo";
        }

        // Only owners get the menu. The listener is set either way, but a GONE view receives no
        // clicks.
        binding.ivMenu.setVisibility(isMine ? View.VISIBLE : View.GONE);
        binding.ivMenu.setOnClickListener(this);

        presenter.submitQuaDetail(requestUrl,qualificationId);
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    public void showQuaDetail(QuaInfoBean data) {
        if (data == null) {
            return;
        }
        // Uses the absolute image URLs so each item can be loaded directly.
        bindBanner(binding.banner, data.getAbsoluteBannerImg());
        binding.tvName.setText(data.getTitle());

        CircleCompanyBean company = data.getCompanyInfo();
        // Without company info the card keeps its layout defaults, and only the banner, title and
        // description are filled.
        if (company != null) {
            binding.layoutCompany.tvName.setText(company.getCompanyName());
            ImageLoader.loadImageWithPlaceholder(this,company.getCompanyLogo(), binding.layoutCompany.ivImg, R.mipmap.img_def_banner);
            // Each badge is selected only when its flag equals exactly 1.
            binding.layoutCompany.tvAuthCompany.setSelected(company.getIsAuthCompany() == 1);
            binding.layoutCompany.tvAuthPermit.setSelected(company.getIsAuthPermit() == 1);
            binding.layoutCompany.tvAuthBrand.setSelected(company.getIsAuthBrand() == 1);
            binding.layoutCompany.tvAddress.setText(company.getCompanyAddress());
        }

        binding.tvDesc.setText(data.getDesc());

    }

    @Override
    public void onDeleteRequested() {
        // A delete from the menu calls loadQuaDetail with this id; onDeleteSuccess is the callback
        // that finishes the screen.
        presenter.loadQuaDetail(qualificationId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_menu) {
            //展示更多类型
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            MoreMenuDialog dialog = MoreMenuDialog.newInstance();
            dialog.setListener(this);
            dialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onEditRequested() {
        // PostQuaActivity loads the record for this id to pre-fill its form. This screen finishes,
        // so Back from the editor does not return here.
        PostQuaActivity.start(this, this.qualificationId);
        finish();
    }

    private void bindBanner(Banner banner, List<String> dataset) {
        // A null or empty image list hides the banner.
        if (dataset == null || dataset.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }

        banner.setVisibility(View.VISIBLE);

        BaseBannerAdapter<String> bannerAdapter = new BaseBannerAdapter<String>(dataset) {

            @Override
            public void bindImage(ImageView imageView, String item) {
                ImageLoader.loadRoundedImage(QuaDetailActivity.this, item, imageView);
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

    public static void start(Context context, String qualificationId) {
        Intent intent = new Intent(context, QuaDetailActivity.class);
        intent.putExtra("qualification_id", qualificationId);
        context.startActivity(intent);
    }

    /**
     * Pass isMine true for the owner's view, with the menu and the owner request path.
     */
    public static void startMine(Context context, String qualificationId, boolean isMine) {
        Intent intent = new Intent(context, QuaDetailActivity.class);
        intent.putExtra("qualification_id", qualificationId);
        intent.putExtra("isMine", isMine);
        context.startActivity(intent);
    }

    @Override
    public void onDeleteSuccess() {
        // Closes the detail screen once the presenter reports the deletion.
        finish();
    }
}
