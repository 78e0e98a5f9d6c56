/*
 * Drives the company's engineering cases from the mine tab, logged in as the demo account. myCases
 * opens the case list, and newCase goes from the list through the type chooser to the post editor.
 * dialogTap presses a button in the bottom dialogs that the detail and editor screens show. One
 * test posts a case with spaces and materials, then edits it and deletes it. The others edit a
 * case served without images, and check the order in which the editor refuses incomplete input.
 */
package com.melviria.plateset.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.home.CaseDetailActivity;
import com.melviria.plateset.ui.mine.CaseChooseActivity;
import com.melviria.plateset.ui.mine.CaseCircleActivity;
import com.melviria.plateset.ui.mine.CaseSpaceActivity;
import com.melviria.plateset.ui.mine.MainTypeActivity;
import com.melviria.plateset.ui.mine.MyCaseActivity;
import com.melviria.plateset.ui.mine.PostCaseActivity;

import org.junit.Test;

/** The company's cases: my list, choosing the type, posting and editing, the detail, deleting. */
public class CaseTest extends CompanyTestCase {

    /**
     * Shows the mine tab as the demo user and checks the entry is the cases one before tapping it.
     */
    private MyCaseActivity myCases() throws InterruptedException {
        MainActivity main = mineTab(PHONE);
        assertEquals("工程案例", text(main, R.id.tv_my_card));
        click(main, R.id.tv_my_card);
        return follow(main, MyCaseActivity.class);
    }

    /**
     * The edit icon opens the type chooser; tapping the second type both finishes the chooser and
     * starts the editor, which is why the editor is followed from the chooser.
     */
    private PostCaseActivity newCase(MyCaseActivity cases) throws InterruptedException {
        click(cases, R.id.iv_edit);
        CaseChooseActivity choose = follow(cases, CaseChooseActivity.class);
        // 酒店, 住宅, 商业, 市政
        row(choose.findViewById(R.id.rcv_content), 1).performClick();
        assertTrue(choose.isFinishing());
        return follow(choose, PostCaseActivity.class);
    }

