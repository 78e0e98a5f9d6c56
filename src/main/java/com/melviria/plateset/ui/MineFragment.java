/*
 * Shows the user center: banner, avatar, name, contact number and a menu whose top four entries
 * change when the user's company flag is 1. initView wires the clicks and requests the user center
 * data, which showUserCenter stores, displays, saves to preferences and uses to set up the menu.
 * The invite entries request share info; showShare keeps it and opens a ShareDialog whose platform
 * choice comes back through onShare, and shareWeb then posts a web link with the UMeng
 * ShareAction. shareListener shows and closes one progress dialog around each share.
 */
package com.melviria.plateset.ui;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.FragmentMineBinding;
import com.melviria.plateset.business.ShareContract;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.model.bean.UserCenterBean;
import com.melviria.plateset.model.bean.UserInfoBean;
import com.melviria.plateset.presenter3.UserCenterPresenter;
import com.melviria.plateset.ui.mine.MainPlateActivity;
import com.melviria.plateset.ui.mine.MyCardActivity;
import com.melviria.plateset.ui.mine.MyCaseActivity;
import com.melviria.plateset.ui.mine.MyCircleActivity;
import com.melviria.plateset.ui.mine.MyFavorActivity;
import com.melviria.plateset.ui.mine.MyMarketActivity;
import com.melviria.plateset.ui.mine.MyQualificationActivity;
import com.melviria.plateset.ui.mine.RegBusinessActivity;
import com.melviria.plateset.ui.mine.ReviewActivity;
import com.melviria.plateset.ui.mine.SetBusInfoActivity;
import com.melviria.plateset.ui.mine.SettingsActivity;
import com.melviria.plateset.ui.view.banner.Banner;
import com.melviria.plateset.ui.view.banner.BaseBannerAdapter;
import com.melviria.plateset.ui.view.banner.OnBannerItemSelectedListener;
import com.melviria.plateset.ui.view.dialog.ShareDialog;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.ToastUtils;

import java.util.List;

