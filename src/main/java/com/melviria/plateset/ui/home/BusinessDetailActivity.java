/*
 * Shows one company's detail screen for the id passed in the launch intent. initView binds the
 * layout, chooses three or four tabs and asks the presenter for contact addresses, contact persons
 * and company info. Each answer arrives through its own show* callback, which fills one section,
 * and pull-to-refresh asks for the same three again. Like, favor and share clicks go to the
 * presenter; its replies update the counters or open the share dialog, which calls back into
 * shareTo. Selecting a tab records a page type, and load-more posts that type on the RxBus.
 */
package com.melviria.plateset.ui.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.BusinessDetailBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessInfoBean;
import com.melviria.plateset.model.bean.ContactAddressBean;
import com.melviria.plateset.model.bean.ContactPersonBean;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.contract2.BusinessDetailContract;
import com.melviria.plateset.presenter2.CompanyPresenter;
import com.melviria.plateset.ui.home.adapter.StringBannerAdapter;
import com.melviria.plateset.ui.view.dialog.AddressDialog;
import com.melviria.plateset.ui.view.dialog.ContactDialog;
import com.melviria.plateset.ui.view.dialog.ShareDialog;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.UserSessionUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Besides the view contract, this class listens to the pager, to refresh and load-more, and to the
 * share dialog. The five views registered in initView send their clicks to onClick.
 */
