/*
 * Binds each Category into a single-text row, showing its name. A checked category gets white text
 * on the me_btn_style_red_small background. The highlight follows each item's isChecked value.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zc.shop.R;
import com.zc.shop.bean.remote.Category;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    private Context context;

    public CategoryAdapter(List<Category> data, Context context) {
        super(R.layout.template_single_text, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,  Category item) {
        helper.setText(R.id.textView, item.getCategoryName());

        TextView textView = helper.getView(R.id.textView);
        if(item.isChecked()) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackground(context.getResources().getDrawable(R.drawable.me_btn_style_red_small));
        } else {
            // Unchecked rows clear the background and reset the colour, because row views are
            // reused and may still hold a checked style.
            textView.setBackground(null);
            textView.setTextColor(Color.parseColor("#000000"));
        }
    }
}
