/*
 * Opens an album for one digest and checks that it lists the digest's three excerpts with a count
 * label and the digest's title. Tapping an excerpt must start the excerpt detail screen, carrying
 * the digest and that excerpt.
 */
package com.prilania.textreading.ui.mime.digest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.entitys.DigestEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import lite.xing.csqingyuyd.R;

public class DigestAlbumActivityTest extends AppTestCase {

    @Test
    public void albumShowsItsExcerptsAndOpensTheTappedOne() throws Exception {
        DigestEntity poem = poem("静夜思");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigestAlbumActivity.class).putExtra("data", poem);
        DigestAlbumActivity activity = Robolectric.buildActivity(DigestAlbumActivity.class, intent).setup().get();
        RecyclerView excerpts = activity.findViewById(R.id.rv_sentence);
        // Excerpts arrive after setup, so the check waits for all three rows before comparing
        // them.
        waitUntil(() -> texts(excerpts).size() == 3);
        assertEquals(Arrays.asList("床前明月光。", "疑是地上霜。", "举头望明月。"), texts(excerpts));
        assertEquals("共3条摘录", text(activity, R.id.tv_number));
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("静夜思"));

        // Row 1 is the second excerpt. The started intent must carry it as sentence, and carry the
        // digest, matched by id, as data.
        clickItem(excerpts, 1);
        Intent next = nextStarted();
        assertEquals(DigestSentenceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(poem.getId(), ((DigestEntity) next.getSerializableExtra("data")).getId());
        assertEquals("疑是地上霜。", next.getStringExtra("sentence"));
    }
}
