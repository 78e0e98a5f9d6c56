/*
 * A drop-down menu for one supply entry, with like, favourite, comment and share. The like and
 * favourite items start selected from the bean's flags. Any tap closes the menu, then passes the
 * position and bean from construction to the matching listener method.
 */
package com.melviria.plateset.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melviria.plateset.R;
import com.melviria.plateset.binding.PopMoreBinding;
import com.melviria.plateset.model.bean.SupplyBean;

/**
 * 供求的更多菜单：点赞、收藏、评论、分享。点击后先关闭，再把条目位置和数据交给监听器。
 */
public class MoreMenuPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Fixed at construction and handed back unchanged with every callback, so the caller can find
     * the entry it opened the menu for.
     */
    private final int position;
    /**
     * Can be null, and is passed to the listener as is, so callbacks must handle a null bean.
     */
    private final SupplyBean bean;
    private MoreMenuListener listener;

    public MoreMenuPopup(Context context, int position, SupplyBean bean) {
        super(context);
        this.position = position;
        this.bean = bean;
        PopMoreBinding binding = PopMoreBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The bean is null while a detail screen has not loaded yet.
        if (bean != null) {
            // Exactly 1 marks the item as selected. Any other value, including 0, leaves it
            // unselected.
            binding.tvLike.setSelected(bean.getIsLike() == 1);
            binding.tvFavor.setSelected(bean.getIsCollect() == 1);
        }
        binding.tvLike.setOnClickListener(this);
        binding.tvFavor.setOnClickListener(this);
        binding.tvComment.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
    }

    public void setListener(MoreMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the menu below the given anchor view.
     */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, so the menu closes even when no listener is set or the id matches none
        // of the four.
        dismiss();
        if (listener == null) {
            return;
        }
        // The clicked view's id picks the callback. Only the four views registered in the
        // constructor can reach here.
        int id = view.getId();
        if (id == R.id.tv_like) {
            listener.onLikeItem(position, bean);
        } else if (id == R.id.tv_favor) {
            listener.onFavorItem(position, bean);
        } else if (id == R.id.tv_comment) {
            listener.showCommentDialog(position, bean);
        } else if (id == R.id.tv_share) {
            listener.onShareItem(position, bean);
        }
    }

    public interface MoreMenuListener {
        void onLikeItem(int position, SupplyBean bean);

        void onFavorItem(int position, SupplyBean bean);

        void showCommentDialog(int position, SupplyBean bean);

        void onShareItem(int position, SupplyBean bean);
    }
}
