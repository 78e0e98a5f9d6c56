package com.melviria.plateset.ui.view.picture;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.engine.ImageEngine;
import com.melviria.plateset.component.ImageLoader;

/**
 * The image engine the screens hand to the picture selector: it shows the picker's images through
 * the app's ImageLoader.
 */
public class PictureSelectorOptions implements ImageEngine {

    private static PictureSelectorOptions instance;

    public static PictureSelectorOptions getInstance() {
        if (instance == null) {
            instance = new PictureSelectorOptions();
        }
        return instance;
    }

    public static PictureSelectorOptions createEngine() {
        return getInstance();
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        ImageLoader.loadImageWithContext(context, url, imageView);
    }
}
