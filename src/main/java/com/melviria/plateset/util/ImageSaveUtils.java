/*
 * Saves what a view currently shows. saveViewToFile renders the view into a bitmap and names the
 * file from the url through getFileName. It then writes a JPEG into the folder that getImageDir
 * prepares and shows a toast with the outcome.
 */
package com.melviria.plateset.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片保存工具
 */
public class ImageSaveUtils {

    /**
     * Draws the view into a bitmap and writes it as JPEG to getImageDir under getFileName(url).
     */
    public static void saveViewToFile(Activity activity, View view, String url) {
        // createBitmap rejects zero sizes, so a zero-sized view is reported as a failure.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            ToastUtils.showToastText("保存失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(getImageDir(activity), getFileName(url));
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality; an existing file with the same name is
            // overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            ToastUtils.showToastText("图片已保存");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToastText("保存失败");
        } finally {
            bitmap.recycle();
        }
    }

    public static File getImageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Null when external storage isn't available; the app's internal files folder is used
        // instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * The same url always gives the same name.
     */
    public static String getFileName(String url) {
        // A null url is turned into the text null first, so it still gets a name.
        return "img_" + Integer.toHexString(String.valueOf(url).hashCode()) + ".jpg";
    }
}
