/*
 * Walks the news sub-tab (tab index 1) into the news detail and through its like, favourite and
 * share buttons. An ad row opens BusinessDetailActivity and a news row opens InfoDetailActivity.
 * Like and favourite are tapped first while logged out, when they must open login. Only after
 * logIn do the same buttons reach the server, flip their selected state and toast. Sharing comes
 * last, and its WeChat entry ends in a success toast.
 */
package com.melviria.plateset.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.view.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The news sub-tab and the news detail with its like, favourite and share.
 */
public class NewsTabTest extends HomeTestCase {

    @Test
    public void newsAndAdsOpenTheirScreensAndTheDetailLikesCollectsAndSharesOnceLoggedIn() throws Exception {
        MainActivity main = startApp();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        HomeFragment news = subTab(main, HomeFragment.class);
        RecyclerView list = news.getView().findViewById(R.id.rcv_content);
        // four news items, a company ad after the first and a stone ad after the fourth
        tapRow(list, 6, 1);
        // Row 1 is the company ad, so it opens the company screen.
        assertEquals(BusinessDetailActivity.class.getName(), started(main).getComponent().getClassName());
        // Row 0 is the first news item, whose id 1 is passed in the news_id extra.
        tapRow(list, 6, 0);
        InfoDetailActivity detail = follow(main, InfoDetailActivity.class);
        assertEquals("1", detail.getIntent().getStringExtra("news_id"));
        TextView like = detail.findViewById(R.id.tv_like);
        TextView favor = detail.findViewById(R.id.tv_favor);
        // The browse count 561 shows once the detail has loaded, and waiting for it keeps the
        // checks below from running early.
        waitFor(() -> "561".equals(((TextView) detail.findViewById(R.id.tv_browse)).getText().toString()));
        // The body comes from the server's news/<id> page, here news/1.
        assertEquals(server.url() + "news/1", shadowOf(detail.webView).getLastLoadedUrl());

        like.performClick();
        // Logged out, both buttons open login instead of sending a request.
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
        favor.performClick();
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());

        logIn(PHONE, PASSWORD);
        like.performClick();
        // After login the like turns selected and its count reads 1.
        waitFor(like::isSelected);
        assertEquals("1", like.getText().toString());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        favor.performClick();
        waitFor(favor::isSelected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A second favourite tap undoes the first: selected clears and the count goes back to 0.
        favor.performClick();
        waitFor(() -> !favor.isSelected());
        assertEquals("0", favor.getText().toString());

        detail.findViewById(R.id.iv_share).performClick();
        // The share dialog appears only after a wait; its getDialog() gives the window that holds
        // tv_wechat.
        waitFor(() -> shown(detail, ShareDialog.class) != null);
        shown(detail, ShareDialog.class).getDialog().findViewById(R.id.tv_wechat).performClick();
        waitFor(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));
    }
}
