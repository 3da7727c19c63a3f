/*
 * Shows money-log entries in a RecyclerView, one inflated row per entry, with no click handling.
 * The adapter holds the caller's list and refills it in place through setLists and addLists,
 * notifying the RecyclerView after each change. Binding writes the change reason, a signed amount
 * whose sign and color follow incomeFlag, a fixed order-number placeholder and the formatted
 * create time.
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
import com.zc.shop.bean.remote.UserMoneyLog;
import com.zc.shop.utils.DateUtil;

import java.util.List;

public class YiHuoTongRecordAdapter extends RecyclerView.Adapter<YiHuoTongRecordAdapter.ViewHolder> {

    private final static String TAG = "YiHuoTongRecordAdapter";

    private LayoutInflater inflater;
    private List<UserMoneyLog> data;
    private Context context;

    public YiHuoTongRecordAdapter(Context context, List<UserMoneyLog> data){
        this.data = data;
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Empties the shared list, appends the new entries, then requests a full redraw so that rows
     * for the removed entries disappear too.
     */
    public void setLists(List<UserMoneyLog> list) {
        data.clear();
        addLists(0, list);
        notifyDataSetChanged();
    }

    /**
     * Always appends at the end. The inserted range begins at the size before the append: 4
     * entries plus 3 new notifies start 4, count 3. Null or empty input is ignored.
     */
    public void addLists(int position, List<UserMoneyLog> list) {
        if (list != null && list.size() > 0) {
            data.addAll(list);
            notifyItemRangeInserted(data.size() - list.size(), list.size());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.yihuotong_record_item,
                 parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserMoneyLog bean = data.get(position);
        holder.yihuotongStatus.setText(bean.getChangeReason());
        // An incomeFlag of 1 gets a plus sign and one color. Any other value is shown with a minus
        // sign and a second color.
        if (bean.getIncomeFlag() == 1){
            // 增加
            holder.yihuotongMoney.setText("+" + bean.getAmount());
            holder.yihuotongMoney.setTextColor(Color.parseColor("#ff4040"));
        } else {
            holder.yihuotongMoney.setText("-" + bean.getAmount());
            holder.yihuotongMoney.setTextColor(Color.parseColor("#82D49F"));
        }
        holder.yihuotongOrderId.setText("订单编号:------");
        // Only a non-blank create time is passed to DateUtil. Otherwise the time view is blanked,
        // so a reused row does not keep a date from an earlier entry.
        if (bean.getCreateTime() != null && bean.getCreateTime().trim().length() > 0) {
            holder.yihuotongTime.setText(DateUtil.TimeStamp2Date(bean.getCreateTime()));
        } else {
            holder.yihuotongTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView yihuotongStatus;
        TextView yihuotongOrderId;
        TextView yihuotongMoney;
        TextView yihuotongTime;

        public ViewHolder(View view) {
            super(view);
            yihuotongStatus = (TextView) view.findViewById(R.id.yihuotong_status);
            yihuotongOrderId = (TextView) view.findViewById(R.id.yihuotong_orderid);
            yihuotongMoney = (TextView) view.findViewById(R.id.yihuotong_money);
            yihuotongTime = (TextView) view.findViewById(R.id.yihuotong_time);
        }
    }

}
