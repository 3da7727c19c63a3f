/*
 * Shows one RecyclerView row per UserWorkHouse with its period, period earnings, settlement rate
 * and settled earnings. The state of the withdraw button comes from the item's withdraw status. A
 * tap on a row goes through onClick to onItemClick, using the RecyclerView saved on attach to find
 * the position. A tap on an enabled withdraw button goes to onItemViewClick with action 101. The
 * adapter reads and extends the caller's list in place, and addLists and setLists send change
 * notifications.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.bean.remote.UserWorkHouse;
import com.zc.shop.utils.DateUtil;

import java.util.List;

/**
 * 我的工作室
 */
public class MyWorkHouseAdapter extends RecyclerView.Adapter<MyWorkHouseAdapter.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "MyWorkHouseAdapter";

    /**
     * 加载xml布局的LayoutInflater
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * The caller's own list; appends and clears here change it too.
     */
    private List<UserWorkHouse> data;
    /**自定义的itemClick事件*/
    private MyWorkHouseAdapter.OnItemClickListener onItemClickListener;
    /**recycleView父布局*/
    private RecyclerView mRecyclerView;


    /**
     * 设置item的点击事件
     * */
    public void setOnItemClickListener(MyWorkHouseAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public MyWorkHouseAdapter(Context context,List<UserWorkHouse> data) {
        this.context = context;
        this.data = data;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyWorkHouseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_workhouse, parent, false);

        view.setOnClickListener(this);
        return new MyWorkHouseAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyWorkHouseAdapter.ViewHolder holder, final int position) {
        UserWorkHouse th = data.get(position);

        // With no end time, the period reads as the start date, " 至 ", then "~". Both dates use
        // the yyyy-MM-dd pattern.
        if(th.getEndTime() != null){
            String startTime = DateUtil.TimeStamp2Date(th.getStartTime(),"yyyy-MM-dd");
            String endTime = DateUtil.TimeStamp2Date(th.getEndTime(),"yyyy-MM-dd");

            holder.my_workroom_money_time.setText(startTime+" 至 "+endTime);
        }else{
            holder.my_workroom_money_time.setText(DateUtil.TimeStamp2Date(th.getStartTime(),"yyyy-MM-dd")+" 至 "+
                   "~"
            );
        }

        //时间周期收益
        if(th.getWorkroomAmount() != null){
            // A null amount shows as "￥0.00" rather than the text "￥null".
            holder.my_workroom_money_one.setText("￥"+th.getWorkroomAmount());
        }else{
            holder.my_workroom_money_one.setText("￥0.00");
        }
        //提点
        holder.my_workroom_money_two.setText(th.getSettlementRate()+"%");


        // The settled earnings get the same null handling, "￥0.00", as the period earnings.
        if(th.getWorkroomImcome() != null){
            //已结算可提现
            holder.my_workroom_money_three.setText("￥"+th.getWorkroomImcome());
        }else{
            holder.my_workroom_money_three.setText("￥0.00");
        }

        // Only status "1" lets the withdraw button report a click. It sends action code 101 with
        // the row's bean. A recycled holder may have shown another status, so the button is
        // enabled, labelled and given its own background again.
        if(th.getWithdrawStatus().equals("1")){
            //提现
            holder.order_item_option_ll_two.setEnabled(true);
            // Label, enabled state and background are all set again because the else branch
            // changes each of them on a recycled holder.
            holder.order_item_option_ll_two.setText("提现");
            // Puts back the drawable saved from the layout, which the gray background of the else
            // branch replaced.
            holder.order_item_option_ll_two.setBackground(holder.withdrawBackground);
            holder.order_item_option_ll_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; the listener has to be set before
                    // the button can be tapped.
                    onItemClickListener.onItemViewClick(position,101,data.get(position));
                }
            });
        }else{
            //不可提现
            holder.order_item_option_ll_two.setBackgroundResource(R.drawable.bg_btn_style_gray_small);
            // A disabled button does not fire its click listener on touch, so a listener left over
            // from an earlier binding does nothing.
            holder.order_item_option_ll_two.setEnabled(false);
            // Status codes "0", "2", "3" and "4" get their own labels for a withdrawal that cannot
            // be requested.
            if(th.getWithdrawStatus().equals("0")){
                holder.order_item_option_ll_two.setText("待结算");
            }else if(th.getWithdrawStatus().equals("2")){
                holder.order_item_option_ll_two.setText("已申请");
            }else if(th.getWithdrawStatus().equals("3")){
                holder.order_item_option_ll_two.setText("已提现");
            }else if(th.getWithdrawStatus().equals("4")){
                holder.order_item_option_ll_two.setText("提现拒绝");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView mRecyclerView) {
        super.onAttachedToRecyclerView(mRecyclerView);
        // Kept for onClick, which needs it to turn a tapped view into a position.
        this.mRecyclerView = mRecyclerView;
    }
    @Override
    public void onClick(View v) {
        //接管默认的点击事件
        int childAdapterPosition = mRecyclerView.getChildAdapterPosition(v);
        // Skips views that are no longer bound to an item, for example while being removed.
        if (childAdapterPosition == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(childAdapterPosition,data.get(childAdapterPosition));
        }

    }

    /** 添加一组元素 */
    public void addLists(List<UserWorkHouse> items) {
        addLists(0,items);
    }

    /** 清空后添加一组元素 */
    public void setLists(List<UserWorkHouse> items) {
        data.clear();
        addLists(0,items);
        // A full refresh after the clear so that rows of the old data are redrawn.
        notifyDataSetChanged();
    }


    /**
     * 添加一组元素*/
    public void addLists(int positionStart,List<UserWorkHouse> items) {
        if (items != null && items.size() > 0) {
            data.addAll(items);
            // The range starts at the old size. For example, 2 existing and 6 new items give size
            // 8, so the insert starts at 2 with a count of 6.
            notifyItemRangeInserted(data.size() - items.size(), items.size());
        }
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView my_workroom_money_time;//时间
        TextView my_workroom_money_one;//周期收益
        TextView my_workroom_money_two;//提点
        TextView my_workroom_money_three;//可提现收益
        Button order_item_option_ll_one;//详情
        Button order_item_option_ll_two;//提现
        /**
         * Stored once per holder so that the withdraw button can get its layout background back
         * after the gray one was shown.
         */
        Drawable withdrawBackground;//提现按钮原背景

        public ViewHolder(View itemView) {
            super(itemView);

            my_workroom_money_time = (TextView) itemView.findViewById(R.id.my_workroom_money_time);
            my_workroom_money_one = (TextView) itemView.findViewById(R.id.my_workroom_money_one);
            my_workroom_money_two = (TextView) itemView.findViewById(R.id.my_workroom_money_two);
            my_workroom_money_three = (TextView) itemView.findViewById(R.id.my_workroom_money_three);
            order_item_option_ll_one = (Button) itemView.findViewById(R.id.order_item_option_ll_one);
            order_item_option_ll_two = (Button) itemView.findViewById(R.id.order_item_option_ll_two);
            // Read right after the views are found, before any bind changes the button's
            // background.
            withdrawBackground = order_item_option_ll_two.getBackground();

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
        void onItemClick(int position, UserWorkHouse bean);

        /**
         * 某个Item里面的某个View被点击的时候监听
         * 比如删除，比如收藏
         * @param position 点击的位置
         * @param action 自定义的标识 比如都可以删除一个数据，但是item和里面层的view都可以删除
         * @param bean 点击的Item数据
         */
        void onItemViewClick(int position,int action, UserWorkHouse bean);
    }

}
