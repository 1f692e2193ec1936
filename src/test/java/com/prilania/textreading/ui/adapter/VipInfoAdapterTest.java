/*
 * Binds one product to a VipInfoAdapter row and checks the row's texts in layout order: id, name,
 * VIP type, original price and price.
 */
package com.prilania.textreading.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.prilania.textreading.AppTestCase;
import com.prilania.textreading.entitys.AppProductInfo;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import lite.xing.csqingyuyd.R;

public class VipInfoAdapterTest extends AppTestCase {

    @Test
    public void rowShowsTheProductsFields() {
        AppProductInfo info = new AppProductInfo();
        info.setId(7);
        info.setProduct_name("年度会员");
        info.setVip_type(2);
        info.setOriginal_price(98f);
        info.setPrice(68.5f);
        VipInfoAdapter adapter = new VipInfoAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(info), R.layout.item_vip_info);
        MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        // Whole numbers show as plain digits. The float prices keep their decimal point, so 98f
        // reads 98.0 and 68.5f reads 68.5.
        assertEquals(Arrays.asList("7", "年度会员", "2", "98.0", "68.5"), texts(holder.itemView));
    }
}
