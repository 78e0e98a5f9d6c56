/*
 * Shows the user's business card. initView colors the status bar, inflates the layout and asks the
 * presenter for the card, which arrives in showCardInfo and fills the avatar and text fields. The
 * improve button opens SetInfoActivity, and an RxBus event with key 6 reloads the card.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.MyCardBinding;
import com.melviria.plateset.business.MyCardContract;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.MyCardBean;
import com.melviria.plateset.presenter3.MyCardPresenter;
import com.melviria.plateset.util.status.StatusBarUtils;

/**
 * 我的名片页面
 */
public class MyCardActivity extends BaseActivity<MyCardPresenter> implements MyCardContract.View2 {

    private MyCardBinding binding;

    /**
     * 启动我的名片页面
     *
     * @param context 所在页面上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMyCard(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // The status bar color is set before the layout is inflated, and super.initView is not
        // called here.
        StatusBarUtils.setStatusBarColor(this, false, Color.parseColor("#1F8752"));
        binding = MyCardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.tvImprove.setOnClickListener(this);
        // The card is requested after binding exists, because showCardInfo writes into its views.
        presenter.loadMyCard();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_improve) {
            //完善信息
            SetInfoActivity.launchInfoPage(this);
        }
    }

    @Override
    public void showCardInfo(MyCardBean bean) {
        // A null card leaves every field as it was.
        if(bean==null){
            return;
        }
        // The avatar loads through ImageLoader as a circular image.
        ImageLoader.loadCircleImage(this, bean.getHeadimg(), binding.ivHeader);
        binding.tvName.setText(bean.getNickname());
        binding.tvTel.setText(bean.getPhone());
        binding.tvJob.setText(bean.getMyJob());
        binding.tvCompany.setText(bean.getCompanyName());
        binding.tvAddress.setText(bean.getCompanyAddress());
    }

    @Override
    public void onEvent(int key, Object v) {
        super.onEvent(key, v);
        // Key 6 asks the presenter for the card again.
        if (key == 6) {
            presenter.loadMyCard();
        }
    }
}
