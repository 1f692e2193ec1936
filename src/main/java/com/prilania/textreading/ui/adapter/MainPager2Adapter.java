/*
 * Feeds a fixed list of Fragment instances to a ViewPager2. The list is copied once at
 * construction, so later changes to the caller's list are not seen. Item ids come from each
 * fragment's hashCode. containsItem checks against the same values, so both must stay in step for
 * the state adapter to match saved pages to their fragments.
 */
package com.prilania.textreading.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPager2Adapter extends FragmentStateAdapter {
    private List<Fragment> list = new ArrayList<>();

    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> mlist) {
        super(fragmentActivity);
        // Copies the caller's list into this adapter's own list.
        list.clear();
        list.addAll(mlist);
    }

    @Override
    public long getItemId(int position) {
        // Each position's id is its fragment's hashCode. containsItem must accept exactly these
        // values.
        return list.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : list) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new fragment, so each position always maps to
        // the same object.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
