/*
 * Shows money log rows from item_account_grid in one of two modes, chosen once in the constructor
 * by incomeFlag. "0" gives withdrawal records with a status label; anything else gives balance
 * changes with a signed, colored amount. The list passed in is kept and changed in place by
 * setLists and addLists, which send the matching notify calls. Row taps go through onClick, which
 * needs the RecyclerView stored by onAttachedToRecyclerView to find the position, and then on to
 * an optional listener.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.bean.remote.UserMoneyLog;
import com.zc.shop.utils.DateUtil;

import java.util.List;

public class UserMoneyLogAdapter extends RecyclerView.Adapter<UserMoneyLogAdapter.ViewHolder>
        implements View.OnClickListener {
    private List<UserMoneyLog> data;
    /**
     * Needed to resolve color resources through ContextCompat while binding.
     */
    private Context context;

    private LayoutInflater inflater;

    private RecyclerView mRecyclerView;

    private UserMoneyLogAdapter.OnItemClickListener onItemClickListener;
    private static final String TAG = "UserMoneyLogAdapter";

    /**
     * Fixed for the adapter's lifetime and compared with equals, so it must not be null; "0"
     * selects the withdrawal branch in onBindViewHolder.
     */
    String incomeFlag;
    public void setOnItemClickListener(UserMoneyLogAdapter.OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }
    public UserMoneyLogAdapter(Context context, List<UserMoneyLog> list,String incomeFlag) {
        super();
        this.data = list;
        this.context = context;
        this.incomeFlag = incomeFlag;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 添加
     */
    public void addLists(int position,List<UserMoneyLog> lists){
        // Null or empty input changes nothing and sends no notice.
        if(lists!=null&&lists.size()>0){
            data.addAll(lists);
            // Items are always appended, whatever position is, and announced as inserted there.
            notifyItemRangeInserted(data.size() - lists.size(), lists.size());
        }
    }
    public void addLists(List<UserMoneyLog> lists){
        // Passes position 0, which the appending overload does not use.
        addLists(0,lists);
    }

    public void setLists(List<UserMoneyLog> lists){
        data.clear();
        addLists(0, lists);
        // Sent after the range notice from addLists so the whole list is redrawn, including when
        // it has only been cleared.
        notifyDataSetChanged();
    }

    @Override
    public UserMoneyLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_account_grid, parent, false);
        v.setOnClickListener(this);
        return new UserMoneyLogAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(UserMoneyLogAdapter.ViewHolder holder, final int position) {

        UserMoneyLog log = data.get(position);

        // The mode is checked on every bind, but incomeFlag never changes, so every row takes the
        // same branch.
        if(incomeFlag.equals("0")){//提现明细

            holder.account_name.setText(DateUtil.TimeStamp2Date(log.getCreateTime()));
            holder.account_price.setText(log.getWithdrawMoney());
            holder.account_price.setTextColor(ContextCompat.getColor(context, R.color.red));

            // Statuses "0" and "1" have their own label and color; any other value, including
            // null, falls through to the rejected label, because the literal is the receiver of
            // equals.
            if ("0".equals(log.getStatus())) {
                holder.account_time.setText("审核中");
                holder.account_time.setTextColor(ContextCompat.getColor(context, R.color.blue_1A78F4));
            } else if ("1".equals(log.getStatus())) {
                holder.account_time.setText("已完成");
                holder.account_time.setTextColor(ContextCompat.getColor(context, R.color.gray_5F5F5F));
            } else {
                holder.account_time.setText("审核不通过");
                holder.account_time.setTextColor(ContextCompat.getColor(context, R.color.red_FF282D));
            }

        }else{//余额明细
            holder.account_name.setText(log.getChangeReason());
            // Here incomeFlag is the log's own int field, not the adapter's String. A value of 1
            // gets "+" in #ff4040 and any other value gets "-" in #82D49F, so amount "50" with
            // flag 1 shows "+50".
            if(log.getIncomeFlag()!=1){
                holder.account_price.setText("-"+log.getAmount());
                holder.account_price.setTextColor(Color.parseColor("#82D49F"));
            }else{
                holder.account_price.setText("+"+log.getAmount());
                holder.account_price.setTextColor(Color.parseColor("#ff4040"));
            }

            // The amount is shown again here, without a sign, in account_orderNo.
            holder.account_orderNo.setText(log.getAmount());
            // A null or blank time gives empty text, which also clears a date left over from a
            // reused holder.
            if(log.getCreateTime()!=null&&log.getCreateTime().trim().length()>0){
                holder.account_time.setText(DateUtil.TimeStamp2Date(log.getCreateTime()));
            }else{
                holder.account_time.setText("");
            }
        }

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * RecyclerView 绑定
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView account_name;          //标题
        TextView account_price;         //副标题
        TextView account_time;         //副标题
        TextView account_orderNo;
        LinearLayout account_price_ll;

        public ViewHolder(View itemView) {
            super(itemView);

            this.account_name = (TextView) itemView.findViewById(R.id.account_name);
            this.account_price = (TextView) itemView.findViewById(R.id.account_price);
            this.account_time = (TextView) itemView.findViewById(R.id.account_time);
            this.account_orderNo = (TextView) itemView.findViewById(R.id.account_orderNo);
            this.account_price_ll = (LinearLayout) itemView.findViewById(R.id.account_price_ll);
        }
    }

    @Override
    public void onClick(View v) {
        //获取被点击的view的位置 ，执行点击事件的回调,有回调接口才回调
        int position = mRecyclerView.getChildAdapterPosition(v);
        // No position means the view no longer maps to an item, so there is no data to read.
        if (position == RecyclerView.NO_POSITION) return;

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, UserMoneyLog data);
    }
}
