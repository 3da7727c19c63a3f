/*
 * Shows one row per commission order in a RecyclerView and reports taps back to one
 * OnItemClickListener. Each row draws on the order's first goods item. The commission status
 * string then picks the status label, the time line and which action buttons appear, and each
 * button reports the row position, a numeric event id and the order. Taps on the row itself go
 * through the adapter's own onClick, which needs the RecyclerView saved by
 * onAttachedToRecyclerView. The list passed to the constructor is kept by reference and changed in
 * place by setLists and addLists.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.bean.remote.OrderItemRemote;
import com.zc.shop.bean.remote.OrderRemote;
import com.zc.shop.utils.DateUtil;
import com.zc.shop.utils.GlideUtils;

import java.util.List;

/**
 * Implements View.OnClickListener so that one listener instance serves every row view made in
 * onCreateViewHolder.
 */
public class ComminssionOrderItemAdapter extends RecyclerView.Adapter<ComminssionOrderItemAdapter
        .ViewHolder> implements View.OnClickListener {
    private static final String TAG = ComminssionOrderItemAdapter.class.getSimpleName();


    private LayoutInflater inflater;
    /**
     * Set in onAttachedToRecyclerView and read in onClick to turn a tapped row view back into its
     * adapter position.
     */
    private RecyclerView mRecyclerView;
    /**
     * The caller's list, kept without copying. getItemCount treats null as zero rows, but
     * onBindViewHolder, setLists and addLists call methods on it, so those need a non-null list.
     */
    private List<OrderRemote> data;

    /**
     * onClick skips the call when this is null. The button listeners made in onBindViewHolder call
     * it directly, so it has to be set before a button can be tapped.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick reports a tap on the whole row. onItemViewClick reports a button tap with an id
     * chosen by the commission status: 101 and 301 for statuses 1 and 4, 102 for 2, 103 for 3 and
     * 104 for 6.
     */
    public interface OnItemClickListener {

        /**
         * 单项点击
         */
        void onItemClick(int position, OrderRemote remote);

        /**
         * 子控件点击，v 为事件id
         */
        void onItemViewClick(int position, int v, OrderRemote remote);
    }

    /**
     * The inflater is fetched once here and reused for every row.
     */
    public ComminssionOrderItemAdapter(Context context, List<OrderRemote> data) {
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; parent is
        // passed only for layout parameters.
        View view = inflater.inflate(R.layout.item_order_comminssion, parent, false);
        // Every row view shares this adapter as its click listener, so row taps arrive in onClick
        // below.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderRemote remote = data.get(position);
        // The order must hold at least one goods item, since get(0) throws on an empty list. Only
        // that first item's picture, name and price are shown.
        OrderItemRemote firstGoods = remote.getGoodsList().get(0);

        GlideUtils.load(ZcApplication.sContext, firstGoods.getGoodsImg(), holder.order_item_goodsPic);
        holder.order_item_goodsName.setText(firstGoods.getGoodsName());
        // Hidden on every row of this list; the commission status label below is filled in
        // instead.
        holder.order_item_orderStatus.setVisibility(View.GONE);
        // The count comes from the order, not from the first goods item. For example, a goods
        // number of 3 shows as X3.
        holder.order_item_orderNum.setText("X" + remote.getGoodsNumber());
        holder.order_item_orderNo.setText(remote.getOrderCode());
        holder.order_item_orderTime.setText(DateUtil.TimeStamp2Date(remote.getCreateTime()));

        // This amount text is the same fixed value on every row.
        holder.order_item_logic_price.setText("￥0.00");
        // The amount strings from the remote objects are shown as they are, with no formatting
        // here.
        holder.order_item_price.setText(remote.getTicketAmount());
        holder.order_item_goodsPrice.setText(firstGoods.getGoodsPrice());

        // A recycled holder may come from another status: what some statuses hide or recolour is
        // shown and given its own colours again first.
        holder.order_item_op_ll.setVisibility(View.VISIBLE);
        holder.order_item_op_one.setVisibility(View.VISIBLE);
        holder.order_item_op_one.setTextColor(holder.opOneTextColors);
        holder.order_item_op_one.setBackground(holder.opOneBackground);
        holder.ll_time.setVisibility(View.VISIBLE);
        holder.order_item_commission_time_title.setVisibility(View.VISIBLE);
        holder.order_item_commission_time.setVisibility(View.VISIBLE);
        // getCommissionStatus must be non-null. A status outside "1" to "6" sets no label or time
        // text, so the row keeps whatever texts the recycled holder showed last.
        if (remote.getCommissionStatus().equals("1")) {
            // Status 1 hides the time row and offers both buttons. op_one sends 101 and op_three
            // sends 301.
            holder.order_item_op_ll.setVisibility(View.VISIBLE);
            holder.ll_time.setVisibility(View.GONE);
            holder.order_item_op_one.setVisibility(View.VISIBLE);
            holder.order_item_op_three.setVisibility(View.VISIBLE);
            holder.order_item_op_one.setText("申请排队");
            holder.order_item_op_three.setText("申请提货");

            holder.order_item_commissionStatus.setText("待处理");
            holder.order_item_op_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index bound here and is captured by the listener. The order
                    // passed along is read from data again when the tap happens.
                    onItemClickListener.onItemViewClick(position, 101, data.get(position));
                }
            });
            holder.order_item_op_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemViewClick(position, 301, data.get(position));
                }
            });
        } else if (remote.getCommissionStatus().equals("2")) {

            // Status 2 keeps only op_one and restyles it red. The reset near the top of this
            // method undoes that style the next time the holder is bound.
            holder.order_item_op_three.setVisibility(View.GONE);
            holder.order_item_op_one.setText("取消排队");
            holder.order_item_op_one.setTextColor(Color.parseColor("#ff4040"));
            holder.order_item_op_one.setBackgroundResource(R.drawable.bg_btn_style_red_whitr);

            holder.order_item_commissionStatus.setText("排队中");
            holder.order_item_commission_time_title.setText("申请排队时间:");
            // The time the queue was applied for is formatted with DateUtil.TimeStamp2Date, like
            // the other times in the row.
            holder.order_item_commission_time.setText(DateUtil.TimeStamp2Date(remote
                    .getCommissionTime()));

            holder.order_item_op_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemViewClick(position, 102, data.get(position));
                }
            });
        } else if (remote.getCommissionStatus().equals("3")) {


            // Status 3 hides both buttons. op_one is still given its label, its red style and the
            // listener that sends 103, all on the hidden button.
            holder.order_item_op_three.setVisibility(View.GONE);
            holder.order_item_op_one.setVisibility(View.GONE);

            holder.order_item_commissionStatus.setText("代卖成功");
            holder.order_item_commission_time_title.setText("代卖完成时间:");
            // This status fills the time line from the completion time field.
            holder.order_item_commission_time.setText(DateUtil.TimeStamp2Date(remote
                    .getCompleteCommissionTime()));

            holder.order_item_op_one.setText("查看代卖收益");
            holder.order_item_op_one.setTextColor(Color.parseColor("#ff4040"));
            holder.order_item_op_one.setBackgroundResource(R.drawable.bg_btn_style_red_whitr);

            holder.order_item_op_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemViewClick(position, 103, data.get(position));
                }
            });
        } else if (remote.getCommissionStatus().equals("4")) {

            // Status 4 offers the same two buttons and ids as status 1, but leaves the time row
            // visible.
            holder.order_item_commissionStatus.setText("已取消排队");
            holder.order_item_op_one.setVisibility(View.VISIBLE);
            holder.order_item_op_three.setVisibility(View.VISIBLE);

            holder.order_item_op_one.setText("申请排队");
            holder.order_item_op_three.setText("申请提货");

            // With no cancel time, the title and time texts keep whatever the recycled holder
            // showed.
            if (remote.getCancelCommissionTime() != null) {
                holder.order_item_commission_time_title.setText("取消时间:");
                holder.order_item_commission_time.setText(DateUtil.TimeStamp2Date(remote
                        .getCancelCommissionTime()));
            }
            holder.order_item_op_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemViewClick(position, 101, data.get(position));
                }
            });

            holder.order_item_op_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemViewClick(position, 301, data.get(position));
                }
            });
        } else if (remote.getCommissionStatus().equals("5")) {
            // Status 5 hides both buttons and then their whole row, so this status sends no event
            // id.
            holder.order_item_op_one.setVisibility(View.GONE);
            holder.order_item_op_three.setVisibility(View.GONE);
            holder.order_item_commissionStatus.setText("待处理");

            // Also reads the completion time field. When that field is null, the time texts keep
            // their recycled values.
            if (remote.getCompleteCommissionTime() != null) {
                holder.order_item_commission_time_title.setText("申请提货时间");
                holder.order_item_commission_time.setText(DateUtil.TimeStamp2Date(remote
                        .getCompleteCommissionTime()));
            }
            holder.order_item_op_ll.setVisibility(View.GONE);


        } else if (remote.getCommissionStatus().equals("6")) {
            // Status 6 hides the buttons and every time view. op_one is still labelled and wired
            // to send 104.
            holder.order_item_op_one.setVisibility(View.GONE);
            holder.order_item_op_three.setVisibility(View.GONE);
            holder.order_item_commissionStatus.setText("已提货");
            holder.order_item_commission_time_title.setVisibility(View.GONE);
            holder.ll_time.setVisibility(View.GONE);
            holder.order_item_commission_time.setVisibility(View.GONE);

            holder.order_item_op_one.setText("查看提货券");
            holder.order_item_op_one.setTextColor(Color.parseColor("#ff4040"));
            holder.order_item_op_one.setBackgroundResource(R.drawable.bg_btn_style_red_whitr);

            holder.order_item_op_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemViewClick(position, 104, data.get(position));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Saved so that onClick can map a tapped row view back to its adapter position.
        mRecyclerView = recyclerView;
    }


    @Override
    public void onClick(View v) {//即RecyclerView的OnItemClick
        // getChildAdapterPosition returns NO_POSITION when the view's position is not known, for
        // example while it is being removed, and such taps are dropped.
        int position = mRecyclerView.getChildAdapterPosition(v);
        if (position == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }

    /**
     * Appends at the end with the same null and empty handling as the two-argument form.
     */
    public void addLists(List<OrderRemote> showList) {
        this.addLists(0, showList);
    }

    /**
     * Replaces the contents by clearing data, then appending. A null or empty showList leaves data
     * empty. The list view is told that the whole data set changed.
     */
    public void setLists(List<OrderRemote> showList) {
        data.clear();
        this.addLists(0, showList);
        notifyDataSetChanged();
    }

    /**
     * New items always go at the end of data and are announced as inserted there; startLength is
     * not used. Example: 10 items plus 5 new notifies 5 inserted from position 10.
     */
    public void addLists(int startLength, List<OrderRemote> showList) {
        if (showList != null) {
            if (showList.size() > 0) {
                data.addAll(showList);
                notifyItemRangeInserted(data.size() - showList.size(), showList.size());
            }
        }
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView order_item_goodsPic;
        TextView order_item_orderTime;

        TextView order_item_goodsName;
        TextView order_item_goodsPrice;
        TextView order_item_goodsPoint;
        TextView order_item_remark;
        TextView order_item_goodsFormat;
        TextView order_item_orderNum;
        TextView order_item_price;

        TextView order_item_orderNo;
        TextView order_item_orderStatus;
        TextView order_item_logic_price;

        TextView order_item_commissionStatus;
        TextView order_item_commission_time;
        TextView order_item_commission_time_title;

        Button order_item_op_one;
        Button order_item_op_two;
        Button order_item_op_three;

        LinearLayout order_item_apply_time_ll;
        LinearLayout order_item_op_ll;
        LinearLayout ll_time;

        ColorStateList opOneTextColors; // op_one's own colours, before a status recolours it
        Drawable opOneBackground;

        public ViewHolder(View itemView) {
            super(itemView);


            order_item_goodsPic = (ImageView) itemView.findViewById(R.id.order_item_goodsPic);
            order_item_orderTime = (TextView) itemView.findViewById(R.id.order_item_orderTime);
            order_item_goodsName = (TextView) itemView.findViewById(R.id.order_item_goodsName);
            order_item_goodsPrice = (TextView) itemView.findViewById(R.id.order_item_goodsPrice);
            order_item_goodsPoint = (TextView) itemView.findViewById(R.id.order_item_goodsPoint);
            order_item_remark = (TextView) itemView.findViewById(R.id.order_item_remark);
            order_item_goodsFormat = (TextView) itemView.findViewById(R.id.order_item_goodsFormat);
            order_item_orderNum = (TextView) itemView.findViewById(R.id.order_item_orderNum);
            order_item_price = (TextView) itemView.findViewById(R.id.order_item_price);
            order_item_orderNo = (TextView) itemView.findViewById(R.id.order_item_orderNo);
            order_item_orderStatus = (TextView) itemView.findViewById(R.id.order_item_orderStatus);

            order_item_logic_price = (TextView) itemView.findViewById(R.id.order_item_logic_price);
            order_item_commissionStatus = (TextView) itemView.findViewById(R.id
                    .order_item_commissionStatus);
            order_item_commission_time = (TextView) itemView.findViewById(R.id
                    .order_item_commission_time);
            order_item_commission_time_title = (TextView) itemView.findViewById(R.id
                    .order_item_commission_time_title);
            order_item_op_one = (Button) itemView.findViewById(R.id.order_item_op_one);
            // Read right after the lookup and before any bind can recolour op_one. These are
            // therefore the layout's own colours and background, which onBindViewHolder puts back
            // on every bind.
            opOneTextColors = order_item_op_one.getTextColors();
            opOneBackground = order_item_op_one.getBackground();
            order_item_op_two = (Button) itemView.findViewById(R.id.order_item_op_two);
            order_item_op_three = (Button) itemView.findViewById(R.id.order_item_op_three);
            order_item_apply_time_ll = (LinearLayout) itemView.findViewById(R.id
                    .order_item_apply_time_ll);

            order_item_op_ll = (LinearLayout) itemView.findViewById(R.id.order_item_op_ll);
            ll_time = (LinearLayout) itemView.findViewById(R.id.ll_time);


        }
    }
}
