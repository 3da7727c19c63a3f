/*
 * Shows withdrawal records in a RecyclerView, one inflated row per record, and reports row taps to
 * an optional listener. The adapter keeps the list it was given and changes it in place through
 * addLists and setLists, so the caller's list and the rows stay in step. Every row view sends its
 * click to the adapter's onClick. onClick needs the RecyclerView captured in
 * onAttachedToRecyclerView to turn the view back into a position. Binding turns the amount into a
 * signed, colored label, the status code into a label and the create time into a date string.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.bean.remote.UserWithdrawRecord;
import com.zc.shop.utils.DateUtil;

import java.util.List;

public class UserWithdrawRecordAdapter extends RecyclerView.Adapter<UserWithdrawRecordAdapter.ViewHolder> implements View.OnClickListener{

    private final static String TAG = "UserWithdrawRecordAdapter";

    private LayoutInflater inflater;
    private List<UserWithdrawRecord> data;
    private UserWithdrawRecordAdapter.OnItemClickListener onItemClickListener;
    private RecyclerView mRecyclerView;
    public void setOnItemClickListener(UserWithdrawRecordAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public UserWithdrawRecordAdapter(Context context, List<UserWithdrawRecord> data){
        this.data = data;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Always appends at the end, whatever position is passed. The inserted range starts at the old
     * size: 10 rows plus 5 new gives data.size() 15 and notifies start 10, count 5. Null or empty
     * input changes nothing and sends no notification.
     */
    public void addLists(int position, List<UserWithdrawRecord> list) {
        if (list != null && list.size() > 0) {
            this.data.addAll(list);
            notifyItemRangeInserted(data.size() - list.size(), list.size());
        }
    }

    public void addLists(List<UserWithdrawRecord> list) {
        addLists(0, list);
    }

    /**
     * Clears the shared list, appends the new items, then asks for a full refresh so the rows of
     * the removed items are redrawn as well.
     */
    public void setLists(List<UserWithdrawRecord> list) {
        data.clear();
        addLists(0, list);
        notifyDataSetChanged();
    }

    @Override
    public UserWithdrawRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_my_withdraw_record,
                 parent,false);
        // The adapter itself is the click listener for every row. The position is looked up at
        // click time rather than fixed here, so it stays correct after inserts.
        view.setOnClickListener(this);
        return new UserWithdrawRecordAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(UserWithdrawRecordAdapter.ViewHolder holder, int position) {
        UserWithdrawRecord bean = data.get(position);
        holder.withdraw_title.setText("提现到" + bean.getBankName());
        holder.withdraw_money.setText("-" + bean.getWithdrawMoney());
        // getWithdrawMoney must return numeric text, since Double.parseDouble throws
        // NumberFormatException otherwise. Amounts above zero get one color; zero or below get the
        // other.
        if (Double.parseDouble(bean.getWithdrawMoney()) > 0){
            holder.withdraw_money.setTextColor(Color.parseColor("#008000"));
        } else {
            holder.withdraw_money.setTextColor(Color.parseColor("#ff9428"));
        }

        // Status codes 0, 1 and 2 map to the labels for under review, withdrawal succeeded and
        // withdrawal rejected, each with its own color.
        if (bean.getStatus().equals("0")){
            // 审核中
            holder.withdraw_status.setText("审核中"); // 审核中
            holder.withdraw_status.setTextColor(Color.parseColor("#1e90ff"));
        } else if (bean.getStatus().equals("1")){
            // 提现成功
            holder.withdraw_status.setText("提现成功"); // 提现成功
            holder.withdraw_status.setTextColor(Color.parseColor("#999999"));
        } else if (bean.getStatus().equals("2")) {
            // 提现拒绝
            holder.withdraw_status.setText("提现拒绝"); // 提现拒绝
            holder.withdraw_status.setTextColor(Color.parseColor("#ff0000"));
        }

        // The remaining-amount field is cleared on every bind.
        holder.withdraw_money_less.setText("");

        // A null or blank create time shows empty text, so DateUtil only ever receives a non-blank
        // value.
        if (bean.getCreateTime() != null && bean.getCreateTime().trim().length() > 0) {
            holder.withdraw_time.setText(DateUtil.TimeStamp2Date(bean.getCreateTime()));
        } else {
            holder.withdraw_time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView withdraw_title;
        TextView withdraw_money;
        TextView withdraw_money_less;
        TextView withdraw_status;
        TextView withdraw_time;

        public ViewHolder(View view) {
            super(view);
            withdraw_title = (TextView) view.findViewById(R.id.withdraw_title);
            withdraw_money = (TextView) view.findViewById(R.id.withdraw_money);
            withdraw_money_less =  (TextView) view.findViewById(R.id.withdraw_money_less);
            withdraw_status = (TextView) view.findViewById(R.id.withdraw_status);
            withdraw_time = (TextView) view.findViewById(R.id.withdraw_time);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for onClick, which needs the RecyclerView to map a clicked view back to its adapter
        // position.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION comes back when the view no longer maps to an adapter item, for example
        // while it is being removed, so such a click is dropped.
        int position = mRecyclerView.getChildAdapterPosition(v);
        if (position == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }

    /**
     * Receives the tapped position together with the record found at that position in the
     * adapter's list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, UserWithdrawRecord bean);
    }
}
