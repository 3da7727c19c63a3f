/*
 * Checks the category tab. The first category's goods show without a tap, and tapping the fifth
 * category replaces them. That choice survives leaving the tab and coming back, and tapping a good
 * starts CommodityDetailsActivity with its id.
 */
package com.zc.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zc.shop.R;
import com.zc.shop.ShoppingTest;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.commodity.CommodityDetailsActivity;

import org.junit.Test;

import java.util.Arrays;

/** The category tab. */
public class CategoryFragmentTest extends ShoppingTest {

    @Test
    public void theFirstCategoryShowsAtOnceAndATappedCategoryReplacesItsGoods() throws Exception {
        MainNewActivity main = seededMain();
        tab(main, 1);
        RecyclerView wares = view(main, R.id.recyclerview_wares);
        assertEquals(Arrays.asList("五常大米 5kg", "新疆红枣 1kg"), rowTexts(wares, R.id.text_title));

        // Clicks the fifth category row.
        click(inRow(view(main, R.id.recyclerview_category), 4, 0));
        settle();
        wares = view(main, R.id.recyclerview_wares);
        assertEquals(Arrays.asList("蓝牙耳机", "电热水壶 1.7L"), rowTexts(wares, R.id.text_title));
        // the tab comes back as it was left
        tab(main, 0);
        tab(main, 1);
        wares = view(main, R.id.recyclerview_wares);
        assertEquals(Arrays.asList("蓝牙耳机", "电热水壶 1.7L"), rowTexts(wares, R.id.text_title));

        // The second good's details intent must carry goodsId as the string "110".
        click(inRow(wares, 1, 0));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("110", details.getStringExtra("goodsId"));
    }
}
