/*
 * Shows a read-only list of cart lines, each row with a goods image, name, unit price and quantity
 * taken from a RetailOrderItemCart. Rows are inflated from item_cart_details, and the adapter
 * itself listens for taps on every row view. onClick turns the tapped view back into a position
 * through the RecyclerView captured in onAttachedToRecyclerView, then passes that position and its
 * item to the registered OnItemClickListener. The backing list is held by reference and changed in
 * place by setLists and addLists, which then notify the view.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.bean.remote.RetailOrderItemCart;
import com.zc.shop.utils.GlideUtils;

import java.util.List;

/**
 * クラス 「定単確認画面」アダプター
 */
public class CartDetailAdapter extends RecyclerView.Adapter<CartDetailAdapter.ViewHolder>
        implements View.OnClickListener{
    private static final String TAG = "CartDetailAdapter";

    /**
     * Backing list passed in by the constructor. setLists and addLists clear and append to this
     * same list, so it must be modifiable.
     */
    private List<RetailOrderItemCart> data;

    /**
     * Set only when the adapter is attached; onClick reads it to map a tapped row view to its
     * adapter position.
     */
    private RecyclerView mRecyclerView;
    private LayoutInflater inflater;

    /*
     * 事件监听器
     */
    private OnItemClickListener onItemClickListener;



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public CartDetailAdapter(Context context, List<RetailOrderItemCart> data) {
        this.data = data;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public CartDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_cart_details, parent, false);
        // One listener, the adapter, serves every row. The position is looked up at tap time
        // rather than bound here, so it stays correct after items are inserted.
        view.setOnClickListener(this);
        return new CartDetailAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RetailOrderItemCart retailOrderItemCart = data.get(position);
        holder.item_cart_goodsName.setText(retailOrderItemCart.getGoodsName());
        // The image is loaded with the application-wide context held in ZcApplication.sContext,
        // not with the context passed to the constructor.
        GlideUtils.load(ZcApplication.sContext, retailOrderItemCart.getGoodsImg(),  holder.item_cart_goodsPic);
        holder.item_cart_price.setText(retailOrderItemCart.getGoodsPrice());
        holder.item_cart_goods_num.setText(retailOrderItemCart.getGoodsNumber());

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
        int position = mRecyclerView.getChildAdapterPosition(v);
        // NO_POSITION comes back when the view is no longer bound to an item, for example while it
        // is being removed. Such taps are ignored.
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
            // The start index is the old size: with 3 items and 2 added, size becomes 5 and rows 3
            // and 4 (count 2) are announced.
            notifyItemRangeInserted(data.size() - detailsList.size(), detailsList.size());
        }
    }

    public static class  ViewHolder extends  RecyclerView.ViewHolder{

        ImageView item_cart_goodsPic; // 商品图片

        TextView item_cart_goodsName; // 商品名前
        TextView item_cart_price; // 単価


        TextView item_cart_goods_num; // 数量

        public ViewHolder(View itemView) {
            super(itemView);
            item_cart_goodsPic = (ImageView) itemView.findViewById(R.id.item_cart_goodsPic);
            item_cart_goodsName = (TextView) itemView.findViewById(R.id.item_cart_goodsName);
            item_cart_price = (TextView) itemView.findViewById(R.id.item_cart_price);
            item_cart_goods_num = (TextView) itemView.findViewById(R.id.item_cart_goods_num);
        }
    }


    public interface OnItemClickListener{
        void onItemClick(int position, RetailOrderItemCart retailOrderItemCart);
        void onViewClick(int Action, View view, RetailOrderItemCart retailOrderItemCart);
    }
}
