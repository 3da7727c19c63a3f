/*
 * Shows goods in a RecyclerView. goodsType is fixed at construction and chooses the row layout and
 * how the price, points and money sign are shown. Both a tap on a row and a tap on its buy button
 * report onItemClick with the position and the goods item. Row taps go through the adapter's
 * onClick, which uses the RecyclerView saved when the adapter is attached. setLists and addLists
 * change the caller's list in place and notify the view.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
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
 * Acts as the click listener for every row view it inflates.
 */
public class HotGoodsRecyclerAdapter extends RecyclerView.Adapter<HotGoodsRecyclerAdapter
        .ViewHolder> implements View.OnClickListener {

    private static final String TAG = HotGoodsRecyclerAdapter.class.getSimpleName();

    private LayoutInflater inflater;
    private RecyclerView mRecyclerView;
    /**
     * Kept by reference from the constructor. A null list shows zero rows, but the list methods
     * below need it non-null.
     */
    private List<GoodsRemote> data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Must be non-null, because onCreateViewHolder and onBindViewHolder call equals on it. "3"
     * selects the list layout, and "2" and "3" show a struck-through market price.
     */
    private String goodsType;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        /**
         * 单项点击
         */
        void onItemClick(int position, GoodsRemote goods);

    }

    public HotGoodsRecyclerAdapter(Context context, List<GoodsRemote> data, String
            goodsType) {
        this.data = data;
        this.mContext = context;
        this.goodsType = goodsType;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For type "3" the list layout replaces the grid layout inflated just before. goodsType
        // never changes, so all rows of one adapter share one layout.
        View v = inflater.inflate(R.layout.item_goods_grid, parent, false);
        if (goodsType.equals("3")) {
            v = inflater.inflate(R.layout.item_goods_list_new, parent, false);
        }

        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The name must be non-null. A name longer than 45 characters is cut to its first 45 and
        // "..." is added, so a 50-character name shows as 48 characters.
        String goodsName = data.get(position).getGoodsName();
        if (goodsName.length() > 45)
            holder.name.setText(goodsName.substring(0, 45) + "...");
        else
            holder.name.setText(goodsName);

        // Type "3" shows the image money sign; all other types show the text sign.
        if (goodsType.equals("3")) {
            holder.good_sales.setText("已售" + data.get(position).getRetailSaleNumber() + "件");
            holder.price.setText(data.get(position).getGoodsPrice());
            holder.money_sign_one.setVisibility(View.GONE);
            holder.money_sign_two.setVisibility(View.VISIBLE);

        } else if (goodsType.equals("2")) {

            holder.price.setText(data.get(position).getGoodsPrice());
            holder.money_sign_one.setVisibility(View.VISIBLE);
            holder.money_sign_two.setVisibility(View.GONE);
            holder.good_sales.setText("已售" + data.get(position).getRetailSaleNumber() + "件");
        } else {
            holder.money_sign_one.setVisibility(View.VISIBLE);
            holder.money_sign_two.setVisibility(View.GONE);
            holder.price.setText(data.get(position).getGoodsPrice());
            holder.good_sales.setText("已售" + data.get(position).getRetailSaleNumber() + "件");
            holder.point.setText("积分:" + data.get(position).getGoodsIntegral());
        }


        // Zero and negative stock both show the sold-out image. Otherwise it is hidden again,
        // because holders are reused.
        if (data.get(position).getGoodsStock() <= 0) {
            holder.sellover_image.setVisibility(View.VISIBLE);
        } else {
            holder.sellover_image.setVisibility(View.GONE);
        }


        // Types "2" and "3" show the market price struck through in the points place, the other
        // types keep their points label. For example, a market price of 99.00 shows as ￥99.00
        // with a line through it.
        if (goodsType.equals("3") || goodsType.equals("2")) {
            holder.point.setText("￥" + data.get(position).getMarketPrice());
            // Reads back the text just set, trimmed, so that the span covers exactly the
            // characters shown.
            SpannableString spannableString = new SpannableString(holder.point.getText().toString()
                    .trim());
            StrikethroughSpan span = new StrikethroughSpan();
            // The span runs from 0 to the full length. The inclusive or exclusive flag only
            // matters if text is later inserted at either end.
            spannableString.setSpan(span, 0, spannableString.length(), Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            holder.point.setText(spannableString);
        }

        GlideUtils.load(ZcApplication.sContext, data.get(position).getGoodsImg(), holder
                .goodsPic);
        // The buy button opens the same details screen as a tap on the row, which the host picks
        // for its kind of goods.
        holder.btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, data.get(position));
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
        mRecyclerView = recyclerView;
    }

    /**
     * Maps the tapped row view back to its position through the RecyclerView saved in
     * onAttachedToRecyclerView.
     */
    @Override
    public void onClick(View v) {
        //即RecyclerView的OnItemClick
        int position = mRecyclerView.getChildAdapterPosition(v);
        if (position == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }


    public void addLists(List<GoodsRemote> showList) {
        this.addLists(0, showList);
    }

    /**
     * Clears data first, so null or empty input leaves no rows, and then marks the whole set as
     * changed.
     */
    public void setLists(List<GoodsRemote> showList) {
        data.clear();
        this.addLists(0, showList);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies only the new range. For example, 20 rows plus 10 new ones
     * gives an insert of 10 starting at position 20. startLength is not read.
     */
    public void addLists(int startLength, List<GoodsRemote> showList) {
        if (showList != null) {
            if (showList.size() > 0) {
                data.addAll(showList);
                notifyItemRangeInserted(data.size() - showList.size(), showList.size());
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {// 自动循环利用 holder

        /**
         * point holds either the points text or the struck-through market price, depending on
         * goodsType.
         */
        TextView name, price, point, good_sales;
        ImageView goodsPic, money_sign_two, sellover_image;
        TextView money_sign_one;

        Button btn_buy;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.good_name);
            price = (TextView) itemView.findViewById(R.id.good_price);
            goodsPic = (ImageView) itemView.findViewById(R.id.goods_pic);
            point = (TextView) itemView.findViewById(R.id.good_point);
            btn_buy = (Button) itemView.findViewById(R.id.btn_buy);
            good_sales = (TextView) itemView.findViewById(R.id.good_sales);
            money_sign_one = (TextView) itemView.findViewById(R.id.money_sign_one);
            money_sign_two = (ImageView) itemView.findViewById(R.id.money_sign_two);
            sellover_image = (ImageView) itemView.findViewById(R.id.sellover_image);
        }
    }
}
