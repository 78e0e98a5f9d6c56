/*
 * Checks the home screen's message bell. A guest's tap on the bell goes to login. A logged-in user
 * sees the red dot until the message list has been opened and left. The first message's title
 * turns to the read colour on the next visit to the list. The walk runs from MainActivity to
 * MessageActivity, into the WebActivity that the first row opens, back out, and into the list
 * again; titleColour reads row 0's title colour, and webView finds the view the page loaded into.
 */
package com.melviria.plateset.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.web.WebActivity;

import org.junit.Test;

/**
 * Messages: the bell's red dot, the list, and a message read once it was shown.
 */
public class MessagesTest extends HomeTestCase {

    /**
     * Reads row 0's tv_title colour. findViewHolderForAdapterPosition only returns a holder for a
     * row that is laid out, so each caller taps the list first.
     */
    private static int titleColour(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getCurrentTextColor();
    }

    /**
     * Depth-first search of the view tree. It returns the view itself if it is a WebView,
     * otherwise the first WebView found among a group's children in child order, or null when the
     * subtree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theBellShowsUnreadMessagesUntilTheListWasSeen() throws Exception {
        MainActivity guest = startApp();
        guest.findViewById(R.id.iv_message).performClick();
        // As a guest, the bell opens login instead of the message list.
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());
        guest.finish();

        logIn(PHONE, PASSWORD);
        MainActivity main = startApp();
        View dot = main.findViewById(R.id.view_red);
        // The dot is waited for rather than asserted at once, since it turns visible only after
        // the unread state has loaded.
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        main.findViewById(R.id.iv_message).performClick();
        MessageActivity messages = follow(main, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rcv_content);
        // Tapping row 0 of the one-row list reads the message; the list already drawn still shows
        // its title in the unread colour text_black_332B2A.
        tapRow(list, 1, 0);
        assertEquals(ContextCompat.getColor(messages, R.color.text_black_332B2A), titleColour(list));
        assertEquals("欢迎使用石材平台", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        // the page opens in the app's web screen, which its close button leaves
        WebActivity page = follow(messages, WebActivity.class);
        // The page address is the test server's base URL plus article/about_us; the web view is
        // found from the screen's root view, reached through progressBar.
        assertEquals(server.url() + "article/about_us", shadowOf(webView(page.findViewById(R.id.progressBar).getRootView())).getLastLoadedUrl());
        page.findViewById(R.id.tv_close).performClick();
        assertTrue(page.isFinishing());

        messages.findViewById(R.id.iv_back).performClick();
        // Leaving the list is what clears the dot, so the back tap has to come before this wait.
        waitFor(() -> dot.getVisibility() == View.GONE);
        main.findViewById(R.id.iv_message).performClick();
        RecyclerView again = follow(main, MessageActivity.class).findViewById(R.id.rcv_content);
        tapRow(again, 1, 0);
        // On the second visit the same title shows the read colour black_40.
        assertEquals(ContextCompat.getColor(messages, R.color.black_40), titleColour(again));
    }
}
