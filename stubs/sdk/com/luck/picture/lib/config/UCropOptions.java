// Stand-in for PictureSelector's UCropOptions (com.luck.picture.lib.config; uCrop's options): the
// crop settings the app gives, of which the aspect ratio is used by the stand-in's crop.
package com.luck.picture.lib.config;

public class UCropOptions {
    private float aspectRatioX;
    private float aspectRatioY;

    public void withAspectRatio(float x, float y) {
        aspectRatioX = x;
        aspectRatioY = y;
    }

    public float getAspectRatioX() {
        return aspectRatioX;
    }

    public float getAspectRatioY() {
        return aspectRatioY;
    }
}
