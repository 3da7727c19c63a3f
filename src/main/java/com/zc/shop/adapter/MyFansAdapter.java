/*
 * Lists a user's fans in a RecyclerView. Each row shows the nickname, mobile number and
 * registration time, and its operation button opens DialogOperation. The dialog's two choices are
 * passed on through fansOperater, while a tap on the rest of the row goes through the adapter's
 * onClick to onItemClick. The constructor needs a MyFansActivity as its context, and the caller's
 * list is kept and changed in place by setLists and addLists.
 */
package com.zc.shop.adapter;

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
import com.zc.shop.activity.user.fans.fans.DialogOperation;
import com.zc.shop.bean.remote.UserFans;
import com.zc.shop.utils.DateUtil;

import java.util.List;

public class MyFansAdapter extends RecyclerView.Adapter<MyFansAdapter.ViewHolder> implements View
        .OnClickListener {
    private static final String TAG = MyFansAdapter.class.getSimpleName();


    private LayoutInflater inflater;
    private RecyclerView mRecyclerView;
    /**
     * Kept by reference. Only getItemCount treats null as zero rows; the other methods need a
     * list.
     */
    private List<UserFans> data;
    /**
     * The host activity, handed to DialogOperation.show when the operation button is tapped.
     */
    private Activity activity;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        /**
         * 单项点击
         */
        void onItemClick(int position, UserFans remote);

        /**
         * op is 3 when the dialog's activate choice is taken; otherwise it is the money value the
         * dialog passes to sendFans.
         */
        void fansOperater(int op, UserFans fans);
    }


    public MyFansAdapter(Context context, List<UserFans> data) {
        this.data = data;
        // The cast throws ClassCastException unless context is a MyFansActivity. The value is then
        // stored as a plain Activity.
        this.activity = (MyFansActivity) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; this adapter
        // becomes the click listener of every row.
        View view = inflater.inflate(R.layout.item_fans_activation, parent, false);

        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only name, mobile and registration time are bound here.
        final UserFans fans = data.get(position);
        holder.fans_item_name.setText(fans.getNickName());
        holder.fans_item_mobile.setText(fans.getMobile());

        holder.fans_item_reg_time.setText(DateUtil.TimeStamp2Date(fans.getCreateTime()));
        holder.btn_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens a new dialog. Its callbacks read the fan from data at the bound
                // position when a choice is made, not when the dialog opens.
                DialogOperation.show(activity, "xxx", new DialogOperation
                        .OnConfirmListener() {
                    @Override
                    public void activeFans() {
                        // Calls the listener without a null check, so setOnItemClickListener has
                        // to run before the dialog can be used.
                        onItemClickListener.fansOperater(3, data.get(position));
                    }

                    @Override
                    public void sendFans(int money) {
                        onItemClickListener.fansOperater(money, data.get(position));
                    }
                });
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {//即RecyclerView的OnItemClick
        // NO_POSITION means the tapped view's adapter position is not known, for example during
        // removal, and such taps are ignored.
        int position = mRecyclerView.getChildAdapterPosition(v);
        if (position == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }

    public void addLists(List<UserFans> showList) {
        this.addLists(0, showList);
    }

    /**
     * Clears data first, so a null or empty showList leaves no rows. The list view is told that
     * the whole data set changed.
     */
    public void setLists(List<UserFans> showList) {
        data.clear();
        this.addLists(0, showList);
        notifyDataSetChanged();
    }

    /**
     * Appends showList to the end of data and announces the rows as inserted there; startLength
     * is not used. Null or empty input changes nothing.
     */
    public void addLists(int startLength, List<UserFans> showList) {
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

        TextView fans_item_name;
        TextView fans_item_mobile;
        TextView fans_item_reg_time;
        TextView fans_item_status;

        ImageView fans_item_pic;


        Button btn_operation;

        public ViewHolder(View itemView) {
            super(itemView);

            fans_item_name = (TextView) itemView.findViewById(R.id.fans_item_name);
            fans_item_mobile = (TextView) itemView.findViewById(R.id.fans_item_mobile);
            fans_item_pic = (ImageView) itemView.findViewById(R.id.fans_item_pic);
            fans_item_reg_time = (TextView) itemView.findViewById(R.id.fans_item_reg_time);
            fans_item_status = (TextView) itemView.findViewById(R.id.fans_item_status);
            btn_operation = (Button) itemView.findViewById(R.id.btn_operation);


        }
    }
}
