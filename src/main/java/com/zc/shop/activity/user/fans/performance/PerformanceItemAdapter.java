/*
 * Shows a list of Goods as text rows from item_performance and reports row taps with their
 * position and item. setData swaps in a new list and redraws every row. Each ViewHolder looks up
 * only the name view, and binding writes the item's name into it.
 */
package com.zc.shop.activity.user.fans.performance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.bean.Goods;

import java.util.List;

public class PerformanceItemAdapter extends RecyclerView.Adapter<PerformanceItemAdapter.ViewHolder>
        implements View.OnClickListener {
    private static final String TAG = "PerformanceItemAdapter";

    private RecyclerView mRecyclerView;
    private List<Goods> data;
    private LayoutInflater inflater;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, Goods data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsPic;
        TextView name;
        TextView price;
        TextView point;

        public ViewHolder(View view) {
            super(view);
            // Only name is looked up, so goodsPic, price and point stay null in this holder.
            name = (TextView) view.findViewById(R.id.performance_name);
        }
    }

    public PerformanceItemAdapter(Context context, List<Goods> data) {
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the given list reference without copying it, and notifyDataSetChanged makes every
     * visible row rebind.
     */
    public void setData(List<Goods> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public PerformanceItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_performance, parent, false);
        // All rows share this adapter as their click listener, and onClick works out the row from
        // the view.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the name is bound, so with the fragment's data each row shows one label line.
        holder.name.setText(data.get(position).getName());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        // Uses the RecyclerView saved in onAttachedToRecyclerView to turn the clicked view into
        // its current position.
        int position = mRecyclerView.getChildAdapterPosition(view);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }
}