    /** Taps a view of the dialog fragment the screen shows. */
    private static void dialogTap(FragmentActivity screen, int id) throws InterruptedException {
        // Fragments whose view is null are skipped, so only dialogs that are actually shown get
        // the tap.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) fragment.getView().findViewById(id).performClick();
        }
        // Lets any request started by the tap be answered before the caller checks the result.
        settle();
    }

    /**
     * Reads the title of one row of the case list, as the list's adapter has bound it.
     */
    private static String title(RecyclerView cases, int position) throws InterruptedException {
        return ((TextView) row(cases, position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void aCaseIsPostedWithSpacesAndMaterialsThenEditedAndDeleted() throws Exception {
        // Granted first so that picking a photo later does not stop at a permission request.
        grantPhotoPermissions();
        MyCaseActivity cases = myCases();
        RecyclerView list = cases.findViewById(R.id.rcv_content);
        // The list starts with the single case of the starting data.
        assertEquals("五星酒店大堂雅士白铺贴", title(list, 0));
        PostCaseActivity post = newCase(cases);
        type(post, R.id.et_title, "滨海别墅");
        type(post, R.id.et_intro, "整屋大理石");
        addImage(post);
        waitForImages(post, 1);

        click(post, R.id.tv_choose_space);
        CaseSpaceActivity spaces = follow(post, CaseSpaceActivity.class);
        // Choosing the first two spaces gives "客厅,厨房": the names are joined with commas in list
        // order.
        row(spaces.findViewById(R.id.rcv_content), 0).performClick();
        row(spaces.findViewById(R.id.rcv_content), 1).performClick();
        click(spaces, R.id.tv_complete);
        assertTrue(spaces.isFinishing());
        assertEquals("客厅,厨房", text(post, R.id.tv_choose_space));

        // materials: two stones, then one of my circle posts
        click(post, R.id.tv_case_material);
        // The material dialog's stone option opens the stone type list.
        dialogTap(post, R.id.tv_stone);
        MainTypeActivity stones = follow(post, MainTypeActivity.class);
        row(stones.findViewById(R.id.rcv_stone), 0).performClick();
        row(stones.findViewById(R.id.rcv_stone), 1).performClick();
        click(stones, R.id.tv_complete);
        assertTrue(stones.isFinishing());
        click(post, R.id.tv_case_material);
        dialogTap(post, R.id.tv_my_circle);
        CaseCircleActivity circles = follow(post, CaseCircleActivity.class);
        row(circles.findViewById(R.id.rcv_content), 0).performClick();
        click(circles, R.id.tv_complete);
        assertTrue(circles.isFinishing());
        RecyclerView materials = post.findViewById(R.id.rcv_case_material);
        // Three materials in all: the two stones plus the one circle post.
        assertEquals(3, materials.getAdapter().getItemCount());

        click(post, R.id.tv_post);
        waitFor(post::isFinishing);
        // Posting finishes the editor, and the list reloads with both cases.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The order of the new case and the stored one is not fixed, so the new case's row is
        // found by its title.
        int mine = title(list, 0).equals("滨海别墅") ? 0 : 1;
        assertEquals("滨海别墅", title(list, mine));

        row(list, mine).performClick();
        // The row belongs to the list screen, so that screen started the detail.
        CaseDetailActivity detail = follow(cases, CaseDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_title).equals("滨海别墅"));
        // The detail lists the same three materials as the editor.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rcv_content)).getAdapter().getItemCount());
        click(detail, R.id.iv_menu);
        dialogTap(detail, R.id.tv_edit);
        PostCaseActivity edit = follow(detail, PostCaseActivity.class);
        waitFor(() -> text(edit, R.id.et_title).equals("滨海别墅"));
        assertEquals("客厅,厨房", text(edit, R.id.tv_choose_space));
        type(edit, R.id.et_title, "滨海别墅二期");
        click(edit, R.id.tv_post);
        waitFor(edit::isFinishing);
        // The edited title shows in the same list row, so the row index found before stays valid.
        waitFor(() -> shown(list, mine, R.id.tv_title).equals("滨海别墅二期"));

        // Unlike the circle detail, choosing edit here does not finish the case detail, so the
        // same screen is reused for the delete.
        click(detail, R.id.iv_menu);
        dialogTap(detail, R.id.tv_delete);
        waitFor(detail::isFinishing);
        // Deleting finishes the detail, and the list falls back to the stored case.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("五星酒店大堂雅士白铺贴", title(list, 0));
    }

    @Test
    public void aCaseStoredWithoutImagesTakesOneOnEdit() throws Exception {
        // The first stored case is served with no banner images, so editing starts from an empty
        // image grid.
        serveFirstWithoutImages("cases", "banner_img");
        grantPhotoPermissions();
        MyCaseActivity cases = myCases();
        row(cases.findViewById(R.id.rcv_content), 0).performClick();
        CaseDetailActivity detail = follow(cases, CaseDetailActivity.class);
        // Waits until the detail has loaded, so the menu acts on a loaded case.
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        click(detail, R.id.iv_menu);
        dialogTap(detail, R.id.tv_edit);
        PostCaseActivity edit = follow(detail, PostCaseActivity.class);
        waitFor(() -> text(edit, R.id.et_title).equals("五星酒店大堂雅士白铺贴"));
        // One added image is enough for the edited case to post and for the editor to finish.
        addImage(edit);
        waitForImages(edit, 1);
        click(edit, R.id.tv_post);
        waitFor(edit::isFinishing);
    }

    @Test
    public void aCaseNeedsTitleIntroImagesSpacesAndMaterials() throws Exception {
        // The refusals come one at a time, in the order title, intro, images, spaces, then
        // materials.
        grantPhotoPermissions();
        PostCaseActivity post = newCase(myCases());
        click(post, R.id.tv_post);
        assertEquals("标题不能为空", toast());
        type(post, R.id.et_title, "滨海别墅");
        click(post, R.id.tv_post);
        assertEquals("简介不能为空", toast());
        type(post, R.id.et_intro, "整屋大理石");
        click(post, R.id.tv_post);
        assertEquals("请选择图片", toast());
        addImage(post);
        waitForImages(post, 1);
        click(post, R.id.tv_post);
        assertEquals("请选择应用空间", toast());

        click(post, R.id.tv_choose_space);
        CaseSpaceActivity spaces = follow(post, CaseSpaceActivity.class);
        // The first space row is fetched but not tapped, so completing with nothing chosen is
        // refused.
        row(spaces.findViewById(R.id.rcv_content), 0);
        click(spaces, R.id.tv_complete);
        assertEquals("请选择应用空间", toast());
        // Choosing one space is enough; the next refusal is about materials.
        row(spaces.findViewById(R.id.rcv_content), 0).performClick();
        click(spaces, R.id.tv_complete);
        click(post, R.id.tv_post);
        assertEquals("请选择案例用料", toast());

        click(post, R.id.tv_case_material);
        dialogTap(post, R.id.tv_stone);
        Activity stones = follow(post, MainTypeActivity.class);
        // No stone is tapped, so completing the stone list is refused.
        row(stones.findViewById(R.id.rcv_stone), 0);
        click(stones, R.id.tv_complete);
        assertEquals("请选择产品", toast());
        click(post, R.id.tv_case_material);
        dialogTap(post, R.id.tv_my_circle);
        Activity circles = follow(post, CaseCircleActivity.class);
        // No circle post is tapped, so completing the circle list is refused with its own message.
        row(circles.findViewById(R.id.rcv_content), 0);
        click(circles, R.id.tv_complete);
        assertEquals("请选择主营产品", toast());
    }
}
