/*
 * Shows a company's logo, name and QR code image from a BusSetBean passed in the intent, and
 * offers save and share. Both actions first render the layoutCode view to an image file through
 * ImageSaveUtils, with the file name derived from the QR code URL. Sharing then rebuilds that
 * file's path from the same image directory and name, and sends it with an ACTION_SEND intent.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.BusCodeBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.contract.CommonContract;
import com.melviria.plateset.model.bean.BusSetBean;
import com.melviria.plateset.presenter.DataPresenter;
import com.melviria.plateset.util.ImageSaveUtils;
import com.melviria.plateset.util.status.StatusBarUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class BusCodeActivity extends BaseActivity<DataPresenter> implements CommonContract.View2 {

    private BusCodeBinding binding;
    /**
     * Read from the intent in initView and used without a null check there. Callers must therefore
     * pass a non-null bean.
     */
    private BusSetBean bus;

    public static void startBusCode(Context context, BusSetBean busSetBean) {
        Intent intent = new Intent(context, BusCodeActivity.class);
        // Put even when null; the extra key must match the one read in initView.
        intent.putExtra("company_info", busSetBean);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectBusCode(this);
    }

    @Override
    public void initView() {
        // Sets the status bar color before the content view is inflated.
        StatusBarUtils.setStatusBarColor(this, false, Color.parseColor("#1F8752"));
        binding = BusCodeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        this.bus = (BusSetBean) getIntent().getSerializableExtra("company_info");

        ImageLoader.loadCircleImage(this, bus.getLogoImg(), binding.ivLogo);
        // img_def_banner shows while the QR code image loads or if it fails.
        ImageLoader.loadImageWithPlaceholder(this, bus.getCompanyQrcode(),
            binding.ivCode, R.mipmap.img_def_banner);
        binding.tvName.setText(bus.getCompanyName());

        binding.tvSave.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_share) {
            // Sharing needs a non-empty QR code URL, because the saved file's name is derived from
            // it.
            if (bus == null) {
                return;
            }
            String codeUrl = bus.getCompanyQrcode();
            if (TextUtils.isEmpty(codeUrl)) {
                return;
            }
            try {
                shareQrcode(codeUrl);
            } catch (FileNotFoundException e) {
                // A missing file is only logged, and the user sees no message.
                e.printStackTrace();
            }
        } else if (id == R.id.tv_save) {
            // Saves the rendered code area, naming the file from the QR code URL, so it matches
            // the name the share path looks up.
            ImageSaveUtils.saveViewToFile(this, binding.layoutCode, bus.getCompanyQrcode());
        }
    }

    private void shareQrcode(String url) throws FileNotFoundException {
        // The file must be written before the path below is rebuilt, or the media store insert
        // would find nothing.
        ImageSaveUtils.saveViewToFile(this, binding.layoutCode, url);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri uri = null;
        // This path must match the one saveViewToFile writes: the same directory and a file name
        // derived from the same url.
        File file = new File(ImageSaveUtils.getImageDir(this), ImageSaveUtils.getFileName(url));
        // From API 24, raw file URIs cannot be shared with other apps, so the image is inserted
        // into the media store and its content URI is shared with read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                file.getAbsolutePath(), file.getName(), null));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(shareIntent);
    }
}
