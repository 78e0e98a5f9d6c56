/*
 * Lets the user create or edit a case with a title, an intro, images, an application space and a
 * list of materials, and checks all of them before the presenter saves. A picked image goes from
 * MediaResultCallback to onEvent as RxBus event 17. onEvent uploads the file through the
 * presenter, and showUploadedImage adds the result to both the grid and imageUrls. The space and
 * the materials come back as onEvent codes 24, 25 and 26. A non-empty cases_id makes initView load
 * the case, showCaseInfo fills the form, and refresh closes the screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.config.UCropOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.R;
import com.melviria.plateset.binding.PostCaseBinding;
import com.melviria.plateset.business.CaseInfoContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.network.JsonUtils;
import com.melviria.plateset.presenter3.CasePresenter;
import com.melviria.plateset.model.bean.CaseInfoBean;
import com.melviria.plateset.model.bean.CaseMaterialBean;
import com.melviria.plateset.model.bean.CaseSpaceBean;
import com.melviria.plateset.model.bean.CaseTypeBean;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.ui.mine.adapter.CaseMaterialAdapter;
import com.melviria.plateset.ui.mine.adapter.ImageGridAdapter;
import com.melviria.plateset.ui.view.dialog.CaseTypeDialog;
import com.melviria.plateset.ui.view.picture.PictureSelectorOptions;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.SimpleTextWatcher;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PostCaseActivity extends BaseActivity<CasePresenter> implements CaseInfoContract.View2, CaseTypeDialog.Listener, ImageGridAdapter.OnImageActionListener {

    private PostCaseBinding binding;
    private PictureParameterStyle pictureStyle;
    private MediaResultCallback mediaCallback;
    private CaseMaterialAdapter materialAdapter;
    private ImageGridAdapter imageAdapter;
    /**
     * Holds the upload paths from getSrc in the same order as the full URLs in
     * imageAdapter.images, so one grid position indexes both lists. joinImageUrls turns this list
     * into the comma-separated value that is posted.
     */
    private List<String> imageUrls;
    private CaseTypeBean caseType;
    private String casesId;
    private CaseSpaceBean caseSpace;
    /**
     * Replaced by the loaded case's list, or by filterMaterials after events 25 and 26. Posting is
     * refused while it is null or empty.
     */
    private List<CaseMaterialBean> materials;

    public static void start(Context context, CaseTypeBean caseType, String casesId) {
        Intent intent = new Intent(context, PostCaseActivity.class);
        intent.putExtra("caseType", caseType);
        intent.putExtra("cases_id", casesId);
        context.startActivity(intent);
    }

    /**
     * Null data leaves the form as it is. Otherwise the title, intro, images, space and materials
     * all take the loaded values.
     */
    @Override
    public void showCaseInfo(CaseInfoBean data) {
        if (data == null) {
            return;
        }
        binding.etTitle.setText(data.getTitle());
        // setText fires the watchers added in initView, so the counters follow the loaded text.
        // The selection puts the cursor after that text.
        binding.etTitle.setSelection(binding.etTitle.getText().length());
        binding.etIntro.setText(data.getDesc());
        binding.etIntro.setSelection(binding.etIntro.getText().length());

        // The grid shows absolute URLs while imageUrls keeps the relative banner paths. Both must
        // list the same images in the same order, or deleting by position drops the wrong path.
        imageAdapter.images = data.getAbsoluteBannerImg();
        imageAdapter.notifyDataSetChanged();

        // This is empty when the case has no banner string. joinImageUrls then returns "", so
        // posting is refused until an image is added.
        imageUrls = splitImageUrls(data.getBannerImg());

        // Several spaces are merged into one bean with comma-joined ids and names. With no spaces,
        // caseSpace becomes null and the label is cleared.
        caseSpace = buildSpaceBean(data.getSpaceInfo());
        binding.tvChooseSpace.setText(caseSpace == null ? "" : caseSpace.getName());

        materials = data.getMaterialList();
        materialAdapter.setData(materials);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectPostCase(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        binding = PostCaseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // A case type missing from the intent makes the setText on tvTypeName below throw a
        // NullPointerException, because it is read without a null check.
        caseType = (CaseTypeBean) getIntent().getSerializableExtra("caseType");
        casesId = getIntent().getStringExtra("cases_id");
        setTitle("创建案例");
        binding.rcvCaseMaterial.setLayoutManager(new LinearLayoutManager(this));
        materialAdapter = new CaseMaterialAdapter(this);
        binding.rcvCaseMaterial.setAdapter(materialAdapter);
        binding.rcvImg.setLayoutManager(new GridLayoutManager(this, 5));
        imageAdapter = new ImageGridAdapter(this);
        imageAdapter.setListener(this);
        imageAdapter.setMaxSize(5);
        binding.rcvImg.setAdapter(imageAdapter);
        imageUrls = new ArrayList<>();
        binding.etTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // After every edit, including pastes and setText, this puts the current length
                // into the count25 string resource.
                int length = s.toString().length();
                binding.tvCountTitle.setText(String.format(getString(R.string.count25), length));
            }


        });
        binding.etIntro.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                int length = s.toString().length();
                binding.tvCountIntro.setText(String.format(getString(R.string.count700), length));
            }
        });
        //禁止输入空格
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Returning "" rejects the insertion and returning null keeps it. Only an
                // insertion that is exactly one space or one newline is rejected, along with any
                // insertion at offset 25. LengthFilter then caps the whole title at 25 characters.
                if (source.toString().equals(" ") || source.toString().contentEquals(("\n")) || dstart == 25)
                    return "";
                return null;
            }
        }, new InputFilter.LengthFilter(25)
        };
        binding.etTitle.setFilters(filters);

        //禁止输入空格
        InputFilter[] intro_filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Follows the same rule as the title filter, with 700 as both the blocked offset
                // and the length cap.
                if (source.toString().equals(" ") || source.toString().contentEquals(("\n")) || dstart == 700)
                    return "";
                return null;
            }
        }, new InputFilter.LengthFilter(700)};
        binding.etIntro.setFilters(intro_filters);
        binding.tvTypeName.setText(caseType.getName());
        binding.tvChooseSpace.setOnClickListener(this);
        binding.tvCaseMaterial.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        if (!TextUtils.isEmpty(casesId)) {
            presenter.loadCaseInfo(casesId);
        }
    }

    @Override
    public void showUploadProgress() {
        initPictureSelector();
    }

    /**
     * Null data adds nothing. The grid gets the full URL and imageUrls gets the relative path,
     * which keeps the two lists the same size.
     */
    @Override
    public void showUploadedImage(ImageUrlBean data) {
        if (data == null) {
            return;
        }
        imageAdapter.addImage(data.getFullSrc());
        imageUrls.add(data.getSrc());
    }


    /**
     * Removes the entry at one position from both lists, which is correct only while they stay
     * aligned.
     */
    @Override
    public void onDeleteImage(int position, int type) {
        imageAdapter.removeImage(position);
        imageUrls.remove(position);
    }

    /**
     * Creates the picker callback if needed, then hands the permission request to the presenter.
     * The picker itself opens through showUploadProgress.
     */
    @Override
    public void onAddImage(int position, int type) {
        if (mediaCallback == null) {
            mediaCallback = new MediaResultCallback(binding.rcvImg);
        }
        presenter.requestPermission(new RxPermissions(this));
    }

    @Override
    public void onStoneSelected() {
        MainTypeActivity.start(this, 53, 0);
    }

    @Override
    public void onMyCircleSelected() {
        CaseCircleActivity.start(this);
    }

    /**
     * tv_post checks title, intro, images, space and materials in that order. The first missing
     * one shows a toast and stops, so saveCaseInfo runs only when all five are present.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_choose_space) {
            CaseSpaceActivity.start(this);
        } else if (id == R.id.tv_case_material) {
            CaseTypeDialog dialog = CaseTypeDialog.newInstance();
            dialog.setListener(this);
            dialog.showDialog(getSupportFragmentManager());
        } else if (id == R.id.tv_post) {
            String title = binding.etTitle.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showToastText("标题不能为空");
                return;
            }
            String intro = binding.etIntro.getText().toString();
            if (TextUtils.isEmpty(intro)) {
                ToastUtils.showToastText("简介不能为空");
                return;
            }
            String imageUrlStr = joinImageUrls(imageUrls);
            if (TextUtils.isEmpty(imageUrlStr)) {
                ToastUtils.showToastText("请选择图片");
                return;
            }
            if (caseSpace == null) {
                ToastUtils.showToastText("请选择应用空间");
                return;
            }
            if (materials == null || materials.size() == 0) {
                ToastUtils.showToastText("请选择案例用料");
                return;
            }
            // Materials go to the presenter as one JSON string. The space id may be several ids
            // joined by commas when it came from buildSpaceBean.
            presenter.saveCaseInfo(casesId, title, intro, imageUrlStr, caseType.getTypeId(), caseSpace.getSpaceId(), JsonUtils.toJsonString(materials));
        }
    }

    /**
     * super.onEvent runs first. Each branch casts data to the type its code carries. A null
     * payload or an empty list is ignored, so the current choice survives.
     */
    @Override
    public void onEvent(int requestCode, Object data) {
        super.onEvent(requestCode, data);
        if (requestCode == 24) {
            if (data == null) {
                return;
            }
            caseSpace = (CaseSpaceBean) data;
            binding.tvChooseSpace.setText(caseSpace.getName());
        } else if (requestCode == 25) {
            if (data == null) {
                return;
            }
            List<CaseMaterialBean> list = (List<CaseMaterialBean>) data;
            if (list.size() == 0) {
                return;
            }
            // New items of type 1 replace the old type 1 items, and old items of any other type
            // are kept.
            materials = filterMaterials(materials, list, 1);
            materialAdapter.setData(materials);
        } else if (requestCode == 26) {
            if (data == null) {
                return;
            }
            List<CaseMaterialBean> list = (List<CaseMaterialBean>) data;
            if (list.size() == 0) {
                return;
            }
            materials = filterMaterials(materials, list, 2);
            materialAdapter.setData(materials);
        } else if (requestCode == 17) {
            // Event 17 carries the path posted by MediaResultCallback. An empty path uploads
            // nothing.
            String file = (String) data;
            if (TextUtils.isEmpty(file)) {
                return;
            }
            presenter.uploadImageFile(new File(file));
        }
    }

    //打开图片选择器,结果回调到mediaCallback
    private void initPictureSelector() {
        if (mediaCallback == null) {
            mediaCallback = new MediaResultCallback(binding.rcvImg);
        }
        UCropOptions options = new UCropOptions();
        options.withAspectRatio(1.0F, 1.0F);
        // Selects a single image, allows the camera and turns cropping off. Compression is on at
        // quality 90, with a minimum compress size of 60.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(PictureSelectorOptions.createEngine())
                .theme(R.style.picture_default_style).setPictureStyle(pictureStyle).isPageStrategy(true).isMaxSelectEnabledMask(true).maxSelectNum(1).minSelectNum(1).imageSpanCount(4)
                .isReturnEmpty(false).closeAndroidQChangeWH(true).closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()).setRequestedOrientation(-1).isOriginalImageControl(false).selectionMode(1).isPreviewImage(true).isCamera(true).isWithVideoImage(true).isEnableCrop(false).basicUCropConfig(options).isCompress(true)
                .minimumCompressSize(60).compressQuality(90).synOrAsy(true).isGif(false).forResult(mediaCallback);
    }

    /**
     * Merges by type: it returns the new list with every old item whose type differs from
     * existingType appended. Example: old [A type 1, B type 2] and new [C] with existingType 1
     * give [C, B]. The passed-in list is changed in place, and with no old items it is returned
     * unchanged.
     */
    private List<CaseMaterialBean> filterMaterials(List<CaseMaterialBean> materials, List<CaseMaterialBean> list, int existingType) {
        if (materials == null || materials.size() == 0) {
            return list;
        }
        for (CaseMaterialBean item : materials) {
            if (item.getType() != existingType) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Joins with commas and leaves no trailing comma. ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg", a
     * single URL gives itself, and null or empty gives "", which onClick treats as no images.
     */
    private String joinImageUrls(List<String> urls) {
        if (urls == null || urls.size() == 0) {
            return "";
        }
        StringBuffer joined = new StringBuffer();
        int size = urls.size();
        for (int i = 0; i < size; i++) {
            String current = urls.get(i);
            joined.append(current);
            if (i < (size - 1)) {
                joined.append(",");
            }
        }
        return joined.toString();
    }

    /**
     * Pattern.quote keeps the comma literal for the regex split, and split drops trailing empty
     * parts, so "a.jpg,b.jpg," gives two entries. Empty text gives a new empty list.
     */
    private List<String> splitImageUrls(String text) {
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }
        //这里是将字符串转换成字符串数组的操作
        String[] array = text.split(Pattern.quote(","));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            list.add(array[i]);
        }
        return list;
    }

    /**
     * Joins ids and names with commas, then removes the last comma. Example: spaces 3/Hall and
     * 7/Bath give "3,7" and "Hall,Bath", passed in that order to the two-argument constructor.
     * Null or empty input gives null.
     */
    private CaseSpaceBean buildSpaceBean(List<CaseSpaceBean> spaces) {
        if (spaces == null || spaces.size() == 0) {
            return null;
        }
        StringBuilder spaceIds = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < spaces.size(); i++) {
            CaseSpaceBean space = spaces.get(i);
            spaceIds.append(space.getSpaceId());
            spaceIds.append(",");
            names.append(space.getSpaceName());
            names.append(",");
        }
        spaceIds.deleteCharAt(spaceIds.lastIndexOf(","));
        names.deleteCharAt(names.lastIndexOf(","));
        return new CaseSpaceBean(spaceIds.toString(), names.toString());
    }

    /**
     * Holds the grid only weakly, so it does not keep the view reachable. Once the grid has been
     * collected, onResult posts nothing.
     */
    private static class MediaResultCallback implements OnResultCallbackListener<LocalMedia> {

        private WeakReference<RecyclerView> imageViewRef;

        private int type;

        public MediaResultCallback(RecyclerView imageView) {
            imageViewRef = new WeakReference<>(imageView);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (imageViewRef.get() == null || result == null || result.size() == 0) {
                return;
            }
            LocalMedia media = result.get(0);
            if (media == null) {
                return;
            }
            //选取图片路径并通过RxBus发送
            String path;
            // Picks the path by state. A compressed image gives getCompressPath, a cut but
            // uncompressed one gives getCutPath, and one with neither gives the original getPath.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                path = media.getPath();
            } else {
                path = media.getCompressPath();
            }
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
     * Closes the screen whenever the presenter calls refresh.
     */
    @Override
    public void refresh() {
        finish();
    }
}
