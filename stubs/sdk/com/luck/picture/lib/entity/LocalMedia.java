// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity): one picked file, with
// the paths of its cropped and compressed copies when those were made.
package com.luck.picture.lib.entity;

/**
 * Setting a cut or compress path here also sets isCut or isCompressed, where the library sets
 * those flags separately.
 */
public class LocalMedia {
    private String path;
    private String mimeType;
    private String cutPath;
    private String compressPath;
    private boolean cut;
    private boolean compressed;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
        this.cut = cutPath != null;
    }

    public boolean isCut() {
        return cut;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
