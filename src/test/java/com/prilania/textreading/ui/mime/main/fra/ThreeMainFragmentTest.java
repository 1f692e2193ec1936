/*
 * Checks the collection page in two steps. A sentence marked collected in the database must show
 * in the sentence tab, with the empty label hidden. The digest tab, with nothing collected, must
 * show the 暂无收藏 label. The helper three finds the page among the activity's fragments, and page
 * finds the view of one of its two child fragments.
 */
package com.prilania.textreading.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.ui.mime.main.MainActivity;
import com.prilania.textreading.ui.mime.search.DigestAlbumListFragment;
import com.prilania.textreading.ui.mime.search.SentenceListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import lite.xing.csqingyuyd.R;

public class ThreeMainFragmentTest extends AppTestCase {

    private static ThreeMainFragment three(MainActivity activity) {
        // Returns null until the third page has been created, which the wait in the test relies
        // on.
        return (ThreeMainFragment) activity.getSupportFragmentManager().getFragments().stream().filter(ThreeMainFragment.class::isInstance).findFirst().orElse(null);
    }

    private static View page(MainActivity activity, Class<?> type) {
        // Throws if no child of that type exists, so callers first wait for both children.
        return three(activity).getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    @Test
    public void collectionsListWhatWasCollectedAndAnEmptyTabShowsItsLabel() throws Exception {
        query(() -> {
            // Marking the row before the activity starts makes it part of the collection list's
            // first load.
            db().getOpenHelper().getWritableDatabase().execSQL("UPDATE SentenceEntity SET collect = 1, collectCount = 1 WHERE content LIKE '你若盛开%'");
            return null;
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitUntil(() -> three(activity) != null && three(activity).getChildFragmentManager().getFragments().size() == 2);
        View sentences = page(activity, SentenceListFragment.class);
        waitUntil(() -> texts(sentences).contains("你若盛开，清风自来。"));
        // The hidden empty label is INVISIBLE rather than GONE, so it still takes up its space.
        assertEquals(View.INVISIBLE, sentences.findViewById(R.id.tv_empty).getVisibility());

        ((TabLayout) three(activity).getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The page's own inner tab_layout has just switched to digests. Both children already
        // exist, so the digest child's view can be read at once.
        View digests = page(activity, DigestAlbumListFragment.class);
        waitUntil(() -> digests.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无收藏", texts(digests.findViewById(R.id.tv_empty)).get(0));
    }
}
