/*
 * Shows one case's detail: banner images, title, applied spaces, company card, description and
 * material list. initView reads the case id and isMine flag from the intent, chooses the load path
 * from the flag and asks the presenter to load. showCaseInfo fills the screen and keeps the bean
 * for later clicks. The favor button, the owner-only menu (edit or delete) and the company card
 * are handled in onClick, and event code 1 reloads through the same path.
 */
package com.melviria.plateset.ui.home;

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
import com.melviria.plateset.binding.ActivityCaseDetailBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.CaseInfoBean;
import com.melviria.plateset.model.bean.CaseSpaceBean;
import com.melviria.plateset.model.bean.CaseTypeBean;
import com.melviria.plateset.model.bean.CircleCompanyBean;
import com.melviria.plateset.contract2.CaseInfoContract;
import com.melviria.plateset.presenter2.CasePresenter;
import com.melviria.plateset.ui.home.adapter.CaseMaterialAdapter;
import com.melviria.plateset.ui.mine.PostCaseActivity;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.ui.view.dialog.MoreMenuDialog;
import com.melviria.plateset.util.DensityUtil;
import com.melviria.plateset.util.UserSessionUtils;

import java.util.List;

public class CaseDetailActivity extends BaseActivity<CasePresenter> implements CaseInfoContract.View2, MoreMenuDialog.OnMenuActionListener {
    private ActivityCaseDetailBinding binding;
    private CaseMaterialAdapter adapter;
    private String caseId;
    /**
     * Last loaded case. It stays null until showCaseInfo runs, so the company click and edit do
     * nothing before then.
     */
    private CaseInfoBean caseInfo;
    private String caseUrl;

    /**
     * Returns empty text for a null or empty list. Otherwise it returns a prefix followed by each
     * space name and a space, so names A and B give the prefix then "A B " with a trailing space.
     */
    private String buildSpaceText(List<CaseSpaceBean> list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("应用/");
        for (CaseSpaceBean bean : list) {
            sb.append(bean.getSpaceName());
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Hidden when there are no images. Item clicks do nothing. start is called only after the
     * adapter is set.
     */
    private void showBanners(final Banner banner, final List<String> data) {
        if (data == null || data.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        BaseBannerAdapter<String> bannerAdapter = new BaseBannerAdapter<String>(data) {
            @Override
            public void bindImage(ImageView im, String data) {
                // Each banner image loads with rounded corners into the image view the banner
                // supplies.
                ImageLoader.loadRoundedImage(CaseDetailActivity.this, data, im);
            }

            @Override
            protected void bindTitle(TextView tv, String data) {

            }
        };
        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int pos) {

            }
        });
        banner.setBannerAdapter(bannerAdapter);
        banner.start();
    }

    public static void start(Context context, String caseId) {
        if (TextUtils.isEmpty(caseId)) {
            return;
        }
        Intent intent = new Intent(context, CaseDetailActivity.class);
        intent.putExtra("case_id", caseId);
        context.startActivity(intent);
    }

    /**
     * Unlike start, this doesn't check the id. It adds the isMine flag, which picks the owner path
     * and shows the menu.
     */
    public static void startMine(Context context, String caseId, boolean isMine) {
        Intent intent = new Intent(context, CaseDetailActivity.class);
        intent.putExtra("case_id", caseId);
        intent.putExtra("isMine", isMine);
        context.startActivity(intent);
    }

    @Override
    public void showCaseInfo(CaseInfoBean data) {
        // A null reply leaves the screen and caseInfo as they were.
        if (data == null) {
            return;
        }
        caseInfo = data;
        showBanners(binding.banner, data.getAbsoluteBannerImg());
        binding.tvTitle.setText(data.getTitle());
        binding.tvSpace.setText(buildSpaceText(data.getSpaceInfo()));

        ImageLoader.loadImageWithPlaceholder(this, data.getCompanyLogo(), binding.layoutCompany.ivImg, R.mipmap.img_def_banner);
        // Favor state comes from isCollection equal to 1, and showFavoriteState updates it after a
        // toggle.
        binding.tvFavor.setSelected(data.getIsCollection() == 1);
        binding.layoutCompany.tvName.setText(data.getCompanyName());
        CircleCompanyBean companyBean = data.getCompanyInfo();
        // When company info is missing, the badges and address keep whatever they showed before.
        if (companyBean != null) {
            binding.layoutCompany.tvAuthCompany.setSelected(companyBean.getIsAuthCompany() == 1);
            binding.layoutCompany.tvAuthPermit.setSelected(companyBean.getIsAuthPermit() == 1);
            binding.layoutCompany.tvAuthBrand.setSelected(companyBean.getIsAuthBrand() == 1);
            binding.layoutCompany.tvAddress.setText(companyBean.getCompanyAddress());
        }
        binding.tvDesc.setText(data.getDesc());

        adapter.setData(data.getMaterialListInfo());
    }

    @Override
    protected void inject() {
        createActivityComponent().injectCaseDetail(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityCaseDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("案例详情");
        caseId = getIntent().getStringExtra("case_id");
        boolean isMine = getIntent().getBooleanExtra("isMine", false);

        // Chosen once here. onEvent reuses it so reloads keep hitting the same path.
        caseUrl = "homePage/homePageCasesInfo";
        if (isMine) {
            caseUrl = "Cases/myCasesInfo";
        }
        binding.ivMenu.setVisibility(isMine ? View.VISIBLE : View.GONE);

        // Banner height comes from DensityUtil.getScreenSize with argument 1 and is set before any
        // images load.
        int h = DensityUtil.getScreenSize(this, 1);
        binding.banner.getLayoutParams().height = h;

        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setNestedScrollingEnabled(false);
        adapter = new CaseMaterialAdapter(this);
        binding.rcvContent.setAdapter(adapter);

        binding.tvFavor.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.layoutCompanyInfo.setOnClickListener(this);

        presenter.loadCaseInfo(caseUrl, caseId);
    }

    @Override
    public void onDeleteRequested() {
        // Called from the menu dialog. When the presenter reports success, showDeleteSuccess
        // closes this screen.
        presenter.deleteCase(caseId);
    }

    @Override
    public void showDeleteSuccess() {
        finish();
    }

    @Override
    public void showFavoriteState(int status) {
        binding.tvFavor.setSelected(status == 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_favor) {
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            presenter.favoriteCase(caseId);
        } else if (id == R.id.iv_menu) {
            // The menu also needs login, even though initView shows it only when isMine is true.
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            MoreMenuDialog moreDialog = MoreMenuDialog.newInstance();
            moreDialog.setListener(this);
            moreDialog.showDialog(getSupportFragmentManager());
        } else if (id == R.id.layout_company_info) {
            if (caseInfo == null) {
                return;
            }
            // Opens the company screen for the loaded case's company id.
            // BusinessDetailActivity.start ignores an empty id.
            BusinessDetailActivity.start(this, caseInfo.getCompanyId());
        }
    }

    @Override
    public void onEditRequested() {
        // Needs the loaded case for its type id and name. It opens the post screen with that type
        // and this case id.
        if (caseInfo == null) {
            return;
        }
        CaseTypeBean bean = new CaseTypeBean();
        bean.setTypeId(caseInfo.getTypeId());
        bean.setName(caseInfo.getTypeName());
        PostCaseActivity.start(this, bean, caseId);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onEvent(int code, Object msg) {
        super.onEvent(code, msg);
        // Reloads with the caseUrl chosen in initView, so a case opened as the user's own reloads
        // from the owner path.
        if (code == 1) {
            presenter.loadCaseInfo(caseUrl, caseId);
        }
    }
}
