/*
 * Shows the sentence categories from ContentLoader.getSentenceKinds in a three-column grid.
 * Tapping a category opens SentenceListActivity and passes the tapped category string under the
 * "classes" key.
 */
package com.prilania.textreading.ui.mime.sentence;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.textreading.data.ContentLoader;
import com.prilania.textreading.databinding.ActivitySentenceClassesBinding;
import com.prilania.textreading.ui.adapter.SentenceClassesAdapter;
import com.prilania.textreading.widget.GridSpacesItemDecoration;

import lite.xing.csqingyuyd.R;

public class SentenceClassesActivity extends BaseActivity<ActivitySentenceClassesBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        SentenceClassesAdapter sentenceClassesAdapter = new SentenceClassesAdapter(this, ContentLoader.getSentenceKinds(), R.layout.layout_sentence_classes_item, 1);
        // An index of -1 matches no item, because adapter positions start at 0.
        sentenceClassesAdapter.setSelectedIndex(-1);
        // The tapped item is a String. Its "classes" key must match the key that
        // SentenceListActivity reads with getStringExtra.
        sentenceClassesAdapter.setOnItemClickLitener((view, position, data) -> {
            Bundle bundle = new Bundle();
            bundle.putString("classes", data);
            skipAct(SentenceListActivity.class, bundle);
        });

        // 16dp is converted to pixels for the gaps between grid cells.
        int space = SizeUtils.dp2px(16);

        binding.rvClasses.setLayoutManager(new GridLayoutManager(this, 3));
        // The 3 passed to the decoration matches the span count of the GridLayoutManager above.
        binding.rvClasses.addItemDecoration(new GridSpacesItemDecoration(3, space, false));
        binding.rvClasses.setAdapter(sentenceClassesAdapter);

    }

    @Override
    public void onClickCallback(View v) {
        // Only the title bar's back button has an action here, and all other clicks fall through.
        if (v.getId() == R.id.iv_left_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sentence_classes);
    }
}
