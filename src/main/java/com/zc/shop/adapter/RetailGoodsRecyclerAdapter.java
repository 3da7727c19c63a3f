/*
 * Shows remote goods rows from item_goods_list: the name, the price, a quota line computed as
 * price times rate, and a picture loaded through GlideUtils. Two kinds of tap go to one listener:
 * a tap on the row calls onItemClick, and a tap on the row's add-to-cart button calls onViewClick.
 * The list given to the constructor is kept and changed in place by setLists and addLists, which
 * also send the matching notify calls. onAttachedToRecyclerView has to run before any row click so
 * that onClick can find the position.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.utils.GlideUtils;

import java.util.List;

/**
 * 商品列表 用于显示商品信息
 */

public class RetailGoodsRecyclerAdapter extends RecyclerView.Adapter<RetailGoodsRecyclerAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Kept as given and changed in place by setLists and addLists, so it must be non-null and
     * modifiable for those methods to work.
     */
    private List<GoodsRemote> data;

    private LayoutInflater inflater;

    private RecyclerView mRecyclerView;

    private RetailGoodsRecyclerAdapter.OnItemClickListener onItemClickListener;
    private static final String TAG = "RetailGoodsRecyclerAdapter";

    public void setOnItemClickListener(RetailGoodsRecyclerAdapter.OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    //构造方法，传入数据
    public RetailGoodsRecyclerAdapter(Context context, List<GoodsRemote> list) {
        super();
        this.data = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RetailGoodsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_goods_list, parent, false);
        v.setOnClickListener(this);
        return new RetailGoodsRecyclerAdapter.ViewHolder(v);
    }


    /**
     * 参数holder，用来绑定对象
     * 参数position，该对象所在的位置
     */
    @Override
    public void onBindViewHolder(final RetailGoodsRecyclerAdapter.ViewHolder holder, final int position) {
        holder.name.setText(data.get(position).getGoodsName());
        holder.price.setText(data.get(position).getGoodsPrice());//视图显示绑定的Model数据
        // Price and quota rate arrive as strings and are parsed here; a value that is not a number
        // makes parseDouble throw NumberFormatException during binding.
        Double goodsPrice = Double.parseDouble(data.get(position).getGoodsPrice());
        Double goodsRate = Double.parseDouble(data.get(position).getGoodsQuotaRate());
        // Example: price "20" and rate "0.1" give 20.0 * 0.1, shown as 配送额度: 2.0.
        holder.point.setText("配送额度: "+String.valueOf(goodsPrice*goodsRate));
        GlideUtils.load(ZcApplication.sContext, data.get(position).getGoodsImg(), holder.goodsPic);
        // A new listener is attached on each bind and captures position, so it reports the item
        // that sat at that position when the row was bound; a listener must be set before the
        // button is tapped.
        holder.item_goods_list_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onViewClick(holder.item_goods_list_add_cart, data.get(position));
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
        // Stored for onClick, which turns a tapped row view into its adapter position.
        mRecyclerView = recyclerView;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;          //标题
        TextView price;         //副标题
        TextView point;         //副标题
        ImageView goodsPic;     //商品图片
        /**
         * Add-to-cart button; its taps are handled per row in onBindViewHolder, not by the
         * adapter's onClick.
         */
        Button item_goods_list_add_cart;

        public ViewHolder(View itemView) {
            super(itemView);

            this.name = (TextView) itemView.findViewById(R.id.item_goods_list_name);
            this.price = (TextView) itemView.findViewById(R.id.item_goods_list_price);
            this.goodsPic = (ImageView) itemView.findViewById(R.id.item_goods_list_pic);
            this.point = (TextView) itemView.findViewById(R.id.item_goods_list_pe);
            this.item_goods_list_add_cart = (Button) itemView.findViewById(R.id.item_goods_list_add_cart);
        }
    }

    /**
     * 这部分是提供接口的
     */
    @Override
    public void onClick(View v) {
        //获取被点击的view的位置 ，执行点击事件的回调,有回调接口才回调
        int position = mRecyclerView.getChildAdapterPosition(v);
        // NO_POSITION comes back when the view no longer maps to an adapter item, for example
        // while it is being removed, so there is no item to report.
        if (position == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }


    /**
     * Row taps arrive in onItemClick with the position; add-to-cart taps arrive in onViewClick
     * with the button and the item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, GoodsRemote data);

        void onViewClick(View view, GoodsRemote data);
    }

    /**
     * 添加 ，显示数据的
     */
    public void addLists(List<GoodsRemote> lists) {
        // Same as addLists(0, lists); that overload does not use the position.
        addLists(0, lists);
    }

    /**
     * Replaces the contents. With a null or empty argument the list is only cleared. Either way the
     * list view is told that the whole data set changed.
     */
    public void setLists(List<GoodsRemote> lists) {
        data.clear();
        addLists(0, lists);
        notifyDataSetChanged();
    }

    /**
     * Items are always appended at the end and announced as inserted there; position is not used.
     * For example, 10 items plus 5 via addLists(list) gives notifyItemRangeInserted(10, 5).
     */
    public void addLists(int position, List<GoodsRemote> lists) {
        if (lists != null && lists.size() > 0) {
            data.addAll(lists);
            notifyItemRangeInserted(data.size() - lists.size(), lists.size());
        }
    }
}
