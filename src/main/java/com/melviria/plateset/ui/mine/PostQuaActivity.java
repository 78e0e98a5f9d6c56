/*
 * Lets the user create or edit a qualification post with a title, an introduction and images, then
 * submit it through the presenter. onAddImage asks the presenter for permissions, and
 * showUploadProgress opens the picker. PickerResultCallback posts the chosen file path as RxBus
 * event 17, onEvent uploads that file, and showUploadedImage appends an uploaded image. imageUrls
 * holds the relative image paths in the same order as the adapter's display images, and onClick
 * joins them with commas for saveQuaInfo. When an id is passed in, showQuaInfo pre-fills all three
 * inputs.
 */
package com.melviria.plateset.ui.mine;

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
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityPostQuaBinding;
import com.melviria.plateset.business.QuaInfoContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.model.bean.QuaInfoBean;
import com.melviria.plateset.presenter3.QualificationPresenter2;
import com.melviria.plateset.ui.mine.adapter.ImageGridAdapter;
import com.melviria.plateset.ui.view.picture.PictureSelectorOptions;
import com.melviria.plateset.util.SimpleTextWatcher;
import com.melviria.plateset.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 发布资质
 *
 * @ClassName: PostQuaActivity
 */
public class PostQuaActivity extends BaseActivity<QualificationPresenter2> implements QuaInfoContract.View2,
        ImageGridAdapter.OnImageActionListener {

    private static final int maxPicCount = 2;

    private ActivityPostQuaBinding binding;
    private ImageGridAdapter imageAdapter;
    /**
     * Created lazily by openPicker or onAddImage and then reused for every pick; it holds the grid
     * only weakly.
     */
    private PickerResultCallback pickerCallback;
    private PictureParameterStyle pictureStyle;

    /**
     * Null or empty when creating a new post. A non-empty id makes initView load the existing
     * record, and the id is passed unchanged to saveQuaInfo.
     */
    private String qualificationId;//资质id

    /**
     * Server-relative paths (getSrc) kept index-aligned with the adapter's full URLs (getFullSrc),
     * so a deletion at one position removes the matching entry from both; showQuaInfo replaces the
     * whole list.
     */
    private List<String> imageUrls; //图片链接

    /**
     * Static, so it keeps no implicit reference to the activity. It only turns the first picked
     * item into a file path and hands that path to onEvent through RxBus.
     */
    private static class PickerResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<RecyclerView> recyclerViewRef;
        private int type;

        public PickerResultCallback(RecyclerView recyclerView) {
            this.recyclerViewRef = new WeakReference<>(recyclerView);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // If the grid view has already been garbage-collected, the result is dropped and
            // nothing is uploaded.
            RecyclerView rv = recyclerViewRef.get();
            // A null or empty result means nothing was picked. Only the first item is read,
            // because the picker allows a single selection.
            if (rv == null || result == null || result.size() == 0) {
                return;
            }

            LocalMedia media = result.get(0);
            if (media == null) {
                return;
            }

            // Path choice: when isCompressed() is true, getCompressPath() is used. When it is false and isCut() is
            // true, getCutPath() is used. When both are false, getPath() is used.
            String path;
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                path = media.getPath();
            } else {
                path = media.getCompressPath();
            }
            // Event 17 is handled in onEvent, which uploads the file at this path.
            RxBus.getInstance().postEvent(17, path);
        }

        @Override
        public void onCancel() {
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Opens the gallery for exactly one image, with the camera entry, preview and compression on
     * and cropping off. The choice arrives in pickerCallback.onResult, not in onActivityResult.
     */
    private void openPicker() {
        // Same lazy creation as in onAddImage, so whichever runs first builds the callback.
        if (pickerCallback == null) {
            pickerCallback = new PickerResultCallback(binding.images);
        }

        UCropOptions uCropOptions = new UCropOptions();
        uCropOptions.withAspectRatio(1.0F, 1.0F);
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
                .basicUCropConfig(uCropOptions)
                .isCompress(true)
                .minimumCompressSize(60)
                .compressQuality(90)
                .synOrAsy(true)
                .isGif(false)
                .forResult(this.pickerCallback);    //结果回调
    }

    @Override
    protected void inject() {
        createActivityComponent().injectPostQua(this);
    }

    @Override
    public void initView() {
        super.initView();
        this.binding = ActivityPostQuaBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // A missing extra gives null, and the isEmpty check at the end of initView then treats the
        // screen as a new post.
        qualificationId = getIntent().getStringExtra("qualification_id");

        // Five columns; the adapter is allowed up to five items.
        binding.images.setLayoutManager(new GridLayoutManager(this, 5));
        imageAdapter = new ImageGridAdapter(this);
        imageAdapter.setListener(this);
        imageAdapter.setMaxSize(5);
        binding.images.setAdapter(imageAdapter);
        imageUrls = new ArrayList<>();

        // Writes the current title length into the count25 format string on every change,
        // including the setText call in showQuaInfo.
        binding.title.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                int len = s.toString().length();
                binding.countTitle.setText(String.format(getString(R.string.count25), len));

            }
        });

        binding.intro.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                int len = s.toString().length();
                binding.countIntro.setText(String.format(getString(R.string.count700), len));


            }
        });

        // Drops any input that is exactly one space or one newline, and any input inserted at
        // offset 25; returning null keeps the input as typed. Text that merely contains a space
        // passes: pasting "a b" is kept, while a lone space keystroke is rejected.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                if (source.toString().equals(" ") || source.toString().contentEquals("\n") || (dstart) == 25) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // Filters run in array order, so the custom filter sees the input first and
        // LengthFilter(25) then trims anything that would push the title past 25 characters.
        InputFilter[] filters = {filter, new InputFilter.LengthFilter(25)};

        binding.title.setFilters(filters);


        InputFilter filter1 = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Same rule as the title filter, with 700 as the limit.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n") || (dstart) == 700) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        InputFilter[] filters1 = {filter1, new InputFilter.LengthFilter(700)};

        binding.intro.setFilters(filters1);


        binding.cancel.setOnClickListener(this);
        binding.post.setOnClickListener(this);

        // Only an existing post is fetched; a new post starts with empty fields and no images.
        if (!TextUtils.isEmpty(qualificationId)) {
            presenter.loadQuaInfo(qualificationId);
        }

    }

    @Override
    protected void releaseResources() {
    }


    @Override
    public void showUploadProgress() {
        // Opening the picker is all this callback does here.
        openPicker();
    }

    @Override
    public void showUploadedImage(ImageUrlBean data) {
        // A null upload result leaves both lists untouched, so they stay aligned.
        if (data == null) {
            return;
        }

        // Both adds must happen together. The adapter shows getFullSrc while imageUrls keeps
        // getSrc for submission, and onDeleteImage relies on matching indexes.
        imageAdapter.addImage(data.getFullSrc());
        imageUrls.add(data.getSrc());
    }


    @Override
    public void showQuaInfo(QuaInfoBean data) {
        if (data == null) {
            return;
        }
        binding.title.setText(data.getTitle());

        // Places the cursor after the loaded text instead of at the start.
        binding.title.setSelection(binding.title.getText().length());

        binding.intro.setText(data.getDesc());
        binding.intro.setSelection(binding.intro.getText().length());

        // Replaces the adapter's list directly, so notifyDataSetChanged is needed for the grid to
        // redraw.
        imageAdapter.images = data.getAbsoluteBannerImg();
        imageAdapter.notifyDataSetChanged();
        // Rebuilt from the comma-joined banner string, for example "a.jpg,b.jpg" gives two
        // entries; these are expected to line up with the images just shown.
        imageUrls = splitImageUrls(data.getBannerImg());
    }

    @Override
    public void onAddImage(int position, int type) {
        if (pickerCallback == null) {
            pickerCallback = new PickerResultCallback(binding.images);
        }
        // Requests permissions through an RxPermissions instance bound to this activity; the
        // picker itself is opened from showUploadProgress.
        presenter.requestPermission(new RxPermissions(this));
    }

    @Override
    public void onDeleteImage(int position, int type) {
        // Removes the same index from the display list and from the submission list, so the
        // position must be valid in both.
        imageAdapter.removeImage(position);
        imageUrls.remove(position);
    }

    /**
     * Comma-joins the paths: [a.jpg, b.jpg] gives "a.jpg,b.jpg", a single item is returned alone,
     * and null or empty gives "", which onClick reports as no image chosen.
     */
    private String joinImageUrls(List<String> urls) {
        if (urls == null || urls.size() == 0) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        int len = urls.size();
        for (int i = 0; i < len; i++) {
            sb.append(urls.get(i));
            if (i < len - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Reverse of joinImageUrls: "a.jpg,b.jpg" gives [a.jpg, b.jpg]. Null or empty input returns
     * an empty list.
     */
    private List<String> splitImageUrls(String urls) {
        if (TextUtils.isEmpty(urls)) {
            return new ArrayList<>();
        }

        // Pattern.quote makes the comma literal. String.split drops trailing empty pieces, so
        // "a.jpg," gives one item, while "a,,b" keeps an empty middle entry.
        String[] itemList = urls.split(Pattern.quote(","));
        List<String> list = new ArrayList<>();
        for (String item : itemList) {
            list.add(item);
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Fields are checked in the order title, introduction, images; the first empty one shows
        // its toast and stops the submission.
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_post) {
            String title = binding.title.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showToastText("标题不能为空");
                return;
            }

            String desc = binding.intro.getText().toString();
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.showToastText("简介不能为空");
                return;
            }

            String imgUrls = joinImageUrls(imageUrls);
            if (TextUtils.isEmpty(imgUrls)) {
                ToastUtils.showToastText("请选择图片");
                return;
            }

            // qualificationId is null or empty for a new post and holds the existing id for an
            // edit.
            presenter.saveQuaInfo(this.qualificationId, title, desc, imgUrls);
        }
    }

    @Override
    public void onEvent(int code, Object object) {
        super.onEvent(code, object);
        // The payload must be the String path posted by PickerResultCallback.
        if (code == 17) {
            //图片上传
            String path = (String) object;
            // An empty path is ignored instead of being wrapped in a File and uploaded.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            presenter.uploadImageFile(new File(path));
        }
    }

    /**
     * Pass null or an empty id to create a new post, or a non-empty id to open an existing one for
     * editing.
     */
    public static void start(Context context, String qualificationId) {
        Intent intent = new Intent(context, PostQuaActivity.class);
        intent.putExtra("qualification_id", qualificationId);
        context.startActivity(intent);
    }
}
