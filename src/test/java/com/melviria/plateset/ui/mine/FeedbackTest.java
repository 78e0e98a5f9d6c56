/*
 * Drives the feedback screen with Robolectric. Each test logs in as the personal demo user and
 * reaches FeedbackActivity through openFeedback, which goes from the mine tab to the settings and
 * then to the feedback row. The first test fills the picture grid with five picked images, removes
 * one, types a text and posts it. The second test checks the refusals for a missing text or
 * picture and the filtering of typed input. Picking an image goes through ProfileTest.pickImage,
 * so a tap on the grid's add tile must have started the system picker before each pick.
 */
package com.melviria.plateset.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.mine.adapter.ImageGridAdapter;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback: a text of up to 700 characters and up to five pictures.
 */
public class FeedbackTest extends AppTestCase {

    private FeedbackActivity openFeedback() throws InterruptedException {
        logIn(MineTabTest.PERSONAL_PHONE, PASSWORD);
        MainActivity main = startApp();
        // openMine waits until the user centre shows this user's name, so the settings icon is
        // clicked only after the user info has loaded.
        MineTabTest.openMine(main, "设计师小林").getView().findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = follow(main, SettingsActivity.class);
        settings.findViewById(R.id.layout_feedback).performClick();
        return follow(settings, FeedbackActivity.class);
    }

    /** Taps the tile at the position in the picture grid, on the view the given id names. */
    private static void tapTile(RecyclerView grid, int position, int id) throws InterruptedException {
        // Polls until the grid has bound a holder at that position and that row contains the
        // wanted view; a tile carries iv_add only while it is the add tile, so waiting on the id
        // also waits for the right kind of tile.
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null
                && grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void feedbackTakesATextAndUpToFivePicturesThenPosts() throws Exception {
        // The permissions are granted first so that tapping the add tile goes straight to the
        // picker instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity feedback = openFeedback();
        RecyclerView grid = feedback.findViewById(R.id.rcv_img);
        for (int i = 0; i < 5; i++) {
            tapTile(grid, i, R.id.iv_add);
            // 0xFF000000 + i * 40 gives a different colour on each pass, so each of the five
            // images is written to its own picked-<colour>.png file.
            ProfileTest.pickImage(feedback, 0xFF000000 + i * 40);
            // the picture joins the grid a second later
            int count = i + 1;
            waitFor(() -> {
                // Each poll advances the main looper's clock by 200 ms so the delayed addition
                // comes due; count is copied into an effectively final local so the lambda can
                // capture it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return ((ImageGridAdapter) grid.getAdapter()).images.size() == count;
            });
        }
        // five pictures: no add tile left
        assertEquals(5, grid.getAdapter().getItemCount());
        // With five pictures the last position holds a picture, so no row carries the add view.
        waitFor(() -> grid.findViewHolderForAdapterPosition(4) != null
                && grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_add) == null);
        // Deleting the first picture leaves four, and position 4 becomes the add tile again.
        tapTile(grid, 0, R.id.iv_delete);
        waitFor(() -> grid.findViewHolderForAdapterPosition(4) != null
                && grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_add) != null);

        ((EditText) feedback.findViewById(R.id.et_market)).setText("希望增加石材价格走势。");
        // The counter counts characters: the sentence has ten characters plus the full stop, which
        // gives 11 of 700.
        assertEquals("11/700", ProfileTest.text(feedback, R.id.tv_count));
        feedback.findViewById(R.id.tv_post).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackNeedsATextAndAPictureAndDropsTypedSpacesAndText700On() throws Exception {
        FeedbackActivity feedback = openFeedback();
        EditText text = feedback.findViewById(R.id.et_market);
        // With nothing typed, the empty-text refusal fires first; the missing-picture refusal only
        // shows once a text is present.
        feedback.findViewById(R.id.tv_post).performClick();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        text.setText("石材");
        feedback.findViewById(R.id.tv_post).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        // The typed space and line break are dropped, so the text stays exactly as it was set.
        text.getText().append(" ");
        text.getText().append("\n");
        assertEquals("石材", text.getText().toString());
        StringBuilder long700 = new StringBuilder();
        for (int i = 0; i < 700; i++) long700.append('石');
        text.setText(long700);
        // Appending a 701st character has no effect, so both the length and the counter stay at
        // the 700 cap.
        text.getText().append("材");
        assertEquals(700, text.length());
        assertEquals("700/700", ProfileTest.text(feedback, R.id.tv_count));
    }
}
