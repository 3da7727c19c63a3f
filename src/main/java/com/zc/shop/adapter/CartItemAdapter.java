/*
 * Shows the editable shopping cart: each row binds one RetailOrderItemCart to a selection
 * checkbox, image, name, unit price, quantity, and minus and plus buttons. Whole-row taps go
 * through the adapter's own onClick, which looks up the current position via the RecyclerView
 * saved in onAttachedToRecyclerView and calls onItemClick. The checkbox and the two quantity
 * buttons instead call onViewClick with an action code (1 select, 2 deselect, 3 minus, 4 plus) and
 * the item, leaving any change to the data and its refresh to the listener. The backing list is
 * shared by reference and refilled in place by setLists and addLists.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.bean.remote.RetailOrderItemCart;
import com.zc.shop.utils.GlideUtils;

import java.util.List;

/**
 * 购物车画面
 */
public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.ViewHolder>
        implements View.OnClickListener {
    private static final String TAG = "CartItemAdapter";

    /**
     * The same list object the caller passed in. clear and addAll in setLists and addLists change
     * it directly.
     */
    private List<RetailOrderItemCart> data;

    private RecyclerView mRecyclerView;
    private LayoutInflater inflater;

    /*
     * 事件监听器
     */
    private OnItemClickListener onItemClickListener;



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public CartItemAdapter(Context context, List<RetailOrderItemCart> data) {
        this.data = data;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_cart_info, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }


    /**
     * The click handlers here are created anew on every bind and capture the bound position, so
     * when tapped they read data at that index.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder,  final int position) {
        RetailOrderItemCart retailOrderItemCart = data.get(position);
        holder.item_cart_goodsName.setText(retailOrderItemCart.getGoodsName());
        GlideUtils.load(ZcApplication.sContext, retailOrderItemCart.getGoodsImg(),  holder.item_cart_goodsPic);
        holder.item_cart_price.setText(retailOrderItemCart.getGoodsPrice());
        holder.item_cart_goods_num.setText(retailOrderItemCart.getGoodsNumber());

        // isSelect is a string flag: "1" means selected, and any other value shows the box
        // unchecked. Both branches set the state because a recycled row may still carry the
        // previous item's check.
        if(data.get(position).getIsSelect().equals("1")) {
            holder.item_cart_choose.setChecked(true);
        } else {
            holder.item_cart_choose.setChecked(false);
        }
        // The action code comes from the stored flag, not from the checkbox: an item stored as "1"
        // sends 2 to ask for deselection, and anything else sends 1 to ask for selection. The
        // checkbox has already toggled itself on tap, and the adapter never changes isSelect
        // itself.
        holder.item_cart_choose.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox checkbox = (CheckBox)v;
                // デフォールトは非選択
                if(data.get(position).getIsSelect().equals("1")) {
                    onItemClickListener.onViewClick(2, v, data.get(position));
                } else {
                    onItemClickListener.onViewClick(1, v, data.get(position));
                }
            }

        });

        // Action 3 asks the listener to lower the quantity; the adapter neither changes nor checks
        // the number shown.
        holder.item_cart_goods_num_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onViewClick(3, v, data.get(position));
            }
        });

        // Action 4 asks the listener to raise the quantity.
        holder.item_cart_goods_num_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onViewClick(4, v, data.get(position));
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
        // Needs mRecyclerView, which is set once the adapter is attached. A NO_POSITION result
        // means the view is no longer bound, and the tap is dropped.
        int position = mRecyclerView.getChildAdapterPosition(v);
        if (position == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) {
            // 通过点击Item监听接口，出发具体实现
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }


    public void addLists(List<RetailOrderItemCart> detailsList) {
        addLists(0, detailsList);
    }


    /**
     * The list is cleared first, so a null or empty list leaves the adapter empty; the list view
     * is then told that the whole data set changed.
     */
    public void setLists(List<RetailOrderItemCart> detailsList) {
        data.clear();
        addLists(0, detailsList);
        notifyDataSetChanged();
    }


    /**
     * New items always go to the end of data and are announced as inserted there; index is not
     * used.
     */
    public void addLists(int index, List<RetailOrderItemCart> detailsList) {
        if (detailsList != null && detailsList.size() > 0) {
            data.addAll(detailsList);
            // The start index is the old size: 4 items plus 3 new gives size 7, so rows 4 to 6 are
            // announced.
            notifyItemRangeInserted(data.size() - detailsList.size(), detailsList.size());
        }
    }

    public static  class ViewHolder extends  RecyclerView.ViewHolder{

        CheckBox item_cart_choose;	//Check
        ImageView item_cart_goodsPic; // 商品图片

        TextView item_cart_goodsName; // 商品名前
        TextView item_cart_price; // 単価

        ImageView item_cart_goods_num_minus;//数量（「ー」の部分）
        TextView item_cart_goods_num; // 数量
        ImageView item_cart_goods_num_plus;//数量（「＋」の部分）

        public ViewHolder(View itemView) {
            super(itemView);
            item_cart_choose = (CheckBox)itemView.findViewById(R.id.item_cart_choose);
            item_cart_goodsPic = (ImageView) itemView.findViewById(R.id.item_cart_goodsPic);
            item_cart_goodsName = (TextView) itemView.findViewById(R.id.item_cart_goodsName);
            item_cart_price = (TextView) itemView.findViewById(R.id.item_cart_price);
            item_cart_goods_num_minus = (ImageView)itemView.findViewById(R.id.item_cart_goods_num_minus);
            item_cart_goods_num = (TextView) itemView.findViewById(R.id.item_cart_goods_num);
            item_cart_goods_num_plus = (ImageView)itemView.findViewById(R.id.item_cart_goods_num_plus);
        }
    }


    public interface OnItemClickListener{
        void onItemClick(int position, RetailOrderItemCart retailOrderItemCart);
        void onViewClick(int Action, View view, RetailOrderItemCart retailOrderItemCart);
    }
}
