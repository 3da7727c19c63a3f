/*
 * Shows a list of Goods in a RecyclerView with the item_goods_grid layout, filling in only each
 * item's name, and reports taps on a whole row to an optional listener. The adapter keeps the
 * caller's list as given, so changes the caller makes show up only after a notify call.
 * onAttachedToRecyclerView must run before any click, because onClick uses the stored RecyclerView
 * to turn the tapped view into a position.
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
import com.zc.shop.bean.Goods;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Caller's list, kept as given; it may be null, and then getItemCount reports zero rows.
     */
    private List<Goods> data;

    private LayoutInflater inflater;

    private RecyclerView mRecyclerView;

    private OnItemClickListener onItemClickListener;
    private static final String TAG = "RecyclerAdapter";

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    //构造方法，传入数据
    public RecyclerAdapter(Context context, List<Goods> list) {
        super();
        this.data = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_goods_grid, parent, false);
        // The adapter itself listens to every row, so one handler serves all rows and works out
        // which row was tapped from the view.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }


    /**
     * 参数holder，用来绑定对象
     * 参数position，该对象所在的位置
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the name is set here; the price, point and picture views are looked up in
        // ViewHolder but are not written.
        holder.name.setText(data.get(position).getName());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return data != null ? data.size() : 0;
    }

    /**
     * RecyclerView 绑定
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so that onClick can map a tapped row view back to its adapter position.
        mRecyclerView = recyclerView;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;          //标题
        TextView price;         //副标题
        TextView point;         //副标题
        ImageView goodsPic;     //商品图片

        public ViewHolder(View itemView) {
            super(itemView);

            this.name = (TextView) itemView.findViewById(R.id.good_name);
            this.price = (TextView) itemView.findViewById(R.id.good_price);
            this.goodsPic = (ImageView) itemView.findViewById(R.id.goods_pic);
            this.point = (TextView) itemView.findViewById(R.id.good_point);
        }
    }

    @Override
    public void onClick(View v) {
        //获取被点击的view的位置 ，执行点击事件的回调,有回调接口才回调
        int position = mRecyclerView.getChildAdapterPosition(v);

        if (onItemClickListener != null) {
            // Passes both the position and the Goods found at that position in data.
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }


    /**
     * Callback for a tap on a whole row, set through setOnItemClickListener; when none is set,
     * taps are ignored.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Goods data);
    }

}
