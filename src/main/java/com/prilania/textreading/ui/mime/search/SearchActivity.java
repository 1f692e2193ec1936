/*
 * Runs a search screen with a keyword box above two tabs in a ViewPager2, one for sentence results
 * and one for digest results. initTabs builds the pager adapter and tab listener once, fills the
 * adapter with a fresh fragment per tab, and links tabs to pages through a TabLayoutMediator.
 * Pressing search trims the keyword and passes it to the search method of each fragment in
 * mFragmentList, so both tabs update together.
 */
package com.prilania.textreading.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.util.ToastUtil;
import com.prilania.textreading.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;

import lite.xing.csqingyuyd.R;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {

    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;
    /**
     * The search click walks this list, so it must hold the same instances the adapter shows.
     */
    List<Fragment> mFragmentList;

    private void initTabs() {
        // Adapter and tab listener are made only on the first call, so repeated calls never add
        // the listener twice.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With only two pages, a limit of 2 keeps both fragments alive, so either can receive
            // a search while the other tab is shown.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast holds because onConfigureTab gives every tab a TextView; selected
                    // tabs switch to 0xFF4A4A4A, and unselected ones return to 0xFFA0A0A0, the
                    // color each tab starts with.
                    TextView mText = (TextView) tab.getCustomView();
                    mText.setTextColor(0xFF4A4A4A);
                    mText.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView mText = (TextView) tab.getCustomView();
                    mText.setTextColor(0xFFA0A0A0);
                    mText.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.viewPager.setAdapter(v2Adapter);
        }
        // Old fragments are dropped before new ones are added, so a repeated call does not double
        // the pages.
        v2Adapter.clearAllFragment();
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("金句");
        tabTitles.add("摘抄");
        mFragmentList = new ArrayList<>();
        // Both fragments are built with plain constructors and get no arguments, so type stays 0
        // and they fill only through search.
        mFragmentList.add(new SentenceListFragment());
        mFragmentList.add(new DigestAlbumListFragment());
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }

        // Detaching the previous mediator first leaves only one mediator driving the tabs.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes tabTitles, which holds one title per fragment in the same
                // order.
                String title = tabTitles.get(position);
                TextView mTextView = new TextView(mContext);
                mTextView.setText(title);
                mTextView.setTextColor(0xFFA0A0A0);
                mTextView.setGravity(Gravity.CENTER);
                tab.setCustomView(mTextView);
            }
        });
        mMediator.attach();

        v2Adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initTabs();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_clear:
                binding.etContent.setText("");
                binding.etContent.requestFocus();
                break;
            case R.id.tv_search:
                // Trimming first means input made only of spaces counts as empty and gets a prompt
                // instead of a search.
                String keyword = binding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.show("请输入搜索内容");
                    return;
                }
                KeyboardUtils.hideSoftInput(binding.etContent);
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof SentenceListFragment) {
                        ((SentenceListFragment) fragment).search(keyword);
                    }
                    if (fragment instanceof DigestAlbumListFragment) {
                        ((DigestAlbumListFragment) fragment).search(keyword);
                    }
                }
                break;
        }
    }
}
