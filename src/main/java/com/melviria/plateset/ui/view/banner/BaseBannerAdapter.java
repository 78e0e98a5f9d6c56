/*
 * Holds the banner data list and hands the item at a page position to a subclass, which binds its
 * image and title into the given views.
 */
package com.melviria.plateset.ui.view.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class BaseBannerAdapter<T>  {

    /** 存放数据的列表 **/
    private List<T> dataList;

    List<T> getDataList() {
        return dataList;
    }

    protected BaseBannerAdapter(List<T> dataList) {
        //当dataList不为空时，清空其中数据
        if( this.dataList != null && this.dataList.size() > 0 ){
            this.dataList.clear() ;
        }
        this.dataList = dataList ;
    }

    /** 子类实现，绑定图片 **/
    public abstract void bindImage(ImageView imageView, T t) ;

    /** 子类实现，绑定标题 **/
    protected abstract void bindTitle(TextView textView, T t) ;

    /** 填充标题数据 **/
    void loadTitle(TextView textView, int position){
        // Title binding is skipped on a null or empty list; loadImage has no such guard, so its
        // position must index an existing item.
        if( dataList != null && dataList.size() > 0 ){
            this.bindTitle(textView, dataList.get(position)) ;
        }
    }

    /** 填充图像数据 **/
    void loadImage(ImageView imageView, int position){
        this.bindImage(imageView, dataList.get(position));
    }
}
