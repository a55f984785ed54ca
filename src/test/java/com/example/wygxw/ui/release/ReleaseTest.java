/*
 * Releases content through the app's release pages under BackendTestRunner and then checks what
 * the server lists. The content is a portrait set with images and a label, a couple nickname, and
 * a signature that must also show in its label's list. Each test signs up a user first, so
 * newestRelease can take the first of that user's releases in a class as the one just made.
 * openChooser, chip and newestRelease are the shared steps: open the chooser from the main page,
 * wait for the chosen class's label chips, and read one's releases back through AccountViewModel.
 */
package com.example.wygxw.ui.release;

import static com.example.wygxw.TestPages.child;
import static com.example.wygxw.TestPages.ids;
import static com.example.wygxw.TestPages.items;
import static com.example.wygxw.TestPages.started;
import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestFiles;
import com.example.wygxw.TestUsers;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.ui.label.LabelTxtActivity;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(BackendTestRunner.class)
public class ReleaseTest {

    /** Opens the release chooser from the main page's release button. */
    private ReleaseClassifyActivity openChooser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.release_iv).performClick();
        // Building the chooser from the intent the release button started passes along any extras
        // the button set.
        return Robolectric.buildActivity(ReleaseClassifyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The newest of one's releases in classId, as one's releases page lists them. */
    private static DataInfo newestRelease(UserInfo me, int classId) {
        // Reads page 1 with up to 20 entries and returns the first; an empty list throws
        // IndexOutOfBoundsException at get(0).
        List<DataInfo> mine = BackendTestRunner.await(new AccountViewModel().getUserReleaseList(
                signed("toUid", me.getUserId(), "classId", classId, "page", 1, "pageSize", 20))::getValue).getData();
        return mine.get(0);
    }

    /** The label chip at index once the chosen class's labels show, named name. */
    private static View chip(ViewGroup flow, int index, String name) {
        // The wait ends only when a chip exists at index and shows name, so the chip returned is
        // the one named.
        BackendTestRunner.awaitTrue(() -> flow.getChildCount() > index
                && name.contentEquals(((TextView) flow.getChildAt(index)).getText()));
        return flow.getChildAt(index);
    }

    @Test
    public void portraitsWithLabelsAreReleasedIntoOnesReleases() throws Exception {
        UserInfo me = TestUsers.signUp();
        ReleaseClassifyActivity chooser = openChooser();
        chooser.binding.portraitTv.performClick();
        ReleasePortraitActivity page = started(chooser, ReleasePortraitActivity.class);

        page.binding.titleInclude.releaseTabBtn.performClick();
        // With no image picked, release is refused with this toast before any class or label is
        // chosen.
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());

        // The child at 1 is the class asserted later as classify 25, while the release is read
        // back under class 24.
        page.binding.choseClassify.getChildAt(1).performClick();    // 情侣头像
        chip(page.binding.choseLabel, 0, "动漫情头").performClick();
        // What the picker (which can't run here) hands back.
        page.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, TestFiles.picked("img/l211a.png", "img/p201a.png"));
        assertEquals(3, page.imgAdapter.getItemCount());    // two images and the add cell
        page.binding.contentTitle.setText("我们的情头");
        page.binding.titleInclude.releaseTabBtn.performClick();
        // The page finishing is taken as the end of the release before one's releases are read.
        BackendTestRunner.awaitTrue(page::isFinishing);

        // Read under class 24, the release carries classify 25 and exactly the two picked images,
        // without the add cell.
        DataInfo released = newestRelease(me, 24);
        assertEquals("我们的情头", released.getTitle());
        assertEquals(25, released.getClassifyId());
        assertEquals(2, released.getImages().size());
        assertEquals("动漫情头", released.getLabelList().get(0).getName());
    }

    @Test
    public void aCoupleNicknameIsReleasedIntoOnesReleases() {
        UserInfo me = TestUsers.signUp();
        ReleaseClassifyActivity chooser = openChooser();
        chooser.binding.nicknameTv.performClick();
        ReleaseNicknameActivity page = started(chooser, ReleaseNicknameActivity.class);

        // Child 2 is classify 5, read back under class 2; choosing it hides the single nickname
        // field, and the two halves go into contentOne and contentTwo.
        page.choseClassify.getChildAt(2).performClick();    // 情侣昵称
        assertEquals(View.GONE, page.nickname.getVisibility());
        page.loveMan.setText("你是我的眼");
        page.loveWoman.setText("我是你的光");
        chip(page.choseLabel, 0, "可爱").performClick();
        page.releaseBtn.performClick();
        BackendTestRunner.awaitTrue(page::isFinishing);

        DataInfo released = newestRelease(me, 2);
        assertEquals(5, released.getClassifyId());
        assertEquals("你是我的眼", released.getContentOne());
        assertEquals("我是你的光", released.getContentTwo());
        assertEquals("可爱", released.getLabelList().get(0).getName());
    }

    @Test
    public void aSignatureIsReleasedIntoOnesReleasesAndTheSignatureList() {
        UserInfo me = TestUsers.signUp();
        ReleaseClassifyActivity chooser = openChooser();
        chooser.binding.txtTv.performClick();
        ReleaseAutographActivity page = started(chooser, ReleaseAutographActivity.class);

        page.binding.autograph.setText("做自己的光");
        // The wanted label is the second chip here, at index 1, once its name shows.
        chip(page.binding.choseLabel, 1, "励志").performClick();
        page.binding.includeTitle.releaseTabBtn.performClick();
        BackendTestRunner.awaitTrue(page::isFinishing);

        DataInfo released = newestRelease(me, 1);
        assertEquals("做自己的光", released.getContentOne());
        assertEquals("励志", released.getLabelList().get(0).getName());
        // The label page is opened with 1, 112 and 签名, and the new id must be among the items of
        // its fragment at position 1, not only among one's releases.
        LabelTxtActivity signatures = Robolectric.buildActivity(LabelTxtActivity.class,
                LabelTxtActivity.createIntent(chooser, 1, 112, "签名")).setup().get();
        assertTrue(ids(items(child(signatures.getSupportFragmentManager(), 1))).contains(released.getId()));
    }
}
