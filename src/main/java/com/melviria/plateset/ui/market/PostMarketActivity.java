/*
 * Composes a new supply post of the type passed in the Intent, made of text up to 700 characters,
 * up to five images and the current location. Adding an image asks the presenter for permission,
 * and the gallery picker returns one image. PickResultListener posts that image's path on RxBus as
 * event 17, onEvent uploads the file, and showUploadedImage adds the result to the grid and to
 * imageUrls. On post, the text and the comma-joined image paths are checked and then submitted
 * with the type id and the address last delivered by showAddressInfo. onSupplyPublished closes the
 * screen.
 */
package com.melviria.plateset.ui.market;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.config.UCropOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityPostMarketBinding;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.supply.ImageUploadContract;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.model.bean.SupplyTypeBean;
import com.melviria.plateset.supply2.PublishSupplyPresenter;
import com.melviria.plateset.ui.mine.adapter.ImageGridAdapter;
import com.melviria.plateset.ui.view.picture.PictureSelectorOptions;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.SimpleTextWatcher;
import com.melviria.plateset.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PostMarketActivity extends BaseActivity<PublishSupplyPresenter> implements ImageUploadContract.View2, ImageGridAdapter.OnImageActionListener {

    private ActivityPostMarketBinding binding;
    // 调用相册执行回调
    private PickResultListener pickListener;
    /**
     * Shows the full image URLs, while imageUrls keeps the server paths at the same positions;
     * showUploadedImage and onDeleteImage change both lists together.
     */
    private ImageGridAdapter imageAdapter;
    private List<String> imageUrls;
    private PictureParameterStyle pictureStyle;
    // 类型和地址
    private SupplyTypeBean supplyType;
    /**
     * Null until showAddressInfo receives data; it is submitted as it stands.
     */
    private AddressInfoBean address;

    /**
     * Creates the result listener on first use, holding the image grid only weakly, then opens the
     * gallery for exactly one image (minimum and maximum 1, single selection) with camera and
     * preview enabled and compression on.
     */
    private void openPicker() {
        if (pickListener == null) {
            pickListener = new PickResultListener(binding.rcvImg);
        }
        // 剪裁参数
        UCropOptions options = new UCropOptions();
        // The 1:1 ratio is passed through basicUCropConfig, but cropping is switched off with
        // isEnableCrop(false).
        options.withAspectRatio(1f, 1f);
        // 打开图片选择器, 设置参数
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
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
                .isEnableCrop(false)
                .basicUCropConfig(options)
                .isCompress(true)
                .minimumCompressSize(60)
                .compressQuality(90)
                .synOrAsy(true)
                .isGif(false)
                .forResult(pickListener);
    }

    /**
     * Comma-joins the stored image paths, e.g. ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg"; an empty
     * list gives "", which onClick treats as no image chosen.
     */
    private String joinUrls(List<String> urls) {
        if (urls == null || urls.size() == 0) {
            return "";
        }
        int count = urls.size();
        StringBuffer buffer = new StringBuffer();
        for (int pos = 0; pos < count; ++pos) {
            buffer.append(urls.get(pos));
            if (pos < count - 1) {
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    /**
     * 开始这个 Activity
     * @param context 上下文
     * @param supplyType 供求的类型
     */
    public static void start(Context context, SupplyTypeBean supplyType) {
        // Refuses to open without a type, because submitting the post needs the type's id.
        if (supplyType == null) {
            return;
        }
        Intent starter = new Intent(context, PostMarketActivity.class);
        starter.putExtra("supply_type", supplyType);
        context.startActivity(starter);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectPostMarket(this);
    }

    @Override
    public void onDeleteImage(int position, int action) {
        // Removes the same position from both lists so they stay aligned; the position comes from
        // the grid adapter.
        imageAdapter.removeImage(position);
        imageUrls.remove(position);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSupplyPublished() {
        // Closes the screen once the presenter reports that the post was published.
        finish();
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityPostMarketBinding.inflate(LayoutInflater.from(this));
        View view = binding.getRoot();
        setContentView(view);
        // 设置标题
        supplyType = (SupplyTypeBean) this.getIntent().getSerializableExtra("supply_type");
        // The title appends the type's title, or nothing when the extra is missing.
        String title = "发布" + (supplyType == null ? "" : supplyType.getTitle());
        setTitle(title);

        // 初始化所在城市，发布内容
        binding.tvCity.setText(AppHelper.getLocationCity());
        // The location is read from the file_location preferences, and the coordinates go to
        // presenter.saveAddress only when a latitude is stored; otherwise address stays null.
        String lat = PrefsUtils.getString2("file_location", "location_lat");
        if (!TextUtils.isEmpty(lat)) {
            String lng = PrefsUtils.getString2("file_location", "location_lng");
            presenter.saveAddress(lat, lng);
        }
        // 初始化表格控件
        binding.rcvImg.setLayoutManager(new GridLayoutManager(this, 5));
        imageAdapter = new ImageGridAdapter(this);
        imageAdapter.setListener(this);
        imageAdapter.setMaxSize(5);
        binding.rcvImg.setAdapter(imageAdapter);
        imageUrls = new ArrayList<>();
        // 监听编辑框内容变化
        binding.etMarket.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                int len = s.toString().length();
                // After every change, the current length is shown using the count700 format
                // string.
                binding.tvCount.setText(String.format(getString(R.string.count700), len));
            }
        });
        // 禁止输入空格和换行符
        InputFilter[] filters = new InputFilter[] {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the inserted chunk and returning null keeps it. A chunk is
                // dropped when it is exactly one space or one newline, or when it would start at
                // position 700, and the LengthFilter then caps the total text at 700 characters.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n") || dstart == 700)//禁止输入空格和换行符
                    return "";
                return null;
            }
        }, new InputFilter.LengthFilter(700)};
        binding.etMarket.setFilters(filters);
        binding.tvCancel.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
    }

    // 显示获取图片
    @Override
    public void showUploadProgress() {
        // Opening the picker is driven by this presenter callback, not directly by the add-image
        // tap.
        openPicker();
    }

    // 显示上传图片成功
    @Override
    public void showUploadedImage(ImageUrlBean url) {
        if (url == null) {
            return;
        }
        // 显示图片并且保存地址
        imageAdapter.addImage(url.getFullSrc());
        imageUrls.add(url.getSrc());
    }

    @Override
    public void onAddImage(int count, int action) {
        // Makes sure the result listener exists, then asks the presenter to request gallery
        // permission with a fresh RxPermissions bound to this activity.
        if (pickListener == null) {
            pickListener = new PickResultListener(binding.rcvImg);
        }
        // 请求相册权限
        presenter.requestPermission(new com.tbruyelle.rxpermissions3.RxPermissions(this));
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_cancel) {
            finish();
        } else if (vId == R.id.tv_post) {
            // 判断内容不能为空，图片不能为空
            String content = binding.etMarket.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToastText("输入内容不能为空");
                return;
            }
            // 获取图片
            String imgArr = joinUrls(imageUrls);
            // 判断图片是否为空
            if (TextUtils.isEmpty(imgArr)) {
                ToastUtils.showToastText("请选择图片");
                return;
            }
            // 提交到服务器
            presenter.submitAddressInfo(supplyType.getId(), content, imgArr, address);
        }
    }

    @Override
    public void showAddressInfo(AddressInfoBean data) {
        if (data == null) {
            return;
        }
        address = data;
    }

    @Override
    public void onEvent(int type, Object obj) {
        super.onEvent(type, obj);
        // Type 17 is the event that PickResultListener posts with the chosen path; an empty path
        // is skipped and any other path is uploaded.
        if (type == 17) {
            String filePath = (String) obj;
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            presenter.uploadImageFile(new File(filePath));
        }
    }

    /**
     * A static nested class with a weak reference, so a pending picker result does not keep the
     * image grid alive; onResult returns early once the grid is gone.
     */
    private static class PickResultListener implements OnResultCallbackListener<LocalMedia> {

        private int type;
        private WeakReference<RecyclerView> viewRef;

        public PickResultListener(RecyclerView imageView) {
            viewRef = new WeakReference<>(imageView);
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (viewRef.get() == null) {
                return;
            }
            // Only the first item is used, which matches the single-image picker.
            if (result == null || result.size() == 0) {
                return;
            }
            // 发送事件
            LocalMedia media = result.get(0);
            if (media == null) {
                return;
            }
            String filePath = "";
            // Picks the path: cut and not compressed gives the crop path; otherwise not compressed
            // gives the original path; compressed gives the compressed path. For example,
            // isCut=false with isCompressed=true falls through to getCompressPath.
            if (media.isCut() && !media.isCompressed()) {
                filePath = media.getCutPath();
            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                filePath = media.getPath();
            } else {
                filePath = media.getCompressPath();
            }
            // The path is posted even if it is empty; onEvent ignores empty paths.
            RxBus.getInstance().postEvent(17, filePath);
        }

        @Override
        public void onCancel() {

        }
    }

}
