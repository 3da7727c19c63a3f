/*
 * Shows notices in a RecyclerView, one row per notice with its title, formatted creation time and
 * content. Every row shares this adapter as its click listener; the tapped view is mapped back to
 * its position through the RecyclerView saved on attach, and that position and its notice go to
 * the registered listener. setLists and addLists change the held list in place and tell the view
 * what changed.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.bean.remote.Notice;
import com.zc.shop.utils.DateUtil;

import java.util.List;

public class NoticeRecyclerAdapter extends RecyclerView.Adapter<NoticeRecyclerAdapter.ViewHolder>
        implements View.OnClickListener{
    private static final String TAG = "NoticeRecyclerAdapter";
    private LayoutInflater inflater;
    private RecyclerView mRecyclerView;
    /**
     * Held by reference and changed in place by clear and addAll, so callers must pass a mutable
     * list.
     */
    private List<Notice> data;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NoticeRecyclerAdapter(Context context, List<Notice> data) {
        this.data = data;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(
                R.layout.item_notice_list, parent, false);
        // Position is looked up at click time rather than stored per row, so it stays right after
        // rows are inserted or cleared.
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(data.get(position).getNoticeTitle());
        holder.time.setText(DateUtil.TimeStamp2Date(data.get(position).getCreateTime()));
        holder.content.setText(data.get(position).getNoticeContent());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // onClick needs this reference, so clicks work only after the adapter is attached.
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        int pos = mRecyclerView.getChildAdapterPosition(v);
        // A view being removed or not yet laid out reports NO_POSITION and the click is dropped.
        if (pos == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(pos, data.get(pos));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView content;
        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.notice_item_title);
            time = (TextView) view.findViewById(R.id.notice_item_time);
            content = (TextView) view.findViewById(R.id.notice_item_content);
        }
    }

    public void addLists(List<Notice> lists) {
        // The 0 passed on has no effect on where items go.
        addLists(0, lists);
    }

    public void setLists(List<Notice> lists) {
        data.clear();
        // the old items are gone even if no new ones arrive
        notifyDataSetChanged();
        addLists(0, lists);
    }

    /**
     * Items are always appended to the end, whatever start is, and are announced as inserted
     * there. Null or empty input changes nothing.
     */
    public void addLists(int start, List<Notice> lists) {
        if (lists != null && lists.size() > 0) {
            this.data.addAll(lists);
            // With 10 items and 5 added, size becomes 15 and the range starts at 15 - 5 = 10 with
            // count 5.
            notifyItemRangeInserted(data.size() - lists.size(), lists.size());
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, Notice notice);
    }
}
