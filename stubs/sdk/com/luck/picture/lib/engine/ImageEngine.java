// Stand-in for PictureSelector's ImageEngine (com.luck.picture.lib.engine): how the app loads an
// image into a view for the picker.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
