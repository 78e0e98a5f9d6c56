// Stand-in for PictureSelector (io.github.lucksiege:pictureselector). The served v2.7.3 builds need
// androidx.camera 1.0.0/1.1.0 alphas that Maven Central does not carry, and differ from the app's
// older version (UCropOptions, style fields). This one picks through the system picker: see
// PictureSelectionModel.
package com.luck.picture.lib;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class PictureSelector {
    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** @param chooseMode a PictureMimeType kind, e.g. PictureMimeType.ofImage() */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    Activity getActivity() {
        return activity.get();
    }
}
