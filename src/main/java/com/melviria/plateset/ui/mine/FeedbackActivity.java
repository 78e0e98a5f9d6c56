/*
 * Lets the user write feedback of up to 700 characters and attach photos in a five-column grid
 * capped at five. Tapping add asks the presenter for photo permissions. The picker from openPicker
 * hands its result to MediaResultCallback, which posts the chosen path as RxBus event 17, and
 * onEvent passes that path to the presenter's previewImage. onPhotoAdded appends a path to both
 * photoAdapter and imagePaths one second later, and deletion removes from both at the same index,
 * so the two must stay in step. Posting needs text and at least one image.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.config.UCropOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.R;
import com.melviria.plateset.business.AvatarContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityFeedbackBinding;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.presenter3.AvatarPresenter;
import com.melviria.plateset.ui.mine.adapter.ImageGridAdapter;
import com.melviria.plateset.ui.view.picture.PictureSelectorOptions;
import com.melviria.plateset.util.SimpleTextWatcher;
import com.melviria.plateset.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<AvatarPresenter> implements AvatarContract.AvatarContractView, ImageGridAdapter.OnImageActionListener {

    private PictureParameterStyle pictureStyle;
    private ImageGridAdapter photoAdapter;
    /**
     * Holds paths in the same order as the adapter's images; onDeleteImage relies on matching
     * indexes.
     */
    private List<String> imagePaths;
    /**
     * Created lazily on first add or pick, then reused; it keeps only a weak reference to the
     * grid.
     */
    private MediaResultCallback imageCallback;

    /**
     * Opens the gallery for a single image, with camera and preview on, compression on and
     * cropping off. The result goes to imageCallback.
     */
    private void openPicker() {
        if (imageCallback == null) {
            imageCallback = new MediaResultCallback(binding.rcvImg);
        }
        UCropOptions options = new UCropOptions();
        options.withAspectRatio(1.0F, 1.0F);
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(PictureSelectorOptions.createEngine()).theme(R.style.picture_default_style).setPictureStyle(pictureStyle).isPageStrategy(true).isMaxSelectEnabledMask(true).maxSelectNum(1).minSelectNum(1).imageSpanCount(4).isReturnEmpty(false).closeAndroidQChangeWH(true).closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()).setRequestedOrientation(-1).isOriginalImageControl(false).selectionMode(1).isPreviewImage(true).isCamera(true).isWithVideoImage(true).isEnableCrop(false).basicUCropConfig(options).isCompress(true).minimumCompressSize(60).compressQuality(90).synOrAsy(true).isGif(false).forResult(imageCallback);
    }

    /**
     * Comma-joins paths with no trailing comma: [a, b, c] gives a,b,c. Null or empty input gives
     * an empty string, which onClick treats as no image chosen.
     */
    private String joinUrls(List<String> imagePaths) {
        if (null == imagePaths || imagePaths.size() == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        int length = imagePaths.size();
        for (int i = 0; i < length; i++) {
            stringBuffer.append(imagePaths.get(i));
            if (i < length - 1) {
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, FeedbackActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void inject() {
        createActivityComponent().injectFeedback(this);
    }

    @Override
    public void onDeleteImage(int position, int type) {
        // Removing at the same position from the adapter and the list keeps them aligned.
        photoAdapter.removeImage(position);
        imagePaths.remove(position);
    }

    private ActivityFeedbackBinding binding;

    @Override
    public void initView() {
        super.initView();
        binding = ActivityFeedbackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.rcvImg.setLayoutManager(new GridLayoutManager(this, 5));
        photoAdapter = new ImageGridAdapter(this);
        photoAdapter.setListener(this);
        photoAdapter.setMaxSize(5);
        binding.rcvImg.setAdapter(photoAdapter);
        imagePaths = new ArrayList<>();

        // On every change the counter shows the current length, formatted through the count700
        // string.
        binding.etMarket.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                int length = s.toString().length();
                binding.tvCount.setText(String.format(getString(R.string.count700), length));
            }
        });

        // rejects spaces, line breaks and input beyond 700 characters
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insert that is exactly one space or one newline is rejected, so longer
                // pasted text containing them passes. Input starting at offset 700 is blocked
                // here, and the length filter trims any insert that would pass 700 characters.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n") || dstart == 700) {
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(700)};
        binding.etMarket.setFilters(filters);
        binding.tvCancel.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
    }

    @Override
    public void onPickPhotoClick() {
        openPicker();
    }

    @Override
    public void onAddImage(int position, int type) {
        // Makes sure the callback exists, then hands a permission request to the presenter; the
        // picker itself opens from onPickPhotoClick.
        if (imageCallback == null) {
            imageCallback = new MediaResultCallback(binding.rcvImg);
        }
        presenter.requestPhotoPermissions(new RxPermissions(this));
    }

    @Override
    public void onPhotoAdded(String uri) {
        // The path is added after one second on the calling thread's looper, so a post or delete
        // during that second does not see it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                photoAdapter.addImage(uri);
                imagePaths.add(uri);
            }
        }, 1000);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_post) {
            String detail = binding.etMarket.getText().toString();
            if (TextUtils.isEmpty(detail)) {
                ToastUtils.showToastText("输入内容不能为空");
                return;
            }
            String imgs = joinUrls(imagePaths);
            if (TextUtils.isEmpty(imgs)) {
                ToastUtils.showToastText("请选择图片");
                return;
            }
            ToastUtils.showToastText("提交成功");
            finish();
        }
    }

    @Override
    public void onEvent(int flag, Object value) {
        super.onEvent(flag, value);
        // Event 17 carries a picked path from MediaResultCallback; an empty or null path is
        // dropped.
        if (flag == 17) {
            String uri = (String) value;
            if (TextUtils.isEmpty(uri)) {
                return;
            }
            presenter.previewImage(uri);
        }
    }

    /**
     * Static and holding only a weak reference, so a pending picker result does not keep the grid
     * alive; results that arrive after the grid is gone are dropped.
     */
    private static class MediaResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<RecyclerView> recyclerRef;
        private int mediaType;

        public MediaResultCallback(RecyclerView imageView) {
            recyclerRef = new WeakReference<>(imageView);
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Stops if the grid has been collected or the result is null or empty; only the first
            // item is used.
            if (null == recyclerRef.get()) {
                return;
            }
            if (null == result || result.size() == 0) {
                return;
            }

            LocalMedia localMedia = result.get(0);
            if (null == localMedia) {
                return;
            }

            // choose which of the media's paths is published
            String path = "";
            // A compressed file always wins. Otherwise a cropped file uses its cut path and an
            // uncropped one its original path. The second condition reduces to not compressed,
            // since that alone makes its inner clause true.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                path = localMedia.getCutPath();
            } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                path = localMedia.getPath();
            } else {
                path = localMedia.getCompressPath();
            }
            // Posted even when empty; onEvent ignores empty paths.
            RxBus.getInstance().postEvent(17, path);
        }

        @Override
        public void onCancel() {

        }
    }
}
