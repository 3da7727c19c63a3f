/*
 * Lists the user's saved addresses on a choosing screen. Each row shows the receiver, phone, a
 * joined address and a checkbox for the default address, and the delete area is always hidden. The
 * only event sent out is OnItemButtonClick with action "set", raised when the checkbox is ticked
 * on an address whose stored flag is "0". The list passed to the constructor is shared and changed
 * in place by setLists and addLists, which notify the view.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.bean.remote.UserAddressRemote;

import java.util.List;

/**
 * クラス「ユーザーアドレス選択画面」アダプター
 */
public class ChooseLocationRecyclerAdapter extends RecyclerView.Adapter<ChooseLocationRecyclerAdapter.ViewHolder>
        implements View.OnClickListener {

    private static final String TAG = "ChooseLocationRecyclerAdapter";
    /**
     * Backing list held by reference; clear and addAll in setLists and addLists change the
     * caller's list.
     */
    private List<UserAddressRemote> data;
    private RecyclerView mRecyclerView;
    private LayoutInflater inflater;

    /*
     * 事件监听器
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChooseLocationRecyclerAdapter(Context context, List<UserAddressRemote> data) {
        this.data = data;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_user_location_list, parent, false);
        // The row listener is the adapter's own onClick, which has an empty body, so tapping a row
        // outside the checkbox raises no event.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    /**
     * The address line is the plain concatenation of province, city, area and detail address with
     * no separators; parts A, B, C and D show as ABCD.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // 受領人名前
        holder.item_user_location_receiver.setText(data.get(position).getReceiver());
        // Tel
        holder.item_user_location_receiveMobile.setText(data.get(position).getReceiveMobile());
        // アドレス
        holder.item_user_location_address.setText(
                data.get(position).getProvince() +
                        data.get(position).getCity() +
                        data.get(position).getArea() +
                        data.get(position).getDetailAddress()
        );
        // デフォルト「0」
        if(data.get(position).getIsChecked().trim().equals("1")) {
            // isChecked is trimmed before it is compared with "1", so a flag with surrounding
            // spaces still ticks the box. Any other value leaves it unticked, and both states are
            // set because rows are recycled.
            holder.item_user_location_isdefault.setChecked(true);
        } else {
            holder.item_user_location_isdefault.setChecked(false);
        }

        // 選択画面なので、削除はできない
        holder.ll_delete.setVisibility(View.GONE);

        // The tap has already toggled the box, so isChecked() here is the new state. Only a tick
        // on an item not yet stored as default ("0") sends "set". Unticking, or ticking an item
        // already "1", sends nothing, and the box keeps its toggled state until the row is
        // rebound.
        holder.item_user_location_isdefault.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox checkbox = (CheckBox)v;
                String isChecked = data.get(position).getIsChecked();
                // デフォールトは非選択
                if(checkbox.isChecked()	&&	isChecked.equals("0")) {

                    onItemClickListener.OnItemButtonClick(v, "set", data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    /**
     * Item点击
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
    }



    public void addLists(List<UserAddressRemote> detailsList) {
        addLists(0, detailsList);
    }


    /**
     * Clearing first means a null or empty list empties the adapter. notifyDataSetChanged then
     * redraws every row.
     */
    public void setLists(List<UserAddressRemote> detailsList) {
        data.clear();
        addLists(0, detailsList);
        notifyDataSetChanged();
    }


    /**
     * New items always go to the end of data and are announced as inserted there; index is not
     * used.
     */
    public void addLists(int index, List<UserAddressRemote> detailsList) {
        if (detailsList != null && detailsList.size() > 0) {
            data.addAll(detailsList);
            // The start index is the old size: 2 addresses plus 1 new gives size 3, so row 2 is
            // announced.
            notifyItemRangeInserted(data.size() - detailsList.size(), detailsList.size());
        }
    }

    public static class  ViewHolder extends  RecyclerView.ViewHolder{

        TextView item_user_location_receiver; // 受領人名前
        TextView item_user_location_receiveMobile; // Tel
        TextView item_user_location_address; // アドレス
        CheckBox item_user_location_isdefault; // Check
        LinearLayout ll_edit;
        LinearLayout ll_delete;
        TextView choose_title;

        public ViewHolder(View itemView) {
            super(itemView);
            item_user_location_receiver = (TextView) itemView.findViewById(R.id.item_user_location_receiver);
            item_user_location_receiveMobile = (TextView) itemView.findViewById(R.id.item_user_location_receiveMobile);
            item_user_location_address = (TextView) itemView.findViewById(R.id.item_user_location_address);
            item_user_location_isdefault = (CheckBox) itemView.findViewById(R.id.item_user_location_isdefault);
            ll_edit = (LinearLayout) itemView.findViewById(R.id.ll_edit);
            ll_delete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
            choose_title = (TextView) itemView.findViewById(R.id.choose_title);
        }
    }


    public interface OnItemClickListener{
        void OnItemButtonClick(View view, String action, UserAddressRemote userAddressRemote);
    }
}
