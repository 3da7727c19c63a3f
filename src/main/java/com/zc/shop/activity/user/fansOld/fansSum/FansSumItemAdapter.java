/*
 * Adapts a list of Goods to rows inflated from item_fans_sum and reports a row tap as a position
 * plus the Goods at that position. The adapter itself is the click listener of every row. It
 * learns its recycler view in onAttachedToRecyclerView and uses it to turn a clicked view back
 * into an adapter position.
 */
package com.zc.shop.activity.user.fansOld.fansSum;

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

public class FansSumItemAdapter extends RecyclerView
        .Adapter<FansSumItemAdapter
        .ViewHolder> implements View.OnClickListener {
    private static final String TAG = "FansSumItemAdapter";

    private List<Goods> data;
    private LayoutInflater inflater;
    private RecyclerView mRecyclerView;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener
                                               onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference, not copied, and null is allowed and yields zero rows.
     */
    public FansSumItemAdapter(Context context, List<Goods> data) {
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                         int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent is
        // still passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_fans_sum, viewGroup,
                false);
        // One listener is shared by all rows, so it must map the view to a position on each click
        // rather than capture a position at creation.
        view.setOnClickListener(this);

        return new FansSumItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FansSumItemAdapter.ViewHolder
                                         viewHolder, int position) {

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Saved for onClick, which needs it to find the position of a tapped row.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the view's current place in the adapter, e.g. tapping the third
        // row gives 2 and then data.get(2).
        int position = mRecyclerView.getChildAdapterPosition(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsPic;
        TextView name;
        TextView point;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Goods goods);
    }
}
