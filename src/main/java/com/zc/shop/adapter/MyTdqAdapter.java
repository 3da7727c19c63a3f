/*
 * Shows vouchers in a RecyclerView, one item_my_tdq row per VoucherKQ. Each row is styled as used
 * or unused from its voucher status string. Every row view uses this adapter as its click
 * listener, and onClick maps the tapped view back to a position through the RecyclerView saved in
 * onAttachedToRecyclerView, then reports that row's bean. The data list is the caller's own
 * object: addLists appends to it and setLists empties and refills it, and both notify
 * RecyclerView.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.bean.remote.VoucherKQ;
import com.zc.shop.utils.DateUtil;

import java.util.List;

/**
 * 我的投豆券
 */
public class MyTdqAdapter extends RecyclerView.Adapter<MyTdqAdapter.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "MyTdqAdapter";

    /**
     * 加载xml布局的LayoutInflater
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * The caller's list itself, so appends and clears here are visible to the caller.
     */
    private List<VoucherKQ> data;
    /**自定义的itemClick事件*/
    private MyTdqAdapter.OnItemClickListener onItemClickListener;
    /**recycleView父布局*/
    private RecyclerView mRecyclerView;


    /**
     * 设置item的点击事件
     * */
    public void setOnItemClickListener(MyTdqAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public MyTdqAdapter(Context context,List<VoucherKQ> data) {
        this.context = context;
        this.data = data;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyTdqAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_tdq, parent, false);

        // One listener instance serves all rows; onClick works out which row was tapped from the
        // view.
        view.setOnClickListener(this);
        return new MyTdqAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyTdqAdapter.ViewHolder holder, final int position) {
        VoucherKQ th = data.get(position);

        // Only status "2" counts as used; any other value, including an unknown one, gets the
        // unused style.
        if(th.getVoucherStatus().equals("2")){
            //使用
            holder.voucher_rl.setBackgroundResource(R.drawable.my_tdq_use);
            // Both layouts are switched on every bind because a recycled holder may still show the
            // other state.
            holder.voucher_ll.setVisibility(View.GONE);
            holder.voucher_ll_2.setVisibility(View.VISIBLE);
            //领券时间
            holder.voucher_data.setText("领券时间："+ DateUtil.TimeStamp2Date(th.getReceiveTime()));
            //使用时间
            holder.voucher_data_2.setText("使用时间："+ DateUtil.TimeStamp2Date(th.getQualificationTime()));
        }else{
            //未使用
            holder.voucher_rl.setBackgroundResource(R.drawable.my_tdq_no_use_new);
            holder.voucher_ll_2.setVisibility(View.GONE);
            holder.voucher_ll.setVisibility(View.VISIBLE);
            holder.voucher_data.setText("领券时间："+ DateUtil.TimeStamp2Date(th.getReceiveTime()));
            // Html.fromHtml renders the "未使用" part in red (#FF0000) after the plain label.
            holder.voucher_data_2.setText(Html.fromHtml("使用时间：<font color='#FF0000'>"+"未使用"+"</font>"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView mRecyclerView) {
        super.onAttachedToRecyclerView(mRecyclerView);
        // Saved so that onClick can turn a clicked row view back into an adapter position; a click
        // can only reach onClick after the adapter is attached.
        this.mRecyclerView = mRecyclerView;
    }
    @Override
    public void onClick(View v) {
        //接管默认的点击事件
        int childAdapterPosition = mRecyclerView.getChildAdapterPosition(v);
        // NO_POSITION comes back for a view that is no longer bound to an item, for example during
        // a removal; such clicks are ignored.
        if (childAdapterPosition == RecyclerView.NO_POSITION) return;
        // Clicks are dropped when no listener has been set.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(childAdapterPosition,data.get(childAdapterPosition));
        }

    }

    /** 添加一组元素 */
    public void addLists(List<VoucherKQ> items) {
        addLists(0,items);
    }

    /** 清空后添加一组元素 */
    public void setLists(List<VoucherKQ> items) {
        data.clear();
        addLists(0,items);
        // A full refresh after the clear, so rows from the old data are redrawn too, not only the
        // inserted range.
        notifyDataSetChanged();
    }


    /**
     * 添加一组元素*/
    public void addLists(int positionStart,List<VoucherKQ> items) {
        if (items != null && items.size() > 0) {
            data.addAll(items);
            // The new items sit at the end. For example, with 10 old items and 5 new ones, size
            // becomes 15 and the range inserted starts at 10 with a count of 5.
            notifyItemRangeInserted(data.size() - items.size(), items.size());
        }
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView voucher_data;
        TextView voucher_data_2;
        LinearLayout voucher_ll;
        LinearLayout voucher_ll_2;
        RelativeLayout voucher_rl;

        public ViewHolder(View itemView) {
            super(itemView);

            voucher_data = (TextView) itemView.findViewById(R.id.voucher_data);
            voucher_data_2 = (TextView) itemView.findViewById(R.id.voucher_data_2);
            voucher_ll = (LinearLayout) itemView.findViewById(R.id.voucher_ll);
            voucher_ll_2 = (LinearLayout) itemView.findViewById(R.id.voucher_ll_2);
            voucher_rl = (RelativeLayout) itemView.findViewById(R.id.voucher_rl);

        }
    }




    /**
     * 自定义点击事件监听
     * */
    public interface OnItemClickListener {
        /**
         * 当RecyclerView某个Item被点击的时候监听
         * @param position 点击的位置
         * @param bean 点击的Item数据
         */
        void onItemClick(int position, VoucherKQ bean);

        /**
         * 某个Item里面的某个View被点击的时候监听
         * 比如删除，比如收藏
         * @param position 点击的位置
         * @param action 自定义的标识 比如都可以删除一个数据，但是item和里面层的view都可以删除
         * @param bean 点击的Item数据
         */
        void onItemViewClick(int position,int action, VoucherKQ bean);
    }

}
