/*
 * Checks that the kinds grid lists every sentence kind in ContentLoader's order, and that tapping
 * a kind opens SentenceListActivity for it.
 */
package com.prilania.textreading.ui.mime.sentence;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.data.ContentLoader;

import org.junit.Test;
import org.robolectric.Robolectric;

import lite.xing.csqingyuyd.R;

public class SentenceClassesActivityTest extends AppTestCase {

    @Test
    public void gridOfAllKindsOpensTheTappedKind() throws Exception {
        SentenceClassesActivity activity = Robolectric.buildActivity(SentenceClassesActivity.class).setup().get();
        RecyclerView classes = activity.findViewById(R.id.rv_classes);
        // All six kinds must be showing before the order is compared.
        waitUntil(() -> texts(classes).size() == 6);
        assertEquals(ContentLoader.getSentenceKinds(), texts(classes));

        clickItem(classes, 1);
        Intent next = nextStarted();
        assertEquals(SentenceListActivity.class.getName(), next.getComponent().getClassName());
        // The second kind, 爱情, is passed as the classes extra.
        assertEquals("爱情", next.getStringExtra("classes"));
    }
}
