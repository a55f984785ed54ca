/*
 * Tests the feedback page's two tabs, the problem form and the complaint form. Each test runs one
 * shared flow. It fills a tab's extra fields and submits without the problem text, which is
 * refused. It then adds the text and one picture through the picker's callbacks, submits again,
 * and waits for the page to close with the success toast. The signed-out case shows that
 * submission needs no session.
 */
package com.example.wygxw.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestFiles;
import com.example.wygxw.TestUsers;
import com.example.wygxw.ui.adapter.FeedbackFragmentAdapter;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(BackendTestRunner.class)
public class FeedbackTest {

    /**
     * Fills a tab's form but for its text, which is refused; then with the text and one picture
     * the form is sent and the page closes.
     */
    private static void sendWithAPicture(int tab, Object... fieldsAndTexts) throws Exception {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        ViewPager pager = feedback.findViewById(R.id.view_pager);
        pager.setCurrentItem(tab);
        // Reads the form from the adapter's fragment for that tab; its view exists only once the
        // pager has created it.
        View form = ((FeedbackFragmentAdapter) pager.getAdapter()).getItem(tab).getView();
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            ((EditText) form.findViewById((Integer) fieldsAndTexts[i])).setText((String) fieldsAndTexts[i + 1]);
        }
        // The first submission has no problem text, so it is refused without a request.
        MineTests.click(form.findViewById(R.id.sure));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.problem)).setText("这张壁纸侵犯了我的肖像权");
        // The picker does not run here: the cell opens it, then its answer is handed back.
        RecyclerView pictures = form.findViewById(R.id.recycler_view);
        // openPicker resets the picker's double-click gate; otherwise the second opening below
        // would be ignored.
        MineTests.openPicker(pictures.findViewHolderForAdapterPosition(0).itemView);
        // Cancelling the picker keeps the add cell.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        // Lets the posted cancel handling run before the add cell is clicked again.
        ShadowLooper.idleMainLooper();
        MineTests.openPicker(pictures.findViewHolderForAdapterPosition(0).itemView);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(TestFiles.media("img/p201a.png"));
        // One picture added gives the "1/4" count.
        assertEquals("1/4", ((TextView) form.findViewById(R.id.count)).getText().toString());
        assertFalse(feedback.isFinishing());

        MineTests.click(form.findViewById(R.id.sure));
        // The page closes only after the server accepts the form.
        BackendTestRunner.awaitTrue(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void problemFeedbackNeedsItsTextAndIsSentWithAPicture() throws Exception {
        TestUsers.signInWithCode("17700070031");
        sendWithAPicture(0, R.id.contact, "17700070031");
    }

    @Test
    public void problemFeedbackIsSentWithAPictureWhenSignedOut() throws Exception {
        // No sign-in, so this covers signed-out submission.
        sendWithAPicture(0, R.id.contact, "17700070033");
    }

    @Test
    public void aComplaintNeedsItsTextAndIsSentWithAPicture() throws Exception {
        TestUsers.signInWithCode("17700070032");
        sendWithAPicture(1, R.id.feedback_name, "张三", R.id.feedback_email, "zs@example.com",
                R.id.feedback_phone, "17700070032");
    }
}
