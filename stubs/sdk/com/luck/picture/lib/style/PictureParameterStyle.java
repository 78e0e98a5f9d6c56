// Stand-in for PictureSelector's PictureParameterStyle (com.luck.picture.lib.style): the look the
// app asks of the picker's own screens. The stand-in opens the system picker, which keeps its own
// look, so these values are only held.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
    public boolean isChangeStatusBarFontColor;
    public boolean isOpenCompletedNumStyle;
    public boolean isOpenCheckNumStyle;
    public int pictureStatusBarColor;
    public int pictureTitleBarBackgroundColor;
    public int pictureContainerBackgroundColor;
    public int pictureTitleTextColor;
    public int pictureCancelTextColor;
    public int pictureBottomBgColor;
    public int pictureCompleteTextColor;
    public int pictureUnCompleteTextColor;
    public int pictureUnPreviewTextColor;
    public String pictureCompleteText;
    public int picturePreviewTextColor;
    public int picturePreviewBottomBgColor;
    public int pictureNavBarColor;
    public int pictureOriginalFontColor;
    public int pictureTitleUpResId;
    public int pictureTitleDownResId;
    public int pictureLeftBackIcon;
    public int pictureCheckedStyle;
    public int pictureCheckNumBgStyle;
    public int pictureFolderCheckedDotStyle;
    public int pictureExternalPreviewDeleteStyle;
    public int pictureOriginalControlStyle;
    public boolean pictureExternalPreviewGonePreviewDelete;
    public int pictureAlbumStyle;
}
