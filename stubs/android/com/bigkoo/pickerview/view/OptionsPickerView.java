/*
 * Stand-in for com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView (no registry here
 * serves it): a three-level linked picker (e.g. province / city / area) in a support-library
 * AlertDialog. Three ListView columns side by side; picking in one column refills the columns right
 * of it; "确定" reports the chosen index of each column to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private static final int TEXT_COLOR_OUT = 0xFF999999;

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor;
    private final int textColorCenter;
    private final int contentTextSize;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    /**
     * options2Items.get(i) are the second-level items under options1Items.get(i), and
     * options3Items.get(i).get(j) the third-level items under options2Items.get(i).get(j).
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        final LinearLayout columns = new LinearLayout(context);
        final Column column1 = new Column(columns);
        final Column column2 = new Column(columns);
        final Column column3 = new Column(columns);
        column1.show(options1Items);
        // A null options2Items or options3Items fails in itemsAt in this stub, unlike
        // Android-PickerView, which hides the wheel columns that have no data.
        column2.show(itemsAt(options2Items, 0));
        column3.show(itemsAt(itemsAt(options3Items, 0), 0));

        column1.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                column1.select(position);
                column2.show(itemsAt(options2Items, position));
                column3.show(itemsAt(itemsAt(options3Items, position), 0));
            }
        });
        column2.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                column2.select(position);
                column3.show(itemsAt(itemsAt(options3Items, column1.selected), position));
            }
        });
        column3.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                column3.select(position);
            }
        });

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This stub passes the column layout as the view, while Android-PickerView
                        // passes the view given to show(View), which stays null after a plain
                        // show().
                        listener.onOptionsSelect(column1.selected, column2.selected, column3.selected, columns);
                    }
                })
                .show();
    }

    /** the list at index, or none where the data has none */
    private static <E> List<E> itemsAt(List<List<E>> lists, int index) {
        return index < lists.size() ? lists.get(index) : Collections.<E>emptyList();
    }

    /** one column: a ListView whose chosen row shows in textColorCenter */
    private class Column extends ArrayAdapter<String> {

        final ListView listView;
        int selected;

        Column(LinearLayout columns) {
            super(context, android.R.layout.simple_list_item_1);
            listView = new ListView(context);
            listView.setDivider(new ColorDrawable(dividerColor));
            listView.setDividerHeight(1);
            listView.setAdapter(this);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240,
                    context.getResources().getDisplayMetrics());
            columns.addView(listView, new LinearLayout.LayoutParams(0, height, 1));
        }

        void show(List<?> items) {
            selected = 0;
            clear();
            for (Object item : items) {
                add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
            listView.setSelection(0);
        }

        void select(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) super.getView(position, convertView, parent);
            textView.setTextSize(contentTextSize);
            textView.setTextColor(position == selected ? textColorCenter : TEXT_COLOR_OUT);
            return textView;
        }
    }
}
