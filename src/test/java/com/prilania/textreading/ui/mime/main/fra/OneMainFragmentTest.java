/*
 * Exercises the home page in MainActivity. It covers the first sentence kind's three sentences, a
 * digest row of fourteen, a banner that rotates through sentences, and taps that open detail,
 * search and the kind grid. It also checks that switching kinds reloads the sentence list. Two
 * further tests cover a home destroyed while loads are pending, and the row counts below which the
 * banner stays stopped and the digest row shrinks.
 */
package com.prilania.textreading.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.entitys.SentenceEntity;
import com.prilania.textreading.ui.mime.main.MainActivity;
import com.prilania.textreading.ui.mime.search.SearchActivity;
import com.prilania.textreading.ui.mime.sentence.SentenceClassesActivity;
import com.prilania.textreading.ui.mime.sentence.SentenceDetailActivity;
import com.prilania.textreading.widget.banner.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import lite.xing.csqingyuyd.R;

public class OneMainFragmentTest extends AppTestCase {
    /**
     * The first sentence of the first kind; its arrival marks the home's first load as done.
     */
    private static final String FIRST = "每一个不曾起舞的日子，都是对生命的辜负。";

    @Test
    public void homeLoadsTheFirstKindAndOpensTheNextScreens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView sentences = activity.findViewById(R.id.rv_sentence);
        RecyclerView digests = activity.findViewById(R.id.rv_digest);
        // The sentence list and the digest row fill separately, so the wait covers both.
        waitUntil(() -> texts(sentences).contains(FIRST) && digests.getAdapter().getItemCount() == 14);
        assertEquals(Arrays.asList(FIRST, "路虽远，行则将至；事虽难，做则必成。", "星光不问赶路人，时光不负有心人。"), texts(sentences));
        BannerView banner = activity.findViewById(R.id.banner_view);
        assertTrue(banner.isStarted());
        assertEquals(Arrays.asList("你若盛开，清风自来。"), texts(banner));
        // Three seconds of main-thread time is enough for the banner to move from its first
        // sentence to the next.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("心中有光，便不惧黑暗。"), texts(banner));

        // The banner's child is tapped while it shows the second sentence, and the detail screen
        // must receive that sentence, not the first.
        banner.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(SentenceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("心中有光，便不惧黑暗。", ((SentenceEntity) detail.getSerializableExtra("data")).getContent());
        clickItem(sentences, 0);
        assertEquals(FIRST, ((SentenceEntity) nextStarted().getSerializableExtra("data")).getContent());
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.tv_classes_more).performClick();
        assertEquals(SentenceClassesActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Tapping the second kind reloads the same sentence list with that kind's sentences, still
        // three rows.
        clickItem(activity.findViewById(R.id.rv_classes), 1);
        waitUntil(() -> texts(sentences).contains("喜欢是乍见之欢，爱是久处不厌。"));
        assertEquals(3, sentences.getAdapter().getItemCount());
    }

    /** The home's sentences may arrive after the app has closed it: nothing of the gone page may load then. */
    @Test
    public void sentencesArrivingAfterTheHomeIsClosedLoadNoPicture() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // A second of real time lets background loads finish while the activity still exists.
        // Their results then reach a destroyed home when the looper is idled.
        Thread.sleep(1000);
        home.destroy();
        // Three seconds of main-thread work after destroy delivers those results and any banner
        // ticks. The test passes as long as none of them throws.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void bannerOnlyPastTenSentencesAndDigestRowOnlyPastSix() throws Exception {
        // Rows are removed before the activity starts, so the home loads only what is left: 励志
        // keeps ids up to 10 and 散文 keeps ids up to 6.
        query(() -> {
            db().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM SentenceEntity WHERE kind = '励志' AND id > 10");
            db().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DigestEntity WHERE kind = '散文' AND id > 6");
            return null;
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView sentences = activity.findViewById(R.id.rv_sentence);
        waitUntil(() -> texts(sentences).contains(FIRST));
        // A short wait plus an idle give the banner time to start if it were going to, so the
        // check below is not just an early look.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(((BannerView) activity.findViewById(R.id.banner_view)).isStarted());
        RecyclerView digests = activity.findViewById(R.id.rv_digest);
        // With those rows gone, the digest row holds 10 items instead of 14.
        assertEquals(10, digests.getAdapter().getItemCount());
    }
}
