/*
 * Opens the digest list for the class named in the classes extra. It checks that the title and
 * rows come from that class, with each digest's content already split into excerpts, and that
 * tapping a digest opens its album.
 */
package com.prilania.textreading.ui.mime.digest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.entitys.DigestEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import lite.xing.csqingyuyd.R;

public class DigestAlbumListActivityTest extends AppTestCase {

    @Test
    public void listShowsTheClassesDigestsSplitIntoExcerptsAndOpensTheAlbum() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigestAlbumListActivity.class).putExtra("classes", "诗词");
        DigestAlbumListActivity activity = Robolectric.buildActivity(DigestAlbumListActivity.class, intent).setup().get();
        RecyclerView digests = activity.findViewById(R.id.rv);
        waitUntil(() -> texts(digests).contains("静夜思"));
        assertEquals("诗词", text(activity, R.id.tv_title));
        // The adapter holds three digests while the view shows their titles and excerpt texts, so
        // there are far more texts than items.
        assertEquals(3, digests.getAdapter().getItemCount());
        assertEquals(Arrays.asList("静夜思", "床前明月光。", "疑是地上霜。", "举头望明月。"), texts(digests).subList(0, 4));

        clickItem(digests, 0);
        Intent next = nextStarted();
        assertEquals(DigestAlbumActivity.class.getName(), next.getComponent().getClassName());
        DigestEntity digest = (DigestEntity) next.getSerializableExtra("data");
        // The digest handed to the album already carries its split excerpt list.
        assertEquals(Arrays.asList("床前明月光。", "疑是地上霜。", "举头望明月。"), digest.getStrList());
    }
}
