// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config): the media kinds
// the gallery can be opened for.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME filter the system picker is asked for. */
    public static String filterOf(int chooseMode) {
        switch (chooseMode) {
            case TYPE_IMAGE:
                return "image/*";
            case TYPE_VIDEO:
                return "video/*";
            default:
                return "*/*";
        }
    }
}
