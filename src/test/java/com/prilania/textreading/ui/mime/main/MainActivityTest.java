/*
 * Checks MainActivity as the launcher screen. Its ViewPager2 must use MainPager2Adapter with three
 * tabs, and selecting each tab must bring up that page's fragment and move the pager. After the
 * activity is recreated, its tabs must still reach their pages. Fragments appear some time after a
 * tab change rather than with it, so each step waits for the fragment before asserting.
 */
package com.prilania.textreading.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;


import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.ui.adapter.MainPager2Adapter;
import com.prilania.textreading.ui.mime.main.fra.OneMainFragment;
import com.prilania.textreading.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.textreading.ui.mime.main.fra.TwoMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import lite.xing.csqingyuyd.R;

public class MainActivityTest extends AppTestCase {

    @Test
    public void launcherShowsTheThreePagesAndEachTabReachesItsPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The package's launch intent must resolve to MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertTrue(pager.getAdapter() instanceof MainPager2Adapter);
        assertEquals(3, tabs.getTabCount());
        // Tab index 2 carries the collection page's label.
        assertEquals("收藏", tabs.getTabAt(2).getText());

        Class<?>[] pages = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class};
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            // Copied to an effectively final local so the lambda can capture it.
            int page = i;
            waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(pages[page]::isInstance));
            // Once the fragment is present, the pager must sit on the same index as the selected
            // tab.
            assertEquals(i, pager.getCurrentItem());
        }
    }

    @Test
    public void recreatedActivityKeepsItsPagesUp() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) controller.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Waiting for two fragments ensures the second page exists before recreation, so the
        // restore has more than the first page to bring back.
        waitUntil(() -> controller.get().getSupportFragmentManager().getFragments().size() == 2);
        MainActivity activity = controller.recreate().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The third page must be resumed, not merely present, in the recreated activity.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ThreeMainFragment && f.isResumed()));
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
