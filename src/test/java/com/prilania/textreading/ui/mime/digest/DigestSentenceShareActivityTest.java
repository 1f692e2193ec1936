/*
 * Opens the share screen for one excerpt and checks that the card shows the digest title above the
 * excerpt. It then taps share and hands the remaining checks to
 * SentenceShareActivityTest.assertCardShared, pointing it at the dearxy folder under the app's
 * external files.
 */
package com.prilania.textreading.ui.mime.digest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.ui.mime.sentence.SentenceShareActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import lite.xing.csqingyuyd.R;

public class DigestSentenceShareActivityTest extends AppTestCase {

    @Test
    public void shareSavesTheCardWithTheTitleAndSendsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so the share step is not held up by a
        // permission check.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, DigestSentenceShareActivity.class).putExtra("data", poem("登鹳雀楼")).putExtra("sentence", "黄河入海流。");
        DigestSentenceShareActivity activity = Robolectric.buildActivity(DigestSentenceShareActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("登鹳雀楼", "黄河入海流。"), texts(activity.findViewById(R.id.cv_view)));
        // Share is tapped only after layout has given the card a width, since a card of width zero
        // has nothing to draw.
        waitUntil(() -> activity.findViewById(R.id.cv_view).getWidth() > 0);

        activity.findViewById(R.id.tv_share).performClick();
        SentenceShareActivityTest.assertCardShared(app, activity.getExternalFilesDir("dearxy"));
    }
}
