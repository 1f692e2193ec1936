/*
 * Drives the sentence list screen for one kind of sentence under Robolectric. It starts the screen
 * with the "classes" extra and waits until the list is filled, then checks the three rows in
 * order, the header name, description and count. Last, it clicks the third row and checks that the
 * detail screen is started with that sentence.
 */
package com.prilania.textreading.ui.mime.sentence;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.entitys.SentenceEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import lite.xing.csqingyuyd.R;

public class SentenceListActivityTest extends AppTestCase {

    @Test
    public void listShowsTheKindsSentencesAndOpensTheDetail() throws Exception {
        // The "classes" extra chooses which kind of sentence the screen loads, and every expected
        // text below belongs to that kind.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SentenceListActivity.class).putExtra("classes", "爱情");
        SentenceListActivity activity = Robolectric.buildActivity(SentenceListActivity.class, intent).setup().get();
        RecyclerView sentences = activity.findViewById(R.id.rv_sentence);
        // Polls until the first expected sentence shows, so the order and header checks don't run
        // against a list that is still empty.
        waitUntil(() -> texts(sentences).contains("喜欢是乍见之欢，爱是久处不厌。"));
        assertEquals(Arrays.asList("喜欢是乍见之欢，爱是久处不厌。", "晓看天色暮看云，行也思君，坐也思君。", "世间所有的相遇，都是久别重逢。"), texts(sentences));
        assertEquals("爱情", text(activity, R.id.tv_classes));
        assertEquals("爱情短句分享", text(activity, R.id.tv_classes_desc));
        // The count of 3 matches the three rows asserted above.
        assertEquals("共收录3句", text(activity, R.id.tv_number));

        // Position 2 is the third row, so the detail screen should get the third sentence of the
        // list.
        clickItem(sentences, 2);
        Intent next = nextStarted();
        assertEquals(SentenceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the whole entity as a Serializable under "data", not only its
        // text.
        assertEquals("世间所有的相遇，都是久别重逢。", ((SentenceEntity) next.getSerializableExtra("data")).getContent());
    }
}
