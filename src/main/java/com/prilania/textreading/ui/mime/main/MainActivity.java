/*
 * Hosts the app's three main screens in a swipeable pager with a tab strip. onCreate binds the
 * layout, initView builds the pages and links the tabs to them, and bindEvent sends layout clicks
 * to onClickCallback, which currently does nothing.
 */
package com.prilania.textreading.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.prilania.textreading.databinding.ActivityMainBinding;
import com.prilania.textreading.ui.adapter.MainPager2Adapter;
import com.prilania.textreading.ui.mime.main.fra.OneMainFragment;
import com.prilania.textreading.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.textreading.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.Arrays;
import java.util.List;

import lite.xing.csqingyuyd.R;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        List<Fragment> fragments = Arrays.asList(OneMainFragment.newInstance(), TwoMainFragment.newInstance(), ThreeMainFragment.newInstance());
        // Titles are matched to pages by index, so this order must follow the fragment list: home,
        // excerpts, favorites.
        String[] titles = {"首页", "摘抄", "收藏"};
        binding.viewPager.setAdapter(new MainPager2Adapter(this, fragments));
        // attach() is what makes the mediator create the tabs and keep the selected tab and the
        // pager position in step.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
    }
}
