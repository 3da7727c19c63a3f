/*
 * Shows recharge records from item_my_record: the creation time, a status label and color chosen
 * from isPay, an amount, and a fixed details-link text. The list passed in is kept and changed in
 * place by setLists and addLists, which send the matching notify calls. Row taps are mapped to a
 * position through the RecyclerView stored in onAttachedToRecyclerView and passed, with the
 * record, to an optional listener.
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
import com.zc.shop.bean.remote.UserRecord;
import com.zc.shop.utils.DateUtil;

import java.util.List;

public class UserRecordAdapter extends RecyclerView.Adapter<UserRecordAdapter.ViewHolder>
        implements View.OnClickListener {
    private List<UserRecord> data;

    private LayoutInflater inflater;

    private RecyclerView mRecyclerView;

    private UserRecordAdapter.OnItemClickListener onItemClickListener;
    private static final String TAG = "UserRecordAdapter";

    public void setOnItemClickListener(UserRecordAdapter.OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    //构造方法，传入数据
    public UserRecordAdapter(Context context, List<UserRecord> list) {
        super();
        this.data = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 添加
     */
    public void addLists(int position,List<UserRecord> lists){
        // Null or empty input is ignored and no notice is sent.
        if(lists!=null&&lists.size()>0){
            data.addAll(lists);
            // Items are always appended, whatever position is, and announced as inserted there.
            notifyItemRangeInserted(data.size() - lists.size(), lists.size());
        }
    }
    public void addLists(List<UserRecord> lists){
        // Passes position 0, which the appending overload does not use.
        addLists(0,lists);
    }

    public void setLists(List<UserRecord> lists){
               data.clear();
               addLists(0, lists);
               // A full-refresh notice after the clear and append, so the view matches the new
               // list even when it ends up empty.
               notifyDataSetChanged();
    }

    @Override
    public UserRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_my_record, parent, false);
        v.setOnClickListener(this);
        return new UserRecordAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(UserRecordAdapter.ViewHolder holder, final int position) {

        UserRecord record = data.get(position);

        // A null or blank time gives empty text, so a reused holder does not keep another record's
        // date.
        if(record.getCreateTime()!=null&&record.getCreateTime().trim().length()>0){

            holder.record_name.setText(DateUtil.TimeStamp2Date(record.getCreateTime()));

        }else{
            holder.record_name.setText("");
        }

        // isPay is the receiver of equals, so it must not be null; a value other than "0" to "3"
        // leaves the status and amount views as they were last set.
        String isPay = record.getIsPay();


        // "0" and "1" both show 审核中 in #108EE9 with the requested recharge amount.
        if(isPay.equals("0")){
            holder.record_price.setText("审核中");
            holder.record_price.setTextColor(Color.parseColor("#108EE9"));

            holder.record_orderNo.setText(record.getRechargeMoney());
        }else if(isPay.equals("1")){
            holder.record_orderNo.setText(record.getRechargeMoney());
            holder.record_price.setText("审核中");
            holder.record_price.setTextColor(Color.parseColor("#108EE9"));

        }else if(isPay.equals("2")){
            // Only status "2" shows the real recharge amount instead of the requested one, with
            // the 成功 label in black.
            holder.record_orderNo.setText(record.getRealRechargeMoney());
            holder.record_price.setText("成功");
            holder.record_price.setTextColor(Color.parseColor("#000000"));

            //审核成功

        }else if(isPay.equals("3")){
            //审核失败
            holder.record_price.setText("审核不通过");
            holder.record_orderNo.setText(record.getRechargeMoney());
            holder.record_price.setTextColor(Color.parseColor("#ff4040"));
        }

        // The same text on every row, set after the status branches whatever isPay is.
        holder.record_time.setText("查看明细>>");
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
        TextView record_name;          //标题
        TextView record_price;         //副标题
        TextView record_time;         //副标题
        TextView record_orderNo;

        public ViewHolder(View itemView) {
            super(itemView);

            this.record_name = (TextView) itemView.findViewById(R.id.record_name);
            this.record_price = (TextView) itemView.findViewById(R.id.record_price);
            this.record_time = (TextView) itemView.findViewById(R.id.record_time);
            this.record_orderNo = (TextView) itemView.findViewById(R.id.record_orderNo);
        }
    }

    @Override
    public void onClick(View v) {
        //获取被点击的view的位置 ，执行点击事件的回调,有回调接口才回调
        int position = mRecyclerView.getChildAdapterPosition(v);
        // Skips taps on views that no longer map to an item.
        if (position == RecyclerView.NO_POSITION) return;

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }


    /**
     * Callback for row taps, set through setOnItemClickListener; when none is set, taps are
     * ignored.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, UserRecord data);
    }
}
