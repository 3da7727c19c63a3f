/*
 * Lists Goods rows from item_fans_activation and routes two kinds of tap. A tap on a row goes to
 * OnItemClickListener with its position and item. A tap on the row's operation button opens
 * DialogOperation over the host activity. The adapter keeps the RecyclerView it is attached to,
 * which lets it turn a clicked row view back into an adapter position.
 */
package com.zc.shop.activity.user.fans.fans;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.activity.user.fans.MyFansActivity;
import com.zc.shop.bean.Goods;

import java.util.List;

public class RecommendFansItemAdapter extends RecyclerView.Adapter<RecommendFansItemAdapter.ViewHolder>
        implements View.OnClickListener {
    private static final String TAG = "RecommendFansItemAdapter";

    private RecyclerView mRecyclerView;
    private List<Goods> data;
    private LayoutInflater inflater;
    private Activity activity;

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
        }
    }

    public RecommendFansItemAdapter(Context context, List<Goods> data) {
        this.data = data;
        // The context must be a MyFansActivity, or this cast throws; that activity then hosts the
        // operation dialog.
        activity = (MyFansActivity)context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public RecommendFansItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fans_activation, parent, false);
        Button btnOp = (Button)view.findViewById(R.id.btn_operation);
        btnOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dialog callbacks are empty, so choosing an option only closes the dialog.
                DialogOperation.show(activity, "xxx", new DialogOperation.OnConfirmListener() {
                    @Override
                    public void sendFans(int addPoint) {
                    }

                    @Override
                    public void activeFans() {
                    }
                });
            }
        });
        // Every row shares this adapter as its click listener, and the position is looked up at
        // click time, so a recycled view reports the row it currently shows.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        // mRecyclerView is set only in onAttachedToRecyclerView, so row clicks rely on the adapter
        // already being attached.
        int position = mRecyclerView.getChildAdapterPosition(view);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }
}
