/*
 * Checks SearchActivity's two result tabs, one for sentences and one for digests. It runs a
 * keyword search, then the clear button, then a blank keyword. The helper page finds the tab
 * fragment of a given type and returns the texts in its view.
 */
package com.prilania.textreading.ui.mime.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.prilania.textreading.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lite.xing.csqingyuyd.R;

public class SearchActivityTest extends AppTestCase {

    private static List<String> page(SearchActivity activity, Class<? extends Fragment> type) {
        return texts(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView());
    }

    @Test
    public void keywordFillsBothTabsAndClearEmptiesTheField() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Both tab fragments must exist before page can find them.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        EditText content = activity.findViewById(R.id.et_content);
        content.setText("星");
        activity.findViewById(R.id.tv_search).performClick();
        // The keyword 星 matches both sentences and digests, and each tab loads on its own, so each
        // is waited for.
        waitUntil(() -> page(activity, SentenceListFragment.class).contains("星光不问赶路人，时光不负有心人。"));
        waitUntil(() -> page(activity, DigestAlbumListFragment.class).contains("夏夜星河"));
        // Exactly two texts must appear in the sentence tab for this keyword.
        assertEquals(2, page(activity, SentenceListFragment.class).size());

        activity.findViewById(R.id.iv_clear).performClick();
        assertEquals("", content.getText().toString());
    }

    @Test
    public void emptyKeywordAsksForOneAndSearchesNothing() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("  ");
        // Whitespace alone counts as no keyword: a toast asks for one, and the sentence tab is
        // left with only its empty label.
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(page(activity, SentenceListFragment.class).stream().allMatch(t -> t.equals("暂无收藏")));
    }
}
