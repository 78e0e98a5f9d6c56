/*
 * Shows one supply post, fetched by id: author, text, city and date, an image grid, the users who
 * liked it and the comments, with actions to call, like, favourite, comment, share and open a
 * more-menu. start() passes the id as "supply_id"; initView reads it, wires the clicks and asks
 * the presenter for data, and the results come back through the ShareContract.View2 callbacks such
 * as showShareSupply and showShareInfo. The loaded SupplyBean and ShareBean are kept in fields for
 * later actions, and several callbacks do nothing until supply is set. Sharing goes through UMeng:
 * showShareInfo stores the share data and opens ShareDialog, whose onShare callback leads to
 * shareToPlatform.
 */
package com.melviria.plateset.ui.market;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.binding.ActivityMarketDetailBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.supply.ShareContract;
import com.melviria.plateset.model.bean.CommentBean;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.supply2.SupplyDetailPresenter;
import com.melviria.plateset.ui.market.adapter.CommentAdapter;
import com.melviria.plateset.ui.market.adapter.ImageAdapter;
import com.melviria.plateset.ui.view.MoreMenuPopup;
import com.melviria.plateset.ui.view.dialog.CommentDialog;
import com.melviria.plateset.ui.view.dialog.ShareDialog;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.UserSessionUtils;

import java.util.List;

public class MarketDetailActivity extends BaseActivity<SupplyDetailPresenter> implements ShareContract.View2, MoreMenuPopup.MoreMenuListener, CommentAdapter.CommentListener, CommentDialog.Listener, ShareDialog.ShareListener {

    private ActivityMarketDetailBinding binding;
    /**
     * Taken from the Intent; the bottom action buttons use it even before the supply has loaded.
     */
    private String supplyId;
    /**
     * Null until showShareSupply delivers data; the contact button and several presenter callbacks
     * return early while it is null.
     */
    private SupplyBean supply;
    /**
     * Assigned in showShareInfo just before ShareDialog opens, so it is already set when onShare
     * calls shareToPlatform.
     */
    private ShareBean share;
    /**
     * Created in initView, then shown and closed by shareListener while a share is running.
     */
    private ProgressDialog progressDialog;