public class BusinessDetailActivity extends BaseActivity<CompanyPresenter>
        implements BusinessDetailContract.View2, ViewPager.OnPageChangeListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, ShareDialog.ShareListener {
    private BusinessDetailBinding binding;
    private StringBannerAdapter coverAdapter;
    private DetailPagerAdapter pagerAdapter;
    private String companyId;
    /**
     * Full list from the last response, used to fill the ContactDialog in onClick. It is null
     * until the first answer arrives and after a null response.
     */
    private List<ContactPersonBean> contactPersons;
    /**
     * Full list from the last response, used to fill the AddressDialog in onClick. It is null
     * until the first answer arrives and after a null response.
     */
    private List<ContactAddressBean> contactAddresses;
    /**
     * Set by showShare before the share dialog opens, so shareTo has it when the dialog reports a
     * platform.
     */
    private ShareBean shareInfo;
    /**
     * Created once in initView. Every shareListener callback shows or closes this same dialog.
     */
    private ProgressDialog progressDialog;

    /**
     * Chosen once in initView. titles[i] labels tab i and pageTypes[i] is that tab's page type, so
     * the two arrays must stay the same length.
     */
    private String[] titles;
    private int[] pageTypes;
    private String[] fourTitles = new String[]{"主营产品", "工程案例", "产品分类", "企业资质"};
    /**
     * One type per tab. Selecting tab 1 sets currentPageType to 22, and onLoadMore then posts 22.
     */
    private int[] fourPageTypes = new int[]{12, 22, 32, 42};

    private String[] threeTitles = new String[]{"主营产品", "工程案例", "产品分类"};
    private int[] threePageTypes = new int[]{12, 22, 32};
    /**
     * Matches the first tab's type, so load-more has a value to post before any tab is selected.
     */
    private int currentPageType = 12;

    /**
     * Shows at most three addresses inline, and hides the section when the list is null or empty.
     * The full list stays in contactAddresses for the dialog in onClick. Old rows are removed
     * first because onRefresh re-renders on every refresh; otherwise rows would pile up.
     */
    private void renderAddresses(List<ContactAddressBean> list) {
        if (list == null || list.size() == 0) {
            binding.layoutAddress.setVisibility(View.GONE);
            return;
        }
        binding.layoutAddress.setVisibility(View.VISIBLE);
        if (binding.layoutContactAddress.getChildCount() > 0) {
            binding.layoutContactAddress.removeAllViews();
        }
        int size = Math.min(list.size(), 3);
        for (int i = 0; i < size; i++) {
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#646464"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tv.setLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);

            // Each row is a fixed 22dp high with 3dp above and 3dp below, so it takes 28dp in
            // total.
            int h = DensityUtil.dp2px(this, 22);
            LinearLayout.LayoutParams conLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
            int m3 = DensityUtil.dp2px(this, 3);
            conLayout.setMargins(0, m3, 0, m3);

            ContactAddressBean bean = list.get(i);
            // Joins province, city and street with single spaces. Through String.format, a null
            // part appears as the text null.
            String address = String.format("%s %s %s", bean.getProvince(), bean.getCity(), bean.getAddress());
            tv.setText(address);

            binding.layoutContactAddress.addView(tv, conLayout);
        }
    }

    /**
     * Does for contact persons what renderAddresses does for addresses. It hides the section on a
     * null or empty list, clears old rows so refreshes don't stack them, and shows at most three
     * "name phone" lines. For example, five contacts give three rows, and the dialog still lists
     * all five.
     */
    private void renderContacts(List<ContactPersonBean> list) {
        if (list == null || list.size() == 0) {
            binding.layoutContact.setVisibility(View.GONE);
            return;
        }
        binding.layoutContact.setVisibility(View.VISIBLE);
        if (binding.layoutContactPerson.getChildCount() > 0) {
            binding.layoutContactPerson.removeAllViews();
        }
        int size = Math.min(list.size(), 3);
        for (int i = 0; i < size; i++) {
            TextView tv = new TextView(this);
            tv.setId(R.id.tv_contact);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#646464"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

            int h = DensityUtil.dp2px(this, 22);
            LinearLayout.LayoutParams conLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
            int m3 = DensityUtil.dp2px(this, 3);
            conLayout.setMargins(0, m3, 0, m3);

            ContactPersonBean bean = list.get(i);
            String con = String.format("%s %s", bean.getName(), bean.getPhone());
            tv.setText(con);

            binding.layoutContactPerson.addView(tv, conLayout);
        }
    }

    /**
     * Registering this activity as the page listener lets onPageSelected keep currentPageType in
     * step with the tab. Binding the tab strip to the pager makes the tab labels come from
     * getPageTitle.
     */
    private void initPager() {
        binding.viewPager.setHorizontalScrollBarEnabled(true);
        pagerAdapter = new DetailPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Builds a web share from shareInfo: link, title, description, and a thumbnail loaded from its
     * image URL. It sends the share to the chosen platform, and progress and outcome come back
     * through shareListener. It relies on shareInfo being set, which showShare does before it
     * opens the dialog that calls onShare.
     */
    private void shareTo(SHARE_MEDIA media) {
        // 创建网页分享对象
        UMWeb umWeb = new UMWeb(shareInfo.getShareUrl());
        umWeb.setTitle(shareInfo.getTitle());
        umWeb.setDescription(shareInfo.getDesc());
        // 设置缩略图
        UMImage img = new UMImage(this, shareInfo.getImgurlText());
        umWeb.setThumb(img);
        // 发起分享
        new ShareAction(this).withMedia(umWeb).setPlatform(media)
                .setCallback(shareListener).share();
    }

    /**
     * Shows the progress dialog when a share starts. On result, error or cancel it shows a short
     * toast and closes the dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(progressDialog);
            // Closes the dialog after 3000 ms even if no other callback has arrived by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SocializeUtils.safeCloseDialog(progressDialog);
                }
            }, 3000);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showToastText("成功了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable t) {
            ToastUtils.showToastText("失败");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media2) {
            ToastUtils.showToastText("取消了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }
    };

    /**
     * Returns without opening the screen for a null or empty id. The id travels as the company_id
     * extra, which initView reads back.
     */
    public static void start(Context context, String companyId) {
        if (TextUtils.isEmpty(companyId)) {
            return;
        }
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra("company_id", companyId);
        context.startActivity(intent);
    }

    @Override
    public void onShare(SHARE_MEDIA media) {
        shareTo(media);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectBusinessDetail(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = BusinessDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);
        // The same id is passed unchanged to every presenter call on this screen.
        companyId = getIntent().getStringExtra("company_id");

        progressDialog = new ProgressDialog(this);

        boolean reviewMode = AppHelper.isReviewMode();
        // Set before initPager, whose adapter reads titles. Review mode leaves out the
        // qualifications tab.
        titles = reviewMode ? threeTitles : fourTitles;
        pageTypes = reviewMode ? threePageTypes : fourPageTypes;

        // The cover images scroll sideways in a horizontal list that doesn't take part in nested
        // scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcvImg.setLayoutManager(layoutManager);
        binding.rcvImg.setNestedScrollingEnabled(false);
        coverAdapter = new StringBannerAdapter(this);
        binding.rcvImg.setAdapter(coverAdapter);

        // All five views go to onClick, which tells them apart by view id.
        binding.layoutContact.setOnClickListener(this);
        binding.layoutAddress.setOnClickListener(this);
        binding.tvLike.setOnClickListener(this);
        binding.tvFavor.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);

        // onRefresh repeats these same three loads. Each result comes back through its own show*
        // callback.
        presenter.loadContactAddresses(companyId);
        presenter.loadContactPersons(companyId);
        presenter.loadBusinessInfo(companyId);

        initPager();
    }

    @Override
    public void showContactPersons(BaseListBean<ContactPersonBean> list) {
        // A null response also clears the stored list, so renderContacts hides the section and
        // later contact clicks do nothing.
        contactPersons = list == null ? null : list.getList();
        renderContacts(contactPersons);
    }

    @Override
    public void showBusinessInfo(BusinessInfoBean info) {
        // A null info leaves every field as it was, including values from an earlier load.
        if (info == null) {
            return;
        }
        binding.tvName.setText(info.getCompanyName());
        // A flag equal to 1 selects its badge, and any other value deselects it.
        binding.ivAuthCompany.setSelected(info.getIsAuthCompany() == 1);
        binding.ivAuthPermit.setSelected(info.getIsAuthPermit() == 1);
        binding.ivAuthBrand.setSelected(info.getIsAuthBrand() == 1);
        binding.tvCate.setText(String.format("主营：%s", info.getCompanyCateStr()));

        ImageLoader.loadImageWithPlaceholder(this, info.getLogoImg(), binding.ivImg, R.mipmap.img_def_banner);
        // The read, collect and like counts fill the three slots in that order. For example, 120,
        // 8 and 30 give 120, 8 and 30 before each label.
        String state = String.format("%s浏览   %s收藏   %s赞", info.getReadNum(), info.getCollectNum(), info.getLikeNum());
        binding.tvInfo.setText(state);

        String intro = info.getCompanyProfile();
        if (TextUtils.isEmpty(intro)) {
            binding.layoutIntro.setVisibility(View.GONE);
        } else {
            binding.layoutIntro.setVisibility(View.VISIBLE);
            binding.tvIntro.setText(intro);
            binding.tvIntro.setCollapseStyle(40, ContextCompat.getColor(this, R.color.text_green_1F8752));
        }

        List<String> cover = info.getCompanyCoverArr();
        // The list is hidden when there are no cover URLs, and shown and refilled otherwise.
        if (cover == null || cover.size() == 0) {
            binding.rcvImg.setVisibility(View.GONE);
        } else {
            binding.rcvImg.setVisibility(View.VISIBLE);
            coverAdapter.setData(info.getCompanyCoverArr());
        }

        String webUrl = info.getWebUrl();
        if (TextUtils.isEmpty(webUrl)) {
            binding.tvWeb.setVisibility(View.GONE);
        } else {
            binding.tvWeb.setVisibility(View.VISIBLE);
            binding.tvWeb.setText(webUrl);
        }

        // The bottom bar repeats the counts and takes its like and favor selection from isLike and
        // isCollect. After a toggle, showLike and showCollect overwrite these values.
        binding.tvBrowse.setText(info.getReadNum());
        binding.tvLike.setText(info.getLikeNum());
        binding.tvLike.setSelected(info.getIsLike() == 1);
        binding.tvFavor.setText(info.getCollectNum());
        binding.tvFavor.setSelected(info.getIsCollect() == 1);
    }

    @Override
    public void showShare(ShareBean data) {
        // Only a non-null reply stores shareInfo and opens the dialog. This order means onShare
        // always reaches shareTo with shareInfo already set.
        if (data == null) {
            return;
        }
        shareInfo = data;
        ShareDialog dialog = ShareDialog.newInstance();
        dialog.setListener(this);
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showCollect(LikeBean data) {
        if (data == null) {
            return;
        }
        // Status 1 shows the success toast and selects the favor button; any other status shows
        // the cancel toast and deselects it. The count shown is the reply's num, not a local
        // increment.
        int status = data.getStatus();
        ToastUtils.showToastText(status == 1 ? "收藏成功" : "取消收藏");
        binding.tvFavor.setSelected(status == 1);
        binding.tvFavor.setText(data.getNum());
    }

    @Override
    public void showLike(LikeBean data) {
        if (data == null) {
            return;
        }
        // Same handling as showCollect, applied to the like button.
        int status = data.getStatus();
        ToastUtils.showToastText(status == 1 ? "点赞成功" : "取消点赞");
        binding.tvLike.setSelected(status == 1);
        binding.tvLike.setText(data.getNum());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Ends the load-more spinner at once, then posts event code 10 with the current tab's page
        // type. This activity loads no more data itself.
        refreshLayout.finishLoadMore();
        RxBus.getInstance().postEvent(10, currentPageType);
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Ends the spinner at once rather than waiting for the three reloads to answer.
        refreshLayout.finishRefresh();
        presenter.loadContactAddresses(companyId);
        presenter.loadContactPersons(companyId);
        presenter.loadBusinessInfo(companyId);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is a valid index into pageTypes because pageTypes was chosen together with
        // titles, and titles sets the tab count.
        currentPageType = pageTypes[position];
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showContactAddresses(BaseListBean<ContactAddressBean> list) {
        // A null response clears the stored list, so the address section hides and the address
        // click does nothing.
        contactAddresses = list == null ? null : list.getList();
        renderAddresses(contactAddresses);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_contact) {
            // The dialog opens only once a non-empty list has arrived.
            if (contactPersons == null || contactPersons.size() == 0) {
                return;
            }
            ContactDialog dialog = ContactDialog.newInstance(contactPersons);
            dialog.showDialog(getSupportFragmentManager());
        } else if (id == R.id.layout_address) {
            if (contactAddresses == null || contactAddresses.size() == 0) {
                return;
            }
            AddressDialog dialog = AddressDialog.newInstance(contactAddresses);
            dialog.showDialog(getSupportFragmentManager());
        } else if (id == R.id.tv_like) {
            // Like and favor need a logged-in user. A false result from checkLoginOrRedirect ends
            // the click.
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            presenter.requestLike(companyId);
        } else if (id == R.id.tv_favor) {
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            presenter.requestCollect(companyId);
        } else if (id == R.id.iv_share) {
            // Share needs no login check. The presenter's reply arrives in showShare.
            presenter.requestShare(companyId);
        }
    }

    /**
     * Builds one fragment per tab, all for the same companyId.
     */
    private class DetailPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private FragmentManager manager;

        private DetailPagerAdapter(FragmentManager fm) {
            super(fm);
            this.manager = fm;
        }

        @Override
        public int getCount() {
            // This value is 3 or 4, depending on which title set initView chose.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to fixed fragments and any other position maps to
            // QualificationFragment. That fragment is only reached when the four-title set is
            // active.
            if (position == 0) {
                return CircleFragment.newInstance(companyId);
            } else if (position == 1) {
                return CaseFragment.newInstance(companyId);
            } else if (position == 2) {
                return StoneFragment.newInstance(companyId);
            } else {
                return QualificationFragment.newInstance(companyId);
            }
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
