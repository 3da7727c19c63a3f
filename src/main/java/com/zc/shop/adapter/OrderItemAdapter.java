/*
 * Binds a list of order records into rows of one shared row layout, picking one of three
 * renderings from the order type fixed at construction. Type 1 shows the first goods item with a
 * deduction label chosen by the record's own order type. Type 2 shows a commission status with
 * per-status buttons and times. Any other type shows a plain order from the record's own fields.
 * After that branch, a shared step sets the order-status label and button visibility for types 0
 * and 1, then the remark. Row taps become positions through the RecyclerView saved on attach;
 * button taps send an action code to the same listener.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.bean.remote.OrderItemRemote;
import com.zc.shop.bean.remote.OrderRemote;
import com.zc.shop.utils.DateUtil;
import com.zc.shop.utils.GlideUtils;

import java.util.List;

/**
 * The adapter is itself the click listener for every row view, set once in onCreateViewHolder, so
 * one instance serves all rows and resolves which row was tapped from the view.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "OrderItemAdapter";
    /**
     * Set only in the constructor, so every row of one adapter takes the same branch in
     * onBindViewHolder; 1 and 2 select the special renderings and every other value, including 0,
     * the plain one.
     */
    private int orderType;
    /**
     * The caller's list itself, not a copy: setLists and addLists change it in place, so the
     * caller holding it sees those changes.
     */
    private List<OrderRemote> data;
    private LayoutInflater inflater;
    /**
     * Saved in onAttachedToRecyclerView and used only by onClick to turn a tapped row view into
     * its adapter position.
     */
    private RecyclerView mRecyclerView;
    /**
     * Null until setOnItemClickListener is called; row taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * onItemClick is for a tap on the whole row. onItemViewClick is for a tap on an action button,
     * with the action code set in onBindViewHolder.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, OrderRemote orderData);

        /**
         * action is 1 or 2 for shipping actions of type 1 and plain orders, and 101, 102, 103, 104
         * or 301 for commission rows; orderData is read from the list at tap time.
         */
        void onItemViewClick(int position, int action, OrderRemote orderData);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps list by reference and type as the fixed rendering choice; the inflater comes from the
     * given context and is reused for every row.
     */
    public OrderItemAdapter(Context context, List<OrderRemote> list, int type) {
        data = list;
        orderType = type;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Every view type gets the same row layout; it is inflated against parent with attachToRoot
     * false so layout parameters come from the parent while the RecyclerView adds the view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 为ViewHolder加载布局文件
        View view = inflater.inflate(R.layout.item_order_all, parent, false);
        // 为Item添加点击事件
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The bind-time index is captured by the button handlers below, which fetch data at that
        // index again when tapped, so they send whatever item sits there at that moment.
        final OrderRemote nowData = data.get(position);
        // The creation timestamp is turned into display text by DateUtil; the same is done for
        // every commission time below.
        holder.order_item_orderTime.setText(DateUtil.TimeStamp2Date(nowData.getCreateTime()));
        holder.order_item_orderNo.setText("订单编号:" + nowData.getOrderCode());
        // Type 1 keeps the commission status view's space but hides it, and reads the picture and
        // name from the first goods item rather than from the order.
        if (orderType == 1) {
            holder.order_item_commissionStatus.setVisibility(View.INVISIBLE);
            // 查找第一笔订单商品
            OrderItemRemote orderItemRemote = nowData.getGoodsList().get(0);
            // 单图
            GlideUtils.load(ZcApplication.sContext, orderItemRemote.getGoodsImg().split(",")[0], holder.order_item_goodsPic);
            // A null or empty goods amount shows ¥0.00; any other value is prefixed as given, so
            // 12.5 shows ¥12.5 with no padding.
            if (TextUtils.isEmpty(nowData.getGoodsAmount())) {
                holder.order_item_goodsPrice.setText("¥0.00");
            } else {
                holder.order_item_goodsPrice.setText("¥" + nowData.getGoodsAmount());
            }
            // Points are cleared so a row recycled from another bind shows none.
            holder.order_item_goodsPoint.setText("");
            // 抵扣金额
            if (TextUtils.isEmpty(nowData.getGoodsAmount())) {
                // The same goods amount is shown as the deduction, so a goods amount of 12.5 reads
                // -¥12.5 while the paid total below stays fixed at ¥0.00.
                holder.order_item_price_ll_th_price.setText("-¥0.00");
            } else {
                holder.order_item_price_ll_th_price.setText("-¥" + nowData.getGoodsAmount());
            }
            // 提货券
            holder.order_item_price_ll_price.setText("¥0.00");
            // 商品数量
            Integer number = 1;
            holder.order_item_goodsName.setText(orderItemRemote.getGoodsName());
            // ----交割名称
            if ("1".equals(nowData.getOrderType())) {
                // 交割
                holder.item_order_dq_title.setText("使用交割积分抵扣：");
                // 交割订单
                holder.orderJiaoGeYiHuo.setVisibility(View.VISIBLE);
                holder.orderJiaoGeYiHuo.setText("交割订单");
            } else if ("2".equals(nowData.getOrderType())) {
                // 易货
                holder.item_order_dq_title.setText("使用易货通抵扣：");
                // 易货订单
                holder.orderJiaoGeYiHuo.setVisibility(View.VISIBLE);
                holder.orderJiaoGeYiHuo.setText("易货订单");
            } else {
                // 提货券
                holder.item_order_dq_title.setText("使用提货券抵扣：");
                // Any other record order type, including null since the comparisons above are
                // written constant-first, falls here and hides the order tag.
                holder.orderJiaoGeYiHuo.setVisibility(View.GONE);
            }
            // 数量
            holder.order_item_price_ll_num.setText("共" + number + "件");
            // number is always 1 in this branch, so both quantity texts read one piece whatever
            // the goods list holds.
            holder.order_item_num.setText("X" + number + "件");
            // Logistics and time blocks are hidden for type 1 rows.
            holder.order_item_state_ll.setVisibility(View.GONE);
            holder.ll_time.setVisibility(View.GONE);
            // getOrderStatus must be non-null, since equals is called on it. Action 1 is wired for
            // statuses 2, 3 and 4 and action 2 for 2 and 3; whether the buttons are visible is
            // decided after the type branches.
            if (nowData.getOrderStatus().equals("2") || nowData.getOrderStatus().equals("3") || nowData.getOrderStatus().equals("4")) {
                // 已发货/已收货
                // 查看物流
                holder.order_item_option_ll_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is fetched from the list when tapped, using the index captured
                        // at bind time.
                        onItemClickListener.onItemViewClick(position, 1, data.get(position));
                    }
                });
            }
            if (nowData.getOrderStatus().equals("3") || nowData.getOrderStatus().equals("2")) {
                // 已收货
                // 确认收货
                holder.order_item_option_ll_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemViewClick(position, 2, data.get(position));
                    }
                });
            }
        } else if (orderType == 2) {
            // Type 2 rows show commission state instead of the order tag, with price taken from
            // the ticket amount.
            holder.orderJiaoGeYiHuo.setVisibility(View.GONE);
            // 提货券
            // 查找第一笔订单商品
            OrderItemRemote orderItemRemote = nowData.getGoodsList().get(0);
            // 图片
            // 单图
            GlideUtils.load(ZcApplication.sContext, orderItemRemote.getGoodsImg().split(",")[0], holder.order_item_goodsPic);
            // 价格
            if (TextUtils.isEmpty(nowData.getTicketAmount())) {
                // A null or empty ticket amount shows ¥0.00; otherwise the amount is prefixed as
                // given.
                holder.order_item_goodsPrice.setText("¥0.00");
            } else {
                holder.order_item_goodsPrice.setText("¥" + nowData.getTicketAmount());
            }
            holder.order_item_goodsPoint.setText("");
            // 提货券
            holder.order_item_price_ll_price.setText(nowData.getTicketAmount());
            // 商品数量
            Integer number = 1;
            // As in type 1, the quantity is fixed at one.
            holder.order_item_price_ll_num.setText("共" + number + "件");
            holder.order_item_num.setText("X" + number + "件");
            holder.order_item_state_ll.setVisibility(View.GONE);
            // Both price marker images are made visible only in this branch.
            holder.order_item_goodsPrice_sign_one.setVisibility(View.VISIBLE);
            holder.order_item_goodsPrice_sign_two.setVisibility(View.VISIBLE);
            holder.order_item_goodsName.setText(orderItemRemote.getGoodsName());

            // 去除不用项
            holder.order_item_th_price_ll.setVisibility(View.GONE);
            // Deduction and freight rows are hidden for commission rows; no branch shows them
            // again, and every row of this adapter takes this branch.
            holder.order_item_tran_fee_ll.setVisibility(View.GONE);
            // Visible only here; the other branches make it INVISIBLE so it keeps its space.
            holder.order_item_commissionStatus.setVisibility(View.VISIBLE);
            // Each commission status maps to a button set and action codes. 101 applies to queue,
            // 102 cancels the queue, 103 shows earnings, 104 shows the pick-up ticket, and 301
            // applies for pick-up. Status "4" offers the same 101/301 pair as "1".
            // A recycled holder may come from another status: the time block that some statuses
            // hide is shown, and the first button gets its own colours, again first.
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.order_item_commission_time_title.setVisibility(View.VISIBLE);
            holder.order_item_commission_time.setVisibility(View.VISIBLE);
            holder.order_item_option_ll_one.setTextColor(holder.optionOneTextColors);
            holder.order_item_option_ll_one.setBackground(holder.optionOneBackground);
            // getCommissionStatus must be non-null; a status outside 1 to 6 matches no branch and
            // leaves buttons, texts and listeners as the reset above and any earlier bind left
            // them.
            if (nowData.getCommissionStatus().equals("1")) {
                // 1.申请排队
                holder.order_item_option_ll_one.setVisibility(View.VISIBLE);
                holder.order_item_option_ll_one.setText("申请排队");
                holder.order_item_commissionStatus.setText("待处理");
                // Pending rows have no time to show, so the whole time block is hidden again after
                // the reset.
                holder.ll_time.setVisibility(View.GONE);
                holder.order_item_option_ll_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemViewClick(position, 101, data.get(position));
                    }
                });
                holder.order_item_option_ll_two.setVisibility(View.VISIBLE);
                holder.order_item_option_ll_two.setText("申请提货");
                holder.order_item_option_ll_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemViewClick(position, 301, data.get(position));
                    }
                });
            } else if (nowData.getCommissionStatus().equals("2")) {
                // 2.排队中
                holder.order_item_option_ll_two.setVisibility(View.GONE);
                holder.order_item_option_ll_one.setVisibility(View.VISIBLE);
                holder.order_item_option_ll_one.setText("取消排队");
                // Cancel uses red text and a red-outlined background; the reset before this chain
                // restores the button's own look on the next bind.
                holder.order_item_option_ll_one.setTextColor(Color.parseColor("#ff4040"));
                holder.order_item_option_ll_one.setBackgroundResource(R.drawable.bg_btn_style_red_whitr);
                holder.order_item_commissionStatus.setText("排队中");
                holder.order_item_commission_time_title.setText("申请排队时间:");
                // The time shown is the commission request time.
                holder.order_item_commission_time.setText(DateUtil.TimeStamp2Date(nowData.getCommissionTime()));
                holder.order_item_option_ll_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemViewClick(position, 102, data.get(position));
                    }
                });
            } else if (nowData.getCommissionStatus().equals("3")) {
                // 3.代卖成功
                holder.order_item_option_ll_two.setVisibility(View.GONE);
                // Both buttons are hidden, so a completed commission offers no action in this row.
                holder.order_item_option_ll_one.setVisibility(View.GONE);
                holder.order_item_commissionStatus.setText("代卖成功");
                holder.order_item_commission_time_title.setText("代卖完成时间:");
                holder.order_item_commission_time.setText(DateUtil.TimeStamp2Date(nowData.getCompleteCommissionTime()));
                holder.order_item_option_ll_one.setText("查看代卖收益");
                holder.order_item_option_ll_one.setTextColor(Color.parseColor("#ff4040"));
                holder.order_item_option_ll_one.setBackgroundResource(R.drawable.bg_btn_style_red_whitr);
                holder.order_item_option_ll_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemViewClick(position, 103, data.get(position));
                    }
                });
            } else if (nowData.getCommissionStatus().equals("4")) {
                // 4.已取消排队
                holder.order_item_option_ll_one.setVisibility(View.VISIBLE);
                holder.order_item_option_ll_one.setText("申请排队");
                holder.order_item_commissionStatus.setText("已取消排队");
                // When the cancel time is null, the time title and value keep whatever text the
                // holder last had.
                if(nowData.getCancelCommissionTime()!=null){
                    holder.order_item_commission_time_title.setText("取消时间:");
                    holder.order_item_commission_time.setText(DateUtil.TimeStamp2Date(nowData.getCancelCommissionTime()));
                }
                holder.order_item_option_ll_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemViewClick(position, 101, data.get(position));
                    }
                });
                holder.order_item_option_ll_two.setVisibility(View.VISIBLE);
                holder.order_item_option_ll_two.setText("申请提货");
                holder.order_item_option_ll_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemViewClick(position, 301, data.get(position));
                    }
                });
            } else if (nowData.getCommissionStatus().equals("5")) {
                //5.提货中
                holder.order_item_option_ll_one.setVisibility(View.GONE);
                holder.order_item_commissionStatus.setText("提货中");
                // The pick-up request time is read from the completion time field; when it is null
                // the time views keep their earlier text.
                if (nowData.getCompleteCommissionTime() != null) {
                    holder.order_item_commission_time_title.setText("申请提货时间");
                    holder.order_item_commission_time.setText(DateUtil.TimeStamp2Date(nowData.getCompleteCommissionTime()));
                }
                holder.order_item_option_ll_two.setVisibility(View.GONE);
            } else if (nowData.getCommissionStatus().equals("6")) {
                // 6.已提货
                holder.order_item_option_ll_two.setVisibility(View.GONE);
                holder.order_item_commissionStatus.setText("已提货");
                // Picked-up rows hide the time title, block and value together, and both buttons.
                holder.order_item_commission_time_title.setVisibility(View.GONE);
                holder.ll_time.setVisibility(View.GONE);
                holder.order_item_commission_time.setVisibility(View.GONE);
                holder.order_item_option_ll_one.setVisibility(View.GONE);
                holder.order_item_option_ll_one.setText("查看提货券");
                holder.order_item_option_ll_one.setTextColor(Color.parseColor("#ff4040"));
                holder.order_item_option_ll_one.setBackgroundResource(R.drawable.bg_btn_style_red_whitr);
                holder.order_item_option_ll_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemViewClick(position, 104, data.get(position));
                    }
                });
            }
        } else {
            // Plain orders take picture, name, price and count from the order record itself rather
            // than from a goods list.
            holder.orderJiaoGeYiHuo.setVisibility(View.GONE);
            // 正常订单
            holder.order_item_commissionStatus.setVisibility(View.INVISIBLE);
            // 单图
            GlideUtils.load(ZcApplication.sContext, nowData.getGoodsImg(), holder.order_item_goodsPic);
            holder.order_item_goodsName.setText(nowData.getGoodsName());
            if (TextUtils.isEmpty(nowData.getOrderMoney())) {
                holder.order_item_goodsPrice.setText("¥0.00");
            } else {
                holder.order_item_goodsPrice.setText("¥" + nowData.getOrderMoney());
            }

            // Points are shown with a plus sign and unit, next to the price.
            holder.order_item_goodsPoint.setText("+" + nowData.getOrderIntegral() + "积分");
            holder.order_item_num.setText("X" + nowData.getGoodsNumber() + "件");

            holder.order_item_price_ll_num.setText("共" + nowData.getGoodsNumber() + "件");
            holder.order_item_state_ll.setVisibility(View.GONE);
            holder.order_item_price_ll_price.setText("¥" + nowData.getOrderMoney());
            holder.item_order_dq_title.setText("使用消费积分抵扣：");
            // The integral is shown as a money deduction: an integral of 30 reads -¥30, and a null
            // or empty one reads -¥0.00.
            if (TextUtils.isEmpty(nowData.getOrderIntegral())) {
                holder.order_item_price_ll_th_price.setText("-¥0.00");
            } else {
                holder.order_item_price_ll_th_price.setText("-¥" + nowData.getOrderIntegral());
            }
            // Plain rows never show the commission time block.
            holder.ll_time.setVisibility(View.GONE);
            // Same action wiring as type 1: action 1 for statuses 2, 3 and 4, action 2 for 2 and
            // 3, with visibility set after the branches.
            if (nowData.getOrderStatus().equals("2") || nowData.getOrderStatus().equals("3") || nowData.getOrderStatus().equals("4")) {
                // 已发货/已收货
                // 查看物流
                holder.order_item_option_ll_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemViewClick(position, 1, data.get(position));
                    }
                });
            }
            if (nowData.getOrderStatus().equals("3") || nowData.getOrderStatus().equals("2")) {
                // 已收货
                // 确认收货
                holder.order_item_option_ll_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemViewClick(position, 2, data.get(position));
                    }
                });
            }

        }
        // 订单状态
        // 0:待支付;1:已提货;2:已发货;3:已收货;4:已完成;
        if (orderType != 0 && orderType != 1) {
            // Reached for type 2 and every type other than 0 and 1, so those rows never show the
            // order status; the text set next stays on a hidden view.
            holder.order_item_orderStatus.setVisibility(View.GONE);
            holder.order_item_orderStatus.setText("已完成");
        } else {
            // Types 0 and 1 show the status. Statuses 0 and 1 hide the option row and both
            // buttons, 2 shows both buttons, 3 and 4 hide the buttons only, and any other status
            // leaves visibility as it was.
            holder.order_item_orderStatus.setVisibility(View.VISIBLE);
            if (nowData.getOrderStatus().equals("0")) {
                // 待支付
                holder.order_item_orderStatus.setText("待支付");
                holder.order_item_option_ll.setVisibility(View.GONE);
                holder.order_item_option_ll_one.setVisibility(View.GONE);
                holder.order_item_option_ll_two.setVisibility(View.GONE);
            } else if (nowData.getOrderStatus().equals("1")) {
                // 已提货
                holder.order_item_orderStatus.setText("已提货");
                holder.order_item_option_ll.setVisibility(View.GONE);
                holder.order_item_option_ll_one.setVisibility(View.GONE);
                holder.order_item_option_ll_two.setVisibility(View.GONE);
            } else if (nowData.getOrderStatus().equals("2")) {
                // 已发货
                holder.order_item_orderStatus.setText("已发货");
                holder.order_item_option_ll.setVisibility(View.GONE);
                holder.order_item_option_ll_one.setVisibility(View.VISIBLE);
                holder.order_item_option_ll_two.setVisibility(View.VISIBLE);
            } else if (nowData.getOrderStatus().equals("3")) {
                // 已收货
                holder.order_item_orderStatus.setText("已收货");
                holder.order_item_option_ll_one.setVisibility(View.GONE);
                holder.order_item_option_ll_two.setVisibility(View.GONE);
            } else if (nowData.getOrderStatus().equals("4")) {
                // 已完成
                holder.order_item_orderStatus.setText("已完成");
                holder.order_item_option_ll_two.setVisibility(View.GONE);
                holder.order_item_option_ll_one.setVisibility(View.GONE);
                holder.order_item_option_ll_two.setVisibility(View.GONE);
            }
        }
        // A remark of only spaces counts as empty: "  " sets an empty text, so a recycled row
        // never keeps an earlier remark.
        if (nowData.getRemark() != null && nowData.getRemark().trim().length() > 0) {
            holder.order_item_remark.setText(nowData.getRemark());
        } else {
            holder.order_item_remark.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Attachment happens before any row is shown, so mRecyclerView is set by the time onClick
        // can run.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        // 获得RecyclerView中被点击的子项的位置
        int position = mRecyclerView.getChildAdapterPosition(v);
        // NO_POSITION comes back while the view is being removed or its position is not yet known
        // after a data change, and such taps are dropped.
        if (position == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) {
            // The row's item is read from the list at tap time, using the position just resolved.
            onItemClickListener.onItemClick(position, data.get(position));
        }
    }

    public void addLists(List<OrderRemote> datas) {
        // Delegates with position 0, which addLists ignores, so items are still appended at the
        // end.
        addLists(0, datas);
    }

    /**
     * The existing items are dropped before the new ones are appended, and the list view is told
     * that the whole data set changed.
     */
    public void setLists(List<OrderRemote> datas) {
        // The list is emptied first; if datas is this same list object, clear empties it and
        // nothing is added back.
        data.clear();
        addLists(0, datas);
        // The full change notice follows the range insert from addLists, so the view redraws every
        // row against the new contents.
        notifyDataSetChanged();
    }

    /**
     * New items are always appended at the end and announced as inserted there; position is not
     * used. For example, with 10 items and 5 added, 5 inserted are notified from position 10.
     * Nothing happens for a null or empty datas.
     */
    public void addLists(int position, List<OrderRemote> datas) {
        // Appends to the adapter's own list; a null or empty datas changes nothing and sends no
        // notice.
        if (datas != null && datas.size() > 0) {
            data.addAll(datas);
            notifyItemRangeInserted(data.size() - datas.size(), datas.size());
        }
    }

    /**
     * Looks up every child view once per inflated row so binds only set values; it also remembers
     * the first button's original look for the commission rows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_item_orderTime; // 订单时间
        TextView order_item_orderNo; // 订单单号
        TextView order_item_orderStatus; // 订单状态
        TextView order_item_num; // 数量
        TextView order_item_goodsName; // 商品
        TextView order_item_goodsPrice; // 价格
        TextView order_item_goodsPoint; // 积分
        TextView order_item_remark; // 订单备注
        TextView order_item_price_ll_num; // 底部商品合计
        TextView order_item_price_ll_price; // 底部总计
        TextView order_item_state_ll_info; // 底部物流信息
        TextView order_item_state_ll_info_ext; // 底部物流一
        TextView order_item_price_ll_tran_fee; // 底部运费
        TextView order_item_price_ll_th_price; // 底部提货
        TextView item_order_dq_title; // 抵扣标题
        TextView order_item_commission_time_title; // 委托代卖时间标题
        TextView order_item_commission_time; // 委托代卖时间
        TextView order_item_commissionStatus; // 委托代卖状态
        TextView orderJiaoGeYiHuo; // 交割/易货订单标识
        ImageView order_item_goodsPrice_sign_one; // 标识1
        ImageView order_item_goodsPrice_sign_two; // 标识2
        ImageView order_item_goodsPic; // 商品图片
        Button order_item_option_ll_one; // 操作一
        Button order_item_option_ll_two; // 操作二
        LinearLayout order_item_price_ll;
        LinearLayout order_item_option_ll; // 操作所有
        LinearLayout order_item_state_ll;
        LinearLayout order_item_th_price_ll;
        LinearLayout order_item_tran_fee_ll;
        LinearLayout ll_time; // 时间
        /**
         * Captured in the constructor before any bind recolours the button, so they hold the
         * layout's own colours and background.
         */
        ColorStateList optionOneTextColors; // 操作一原色 (委托代卖状态改色前)
        Drawable optionOneBackground;

        public ViewHolder(View view) {
            super(view);
            order_item_orderTime = (TextView) view.findViewById(R.id.order_item_orderTime);
            order_item_orderNo = (TextView) view.findViewById(R.id.order_item_orderNo);
            order_item_orderStatus = (TextView) view.findViewById(R.id.order_item_orderStatus);
            order_item_num = (TextView) view.findViewById(R.id.order_item_num);
            order_item_goodsName = (TextView) view.findViewById(R.id.order_item_goodsName);
            order_item_goodsPrice = (TextView) view.findViewById(R.id.order_item_goodsPrice);
            order_item_goodsPoint = (TextView) view.findViewById(R.id.order_item_goodsPoint);
            order_item_remark = (TextView) view.findViewById(R.id.order_item_remark);
            order_item_price_ll_num = (TextView) view.findViewById(R.id.order_item_price_ll_num);
            order_item_price_ll_price = (TextView) view.findViewById(R.id.order_item_price_ll_price);

            order_item_state_ll_info = (TextView) view.findViewById(R.id.order_item_state_ll_info);
            order_item_state_ll_info_ext = (TextView) view.findViewById(R.id.order_item_state_ll_info_ext);
            order_item_price_ll_tran_fee = (TextView) view.findViewById(R.id.order_item_price_ll_tran_fee);
            order_item_price_ll_th_price = (TextView) view.findViewById(R.id.order_item_price_ll_th_price);
            item_order_dq_title = (TextView) view.findViewById(R.id.item_order_dq_title);

            order_item_goodsPrice_sign_one = (ImageView) view.findViewById(R.id.order_item_goodsPrice_sign_one);
            order_item_goodsPrice_sign_two = (ImageView) view.findViewById(R.id.order_item_goodsPrice_sign_two);
            order_item_goodsPic = (ImageView) view.findViewById(R.id.order_item_goodsPic);

            order_item_option_ll_one = (Button) view.findViewById(R.id.order_item_option_ll_one);
            // Read right after the lookup, before any bind runs, so the commission reset in
            // onBindViewHolder can restore the button's layout colours.
            optionOneTextColors = order_item_option_ll_one.getTextColors();
            optionOneBackground = order_item_option_ll_one.getBackground();
            order_item_option_ll_two = (Button) view.findViewById(R.id.order_item_option_ll_two);
            order_item_price_ll = (LinearLayout) view.findViewById(R.id.order_item_price_ll);
            order_item_option_ll = (LinearLayout) view.findViewById(R.id.order_item_option_ll);
            order_item_state_ll = (LinearLayout) view.findViewById(R.id.order_item_state_ll);
            order_item_th_price_ll = (LinearLayout) view.findViewById(R.id.order_item_th_price_ll);
            order_item_tran_fee_ll = (LinearLayout) view.findViewById(R.id.order_item_tran_fee_ll);

            ll_time = (LinearLayout) view.findViewById(R.id.ll_time);
            order_item_commission_time_title = (TextView) view.findViewById(R.id.order_item_commission_time_title);
            order_item_commission_time = (TextView) view.findViewById(R.id.order_item_commission_time);
            order_item_commissionStatus = (TextView) view.findViewById(R.id.order_item_commissionStatus);

            // The view id differs in case from the field name; it is the order tag used by type 1
            // and hidden by the other types.
            orderJiaoGeYiHuo = (TextView) view.findViewById(R.id.order_jiaogeyihuo);
        }

    }
}
