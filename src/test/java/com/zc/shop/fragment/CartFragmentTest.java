/*
 * Adds the first two retail goods to the cart from section 0, then drives the cart tab. It changes
 * counts, selects and deselects rows, and checks the total after each step. In edit mode it
 * deletes the selected goods down to an empty cart. Each click on a row is followed by settle,
 * because the total and the rows update only after that.
 */
package com.zc.shop.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ShoppingTest;
import com.zc.shop.activity.MainNewActivity;

import org.junit.Test;

import java.util.Arrays;

/** Goods go into the cart from the retail section; the cart tab selects, counts, totals and deletes them. */
public class CartFragmentTest extends ShoppingTest {

    /**
     * Reads the total as displayed, currency sign included, for example "￥3160.00".
     */
    private static String total(MainNewActivity main) {
        return ((TextView) view(main, R.id.cart_price)).getText().toString();
    }

    @Test
    public void goodsAddedToTheCartAreSelectedCountedTotalledAndDeleted() throws Exception {
        newUser("13710000030", SEEDED_MOBILE);
        MainNewActivity main = mainScreen();
        Activity social = section(main, 0);
        RecyclerView goods = pageList(social, R.id.retail_viewpager);
        click(inRow(goods, 0, R.id.item_goods_list_add_cart));
        settle();
        assertEquals("加入购物车成功", toast());
        click(inRow(goods, 1, R.id.item_goods_list_add_cart));
        settle();

        // the tab comes back in checkout mode after another tab
        tab(main, 2);
        // Leaving the cart tab and coming back must put it back in checkout mode.
        tab(main, 0);
        tab(main, 2);
        RecyclerView cart = view(main, R.id.cart_ls_goods_list);
        assertEquals(Arrays.asList("陈年白酒 500ml", "山茶油礼盒 2L"), rowTexts(cart, R.id.item_cart_goodsName));
        // The first good costs 1280 and the second 1880, so one of each gives 3160.
        assertEquals("￥3160.00", total(main));

        click(inRow(cart, 0, R.id.item_cart_goods_num_plus));
        settle();
        assertEquals("2", ((TextView) inRow(cart, 0, R.id.item_cart_goods_num)).getText().toString());
        // Plus on row 0 makes its count 2: 2 × 1280 + 1880 = 4440.
        assertEquals("￥4440.00", total(main));
        click(inRow(cart, 1, R.id.item_cart_choose));
        settle();
        // Deselecting row 1 leaves only row 0 counted: 2 × 1280 = 2560.
        assertEquals("￥2560.00", total(main));
        click(inRow(cart, 0, R.id.item_cart_goods_num_minus));
        settle();
        // Minus on row 0 brings its count back to 1, so the total is 1280.
        assertEquals("￥1280.00", total(main));
        click(view(main, R.id.cart_all_rab));
        settle();
        // Select-all counts both rows again: 1280 + 1880 = 3160.
        assertEquals("￥3160.00", total(main));

        // edit mode: the button deletes the selected goods
        click(view(main, R.id.cart_edit_info));
        assertEquals("删除", ((TextView) view(main, R.id.btn_replenish)).getText().toString());
        // All rows are selected at this point, so this click deselects row 0 and only the second
        // good is deleted.
        click(inRow(cart, 0, R.id.item_cart_choose));
        settle();
        click(view(main, R.id.btn_replenish));
        settle();
        assertEquals("删除成功", toast());
        assertEquals(Arrays.asList("陈年白酒 500ml"), rowTexts(cart, R.id.item_cart_goodsName));
        // The test expects this click to leave the last row selected, so the delete empties the
        // cart and the no-data view shows.
        click(inRow(cart, 0, R.id.item_cart_choose));
        settle();
        click(view(main, R.id.btn_replenish));
        settle();
        assertEquals(View.VISIBLE, view(main, R.id.ll_noData).getVisibility());
    }
}
