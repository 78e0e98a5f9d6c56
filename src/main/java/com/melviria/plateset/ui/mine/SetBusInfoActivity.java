/*
 * Shows and edits the company profile: logo, name, address, contact, phone, scope, intro, main
 * stone, website, and three image grids for cover, certification and brand authorisation images. A
 * profile received in showBusSet is kept in busInfo and fills the labels and grids, and most rows
 * open a separate editing screen. Adding an image sets pickType and asks for permissions through
 * the presenter, and showUploadProgress then opens the gallery. The chosen file path comes back as
 * event 17 and is uploaded, and showUploadedImage sends the result by pickType either to the logo
 * or to one grid. Each grid change resends that grid's whole comma-joined path list to the
 * presenter.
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

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.config.UCropOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivitySetBusInfoBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.business.BusSetContract;
import com.melviria.plateset.model.bean.BusSetBean;
import com.melviria.plateset.model.bean.ContactAddressBean;
import com.melviria.plateset.model.bean.ContactPersonBean;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.presenter3.CompanyInfoPresenter;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.mine.adapter.ImageGridAdapter;
import com.melviria.plateset.ui.view.picture.PictureSelectorOptions;
import com.melviria.plateset.util.HtmlSpanUtils;
import com.melviria.plateset.util.LogUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 企业资料
 */

public class SetBusInfoActivity extends BaseActivity<CompanyInfoPresenter> implements BusSetContract.View2, ImageGridAdapter.OnImageActionListener {

    private ActivitySetBusInfoBinding binding;
    private PictureParameterStyle pictureStyle;

    /**
     * Created lazily and reused for every gallery open; it is always bound to the logo ImageView,
     * whichever slot is being filled.
     */
    private ImageSelectCallback imageCallback;

    private static final int TYPE_COVER = 2;
    /**
     * Which slot the pending image belongs to: 1 logo, TYPE_COVER cover, 3 certification, 4 brand
     * authorisation. It is written when a pick starts and read when the upload result arrives.
     */
    private int pickType;

    /**
     * Last profile received in showBusSet; null until then, and the rows that need it ignore
     * clicks while it is null.
     */
    private BusSetBean busInfo;

    /**
     * 封面，企业认证，品牌授权
     */
    private ImageGridAdapter coverAdapter, authAdapter, brandAuthAdapter;

    /**
     * Relative image paths (getSrc) per grid, kept in step with the adapters' displayed full URLs
     * so a delete position removes the same image from both; null when the stored string was
     * empty.
     */
    private List<String> coverUrls, authUrls, brandAuthUrls;


