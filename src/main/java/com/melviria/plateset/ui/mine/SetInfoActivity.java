/*
 * Shows the user's profile, sends each row to its own editor screen, and runs an avatar flow that
 * picks, crops and uploads a new image. initView wires the rows and starts the profile load;
 * showPersonInfo fills the rows and caches the result in person for the editors. The avatar path
 * runs: header click, then presenter.requestPermission, then showUploadProgress opens the gallery.
 * AvatarPickCallback then posts the chosen file path as event 13 on RxBus, onEvent uploads that
 * file, and showUploadedImage hands the returned src back to the presenter. Events 6 and 7 make
 * the screen fetch the profile again.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.config.UCropOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.SetInfoBinding;
import com.melviria.plateset.business.PersonContract;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.model.bean.AddrItemBean;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.model.bean.PersonBean;
import com.melviria.plateset.presenter3.PersonInfoPresenter;
import com.melviria.plateset.ui.view.picture.PictureSelectorOptions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 个人资料
 */
public class SetInfoActivity extends BaseActivity<PersonInfoPresenter> implements PersonContract.View2 {
    private SetInfoBinding binding;
    /**
     * Last profile passed to showPersonInfo, null until the first one arrives; every row except
     * the header and the address ignores clicks while it is null, so no editor opens without a
     * starting value.
     */
    private PersonBean person;
    /**
     * Built in initPictureStyle during initView and passed to each picker launch, so
     * openAvatarPicker depends on initView having run first.
     */
    private PictureParameterStyle pictureStyle;

    /**
     * Created on first use by onClick or openAvatarPicker and then reused for every pick; it holds
     * the header ImageView only weakly.
     */
    private AvatarPickCallback avatarCallback;
    private void openAvatarPicker()
    {
        if (avatarCallback == null) {
            avatarCallback = new AvatarPickCallback(binding.ivHeader);
        }

        // A 1:1 ratio makes the crop step return a square image for the round avatar.
        UCropOptions options = new UCropOptions();
        options.withAspectRatio(1f, 1f);
        // Limits the pick to one image, since maxSelectNum and minSelectNum are both 1 and
        // selectionMode is 1. It allows the camera, hides GIFs, crops and compresses, and delivers
        // the result to avatarCallback.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureSelectorOptions.getInstance())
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
                .isEnableCrop(true)
                .basicUCropConfig(options)
                .isCompress(true)
                .minimumCompressSize(60)
                .compressQuality(90)
                .synOrAsy(true)
                .isGif(false)
                .forResult(avatarCallback);
    }

    private void initPictureStyle()
    {
        // This one dark color is reused for the status, title, bottom, preview-bottom and
        // navigation bars, so all picker screens match.
        final int blueColor = Color.parseColor("#1E243C");
        pictureStyle = new PictureParameterStyle();
        pictureStyle.isChangeStatusBarFontColor = false;
        pictureStyle.isOpenCompletedNumStyle = false;
        pictureStyle.isOpenCheckNumStyle = false;

        pictureStyle.pictureStatusBarColor = blueColor;
        pictureStyle.pictureTitleBarBackgroundColor = blueColor;

        pictureStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.picture_color_black);

        pictureStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        pictureStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        pictureStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        pictureStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        pictureStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_white);


        // 图片列表勾选样式
        pictureStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        pictureStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        pictureStyle.pictureBottomBgColor = blueColor;
        pictureStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        pictureStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        pictureStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        pictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);

        pictureStyle.picturePreviewBottomBgColor = blueColor;

        // 删除图标
        pictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        pictureStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        pictureStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.app_color_white);
        pictureStyle.pictureExternalPreviewGonePreviewDelete = true;

        pictureStyle.pictureNavBarColor = blueColor;

        pictureStyle.pictureCompleteText = "确定";
    }

    public static void launchInfoPage(Context context)
    {
        Intent intent = new Intent(context, SetInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectSetInfo(this);
    }

    @Override
    public void initView() {
        super.initView();

        binding = SetInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("个人资料");
        // Must run before any picker launch, because openAvatarPicker reads pictureStyle.
        initPictureStyle();

        binding.layoutHeader.setOnClickListener(this);
        binding.layoutNickname.setOnClickListener(this);
        binding.layoutSex.setOnClickListener(this);
        binding.layoutRole.setOnClickListener(this);
        binding.layoutTel.setOnClickListener(this);
        binding.layoutCompany.setOnClickListener(this);
        binding.layoutJob.setOnClickListener(this);
        binding.layoutAddress.setOnClickListener(this);

        // Starts the profile load; until showPersonInfo stores a result, the row clicks guarded on
        // person do nothing.
        presenter.submitPersonInfo();
    }

    @Override
    public void showUploadProgress() {
        // The gallery opens from this view callback, not from the header click, which only hands
        // the permission request to the presenter.
        openAvatarPicker();
    }

    @Override
    public void showUploadedImage(ImageUrlBean data) {
        // A null upload result stops here; otherwise the uploaded image's src goes to
        // presenter.loadPersonInfo.
        if (data == null) {
            return;
        }

        // upload success
        presenter.loadPersonInfo(data.getSrc());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_header)
        {
            // Made here as well as in openAvatarPicker, so the callback exists before the
            // permission step can lead to the picker.
            if (avatarCallback == null) {
                avatarCallback = new AvatarPickCallback(binding.ivHeader);
            }

            // Permissions are requested through the presenter with an RxPermissions bound to this
            // activity; the picker itself opens later from showUploadProgress.
            presenter.requestPermission(new RxPermissions(this));
        } else if (v.getId() == R.id.layout_nickname)
        {
            // Each editor below is started with the current value from person, so clicks before
            // the profile has loaded are ignored.
            if (person == null) {
                return;
            }
            SetNicknameActivity.launchNicknameEditor(this, person.getNickname());
        } else if (v.getId() == R.id.layout_sex)
        {
            if (person == null) {
                return;
            }
            // 选择性别
            SetSexActivity.launchSexEditor(this, person.getSex());
        } else if (v.getId() == R.id.layout_role)
        {
            if (person == null) {
                return;
            }
            // 选择角色
            SetRoleActivity.launchRoleSelector(this, person.getRoleId());
        } else if (v.getId() == R.id.layout_tel)
        {
            if (person == null) {
                return;
            }
            // 更改手机号
            SetTelActivity.launchTelEditor(this, person.getPhone());
        } else if (v.getId() == R.id.layout_company)
        {
            if (person == null) {
                return;
            }
            // 填写企业名称
            SetCompanyActivity.launch(this, person.getUserCompanyName());
        } else if (v.getId() == R.id.layout_job) {

            if (person == null) {
                return;
            }
            // 填写职位
            SetJobActivity.launchJobEditor(this, person.getMyJob());

        } else if (v.getId() == R.id.layout_address)
        {
            // 填写地址
            AddressEditMineActivity.startMineAddressEdit(this, person == null ? null : person.getUserAddress());
        }
    }

    @Override
    public void showPersonInfo(PersonBean data) {
        // A null profile leaves the cached one and the shown rows unchanged.
        if (data == null) {
            return;
        }

        person = data;
        ImageLoader.loadCircleImage(this, data.getHeadimg(), binding.ivHeader);

        binding.tvNickname.setText(data.getNickname());


        // 0 clears the text and 1 and 2 map to the two labels; any other value leaves the previous
        // text in place.
        final int gender = data.getSex();
        if (gender == 0)
        {
            binding.tvSex.setText("");
        } else if (gender == 1)
        {
            binding.tvSex.setText("男");
        } else if (gender == 2)
        {
            binding.tvSex.setText("女");
        }

        binding.tvRole.setText(data.getRoleName());

        // Only the exact value 1 counts as bound; any other value shows unbound.
        binding.tvWechat.setText(data.getIsAuthWx() == 1 ? "已绑定" : "未绑定");

        binding.tvCompany.setText(data.getUserCompanyName());
        binding.tvJob.setText(data.getMyJob());

        // Province, city and detail address are joined with no separator; without an address the
        // old text stays.
        AddrItemBean address = data.getUserAddress();
        if (address != null)
        {
            binding.tvAddress.setText(String.format("%s%s%s",
            address.getProvince(),
            address.getCity(),
            address.getAddress()));
        }
    }

    @Override
    public void onEvent(int code, Object object) {
        // The base class sees every event before this screen handles its own codes.
        super.onEvent(code, object);

        // Codes 6 and 7 both trigger the same full reload instead of updating single rows.
        if (code == 6 || code == 7) {

            // 重新加载个人资料
            presenter.submitPersonInfo();

        } else if (code == 13)
        {
            // 13 由头像选择回调发出，携带图片路径
            String path = (String)object;
            // An empty or null path skips the upload.
            if (TextUtils.isEmpty(path)) {
                return;
            }

            // 上传文件
            presenter.uploadImageFile(new File(path));
        }
    }

    /**
     * Static, so it keeps no reference to the activity; the header view is held weakly, so a pick
     * that finishes after the view is gone posts nothing.
     */
    private static class AvatarPickCallback implements OnResultCallbackListener<LocalMedia>
    {
        private WeakReference<ImageView> imageViewRef;
        public AvatarPickCallback(ImageView imageView) {

            imageViewRef = new WeakReference<>(imageView);
        }

        @Override
        public void onResult(List<LocalMedia> result) {

            // Stops when the header view has been collected or when the pick returned nothing.
            if (imageViewRef.get() == null || result == null || result.size() == 0)
            {
                return;
            }

            // Only the first item is used. Its path is not applied here; it is posted as event 13
            // on RxBus, and SetInfoActivity.onEvent uploads it.
            LocalMedia media = result.get(0);
            if (media == null) {
                return;
            }

            // Exactly one path is taken. If isCompressed() is true, getCompressPath() is used. Otherwise isCut() true gives
            // getCutPath(), and both false gives getPath().
            String path = null;
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                path = media.getPath();
            } else {
                path = media.getCompressPath();
            }

            // 这里发射事件...
            RxBus.getInstance().postEvent(13, path);
        }

        /**
         * Cancelling the picker posts no event, so no upload starts.
         */
        @Override
        public void onCancel() {

        }

        private int mediaType;
        public void setMediaType(int type){mediaType = type;}
    }
}