public class MineFragment extends BaseFragment<UserCenterPresenter> implements
        ShareContract.ShareView, ShareDialog.ShareListener {
    /**
     * Set in onCreateView and used by every later view access.
     */
    private FragmentMineBinding binding;
    /**
     * Latest user center data; click handlers that need phone numbers or user info return early
     * while it is null.
     */
    private UserCenterBean userCenter;
    /**
     * Filled by showShare before the share dialog opens, and read later by shareWeb.
     */
    private ShareBean shareBean;
    /**
     * Company flag from the last user info; 0 until data arrives. The value 1 swaps the top menu
     * labels in setupMenuItems and the screens the top entries open.
     */
    private int blindCompanyType;
    /**
     * Created once in initView and shown or closed by shareListener on each share.
     */
    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onEvent(int type, Object data) {
        // The base handling runs first; event types 6, 16 and 30 then reload the user center.
        super.onEvent(type, data);
        if (type == 6 || type == 16 || type == 30) {
            presenter.loadUserCenter();
        }
    }

    @Override
    public void onShare(SHARE_MEDIA shareMedia) {
        shareWeb(shareMedia);
    }

    private void shareWeb(SHARE_MEDIA shareMedia) {
        // Needs shareBean to be set. It is assigned in showShare before the dialog that
        // calls onShare is shown.
        UMWeb web = new UMWeb(shareBean.getShareUrl());
        web.setTitle(shareBean.getTitle());//标题
        web.setDescription(shareBean.getDesc());//描述
        // The thumbnail is built from the share image URL, and the result of the share goes to
        // shareListener.
        UMImage umImage = new UMImage(getActivity(), shareBean.getImgurlText());//缩略图
        web.setThumb(umImage);
        new ShareAction(getActivity()).withMedia(web).setPlatform(shareMedia)
                .setCallback(shareListener).share();
    }

    /**
     * 设置图标和显示名称
     */
    private void setDrawableText(TextView textView, int iconRes, String string) {
        // A null theme is passed, and the drawable is placed above the text at its intrinsic size.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), iconRes, null);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText(string);
    }

    @Override
    protected void inject() {
        createFragmentComponent().injectMineFragment(this);
    }

    @Override
    protected void lazyInit() {
    }

    @Override
    public void initView() {
        super.initView();
        // A single dialog instance is reused for every share.
        progressDialog = new ProgressDialog(getActivity());
        binding.tvMyMarket.setOnClickListener(this);
        binding.tvMyFavor.setOnClickListener(this);
        binding.tvMyCard.setOnClickListener(this);
        binding.tvMyInvite.setOnClickListener(this);
        binding.ivSettings.setOnClickListener(this);
        binding.tvPersonalMarket.setOnClickListener(this);
        binding.tvPersonalFavor.setOnClickListener(this);
        binding.tvPersonalCard.setOnClickListener(this);
        binding.tvInvite.setOnClickListener(this);
        binding.tvContact.setOnClickListener(this);
        binding.tvBusInfo.setOnClickListener(this);
        binding.tvBusPromote.setOnClickListener(this);
        binding.tvReg.setOnClickListener(this);
        presenter.loadUserCenter();
    }

    @Override
    public void showShare(ShareBean data) {
        // A null result opens no dialog and keeps any earlier shareBean.
        if (data == null) return;
        this.shareBean = data;
        ShareDialog dialog = ShareDialog.newInstance();
        dialog.setListener(this);
        dialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void showUserCenter(UserCenterBean data) {
        if (data == null) return;
        userCenter = data;
        // The banner is set up and userCenter is stored even when user info is missing; in that
        // case the early return leaves the header, name and company flag as they were.
        setupBanner(binding.banner, data.getBannerList());
        UserInfoBean userInfoBean = data.getUserInfo();
        if (userInfoBean == null) return;
        ImageLoader.loadCircleImage(getActivity(), userInfoBean.getHeadimg(), binding.ivHeader);
        binding.tvName.setText(userInfoBean.getNickname());
        binding.tvContact.setText(data.getOffcialTel());
        blindCompanyType = userInfoBean.getIsBlindCompany();
        // The avatar URL and company flag are also written to the "file_user_info" preferences.
        PrefsUtils.putString2("file_user_info", "user_info_header_url", userInfoBean.getHeadimg());
        PrefsUtils.putInt2("file_user_info", "user_info_is_blind_company", blindCompanyType);
        setupMenuItems(blindCompanyType);
    }

    /**
     * 设置动态菜单
     */
    private void setupMenuItems(int blindCompanyType) {
        // Only the value 1 changes the layout: it relabels the four top entries, shows the
        // personal and business sections and hides the register button. Any other value leaves the
        // layout unchanged.
        if (blindCompanyType == 1) {//商家
            setDrawableText(binding.tvMyMarket, R.mipmap.ic_mine_circle, "主营产品");
            setDrawableText(binding.tvMyFavor, R.mipmap.ic_mine_main, "产品分类");
            setDrawableText(binding.tvMyCard, R.mipmap.ic_mine_case, "工程案例");
            setDrawableText(binding.tvMyInvite, R.mipmap.ic_mine_qualify, "企业资质");
            binding.layoutPersonal.setVisibility(View.VISIBLE);
            binding.layoutBus.setVisibility(View.VISIBLE);
            binding.tvReg.setVisibility(View.GONE);
        }
    }

    /**
     * Cancel, error and success each show a toast and close the progress dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showToastText("取消了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showToastText("失败");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showToastText("成功了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Handler() binds to the looper of the calling thread; the dialog is closed after 3000
            // ms even if no result callback arrives.
            SocializeUtils.safeShowDialog(progressDialog);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SocializeUtils.safeCloseDialog(progressDialog);
                }
            }, 3000);
        }
    };

    @Override
    public void onClick(View view) {
        // The four top entries check blindCompanyType; with 1 each opens a different screen and
        // returns, otherwise it opens the default screen.
        if (view.getId() == R.id.tv_my_market) {
            //我的求购
            if (blindCompanyType == 1) {
                //我的板材圈
                MyCircleActivity.start(getActivity());
                return;
            }
            MyMarketActivity.start(getActivity());
        } else if (view.getId() == R.id.tv_my_favor) {
            //我的收藏
            if (blindCompanyType == 1) {
                //主营产品
                MainPlateActivity.start(getActivity());
                return;
            }
            MyFavorActivity.start(getActivity());
        } else if (view.getId() == R.id.tv_my_card) {
            //我的名片
            if (blindCompanyType == 1) {
                //工程案例
                MyCaseActivity.start(getActivity());
                return;
            }
            MyCardActivity.start(getActivity());
        } else if (view.getId() == R.id.tv_my_invite) {
            // With flag 1 this opens qualifications; any other value requests share info, which
            // leads to showShare.
            if (blindCompanyType == 1) {
                //企业资质
                MyQualificationActivity.start(getActivity());
                return;
            }
            //邀请好友注册
            presenter.loadShareInfo();
        } else if (view.getId() == R.id.iv_settings) {
            //设置
            SettingsActivity.launchSettings(getActivity(), userCenter == null ? "" : userCenter.getOffcialTel());
        } else if (view.getId() == R.id.tv_personal_market) {
            //我的求购
            MyMarketActivity.start(getActivity());
        } else if (view.getId() == R.id.tv_personal_card) {
            //我的名片
            MyCardActivity.start(getActivity());
        } else if (view.getId() == R.id.tv_personal_favor) {
            //我的收藏
            MyFavorActivity.start(getActivity());
        } else if (view.getId() == R.id.tv_reg) {
            if (userCenter == null) return;
            UserInfoBean userInfoBean = userCenter.getUserInfo();
            if (userInfoBean == null) return;
            // The flag is read fresh from userCenter, not from the field; 0 opens registration, 2
            // opens the review screen with the applied company name, and other values do nothing.
            int blindCompanyType = userInfoBean.getIsBlindCompany();
            if (blindCompanyType == 0) {//注册
                //申请成为商家
                RegBusinessActivity.start(getActivity());
            } else if (blindCompanyType == 2) {
                //审核状态查看
                ReviewActivity.launch(getActivity(), userInfoBean.getApplyBlindCompanyName());
            }
        } else if (view.getId() == R.id.tv_contact) {
            //服务专员
            if (userCenter == null) return;
            // Dials the official number from the last user center data.
            AppHelper.dialPhone(getActivity(), userCenter.getOffcialTel());
        } else if (view.getId() == R.id.tv_invite) {
            //邀请好友注册
            presenter.loadShareInfo();
        } else if (view.getId() == R.id.tv_bus_info) {
            SetBusInfoActivity.launch(getActivity());
        } else if (view.getId() == R.id.tv_bus_promote) {
            //商家推广专员
            if (userCenter == null) return;
            // Dials the promotion number, which is a different field from the one used by
            // tv_contact.
            AppHelper.dialPhone(getActivity(), userCenter.getCompanyPromoteTel());
        } else if (view.getId() == R.id.iv_img) {
            // Opens the first banner entry; a null list, an empty list or a null first item all
            // return without action.
            if (userCenter == null) return;
            List<BannerBean> bannerList = userCenter.getBannerList();
            if (bannerList == null || bannerList.size() == 0) return;
            BannerBean bannerBean = bannerList.get(0);
            if (bannerBean == null) return;
            AppHelper.openBanner(getActivity(), bannerBean);
        }
    }

    /**
     * Same banner setup as MaterialIndexFragment, plus a page-selected listener that does nothing;
     * a null or empty list hides the banner.
     */
    private void setupBanner(final Banner banner, final List<BannerBean> dataList) {
        if (dataList == null || dataList.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        BaseBannerAdapter bannerAdapter = new BaseBannerAdapter<BannerBean>(dataList) {
            @Override
            protected void bindTitle(TextView tv, BannerBean bannerModel) {

            }

            @Override
            public void bindImage(ImageView imageView, BannerBean bannerModel) {
                ImageLoader.loadRoundedImage(getActivity(), bannerModel.getImgurlText(), imageView);
            }
        };
        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes dataList, the same list the adapter was built from.
                AppHelper.openBanner(getActivity(), dataList.get(position));
            }
        });
        banner.setOnPageSelectListener(new OnBannerItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
            }
        });
        banner.setBannerAdapter(bannerAdapter);
        banner.start();
    }
}
