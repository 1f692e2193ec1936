/*
 * Tests the share button of the sentence share screen under Robolectric in two cases. With both
 * storage permissions granted, one PNG of the card is written to the app's "dearxy" external
 * folder and a media-scan broadcast names it. A chooser then wraps an ACTION_SEND of it through
 * the FileProvider. With the permissions refused, the request is answered with denial, a toast is
 * shown and the folder stays empty. Both tests open the screen through start().
 */
package com.prilania.textreading.ui.mime.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.entitys.SentenceEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import lite.xing.csqingyuyd.R;

public class SentenceShareActivityTest extends AppTestCase {
    /**
     * The two permissions the share button asks for, in the order the refused test expects them in
     * the request.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Opens the share screen with the first "爱情" sentence from the database under "data", checks
     * its text is shown, and waits until the card view has a nonzero width, so a share runs
     * against a card that has been laid out.
     */
    private SentenceShareActivity start() throws Exception {
        SentenceEntity sentence = query(() -> db().getSentenceEntityDao().queryByClasses("爱情")).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SentenceShareActivity.class).putExtra("data", sentence);
        SentenceShareActivity activity = Robolectric.buildActivity(SentenceShareActivity.class, intent).setup().get();
        assertEquals(sentence.getContent(), text(activity, R.id.tv_content));
        waitUntil(() -> activity.findViewById(R.id.cv_view).getWidth() > 0);
        return activity;
    }

    /** Checks that one PNG of the card was written, shown to the media scanner and shared through the FileProvider. */
    public static void assertCardShared(Application app, File dir) {
        // Expects exactly one file in the folder, and it must be a non-empty PNG.
        File[] pngs = dir.listFiles();
        assertEquals(1, pngs.length);
        assertTrue(pngs[0].getName().endsWith(".png") && pngs[0].length() > 0);
        // The first broadcast the application sent must be the media-scanner request for that same
        // file, as a file URI.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(pngs[0]), scan.getData());
        // The started activity is a chooser, and the send intent sits inside it under
        // EXTRA_INTENT, where Intent.createChooser puts it.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the FileProvider with this authority, and its path ends
        // with the PNG's file name.
        assertEquals("lite.xing.csqingyuyd.fileProvider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(pngs[0].getName()));
    }

    @Test
    public void shareWithPermissionSavesTheCardAndSendsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With both permissions granted beforehand, no permission screen is started and the click
        // goes straight to saving and sharing.
        shadowOf(app).grantPermissions(STORAGE);
        SentenceShareActivity activity = start();
        activity.findViewById(R.id.tv_share).performClick();
        assertCardShared(app, activity.getExternalFilesDir("dearxy"));
    }

    @Test
    public void shareWithPermissionRefusedSavesNothing() throws Exception {
        SentenceShareActivity activity = start();
        activity.findViewById(R.id.tv_share).performClick();
        // Without grants, the click starts the utilcode permission screen. Building that intent
        // into an activity lets the test read the request it makes and answer it.
        UtilsTransActivity asking = Robolectric.buildActivity(UtilsTransActivity.class, nextStarted()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
        // Both permissions are denied, with one result for each requested permission, in the same
        // order.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请授予存储权限", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the "dearxy" folder without any file.
        assertEquals(0, activity.getExternalFilesDir("dearxy").listFiles().length);
    }
}
