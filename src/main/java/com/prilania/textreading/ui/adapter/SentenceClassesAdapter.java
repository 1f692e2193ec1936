/*
 * Shows a list of category strings with one selected at a time. The selected row is marked
 * selected and drawn in white, and the others in a fixed orange-toned color. setSelectedIndex
 * moves the selection and redraws every row. A type of 1 makes rows full width and 60dp high.
 */
package com.prilania.textreading.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import lite.xing.csqingyuyd.R;

public class SentenceClassesAdapter extends BaseRecylerAdapter<String> {
    private Context context;
    private int type;
    /**
     * Starts at 0, so the first item is selected. A negative index highlights nothing, and
     * getSelectedData then returns an empty string.
     */
    private int selectedIndex = 0;

    public SentenceClassesAdapter(Context mContext, List<String> mDatas, int mResLayout, int type) {
        super(mContext, mDatas, mResLayout);
        this.context = mContext;
        this.type = type;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TextView textView = holder.getTextView(R.id.tv);
        // Selected state and color are both set on every bind because views are reused. Otherwise
        // a recycled row would keep its old highlight.
        textView.setSelected(selectedIndex == position);
        textView.setTextColor(selectedIndex == position ? 0xffffffff : 0xfff1a07c);
        textView.setText(mDatas.get(position));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedData() {
        return selectedIndex >= 0 ? mDatas.get(selectedIndex) : "";
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The superclass creates the holder. Its layout params change only for type 1; other types
        // set the same params back unchanged.
        MyRecylerViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        if (type == 1) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // dp2px converts 60dp to pixels for the screen density, for example 180px at density
            // 3.
            params.height = SizeUtils.dp2px(60);
        }
        viewHolder.itemView.setLayoutParams(params);
        return viewHolder;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every row so that the previously selected row loses its highlight.
        notifyDataSetChanged();
    }
}
