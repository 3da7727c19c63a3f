/*
 * Lists Voucher items in a RecyclerView, one item_voucher row each. Every row gets one style, used
 * or unused, chosen by the flag given to the constructor rather than by the item, while each row
 * shows its own voucher amount. Row clicks reach this adapter's onClick, which finds the position
 * through the RecyclerView saved on attach and passes the bean to the listener from
 * setOnItemClickListener. addLists and setLists change the caller's list in place and notify the
 * RecyclerView.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.bean.remote.Voucher;
import com.zc.shop.utils.DateUtil;

import java.util.List;

public class MyThqAdapter extends RecyclerView.Adapter<MyThqAdapter.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "MyThqAdapter";

    /**
     * 加载xml布局的LayoutInflater
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * The list passed by the caller, not a copy, so later changes here also appear there.
     */
    private List<Voucher> data;
    /**自定义的itemClick事件*/
    private MyThqAdapter.OnItemClickListener onItemClickListener;
    /**recycleView父布局*/
    private RecyclerView mRecyclerView;
    //0：未使用，其他：已使用
    private int userFlag;


    /**
     * 设置item的点击事件
     * */
    public void setOnItemClickListener(MyThqAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * runFlag is stored as userFlag and nothing here changes it, so every row of one adapter takes
     * the same branch in onBindViewHolder.
     */
    public MyThqAdapter(Context context,List<Voucher> data,int runFlag) {
        this.context = context;
        this.data = data;
        this.userFlag = runFlag;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyThqAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_voucher, parent, false);

        view.setOnClickListener(this);
        return new MyThqAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyThqAdapter.ViewHolder holder, final int position) {
        Voucher th = data.get(position);

        // Only 0 selects the unused style; every other value selects the used style with the use
        // time shown.
        if(userFlag == 0){
            //未使用
            holder.voucher_rl.setBackgroundResource(R.drawable.no_use);
            holder.voucher_ll.setBackgroundResource(R.drawable.layout_shape17);
            // voucher_data is hidden only here. Because userFlag is fixed for the adapter, a
            // holder never has to switch back to the used style, which shows it.
            holder.voucher_data.setVisibility(View.GONE);
            holder.voucher_info.setText("未使用");
            holder.voucher_amount.setText(th.getVoucherAmount());
            // Colors are read from resources on each bind so that recycled rows get the right text
            // colors for this style.
            holder.voucher_info.setTextColor(context.getResources().getColor(R.color.white));
            holder.voucher_sign.setTextColor(context.getResources().getColor(R.color.red));
            holder.voucher_title.setTextColor(context.getResources().getColor(R.color.red));
            holder.voucher_amount.setTextColor(context.getResources().getColor(R.color.red));
        }else{
            //已使用
            holder.voucher_rl.setBackgroundResource(R.drawable.used);
            holder.voucher_ll.setBackgroundResource(R.drawable.layout_shape16);
            holder.voucher_info.setText("已使用");
            holder.voucher_info.setTextColor(context.getResources().getColor(R.color.gray4));
            holder.voucher_amount.setText(th.getVoucherAmount());
            // The use time is formatted by DateUtil.TimeStamp2Date from the voucher's getUseTime
            // value.
            holder.voucher_data.setText("用券时间:" + DateUtil.TimeStamp2Date(th.getUseTime()));
            holder.voucher_sign.setTextColor(context.getResources().getColor(R.color.gray4));
            holder.voucher_title.setTextColor(context.getResources().getColor(R.color.gray4));
            holder.voucher_amount.setTextColor(context.getResources().getColor(R.color.gray4));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView mRecyclerView) {
        super.onAttachedToRecyclerView(mRecyclerView);
        // onClick needs this reference, so clicks only work once the adapter is attached.
        this.mRecyclerView = mRecyclerView;
    }
    @Override
    public void onClick(View v) {
        //接管默认的点击事件
        int childAdapterPosition = mRecyclerView.getChildAdapterPosition(v);
        // Ignores clicks on a view that is no longer bound to an item, as during a removal.
        if (childAdapterPosition == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(childAdapterPosition,data.get(childAdapterPosition));
        }

    }

    /** 添加一组元素 */
    public void addLists(List<Voucher> items) {
        addLists(0,items);
    }

    /** 清空后添加一组元素 */
    public void setLists(List<Voucher> items) {
        data.clear();
        addLists(0,items);
        // A full refresh, so rows that belonged to the cleared data are redrawn as well.
        notifyDataSetChanged();
    }


    /**
     * 添加一组元素*/
    public void addLists(int positionStart,List<Voucher> items) {
        if (items != null && items.size() > 0) {
            data.addAll(items);
            // The start index is the old size. For example, 4 existing plus 3 new gives size 7, so
            // the insert starts at 4 with a count of 3.
            notifyItemRangeInserted(data.size() - items.size(), items.size());
        }
    }



    /**
     * Holds the row widgets, each found once per inflated item_voucher view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView voucher_data;
        TextView voucher_title;
        TextView voucher_amount;
        TextView voucher_info;
        TextView voucher_sign;
        LinearLayout voucher_ll;
        RelativeLayout voucher_rl;

        public ViewHolder(View itemView) {
            super(itemView);

            voucher_data = (TextView) itemView.findViewById(R.id.voucher_data);
            voucher_amount = (TextView) itemView.findViewById(R.id.voucher_amount);
            voucher_info = (TextView) itemView.findViewById(R.id.voucher_info);
            voucher_ll = (LinearLayout) itemView.findViewById(R.id.voucher_ll);
            voucher_rl = (RelativeLayout) itemView.findViewById(R.id.voucher_rl);
            voucher_title = (TextView) itemView.findViewById(R.id.voucher_title);
            voucher_sign = (TextView) itemView.findViewById(R.id.voucher_sign);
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
        void onItemClick(int position, Voucher bean);

        /**
         * 某个Item里面的某个View被点击的时候监听
         * 比如删除，比如收藏
         * @param position 点击的位置
         * @param action 自定义的标识 比如都可以删除一个数据，但是item和里面层的view都可以删除
         * @param bean 点击的Item数据
         */
        void onItemViewClick(int position,int action, Voucher bean);
    }

}