    /**
     * Joins the entries with the full-width comma and no trailing separator, e.g. [A, B, C] gives
     * "A，B，C"; a null or empty list gives "", which showShareSupply reads as having no likes.
     */
    private String joinStrings(List<String> data) {
        if (data == null || data.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int count = data.size();
        for (int in = 0; in < count; ++in) {
            sb.append(data.get(in));
            if (in != count - 1) {
                sb.append("，");
            }
        }
        return sb.toString();
    }

    /**
     * Builds a UMeng web link from the stored share's URL, title, description and thumbnail, sends
     * it to the given platform, and reports progress to shareListener.
     */
    private void shareToPlatform(SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(share.getShareUrl());
        web.setTitle(share.getTitle());
        web.setDescription(share.getDesc());
        web.setThumb(new UMImage(MarketDetailActivity.this, share.getImgurlText()));
        new ShareAction(MarketDetailActivity.this)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .share();
    }

    /**
     * The progress dialog opens when a share starts, and each of result, error and cancel shows a
     * toast and closes it.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(progressDialog);
            // The Handler posts on the calling thread's looper and closes the dialog after 3000
            // ms, so it is dismissed even if no final callback arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SocializeUtils.safeCloseDialog(progressDialog);
                }
            }, 3000);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showToastText("成功了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showToastText("失败");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showToastText("取消了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

    };

    public static void start(Context context, String supplyId) {
        // A null or empty id returns without starting anything, so the detail screen is never
        // opened without an id.
        if (TextUtils.isEmpty(supplyId)) {
            return;
        }
        Intent starter = new Intent(context, MarketDetailActivity.class);
        starter.putExtra("supply_id", supplyId);
        context.startActivity(starter);
    }

    @Override
    public void onLikeItem(int position, SupplyBean model) {
        // Redirects to login and stops when the user is not signed in; otherwise the model's id
        // goes to the same presenter call that the like button uses.
        if (!UserSessionUtils.checkLoginOrRedirect(this)) {
            return;
        }
        presenter.loadShareCount(model.getId());
    }

    @Override
    public void onShare(SHARE_MEDIA share) {
        shareToPlatform(share);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMarketDetail(this);
    }

    @Override
    public void onCommentSubmit(int position, String id, String content, String toUid) {
        // The text and the reply target from CommentDialog are passed straight to the presenter.
        presenter.submitShare(id, content, toUid);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityMarketDetailBinding.inflate(LayoutInflater.from(this));
        View view = binding.getRoot();
        setContentView(view);
        setTitle("供求详情");

        // 初始化数据
        supplyId = getIntent().getStringExtra("supply_id");
        // Created before any share can start, because shareListener shows and closes it.
        progressDialog = new ProgressDialog(this);

        // 设置点击事件
        binding.tvContact.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
        binding.tvLike.setOnClickListener(this);
        binding.tvFavor.setOnClickListener(this);
        binding.tvComment.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);

        // Data is requested only after the binding and listeners exist, since the callbacks write
        // into binding views.
        presenter.loadShareInfo(supplyId);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showShareEmpty() {
        // Without a loaded supply there is no id to retry with, so an empty result is ignored;
        // otherwise the same request is sent again for that id.
        if (supply == null) {
            return;
        }
        presenter.loadShareInfo(supply.getId());
    }

    // 分享详细信息回调
    @Override
    public void showShareInfo(ShareBean data) {
        if (data == null) {
            return;
        }
        // Stored before the dialog opens, so shareToPlatform finds the data once a platform is
        // picked.
        share = data;
        ShareDialog shareDialog = ShareDialog.newInstance();
        shareDialog.setListener(this);
        shareDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showShareCount(int status) {
        if (supply == null) {
            return;
        }
        // A status of 1 marks the post as favourited; any other value clears the favourite
        // button's selected state.
        supply.setIsCollect(status);
        binding.tvFavor.setSelected(status == 1);
    }

    @Override
    public void showShareStatus(int status) {
        if (supply == null) {
            return;
        }
        // 重新加载详情页面
        presenter.loadShareInfo(supply.getId());
    }

    @Override
    public void onFavorItem(int position, SupplyBean model) {
        if (!UserSessionUtils.checkLoginOrRedirect(this)) {
            return;
        }
        // Sends the model's id to the same presenter call that the favourite button uses, after
        // the same login check.
        presenter.cancelShare(model.getId());
    }

    @Override
    public void showCommentDialog(int position, SupplyBean model) {
        if (model == null) {
            return;
        }
        // Opens a top-level comment on the model, passing an empty string as the reply uid.
        CommentDialog commentDialog = CommentDialog.newInstance(position, model.getId(), "");
        commentDialog.setListener(this);
        commentDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onShareItem(int position, SupplyBean model) {
        if (model == null) {
            return;
        }
        presenter.loadShareDetail(model.getId());
    }

    @Override
    public void onCommentClick(int position, CommentBean model) {
        if (model == null) {
            return;
        }
        // For a reply, the post id comes from the comment's content id and the comment's uid is
        // passed as the third argument, where top-level comments pass an empty string.
        CommentDialog commentDialog = CommentDialog.newInstance(0, model.getContentId(), model.getUid());
        commentDialog.setListener(this);
        commentDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_contact) {
            // Dialling needs the phone number from the loaded supply, so taps before loading are
            // ignored.
            if (supply == null) {
                return;
            }
            AppHelper.dialPhone(this, supply.getPhone());
        } else if (vId == R.id.iv_menu) {
            MoreMenuPopup menuPopup = new MoreMenuPopup(this, 0, supply);
            menuPopup.setListener(this);
            menuPopup.show(binding.ivMenu);
        } else if (vId == R.id.tv_share) {
            // The share, like, favourite and comment buttons all use supplyId from the Intent, not
            // the loaded supply.
            presenter.loadShareDetail(supplyId);
        } else if (vId == R.id.tv_like) {
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            presenter.loadShareCount(supplyId);
        } else if (vId == R.id.tv_favor) {
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            presenter.cancelShare(supplyId);
        } else if (vId == R.id.tv_comment) {
            CommentDialog commentDialog = CommentDialog.newInstance(0, supplyId, "");
            commentDialog.setListener(this);
            commentDialog.showDialog(getSupportFragmentManager());
        }
    }

    // 显示供求详细信息
    @Override
    public void showShareSupply(SupplyBean data) {
        if (data == null) {
            return;
        }
        // Stored first, so the other actions can use it as soon as the views are filled.
        supply = data;
        ImageLoader.loadCircleImage(this, data.getHeadimg(), binding.ivHeader);
        binding.tvName.setText(data.getNickname());
        binding.tvContent.setText(data.getContent());
        // The city and the creation date share one line, separated by a space.
        binding.tvCity.setText(String.format("%s %s", data.getCity(), data.getcDate()));
        // A value of 1 marks the button as selected; the like button below follows the same rule.
        binding.tvFavor.setSelected(data.getIsCollect() == 1);
        binding.tvLike.setSelected(data.getIsLike() == 1);
        // 图片九宫格
        RecyclerView rcvImg = binding.rcvImg;
        // The post's images are shown in a three-column grid.
        rcvImg.setLayoutManager(new GridLayoutManager(this, 3));
        BaseListAdapter<String> imgAdapter = new ImageAdapter(this);
        imgAdapter.setData(data.getImgArr());
        rcvImg.setAdapter(imgAdapter);
        // 点赞人 点赞列表
        String likeList = joinStrings(data.getLikeUserList());
        // 评论列表
        List<CommentBean> comments = data.getCommentList();
        // The whole bottom section is hidden only when there are no likers and no comments;
        // getCommentList must return a non-null list here because isEmpty is called on it.
        if (TextUtils.isEmpty(likeList) && comments.isEmpty()) {
            binding.layoutBottom.setVisibility(View.GONE);
        } else {
            binding.layoutBottom.setVisibility(View.VISIBLE);
            // 点赞
            binding.layoutLike.setVisibility(TextUtils.isEmpty(likeList) ? View.GONE : View.VISIBLE);
            binding.tvLikeList.setText(joinStrings(data.getLikeUserList()));
            // 评论列表
            binding.rcvComment.setLayoutManager(new LinearLayoutManager(this));
            binding.rcvComment.setNestedScrollingEnabled(false);
            // A new CommentAdapter is built on every load and replaces the previous one.
            CommentAdapter adapter = new CommentAdapter(this);
            adapter.setData(data.getCommentList());
            adapter.setListener(this);
            binding.rcvComment.setAdapter(adapter);
        }
    }

}