    public static void launch(Context context) {
        Intent intent = new Intent(context, SetBusInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectSetBusInfo(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivitySetBusInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("企业资料");

        pickType = 1;
        // Each grid's type value is what the adapter reports back in onAddImage and onDeleteImage,
        // and it doubles as pickType: cover 2 with up to 5 images, certification 3 with up to 2,
        // brand authorisation 4 with up to 5, all in five columns.
        binding.rcvCover.setLayoutManager(new GridLayoutManager(this, 5));
        coverAdapter = new ImageGridAdapter(this);
        coverAdapter.setListener(this);
        coverAdapter.setType(TYPE_COVER);
        coverAdapter.setMaxSize(5);
        binding.rcvCover.setAdapter(coverAdapter);

        binding.rcvLicence.setLayoutManager(new GridLayoutManager(this, 5));
        authAdapter = new ImageGridAdapter(this);
        authAdapter.setListener(this);
        authAdapter.setType(3);
        authAdapter.setMaxSize(2);
        binding.rcvLicence.setAdapter(authAdapter);

        binding.rcvBrand.setLayoutManager(new GridLayoutManager(this, 5));
        brandAuthAdapter = new ImageGridAdapter(this);
        brandAuthAdapter.setListener(this);
        brandAuthAdapter.setType(4);
        brandAuthAdapter.setMaxSize(5);
        binding.rcvBrand.setAdapter(brandAuthAdapter);

        binding.layoutLogo.setOnClickListener(this);
        binding.layoutCode.setOnClickListener(this);
        binding.layoutAddress.setOnClickListener(this);
        binding.layoutContact.setOnClickListener(this);
        binding.layoutTel.setOnClickListener(this);
        binding.layoutScope.setOnClickListener(this);
        binding.layoutIntro.setOnClickListener(this);
        binding.layoutPlate.setOnClickListener(this);
        binding.layoutWeb.setOnClickListener(this);
        binding.tvPreview.setOnClickListener(this);
        // Requests the profile once the views exist; the same call is repeated after a save and on
        // event 12.
        presenter.submitBusSet();
    }

    @Override
    public void showUploadProgress() {
        // The click handlers only request permission; the gallery itself opens from this callback.
        openPicker();
    }

    @Override
    public void showUploadedImage(ImageUrlBean data) {
        if (data == null) {
            return;
        }
        LogUtil.log("sl_http : type = " + pickType);
        // The logo sends only its relative path. The grid slots show the full URL in the adapter,
        // store the relative path, then pass the whole joined list to the presenter: an existing
        // "a.jpg" plus a new "b.jpg" sends "a.jpg,b.jpg".
        if (pickType == 1) {
            // logo
            presenter.saveBusSet(data.getSrc());
        } else if (pickType == TYPE_COVER) {
            coverAdapter.addImage(data.getFullSrc());
            // An empty list is replaced as well as a null one; either way the result is a fresh
            // list holding just the new path.
            if (coverUrls == null || coverUrls.size() == 0) {
                coverUrls = new ArrayList<>();
            }
            coverUrls.add(data.getSrc());
            presenter.loadBusSetDetail(joinUrls(coverUrls));
        } else if (pickType == 3) {
            authAdapter.addImage(data.getFullSrc());
            if (authUrls == null || authUrls.size() == 0) {
                authUrls = new ArrayList<>();
            }
            authUrls.add(data.getSrc());
            presenter.loadBusSet(joinUrls(authUrls));
        } else if (pickType == 4) {
            brandAuthAdapter.addImage(data.getFullSrc());
            if (brandAuthUrls == null || brandAuthUrls.size() == 0) {
                brandAuthUrls = new ArrayList<>();
            }
            brandAuthUrls.add(data.getSrc());
            presenter.deleteBusSet(joinUrls(brandAuthUrls));
        }
    }

    @Override
    public void onAddImage(int position, int type) {
        // Remembers the grid's type so showUploadedImage knows where the uploaded image goes;
        // position is not used.
        pickType = type;
        if (imageCallback == null) {
            imageCallback = new ImageSelectCallback(binding.ivLogo);
        }
        presenter.requestPermission(new RxPermissions(this));
    }

    @Override
    public void onDeleteImage(int position, int type) {
        // Position indexes both the adapter and the path list, so the two must hold the same
        // images in the same order. Any type other than TYPE_COVER and 3 is treated as brand
        // authorisation.
        if (type == TYPE_COVER) {
            coverAdapter.removeImage(position);
            coverUrls.remove(position);
            presenter.loadBusSetDetail(joinUrls(coverUrls));
        } else if (type == 3) {
            authAdapter.removeImage(position);
            authUrls.remove(position);
            presenter.loadBusSet(joinUrls(authUrls));
        } else {
            brandAuthAdapter.removeImage(position);
            brandAuthUrls.remove(position);
            presenter.deleteBusSet(joinUrls(brandAuthUrls));
        }
    }

    /**
     * Inverse of joinUrls for the stored strings: "a.jpg,b.jpg" gives [a.jpg, b.jpg]. Null or
     * empty input gives null, not an empty list, and String.split drops trailing empty pieces, so
     * "a.jpg," gives one entry.
     */
    private List<String> splitUrls(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return null;
        }
        String[] temp = origin.split(Pattern.quote(","));
        List<String> data = new ArrayList<>();
        for (String url : temp) {
            data.add(url);
        }
        return data;
    }

    /**
     * Joins with commas and no trailing separator; a null or empty list gives an empty string,
     * which is what gets sent after the last image of a grid is deleted.
     */
    private String joinUrls(List<String> urlList) {
        if (urlList == null || urlList.size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int size = urlList.size();
        for (int i = 0; i < size; i++) {
            sb.append(urlList.get(i));
            if (i < size - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @Override
    public void showBusSet(BusSetBean data) {
        if (data == null) {
            return;
        }
        busInfo = data;
        ImageLoader.loadImageWithPlaceholder(this, data.getLogoImg(), binding.ivLogo, R.mipmap.img_def_banner);
        binding.tvName.setText(data.getCompanyName());
        ContactAddressBean contactAddress = data.getContactAddress();
        if (contactAddress != null) {
            binding.tvAddress.setText(String.format("%s%s%s", contactAddress.getProvince(), contactAddress.getCity(), contactAddress.getAddress()));
        }
        ContactPersonBean contactPerson = data.getContactPerson();
        // A missing contact person clears the label, while the address is set only when present,
        // so an earlier address stays.
        binding.tvContactName.setText(contactPerson == null ? "" : contactPerson.getName());
        binding.tvTel.setText(data.getLinePhone());
        binding.tvScope.setText(data.getCompanyCateStr());
        binding.tvIntro.setText(data.getCompanyProfile());
        binding.tvPlate.setText(data.getMainStoneStr());
        binding.tvWeb.setText(data.getWebUrl());
        // The adapters take their display lists straight from the bean, while the path lists below
        // are parsed from the comma strings, so both must come from the same response to stay
        // aligned by position.
        coverAdapter.images = data.getCompanyCoverArr();
        coverAdapter.notifyDataSetChanged();
        authAdapter.images = data.getCompanyAuthImg();
        authAdapter.notifyDataSetChanged();
        brandAuthAdapter.images = data.getCompanyBrandAuthImg();
        brandAuthAdapter.notifyDataSetChanged();
        coverUrls = splitUrls(data.getCompanyCover());
        authUrls = splitUrls(data.getCompanyAuthImgStr());
        brandAuthUrls = splitUrls(data.getCompanyBrandAuthImgStr());
        showAuthStatus(data.getAuthCompanyStatus(), binding.tvLicenseAuth);
        showAuthStatus(data.getAuthBrandStatus(), binding.tvBrandAuth);
    }

    @Override
    public void showSaveResult() {
        // After a save the profile is requested again so the labels and grids show the stored
        // values.
        presenter.submitBusSet();
    }

    /**
     * Status 1 shows the approved text in green with a tick icon; every other value, including 0
     * and unknown codes, shows the not-certified text in grey and passes 0 as the drawable.
     */
    private void showAuthStatus(int status, TextView target) {
        if (status == 1) {
            target.setText("认证通过");
            target.setTextColor(Color.parseColor("#1F8752"));
            HtmlSpanUtils.setLeftDrawable(this, target, R.drawable.ic_type_select);
        } else {
            target.setText("未认证");
            target.setTextColor(Color.parseColor("#999999"));
            HtmlSpanUtils.setLeftDrawable(this, target, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_code) {
            if (busInfo == null) {
                return;
            }
            BusCodeActivity.startBusCode(this, busInfo);
        } else if (id == R.id.layout_logo) {
            // logo
            pickType = 1;
            // Same start as onAddImage, but for the logo slot, pickType 1.
            if (imageCallback == null) {
                imageCallback = new ImageSelectCallback(binding.ivLogo);
            }
            presenter.requestPermission(new RxPermissions(this));
        } else if (id == R.id.layout_address) {
            // 地址管理
            MyAddressActivity.start(this);
        } else if (id == R.id.layout_contact) {
            BusContactActivity.startContactList(this);
        } else if (id == R.id.layout_tel) {
            // 固话
            BusTelActivity.startBusTel(this, busInfo == null ? "" : busInfo.getLinePhone());
        } else if (id == R.id.layout_scope) {
            // 经营范围
            if (busInfo == null) {
                return;
            }
            BusScopeActivity.startBusScope(this, busInfo.getCompanyRoleIds());
        } else if (id == R.id.layout_intro) {
            // 企业简介
            if (busInfo == null) {
                return;
            }
            BusIntroActivity.startBusIntro(this, busInfo.getCompanyProfile());
        } else if (id == R.id.layout_plate) {
            // 主营石材
            MainPlateActivity.start(this);
        } else if (id == R.id.layout_web) {
            // 官网
            if (busInfo == null) {
                return;
            }
            BusWebActivity.startBusWeb(this, busInfo.getWebUrl());
        } else if (id == R.id.tv_preview) {
            // 预览
            if (busInfo == null) {
                return;
            }
            BusinessDetailActivity.start(this, busInfo.getCompanyId());
        }
    }

    @Override
    public void onEvent(int type, Object object) {
        super.onEvent(type, object);
        // Event 17 is what ImageSelectCallback posts with the chosen file path, and an empty path
        // uploads nothing. Event 12 reloads the profile.
        if (type == 17) {
            String imagePath = (String) object;
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
            presenter.uploadImageFile(new File(imagePath));
        } else if (type == 12) {
            presenter.submitBusSet();
        }
    }

    /**
     * Turns the gallery result into a file path posted as RxBus event 17, so the upload runs
     * through the activity's onEvent rather than through a reference held by this static class.
     * The ImageView is held weakly so a kept callback does not keep the view alive.
     */
    private static class ImageSelectCallback implements OnResultCallbackListener<LocalMedia> {

        private WeakReference<ImageView> imageViewRef;
        private int mediaType;

        public ImageSelectCallback(ImageView imageView) {
            imageViewRef = new WeakReference<>(imageView);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Once the view has been collected, the result is dropped without posting.
            if (imageViewRef.get() == null) {
                return;
            }
            if (result == null || result.size() == 0) {
                return;
            }
            // Only the first item is used; the picker is set to select exactly one.
            LocalMedia media = result.get(0);
            if (media == null) {
                return;
            }
            String uri;
            // Path choice: if isCompressed() is true, use getCompressPath(). If it is false and isCut() is true, use
            // getCutPath(). If both are false, use getPath().
            if (!media.isCut() || media.isCompressed()) {
                if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                    uri = media.getPath();
                } else {
                    uri = media.getCompressPath();
                }
            } else {
                uri = media.getCutPath();
            }
            RxBus.getInstance().postEvent(17, uri);
        }

        @Override
        public void onCancel() { }

        public void setType(int type) {
            this.mediaType = type;
        }

    }

    private void openPicker() {
        if (imageCallback == null) {
            imageCallback = new ImageSelectCallback(binding.ivLogo);
        }
        UCropOptions uCropOptions = new UCropOptions();
        uCropOptions.withAspectRatio(1, 1);
        // Picks a single image from the gallery or camera, four per row, with cropping off and
        // compression on at quality 90; the result goes to imageCallback.
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .imageEngine(PictureSelectorOptions.createEngine())
                .theme(R.style.picture_default_style)
                .setPictureStyle(pictureStyle)
                .isPageStrategy(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(-1)
                .isOriginalImageControl(false)
                .selectionMode(1)
                .isPreviewImage(true)
                .isCamera(true)
                .isWithVideoImage(true)
                .isEnableCrop(false)
                .basicUCropConfig(uCropOptions)
                .isCompress(true)
                .minimumCompressSize(60)
                .compressQuality(90)
                .synOrAsy(true)
                .isGif(false)
                .forResult(imageCallback);
    }
}
