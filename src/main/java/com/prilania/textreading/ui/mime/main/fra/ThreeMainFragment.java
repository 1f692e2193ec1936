/*
 * Shows a two-page pager with tabs: a sentence list page and a digest album page, each created
 * with the argument 1. initTabs builds the pager adapter and the tab selection listener only on
 * its first call. On every call it clears and refills the pages, then replaces the tab mediator.
 * The mediator gives each tab a custom view whose marker and text color the listener switches as
 * selection changes.
 */
package com.prilania.textreading.ui.mime.main.fra;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.prilania.textreading.databinding.FraMainThreeBinding;
import com.prilania.textreading.ui.mime.search.DigestAlbumListFragment;
import com.prilania.textreading.ui.mime.search.SentenceListFragment;

import java.util.ArrayList;
import java.util.List;

import lite.xing.csqingyuyd.R;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    /**
     * These are kept across calls so initTabs can tell first setup from a rebuild, and so the
     * previous mediator can be detached before a new one is attached.
     */
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    List<Fragment> mFragmentList;

    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With only two pages, a limit of 2 keeps both pages alive once they are created.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Expects the custom view set in onConfigureTab below, holding both the marker
                    // and the title views.
                    View customView = tab.getCustomView();
                    View viewTabTag = customView.findViewById(R.id.iv_title_label);
                    viewTabTag.setVisibility(View.VISIBLE);
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(Color.parseColor("#4A4A4A"));
                    tvTitle.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    View viewTabTag = customView.findViewById(R.id.iv_title_label);
                    viewTabTag.setVisibility(View.INVISIBLE);
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(Color.parseColor("#A0A0A0"));
                    tvTitle.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clearing first means a repeated call replaces the pages instead of appending duplicates.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        titles.add("金句");
        titles.add("摘抄");

        mFragmentList = new ArrayList<>();
        mFragmentList.add(SentenceListFragment.newInstance(1));
        mFragmentList.add(DigestAlbumListFragment.newInstance(1));

        for (Fragment item : mFragmentList) {
            v2Adapter.addFragment(item);
        }
        // The old mediator is detached so it stops syncing the same tab layout and pager before
        // the new one takes over.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                // Titles are indexed by tab position, so they must keep the same length and order
                // as mFragmentList: 0 is the sentence page, 1 the digest page.
                String pageTitle = titles.get(position);
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null);
                // Each tab starts in the unselected look, with a hidden marker and light gray
                // text; onTabSelected later shows the marker and darkens the text.
                view.findViewById(R.id.iv_title_label).setVisibility(View.INVISIBLE);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setTextColor(Color.parseColor("#A0A0A0"));
                tvTitle.setText(pageTitle);
                tab.setCustomView(view);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initTabs();
        CoreManager.getInstance().showInFrame(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().showOnResume(getActivity(), PageKey.PAGE_THREE);
    }
}
