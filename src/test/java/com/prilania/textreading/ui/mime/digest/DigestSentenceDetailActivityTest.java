/*
 * Covers the excerpt detail screen: it shows an excerpt with its digest's title, collects it
 * through the collect count, and opens the share screen. A second test checks that background work
 * finishing after the screen is destroyed leaves its views untouched. That test swaps RxJava's IO
 * scheduler for one that only stores jobs in a list, so it decides when they run.
 */
package com.prilania.textreading.ui.mime.digest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.entitys.DigestEntity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import lite.xing.csqingyuyd.R;

public class DigestSentenceDetailActivityTest extends AppTestCase {

    @Test
    public void detailShowsTheExcerptCollectsItAndRightButtonShares() throws Exception {
        DigestEntity poem = poem("春晓");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigestSentenceDetailActivity.class)
                .putExtra("data", poem).putExtra("sentence", "处处闻啼鸟。");
        DigestSentenceDetailActivity activity = Robolectric.buildActivity(DigestSentenceDetailActivity.class, intent).setup().get();
        TextView collect = activity.findViewById(R.id.tv_collect);
        // The count text stays blank until the stored digest has been read, so "0" marks the end
        // of the first load.
        waitUntil(() -> "0".equals(collect.getText().toString()));
        assertEquals("处处闻啼鸟。", text(activity, R.id.tv_content));
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("春晓"));

        // The toast is checked at once, while the new count arrives later and is waited for. The
        // stored row must then be marked collected.
        collect.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> "1".equals(collect.getText().toString()));
        assertTrue(query(() -> db().getDigestEntityDao().getDigestEntityById(poem.getId())).isCollect());

        // The right title button opens sharing with the same excerpt and the same digest.
        activity.findViewById(R.id.iv_bt_right).performClick();
        Intent next = nextStarted();
        assertEquals(DigestSentenceShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("处处闻啼鸟。", next.getStringExtra("sentence"));
        assertEquals(poem.getId(), ((DigestEntity) next.getSerializableExtra("data")).getId());
    }

    @Test
    public void closingBeforeTheExcerptLoadsShowsNothingLate() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigestSentenceDetailActivity.class).putExtra("data", poem("春晓"));
        List<Runnable> held = new ArrayList<>();
        // Every task sent to the IO scheduler is appended to held instead of being run, so nothing
        // loads during setup.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        ActivityController<DigestSentenceDetailActivity> controller = Robolectric.buildActivity(DigestSentenceDetailActivity.class, intent).setup();
        // The screen is torn down before any held load has run.
        controller.pause().stop().destroy();
        // Each held load now runs, through query, after the activity is gone.
        for (Runnable load : held) {
            query(Executors.callable(load));
        }
        // This delivers any results posted to the main thread. A still-blank count shows that none
        // of them reached the destroyed screen.
        ShadowLooper.idleMainLooper();
        assertEquals("", text(controller.get(), R.id.tv_collect));
    }
}
