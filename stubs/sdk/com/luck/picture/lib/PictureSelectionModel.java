// Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib): the chained options
// the app sets, then forResult(), which opens the system picker (ACTION_GET_CONTENT) through the
// activity's result registry, copies each picked file into the cache, crops it centred to the
// UCropOptions aspect ratio when cropping is on, re-encodes it as JPEG at compressQuality when
// compression is on and it is larger than minimumCompressSize KB, and hands the LocalMedia list to
// the listener (onCancel when nothing was picked). The look and preview options are only held.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.UCropOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only the count, selection mode, crop, compression and threading options change what forResult
 * does; every other setter fills a private field that nothing reads, where the library's own
 * picker screen would act on them.
 */
public class PictureSelectionModel {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final PictureSelector selector;
    private final int chooseMode;
    private ImageEngine imageEngine;
    private int themeStyleId;
    private PictureParameterStyle pictureStyle;
    private boolean pageStrategy;
    private boolean maxSelectEnabledMask;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int imageSpanCount = 4;
    private boolean returnEmpty;
    private boolean closeAndroidQChangeWH;
    private boolean closeAndroidQChangeVideoWH;
    private int requestedOrientation = -1;
    private boolean originalImageControl;
    private int selectionMode = MULTIPLE;
    private boolean previewImage;
    private boolean camera;
    private boolean withVideoImage;
    private boolean enableCrop;
    private UCropOptions uCropOptions;
    private boolean compress;
    private int minimumCompressSize = 100;
    private int compressQuality = 80;
    private boolean synchronous = true;
    private boolean gif;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        pictureStyle = style;
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean enabled) {
        pageStrategy = enabled;
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) {
        maxSelectEnabledMask = enabled;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int number) {
        maxSelectNum = number;
        return this;
    }

    /**
     * Only held: nothing checks that at least this many files came back, while the library's
     * picker will not finish below the minimum.
     */
    public PictureSelectionModel minSelectNum(int number) {
        minSelectNum = number;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        imageSpanCount = count;
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean enabled) {
        returnEmpty = enabled;
        return this;
    }

    public PictureSelectionModel closeAndroidQChangeWH(boolean enabled) {
        closeAndroidQChangeWH = enabled;
        return this;
    }

    public PictureSelectionModel closeAndroidQChangeVideoWH(boolean enabled) {
        closeAndroidQChangeVideoWH = enabled;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        requestedOrientation = orientation;
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean enabled) {
        originalImageControl = enabled;
        return this;
    }

    /** SINGLE or MULTIPLE; the system picker allows several files only for MULTIPLE. */
    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enabled) {
        previewImage = enabled;
        return this;
    }

    /**
     * Only held: the system picker opens as it is, without the camera entry the library puts in
     * its grid.
     */
    public PictureSelectionModel isCamera(boolean enabled) {
        camera = enabled;
        return this;
    }

    public PictureSelectionModel isWithVideoImage(boolean enabled) {
        withVideoImage = enabled;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enabled) {
        enableCrop = enabled;
        return this;
    }

    public PictureSelectionModel basicUCropConfig(UCropOptions options) {
        uCropOptions = options;
        return this;
    }

    public PictureSelectionModel isCompress(boolean enabled) {
        compress = enabled;
        return this;
    }

    /** Files up to this many KB are left as they are. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        compressQuality = quality;
        return this;
    }

    /** true: copy, crop and compress on the calling thread; false: on a worker thread. */
    public PictureSelectionModel synOrAsy(boolean synchronous) {
        this.synchronous = synchronous;
        return this;
    }

    public PictureSelectionModel isGif(boolean enabled) {
        gif = enabled;
        return this;
    }

    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        final Activity activity = selector.getActivity();
        if (listener == null) {
            return;
        }
        // Only a ComponentActivity has the result registry used below, so any other activity gets
        // onCancel at once; the library starts its picker from a plain Activity too.
        if (!(activity instanceof ComponentActivity)) {
            listener.onCancel();
            return;
        }
        final Context context = activity.getApplicationContext();
        final boolean multiple = selectionMode == MULTIPLE && maxSelectNum > 1;
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "picture_selector_" + NEXT_ID.getAndIncrement(), new PickContents(multiple),
                uris -> {
                    launcher[0].unregister();
                    deliver(context, uris, listener);
                });
        launcher[0].launch(PictureMimeType.filterOf(chooseMode));
    }

    private void deliver(final Context context, final List<Uri> uris, final OnResultCallbackListener<LocalMedia> listener) {
        if (uris.isEmpty()) {
            listener.onCancel();
            return;
        }
        if (synchronous) {
            handOver(copyAll(context, uris), listener);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final List<LocalMedia> result = copyAll(context, uris);
            main.post(() -> handOver(result, listener));
        }, "picture-selector").start();
    }

    private static void handOver(List<LocalMedia> result, OnResultCallbackListener<LocalMedia> listener) {
        if (result.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(result);
        }
    }

    private List<LocalMedia> copyAll(Context context, List<Uri> uris) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker sets no upper count, so Uris past maxSelectNum are dropped in the
            // picker's order, where the library stops the user at the limit; a limit of 0 or less
            // still keeps one file, as Math.max(1, 0) = 1.
            if (result.size() >= Math.max(1, maxSelectNum)) {
                break;
            }
            LocalMedia media = copy(context.getContentResolver(), uri, dir);
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }

    private LocalMedia copy(ContentResolver resolver, Uri uri, File dir) {
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            mimeType = "image/jpeg";
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        String name = "IMG_" + System.currentTimeMillis() + "_" + NEXT_ID.getAndIncrement();
        File file = new File(dir, name + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        LocalMedia media = new LocalMedia(file.getAbsolutePath(), mimeType);
        if (enableCrop && uCropOptions != null && uCropOptions.getAspectRatioX() > 0
                && uCropOptions.getAspectRatioY() > 0) {
            // No screen is shown: the largest centred area of the ratio is cut, unlike the
            // library, which opens its UCrop screen for the user to frame the image.
            media.setCutPath(cropCentred(file, new File(dir, "CUT_" + name + ".jpg")));
        }
        File source = media.isCut() ? new File(media.getCutPath()) : file;
        // Re-encodes with Bitmap.compress rather than the library's compression engine; with the
        // default 100 KB, only files over 102400 bytes are touched.
        if (compress && source.length() > minimumCompressSize * 1024L) {
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
            if (bitmap != null) {
                media.setCompressPath(writeJpeg(bitmap, new File(dir, "CMP_" + name + ".jpg"), compressQuality));
            }
        }
        return media;
    }

    private String cropCentred(File file, File target) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        float ratio = uCropOptions.getAspectRatioX() / uCropOptions.getAspectRatioY();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if ((float) width / height > ratio) {
            cropWidth = Math.max(1, Math.round(height * ratio));
        } else {
            cropHeight = Math.max(1, Math.round(width / ratio));
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        return writeJpeg(cropped, target, 100);
    }

    private static String writeJpeg(Bitmap bitmap, File target, int quality) {
        try (OutputStream out = new FileOutputStream(target)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return target.getAbsolutePath();
            }
        } catch (IOException e) {
            // falls through: no copy made
        }
        return null;
    }

    /** ACTION_GET_CONTENT for one MIME filter; gives the picked Uris, none when cancelled. */
    private static final class PickContents extends ActivityResultContract<String, List<Uri>> {
        private final boolean multiple;

        PickContents(boolean multiple) {
            this.multiple = multiple;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, String mimeType) {
            return new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeType)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        }

        @Override
        public List<Uri> parseResult(int resultCode, Intent intent) {
            List<Uri> uris = new ArrayList<>();
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return uris;
            }
            if (intent.getClipData() != null) {
                for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                    uris.add(intent.getClipData().getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
            return uris;
        }
    }
}
