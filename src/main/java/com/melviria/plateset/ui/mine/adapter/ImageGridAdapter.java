/*
 * Drives an image grid in which each entry of the public images list is shown as a thumbnail with
 * a delete button. While the list is below maxSize (default 4), one extra add tile follows the
 * last image. getItemCount and getItemViewType agree on this layout, and onCreateViewHolder
 * inflates item_image_add or item_image according to the view type. Add and delete taps are only
 * reported to the listener along with the adapter's type tag; the caller then changes the list
 * through addImage or removeImage, and each of these redraws the whole grid.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseListAdapter<String> {

    private static final int ADD_TYPE = 1;
    private static final int IMAGE_TYPE = 2;

    private Context context;
    private LayoutInflater inflater;
    private OnImageActionListener listener;
    private int maxSize = 4;
    /**
     * This is a caller-chosen tag that is echoed back in every listener call, so one listener can
     * tell several grids apart.
     */
    private int type;
    public List<String> images = new ArrayList<>();

    public ImageGridAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private void onAddClicked(int position, View view) {
        if (listener != null) {
            listener.onAddImage(position, type);
        }
    }

    private void onDeleteClicked(int position, View view) {
        if (listener != null) {
            listener.onDeleteImage(position, type);
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType == ADD_TYPE) {
            view = inflater.inflate(R.layout.item_image_add, viewGroup, false);
        } else {
            view = inflater.inflate(R.layout.item_image, viewGroup, false);
        }
        return new BaseViewHolder(view);
    }

    public void addImage(String path) {
        // Recreates the list if a caller has set the public field to null.
        if (images == null) {
            images = new ArrayList<>();
        }
        images.add(path);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example with maxSize 4: two images give 3 items, the last of which is the add tile; four
        // images give exactly 4 items and no add tile.
        int size = images.size();
        // 未达上限时多出一个添加按钮
        if (size != maxSize) {
            size++;
        }
        return size;
    }

    @Override
    public void bindItem(BaseViewHolder helper, String url, final int position) {
        // The add tile sits at position images.size() and this branch never reads from images;
        // image rows use the position directly as the list index.
        if (getItemViewType(position) == ADD_TYPE) {
            helper.findView(R.id.iv_add)
                    .setOnClickListener(v -> onAddClicked(position, v));
        } else {
            helper.findView(R.id.iv_delete)
                    .setOnClickListener(v -> onDeleteClicked(position, v));
            ImageView imageView = helper.findView(R.id.iv_img);
            ImageLoader.loadImageWithContext(context, images.get(position), imageView);
        }
    }

    public void removeImage(int position) {
        // Throws IndexOutOfBoundsException if the position is not a valid image index, and the add
        // tile's position is not one.
        images.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int size = images.size();
        // At the limit every position is an image, so the add tile disappears.
        if (size == maxSize) {
            return IMAGE_TYPE;
        }
        return position == images.size() ? ADD_TYPE : IMAGE_TYPE;
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnImageActionListener {
        void onDeleteImage(int position, int type);
        void onAddImage(int position, int type);
    }

}
