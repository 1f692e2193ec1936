/*
 * Checks the sentence detail screen. The collect count and icon must follow a sentence as it is
 * collected and uncollected, with each change written to the database. The right button must open
 * sharing, and a sentence that was never stored must leave the content blank. The first test takes
 * a real sentence from the database so the screen can find its stored row.
 */
package com.prilania.textreading.ui.mime.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.entitys.SentenceEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import lite.xing.csqingyuyd.R;

public class SentenceDetailActivityTest extends AppTestCase {

    @Test
    public void collectTwiceComesBackToWhereItStartedAndRightButtonShares() throws Exception {
        // The first stored sentence of 爱情 starts uncollected with a count of 0, which the waits
        // below depend on.
        SentenceEntity sentence = query(() -> db().getSentenceEntityDao().queryByClasses("爱情")).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SentenceDetailActivity.class).putExtra("data", sentence);
        SentenceDetailActivity activity = Robolectric.buildActivity(SentenceDetailActivity.class, intent).setup().get();
        TextView collect = activity.findViewById(R.id.tv_collect);
        waitUntil(() -> "0".equals(collect.getText().toString()));
        assertEquals(sentence.getContent(), text(activity, R.id.tv_content));
        // The left compound drawable marks the state: ic_collect while the sentence is not
        // collected.
        assertEquals(R.mipmap.ic_collect, shadowOf(collect.getCompoundDrawables()[0]).getCreatedFromResId());

        // A first tap collects the sentence. It must show a toast, a count of 1 and the
        // ic_collected icon, and leave the stored row collected with collectCount 1.
        collect.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> "1".equals(collect.getText().toString()));
        assertEquals(R.mipmap.ic_collected, shadowOf(collect.getCompoundDrawables()[0]).getCreatedFromResId());
        SentenceEntity stored = query(() -> db().getSentenceEntityDao().queryById(sentence.getId()));
        assertTrue(stored.isCollect());
        assertEquals(1, stored.getCollectCount());

        // A second tap undoes the first, bringing the text, the flag and collectCount back to 0,
        // so the two taps leave the row as it began.
        collect.performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> "0".equals(collect.getText().toString()));
        stored = query(() -> db().getSentenceEntityDao().queryById(sentence.getId()));
        assertFalse(stored.isCollect());
        assertEquals(0, stored.getCollectCount());

        activity.findViewById(R.id.iv_bt_right).performClick();
        Intent next = nextStarted();
        assertEquals(SentenceShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sentence.getId(), ((SentenceEntity) next.getSerializableExtra("data")).getId());
    }

    @Test
    public void placeholderSentenceThatIsNotStoredLeavesTheScreenEmpty() throws Exception {
        // A fresh SentenceEntity was never inserted, so the screen has no stored row to show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SentenceDetailActivity.class).putExtra("data", new SentenceEntity());
        SentenceDetailActivity activity = Robolectric.buildActivity(SentenceDetailActivity.class, intent).setup().get();
        // The short wait plus an idle let any background lookup finish and post its result before
        // the content is read.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("", text(activity, R.id.tv_content));
    }
}
