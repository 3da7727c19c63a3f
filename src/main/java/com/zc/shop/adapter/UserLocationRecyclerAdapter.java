/*
 * Lists the user's saved addresses from item_user_location_list: receiver, phone number, one
 * joined address line and a checkbox that marks the default address. Whole-row taps do nothing.
 * Instead, each row's edit area, delete area and checkbox call one listener method,
 * OnItemButtonClick, with an action string ("edit", "del" or "set") and the address id. The list
 * given to the constructor is kept and changed in place by setLists and addLists, which send the
 * matching notify calls.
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
 * 用户地址
 */

public class UserLocationRecyclerAdapter extends RecyclerView.Adapter<UserLocationRecyclerAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Must be non-null and modifiable, since setLists clears it and addLists appends to it.
     */
    private List<UserAddressRemote> data;

    private LayoutInflater inflater;

    private RecyclerView mRecyclerView;

    /**
     * Receives every row button action; it must be set before any edit, delete or checkbox tap can
     * happen.
     */
    private UserLocationRecyclerAdapter.OnItemClickListener onItemClickListener;
    private static final String TAG = "UserLocationRecyclerAdapter";

    public void setOnItemClickListener(UserLocationRecyclerAdapter.OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    //构造方法，传入数据
    public UserLocationRecyclerAdapter(Context context, List<UserAddressRemote> list) {
        super();
        this.data = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public UserLocationRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_user_location_list, parent, false);
        v.setOnClickListener(this);
        return new UserLocationRecyclerAdapter.ViewHolder(v);
    }


    /**
     * 参数holder，用来绑定对象
     * 参数position，该对象所在的位置
     */
    @Override
    public void onBindViewHolder(final UserLocationRecyclerAdapter.ViewHolder holder, final int position) {
        holder.item_user_location_receiver.setText(data.get(position).getReceiver());
        holder.item_user_location_receiveMobile.setText(data.get(position).getReceiveMobile());
        // Province, city, area and detail are joined with no separator, so "Zhejiang", "Hangzhou",
        // "Xihu" and "No. 1" become one unbroken string.
        holder.item_user_location_address.setText(data.get(position).getProvince()+data.get(position).getCity()+data.get(position).getArea()+data.get(position).getDetailAddress());
        // isDefault is trimmed before the compare, so " 1" still checks the box, and any other
        // value, including "0", unchecks it. Both branches are needed because holders are reused
        // and would otherwise keep an old row's state.
        if(data.get(position).getIsDefault().trim().equals("1")){
            holder.item_user_location_isdefault.setChecked(true);
        }else{
            holder.item_user_location_isdefault.setChecked(false);
        }

        holder.ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the id of the item at the position captured when this row was bound.
                onItemClickListener.OnItemButtonClick(v,"edit",data.get(position).getId());
            }
        });

        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemButtonClick(v,"del",data.get(position).getId());
            }
        });

        // A click listener rather than a change listener, so only user taps act here and the
        // setChecked calls above do not.
        holder.item_user_location_isdefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox ckb = (CheckBox) v;
                String isDefault = data.get(position).getIsDefault();
                // Sends "set" only when the tap checked the box and this address is marked "0"
                // (compared without trim). Unchecking, or tapping the current default, sends
                // nothing, and the box keeps its new look until the row is bound again.
                if(ckb.isChecked() && isDefault.equals("0")){
                    onItemClickListener.OnItemButtonClick(v,"set",data.get(position).getId());
                }



            }
        });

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
        TextView item_user_location_receiver;
        TextView item_user_location_receiveMobile;
        TextView item_user_location_address;
        CheckBox item_user_location_isdefault;     //是否默认地址
        LinearLayout ll_edit;
        LinearLayout ll_delete;


        public ViewHolder(View itemView) {
            super(itemView);

            this.item_user_location_receiver = (TextView) itemView.findViewById(R.id.item_user_location_receiver);
            this.item_user_location_receiveMobile = (TextView) itemView.findViewById(R.id.item_user_location_receiveMobile);
            this.item_user_location_address = (TextView) itemView.findViewById(R.id.item_user_location_address);
            this.item_user_location_isdefault = (CheckBox) itemView.findViewById(R.id.item_user_location_isdefault);
            this.ll_edit = (LinearLayout) itemView.findViewById(R.id.ll_edit);
            this.ll_delete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
        }
    }

    //整项点击不做处理，按钮点击见 onBindViewHolder
    @Override
    public void onClick(View v) {
    }


    /**
     * One callback for all row actions; type tells them apart as "edit", "del" or "set".
     */
    public interface OnItemClickListener {
        void OnItemButtonClick(View view,String type,String id);
    }

    /**
     * 添加 ，显示数据的
     */
    public void addLists(List<UserAddressRemote> lists) {
        // Passes position 0, which the appending overload does not use.
        addLists(0, lists);
    }

    /**
     * Clears, appends the new items, then asks for a full refresh; with a null or empty argument
     * the list simply ends up empty.
     */
    public void setLists(List<UserAddressRemote> lists){
              data.clear();
             addLists(0, lists);
        // This full refresh follows the range-insert notice from addLists, so the whole view is
        // redrawn from the new contents.
        notifyDataSetChanged();
    }

    public void addLists(int position, List<UserAddressRemote> lists) {
        if (lists != null && lists.size() > 0) {
            data.addAll(lists);
            // Items are always appended and announced as inserted there, whatever position is,
            // e.g. 3 + 2 items gives (3, 2).
            notifyItemRangeInserted(data.size() - lists.size(), lists.size());
        }
    }
}
