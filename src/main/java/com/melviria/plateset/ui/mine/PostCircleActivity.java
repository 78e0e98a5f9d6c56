/*
 * Lets the user publish or edit a goods post with a title, an intro and images, plus an optional
 * linked stone, a price range and an address. A picked image path travels from MediaResultCallback
 * as RxBus event 17 to onEvent, which has the presenter upload it. showUploadedImage then adds the
 * uploaded image to the grid and to imageUrls. The stone and the price come back as onEvent codes
 * 21 and 22, and the address arrives through showAddressInfo. A non-empty goods_id loads the
 * existing goods into the form, and refresh closes the screen.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.melviria.plateset.binding.ActivityPostCircleBinding;
import com.melviria.plateset.business.GoodsEditContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.presenter3.GoodsPresenter2;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.model.bean.CircleStoneBean;
import com.melviria.plateset.model.bean.GoodsInfoBean;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.model.bean.StoneBean;
import com.melviria.plateset.model.bean.UnitBean;
import com.melviria.plateset.ui.mine.adapter.ImageGridAdapter;
import com.melviria.plateset.ui.view.picture.PictureSelectorOptions;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.SimpleTextWatcher;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PostCircleActivity extends BaseActivity<GoodsPresenter2> implements GoodsEditContract.View2, ImageGridAdapter.OnImageActionListener {

    private ActivityPostCircleBinding binding;
    private PictureParameterStyle pictureStyle;
    private MediaResultCallback mediaCallback;
    private ImageGridAdapter imageAdapter;
    /**
     * Holds the relative paths in parallel with the grid's full URLs, with one position per image
     * in both lists.
     */
    private List<String> imageUrls;
    private String goodsId;
    /**
     * Null until a price is chosen or loaded. A null unit posts an empty price name, minimum and
     * maximum.
     */
    private UnitBean unit;
    /**
     * Optional link. A null stone posts an empty stone id.
     */
    private StoneBean stone;
    /**
     * Null until showAddressInfo runs. Without it, empty province and city codes are posted.
     */
    private AddressInfoBean addressInfo;

    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, PostCircleActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    /**
     * Null data keeps whatever address was stored before.
     */
    @Override
    public void showAddressInfo(AddressInfoBean data) {
        if (data == null) {
            return;
        }
        addressInfo = data;
    }

    /**
     * Null data changes nothing. Unit and stone are rebuilt only when the loaded goods carry them,
     * otherwise they stay as they were.
     */
    @Override
    public void showGoodsInfo(GoodsInfoBean data) {
        if (data == null) {
            return;
        }
        binding.etTitle.setText(data.getTitle());
        binding.etTitle.setSelection(binding.etTitle.getText().length());
        binding.etIntro.setText(data.getDesc());
        binding.etIntro.setSelection(binding.etIntro.getText().length());

        imageAdapter.images = data.getAbsoluteGoodsBanner();
        imageAdapter.notifyDataSetChanged();

        imageUrls = splitImageUrls(data.getGoodsBanner());

        // Example: low "100", high "300" and name "each" show as "100-300 each".
        if (!TextUtils.isEmpty(data.getUnitName())) {
            unit = new UnitBean();
            unit.setLowPrice(data.getMinPrice());
            unit.setHighPrice(data.getMaxPrice());
            unit.setName(data.getUnitName());
            binding.tvPrice.setText(String.format("%s-%s %s", unit.getLowPrice(), unit.getHighPrice(), unit.getName()));
        }
        CircleStoneBean st = data.getStoneInfo();
        // The stone is built only when AppHelper.isEmptyId rejects the stone id, and its fields
        // are then read from getStoneInfo.
        if (!AppHelper.isEmptyId(data.getStoneId())) {
            stone = new StoneBean();
            stone.setName(st.getName());
            stone.setStoneId(st.getId());
            stone.setCoverImg(st.getCoverImg());
            binding.tvPlate.setText(stone.getName());
        }
    }


    @Override
    protected void inject() {
        createActivityComponent().injectPostCircle(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityPostCircleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        goodsId = getIntent().getStringExtra("goods_id");

        binding.tvCity.setText(AppHelper.getLocationCity());
        // The address is requested only when a stored latitude exists. The longitude is read from
        // the same prefs file without its own check.
        String lat = PrefsUtils.getString2("file_location", "location_lat");
        if(!TextUtils.isEmpty(lat)) {
            String lon = PrefsUtils.getString2("file_location", "location_lng");
            presenter.saveGoodsAddress(lat, lon);
        }

        binding.rcvImg.setLayoutManager(new GridLayoutManager(this, 5));
        imageAdapter = new ImageGridAdapter(this);
        imageAdapter.setListener(this);
        imageAdapter.setMaxSize(5);
        binding.rcvImg.setAdapter(imageAdapter);
        imageUrls = new ArrayList<>();
        // Placeholder shown until a stone is picked, with the optional hint drawn in grey by the
        // font tag.
        binding.tvPlate.setText(Html.fromHtml("关联板材<font color=\"#999999\">(可选)</font>"));
        binding.etTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                int length = s.toString().length();
                binding.tvCountTitle.setText(String.format(getString(R.string.count25),length));
            }


        });
        binding.etIntro.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                int length = s.toString().length();
                binding.tvCountIntro.setText(String.format(getString(R.string.count700),length));
            }
        });
        //禁止输入空格
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Rejects an insertion that is exactly one space or one newline, or any insertion
                // at offset 25, by returning "". LengthFilter caps the title at 25 characters.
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
                // Follows the same rule for the intro, with 700 as both the blocked offset and the
                // cap.
                if (source.toString().equals(" ") || source.toString().contentEquals(("\n")) || dstart == 700)
                    return "";
                return null;
            }
        }, new InputFilter.LengthFilter(700)};
        binding.etIntro.setFilters(intro_filters);

        binding.tvCancel.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        binding.tvPrice.setOnClickListener(this);
        binding.tvPlate.setOnClickListener(this);
        // With no id the form starts empty, and posting passes the null or empty goodsId to
        // saveGoods.
        if (!TextUtils.isEmpty(goodsId)) {
            presenter.loadGoodsDetail(goodsId);
        }
    }

    /**
     * Opens the picture selector each time the presenter calls this view method.
     */
    @Override
    public void showUploadProgress() {
        initPictureSelector();
    }

    /**
     * The grid gets the full URL and imageUrls the relative path, so the two lists grow together.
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
     * Deletes the same position from both lists, which relies on them staying aligned.
     */
    @Override
    public void onDeleteImage(int position, int type) {
        imageAdapter.removeImage(position);
        imageUrls.remove(position);
    }

    /**
     * Creates the picker callback if needed, then asks the presenter to request permissions. The
     * picker opens later through showUploadProgress.
     */
    @Override
    public void onAddImage(int position, int type) {
        if (mediaCallback == null) {
            mediaCallback = new MediaResultCallback(binding.rcvImg);
        }
        presenter.requestPermission(new RxPermissions(this));
    }

    /**
     * Only title, intro and images are required when posting. Stone, price and address fall back
     * to empty strings.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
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
            // Gives "" when imageUrls is empty, which stops the post with a toast.
            String imageUrlStr = joinImageUrls(imageUrls);
            if (TextUtils.isEmpty(imageUrlStr)) {
                ToastUtils.showToastText("请选择图片");
                return;
            }
            String stoneId = stone == null ? "" : stone.getStoneId();
            String priceRate = unit == null ? "" : unit.getName();
            String minPrice = unit == null ? "" : unit.getLowPrice();
            String maxPrice = unit == null ? "" : unit.getHighPrice();
            String provinceCode = addressInfo == null ? "" : addressInfo.getProvinceCode();
            String cityCode = addressInfo == null ? "" : addressInfo.getCityCode();
            presenter.saveGoods(goodsId, title, intro, imageUrlStr, stoneId, priceRate, minPrice, maxPrice, provinceCode, cityCode);
        } else if (id == R.id.tv_price) {
            // Passes the current unit, which may be null, to the price screen.
            CirclePriceActivity.start(this, unit);
        } else if (id == R.id.tv_plate) {
            MainTypeActivity.start(this, 52, 0);
        }
    }

    /**
     * super.onEvent runs first. Code 21 carries a StoneBean, 22 a UnitBean and 17 a file path, and
     * a null payload leaves the current value unchanged.
     */
    @Override
    public void onEvent(int requestCode, Object data) {
        super.onEvent(requestCode, data);
        if (requestCode == 21) {
            if (data == null) {
                return;
            }
            stone = (StoneBean) data;
            binding.tvPlate.setText(stone.getName());
        } else if (requestCode == 22) {
            if (data == null) {
                return;
            }
            unit = (UnitBean) data;
            if (unit != null) {
                binding.tvPrice.setText(String.format("%s-%s %s", unit.getLowPrice(), unit.getHighPrice(), unit.getName()));
            }
        } else if (requestCode == 17) {
            // The path comes from MediaResultCallback. An empty path uploads nothing.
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
     * Pattern.quote makes the comma a literal. Trailing empty parts are dropped. Empty text gives
     * an empty list, which joinImageUrls treats as no images.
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
     * Joins with commas and leaves no trailing comma. ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg", and
     * null or empty gives "".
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
     * Holds the grid through a WeakReference, so a late picker result does not keep the view
     * reachable.
     */
    private static class MediaResultCallback implements OnResultCallbackListener<LocalMedia> {

        private WeakReference<RecyclerView> imageViewRef;

        private int type;

        public MediaResultCallback(RecyclerView imageView) {
            imageViewRef = new WeakReference<>(imageView);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Posts nothing when the grid has been collected or the result is null or empty.
            if (imageViewRef.get() == null || result == null || result.size() == 0) {
                return;
            }
            // Only the first picked item is used. Its path goes out under event 17, which
            // onEvent uploads.
            LocalMedia media = result.get(0);
            if (media == null) {
                return;
            }
            //选取图片路径并通过RxBus发送
            String path;
            // A compressed image uses getCompressPath, a cut but uncompressed one uses getCutPath,
            // and one with neither uses the original getPath.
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
