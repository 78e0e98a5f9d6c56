/*
 * Covers the 企业资质 entry of the mine tab. The tests post a qualification with a title, intro and
 * one image, open its detail, edit it and delete it through the detail's menu, and check the
 * empty-form refusals and the edit of an entry served without images. myQualifications opens the
 * list as PHONE, and menu opens a row's detail and taps an entry of the dialog that its iv_menu
 * shows. The checks rely on list order: a new or edited entry sits at row 0, and the served 营业执照
 * moves below it.
 */
package com.melviria.plateset.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.mine.MyQualificationActivity;
import com.melviria.plateset.ui.mine.PostQuaActivity;
import com.melviria.plateset.ui.mine.QuaDetailActivity;

import org.junit.Test;

/** The company's qualifications: my list, post and edit, the detail with edit and delete. */
public class QualificationTest extends CompanyTestCase {

    /**
     * Shared starting point of the tests: it logs PHONE in, checks the label of the mine tab's
     * entry and opens the list.
     */
    private MyQualificationActivity myQualifications() throws InterruptedException {
        MainActivity main = mineTab(PHONE);
        assertEquals("企业资质", text(main, R.id.tv_my_invite));
        click(main, R.id.tv_my_invite);
        return follow(main, MyQualificationActivity.class);
    }

    private static String name(RecyclerView list, int position) throws InterruptedException {
        return ((TextView) row(list, position).findViewById(R.id.tv_name)).getText().toString();
    }

    /** Opens the qualification's detail from my list and picks an action of its menu. */
    private QuaDetailActivity menu(MyQualificationActivity list, int position, int action) throws InterruptedException {
        // Waits for tv_name to fill before opening the menu, so the chosen action works on a
        // loaded qualification.
        row(list.findViewById(R.id.rcv_content), position).performClick();
        QuaDetailActivity detail = follow(list, QuaDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        click(detail, R.id.iv_menu);
        // The click goes to each DialogFragment found. With the iv_menu dialog present, action
        // selects its entry, tv_edit or tv_delete.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) fragment.getView().findViewById(action).performClick();
        }
        // Settles after the click so that the edit or delete the action starts has run before the
        // caller checks the detail.
        settle();
        return detail;
    }

    @Test
    public void aQualificationIsPostedShownEditedAndDeleted() throws Exception {
        // Permissions are granted first so that addImage's tap leads to a picker request that
        // pickImage can answer.
        grantPhotoPermissions();
        MyQualificationActivity qualifications = myQualifications();
        RecyclerView list = qualifications.findViewById(R.id.rcv_content);
        assertEquals("营业执照", name(list, 0));

        click(qualifications, R.id.iv_edit);
        PostQuaActivity post = follow(qualifications, PostQuaActivity.class);
        type(post, R.id.et_title, "质量体系认证");
        type(post, R.id.et_intro, "ISO9001");
        addImage(post);
        // tv_post is tapped only once the grid holds one uploaded image, because a post without
        // images is refused.
        waitForImages(post, 1);
        click(post, R.id.tv_post);
        waitFor(post::isFinishing);
        // The list refreshes after the post screen closes, and the new entry takes row 0.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("质量体系认证", name(list, 0));

        QuaDetailActivity detail = menu(qualifications, 0, R.id.tv_edit);
        assertEquals("ISO9001", text(detail, R.id.tv_desc));
        // Choosing edit closes the detail, although its tv_desc still shows the loaded intro. The
        // edit screen is then followed from the detail.
        assertTrue(detail.isFinishing());
        PostQuaActivity edit = follow(detail, PostQuaActivity.class);
        // The edit form fills from the server, so the test waits for the stored title before
        // changing only the intro.
        waitFor(() -> text(edit, R.id.et_title).equals("质量体系认证"));
        type(edit, R.id.et_intro, "ISO9001:2015");
        click(edit, R.id.tv_post);
        waitFor(edit::isFinishing);

        QuaDetailActivity deleted = menu(qualifications, 0, R.id.tv_delete);
        // The detail shows the edited intro, which proves the edit reached the server before the
        // delete closes the detail.
        assertEquals("ISO9001:2015", text(deleted, R.id.tv_desc));
        waitFor(deleted::isFinishing);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("营业执照", name(list, 0));
    }

    @Test
    public void aQualificationStoredWithoutImagesTakesOneOnEdit() throws Exception {
        // The first served qualification, 营业执照, gets an empty banner_img list, so its edit form
        // starts without images and needs one added before it can post.
        serveFirstWithoutImages("qualifications", "banner_img");
        grantPhotoPermissions();
        PostQuaActivity edit = follow(menu(myQualifications(), 0, R.id.tv_edit), PostQuaActivity.class);
        waitFor(() -> text(edit, R.id.et_title).equals("营业执照"));
        addImage(edit);
        waitForImages(edit, 1);
        click(edit, R.id.tv_post);
        waitFor(edit::isFinishing);
    }

    @Test
    public void aQualificationNeedsTitleIntroAndImages() throws Exception {
        MyQualificationActivity qualifications = myQualifications();
        click(qualifications, R.id.iv_edit);
        PostQuaActivity post = follow(qualifications, PostQuaActivity.class);
        click(post, R.id.tv_post);
        // The checks run in the order title, intro, images. Each toast appears only once the field
        // before it has been filled.
        assertEquals("标题不能为空", toast());
        type(post, R.id.et_title, "质量体系认证");
        click(post, R.id.tv_post);
        assertEquals("简介不能为空", toast());
        type(post, R.id.et_intro, "ISO9001");
        click(post, R.id.tv_post);
        assertEquals("请选择图片", toast());
    }
}
