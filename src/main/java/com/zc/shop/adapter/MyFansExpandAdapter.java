/*
 * Binds a two-level list to an ExpandableListView. Each group row is a UserFans, and that group's
 * children are the entries of its getFansExpList. getGroupView and getChildView inflate a layout
 * only when no recycled view is given, keep its widgets in a holder stored in the view tag, then
 * fill the rank label, name, mobile and registration date from the item. The group row's operation
 * button opens DialogOperation, whose two callbacks pass an operation code and the group's
 * UserFans to the listener from setOnItemClickListener, so that listener has to be set before any
 * button is tapped.
 */
package com.zc.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.activity.user.fans.MyFansActivity;
import com.zc.shop.activity.user.fans.fans.DialogOperation;
import com.zc.shop.bean.remote.UserFans;
import com.zc.shop.bean.remote.UserFansExp;
import com.zc.shop.utils.DateUtil;

import java.util.List;

/**
 * 二级联动的会员列表
 */
public class MyFansExpandAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
    private static final String TAG = "MyFansExpandAdapter";

    /**
     * 加载xml布局的LayoutInflater
     */
    private LayoutInflater inflater;

    private ExpandableListView elv_collocation;

    /**
     * Receives fansOperater calls from the dialog opened by a group row's operation button; it
     * stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * The constructor's context cast to MyFansActivity; it is passed to DialogOperation.show as
     * the dialog's host.
     */
    private Activity activity;
    /**
     * The same list object the caller passed in, not a copy, so addLists and setLists also change
     * the caller's list. Child rows are read from each group item on every call rather than cached
     * here.
     */
    private List<UserFans> data;


    public MyFansExpandAdapter(Context context,ExpandableListView elv_collocation,List<UserFans> data) {
        // The context has to be a MyFansActivity; any other Context makes this cast throw
        // ClassCastException.
        activity = (MyFansActivity)context;

        this.elv_collocation = elv_collocation;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        // One group row per UserFans, so an empty list shows nothing.
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counted from the group's own list on each call, so changes to that list show up on the
        // next layout pass.
        List<UserFansExp> expList = data.get(groupPosition).getFansExpList();
        return expList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<UserFansExp> expList = data.get(groupPosition).getFansExpList();
        return expList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; a child id is unique only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder holder;
        // Inflate only for a new row; a recycled row already carries its ParentViewHolder in the
        // tag, which saves repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fans_activation_exp, parent, false);
            holder = new ParentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }

        final UserFans fans = data.get(groupPosition);

        // Rank codes "1" to "4" map to the four membership level labels; the child rows use the
        // same mapping.
        if (fans.getUserRank().equals("1")) {
            holder.user_level.setText("白银会员");
        } else if (fans.getUserRank().equals("2")) {
            holder.user_level.setText("黄金会员");
        } else if (fans.getUserRank().equals("3")) {
            holder.user_level.setText("铂金会员");
        } else if (fans.getUserRank().equals("4")) {
            holder.user_level.setText("钻石会员");
        }

        // The status turns on a consumption amount of 2000. For example, 1999 shows "未消费" and 2000
        // shows "已消费".
        if (fans.getConsumeAmount() >= 2000) {
            holder.fans_item_status.setText("已消费");
        } else {
            holder.fans_item_status.setText("未消费");
        }

        holder.fans_item_name.setText(fans.getNickName());
        holder.fans_item_mobile.setText(fans.getMobile());
        holder.fans_item_reg_time.setText(DateUtil.TimeStamp2Date(fans.getCreateTime()));
        holder.allConsumeMoney.setText("团队总消费额"+fans.getTeamPerformance());
        // A new listener is set on every bind, which replaces the one from the row's earlier
        // binding, so a recycled button always acts on the group it now shows.
        holder.btn_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // activeFans reports operation code 3. sendFans passes the dialog's recommend
                // value through as the code. Both read the group again from data by its captured
                // position.
                DialogOperation.show(activity,"xxx", new DialogOperation.OnConfirmListener() {
                    @Override
                    public void activeFans() {
                        onItemClickListener.fansOperater(3,data.get(groupPosition));
                    }

                    @Override
                    public void sendFans(int recommend) {
                        onItemClickListener.fansOperater(recommend,data.get(groupPosition));
                    }
                });
            }
        });

        // Set on every bind because a recycled row may have shown a group in the other expanded
        // state.
        holder.iv_status.setImageResource(isExpanded ? R.mipmap.icon_top : R.mipmap.icon_bottom);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fans_activation_child_exp, parent, false);
            holder = new ChildViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The child's data comes from its parent group's list, which is indexed by childPosition.
        List<UserFansExp> list = data.get(groupPosition).getFansExpList();
        final UserFansExp exp = list.get(childPosition);

        holder.fans_child_item_name.setText(exp.getUserName());
        holder.fans_child_item_mobile.setText(exp.getMobile());
        holder.fans_child_item_reg_time.setText(DateUtil.TimeStamp2Date(exp.getCreateTime()));

        if (exp.getUserRank().equals("1")) {
            holder.user_level.setText("白银会员");
        } else if (exp.getUserRank().equals("2")) {
            holder.user_level.setText("黄金会员");
        } else if (exp.getUserRank().equals("3")) {
            holder.user_level.setText("铂金会员");
        } else if (exp.getUserRank().equals("4")) {
            holder.user_level.setText("钻石会员");
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView treat child rows as clickable.
        return true;
    }

    /** 添加一组元素 */
    public void addLists(List<UserFans> items) {
        addLists(0,items);
    }

    /** 清空后添加一组元素 */
    public void setLists(List<UserFans> items) {
        // Empties the shared list first, so the caller's list is emptied as well, then appends the
        // new items.
        data.clear();
        addLists(0,items);
    }

    /**添加一组元素*/
    public void addLists(int index,List<UserFans> items) {
        // A null or empty list leaves data unchanged; other items are appended to the end of data
        // with addAll.
        if (items != null && items.size() > 0) {
            data.addAll(items);
        }
    }

    /**
     * Caches the widgets of an item_fans_activation_exp row, found once when the row is inflated.
     */
    class ParentViewHolder{
        TextView fans_item_name;
        TextView fans_item_mobile;
        TextView fans_item_status;
        TextView fans_item_reg_time;
        ImageView fans_item_pic;
        Button btn_operation;
        TextView user_level;
        private ImageView iv_status;

        //团队总消费
        TextView allConsumeMoney;

        private ParentViewHolder(View view) {
            fans_item_name  = (TextView) view.findViewById(R.id.fans_item_name);
            fans_item_mobile  = (TextView) view.findViewById(R.id.fans_item_mobile);
            fans_item_pic  = (ImageView) view.findViewById(R.id.fans_item_pic);
            fans_item_reg_time  = (TextView) view.findViewById(R.id.fans_item_reg_time);
            fans_item_status  = (TextView) view.findViewById(R.id.fans_item_status);
            btn_operation = (Button) view.findViewById(R.id.btn_operation);
            user_level = (TextView) view.findViewById(R.id.user_level);
            iv_status  = (ImageView) view.findViewById(R.id.iv_status);
            allConsumeMoney = (TextView) view.findViewById(R.id.all_consume_money);
        }
    }

    /**
     * Caches the widgets of an item_fans_activation_child_exp row, found once when the row is
     * inflated.
     */
    private class ChildViewHolder{
        private TextView fans_child_item_name;
        private TextView fans_child_item_mobile;
        private TextView fans_child_item_reg_time;
        private ImageView fans_child_item_pic;
        private TextView user_level;

        private ChildViewHolder(View view) {
            fans_child_item_pic = (ImageView) view.findViewById(R.id.fans_child_item_pic);
            fans_child_item_name = (TextView) view.findViewById(R.id.fans_child_item_name);
            fans_child_item_mobile = (TextView) view.findViewById(R.id.fans_child_item_mobile);
            fans_child_item_reg_time = (TextView) view.findViewById(R.id.fans_child_item_reg_time);
            user_level = (TextView) view.findViewById(R.id.user_level);
        }
    }

    /**
     * Has to be called before a group's operation button is used, because the dialog callbacks
     * call this listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 自定义点击事件监听
     * */
    public interface OnItemClickListener {
        /**
         * 某个Item被点击的时候监听
         * @param position 点击的位置
         * @param bean 点击的Item数据
         */
        void onItemClick(int position, UserFans bean);

        /**
         * 对某个会员进行操作的时候监听
         * @param operate 操作类型
         * @param bean 操作的会员数据
         */
        void fansOperater(int operate,UserFans bean);
    }
}
