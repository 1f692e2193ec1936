/*
 * Opens the digest page in MainActivity and checks its four classes in order and its 22 digests,
 * one of which shows both its title and its excerpt. Tapping a class must open
 * DigestAlbumListActivity with that class's name.
 */
package com.prilania.textreading.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.ui.mime.digest.DigestAlbumListActivity;
import com.prilania.textreading.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import lite.xing.csqingyuyd.R;

public class TwoMainFragmentTest extends AppTestCase {

    @Test
    public void digestPageShowsClassesAndDigestsAndOpensTheTappedClass() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The wait above guarantees a TwoMainFragment with a view, so get() finds one.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TwoMainFragment && f.getView() != null));
        View page = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TwoMainFragment).findFirst().get().getView();
        RecyclerView classes = page.findViewById(R.id.rv_classes);
        RecyclerView digests = page.findViewById(R.id.rv);
        // Classes and digests load separately, so the wait covers both counts.
        waitUntil(() -> digests.getAdapter().getItemCount() == 22 && texts(classes).size() == 4);
        assertEquals(Arrays.asList("散文", "诗词", "名著", "美文"), texts(classes));
        waitUntil(() -> texts(digests).contains("春风十里"));
        assertTrue(texts(digests).contains("春风十里，是记忆里最柔软的一页。"));

        // Index 1 is 诗词, the second class listed above, and that name travels in the classes
        // extra.
        clickItem(classes, 1);
        Intent next = nextStarted();
        assertEquals(DigestAlbumListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("诗词", next.getStringExtra("classes"));
    }
}
