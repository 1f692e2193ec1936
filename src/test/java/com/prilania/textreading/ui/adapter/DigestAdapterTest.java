/*
 * Checks two things about DigestAdapter. Filling the list splits each digest's numbered content
 * into excerpts. A single view holder, bound in turn to rows with one, three, two and no excerpts,
 * then shows only the text of the row it is currently bound to.
 */
package com.prilania.textreading.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.entitys.DigestEntity;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import lite.xing.csqingyuyd.R;

public class DigestAdapterTest extends AppTestCase {

    private static DigestEntity digest(String content) {
        DigestEntity entity = new DigestEntity();
        entity.setContent(content);
        return entity;
    }

    @Test
    public void numberedContentIsSplitIntoExcerptsAndARecycledRowShowsOnlyItsOwn() {
        // The number and its 、 mark are dropped from each excerpt, including the two-digit 10, so
        // this content yields three excerpts.
        DigestEntity many = digest("1、甲。2、乙。10、丙。");
        DigestEntity one = digest("1、唯一的一条。");
        DigestEntity empty = new DigestEntity();
        DigestEntity two = digest("1、上。2、下。");
        DigestAdapter adapter = new DigestAdapter(RuntimeEnvironment.getApplication(), null, -1, 1);
        // Splitting happens here, when the list is filled and before any row is bound. A digest
        // whose content was never set keeps a null list rather than an empty one.
        adapter.addAllAndClear(Arrays.asList(many, one, empty, two));
        assertEquals(Arrays.asList("甲。", "乙。", "丙。"), many.getStrList());
        assertEquals(Arrays.asList("唯一的一条。"), one.getStrList());
        assertNull(empty.getStrList());

        MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // The single-excerpt row lets its first line run to ten lines and hides the unused second
        // slot.
        adapter.onBindViewHolder(holder, 1);
        TextView first = holder.getTextView(R.id.tv_content_1);
        assertEquals("唯一的一条。", first.getText().toString());
        assertEquals(10, first.getMaxLines());
        assertEquals(View.GONE, holder.getTextView(R.id.tv_content_2).getVisibility());
        // Rebinding the same holder to the three-excerpt row cuts the first line back to one line
        // and shows the third slot again.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(1, first.getMaxLines());
        assertEquals("丙。", holder.getTextView(R.id.tv_content_3).getText().toString());
        assertEquals(View.VISIBLE, holder.getTextView(R.id.tv_content_3).getVisibility());
        // Two excerpts after three: nothing from the previous bind may linger in the spare slot.
        adapter.onBindViewHolder(holder, 3);
        assertEquals(Arrays.asList("", "上。", "下。", ""), texts(holder.itemView));
        // A digest with no content leaves every text in the row blank.
        adapter.onBindViewHolder(holder, 2);
        assertEquals(Arrays.asList("", "", "", ""), texts(holder.itemView));
    }
}
