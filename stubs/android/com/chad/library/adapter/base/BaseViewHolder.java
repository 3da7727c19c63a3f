/*
 * Stand-in for com.chad.library.adapter.base.BaseViewHolder of BaseRecyclerViewAdapterHelper (no
 * registry here serves it): a RecyclerView.ViewHolder that finds its item's views by id.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }
}
