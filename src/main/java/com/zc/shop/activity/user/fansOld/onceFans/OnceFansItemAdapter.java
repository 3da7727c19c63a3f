/*
 * Adapts a list of Goods to rows inflated from item_fans_once, each with a btn_operation button
 * that opens DialogOperationOld over the hosting activity. A tap elsewhere on the row goes to the
 * adapter's shared onClick. That method maps the view back to a position through the recycler view
 * saved on attach, then passes the position and Goods to the registered listener. The button's own
 * listener takes the button's taps, so those do not reach the row listener.
 */
package com.zc.shop.activity.user.fansOld.onceFans;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.activity.user.fansOld.MyFansOldActivity;
import com.zc.shop.bean.Goods;

import java.util.List;

public class OnceFansItemAdapter extends RecyclerView
		.Adapter<OnceFansItemAdapter
		.ViewHolder> implements View.OnClickListener {
	private static final String TAG = "OnceFansItemAdapter";

	private List<Goods> data;
	private LayoutInflater inflater;
	private RecyclerView mRecyclerView;
	private OnItemClickListener onItemClickListener;
	private Activity activity;

	public void setOnItemClickListener(OnItemClickListener
											   onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public OnceFansItemAdapter(Context context, List<Goods> data) {
		this.data = data;
		// The context must be a MyFansOldActivity, because any other context makes this cast throw
		// ClassCastException. So the adapter can only be built from a fragment hosted in that
		// activity.
		this.activity = (MyFansOldActivity)context;
		inflater = (LayoutInflater) context.getSystemService(Context
				.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup,
										 int viewType) {
		View view = inflater.inflate(R.layout.item_fans_once, viewGroup,
				false);

		// The button listener is set once per inflated row and does not depend on the bound
		// position, so recycled rows keep it.
		Button btn_operation = (Button) view.findViewById(R.id.btn_operation);

		btn_operation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				DialogOperationOld.show(activity, "xxx", new DialogOperationOld.OnConfirmListener() {
					@Override
					public void sendFans(int level) {

					}

					@Override
					public void activeFans() {

					}
				});

			}
		});

		// The row listener is the adapter itself, shared by every row.
		view.setOnClickListener(this);

		return new OnceFansItemAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(OnceFansItemAdapter.ViewHolder
										 viewHolder, int position) {

	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return data != null ? data.size() : 0;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		mRecyclerView = recyclerView;
	}

	@Override
	public void onClick(View v) {
		// The position is looked up on each click, e.g. tapping the fourth row gives 3 and then
		// data.get(3).
		int position = mRecyclerView.getChildAdapterPosition(v);
		if (onItemClickListener != null) {
			onItemClickListener.onItemClick(position, data.get(position));
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView goodsPic;
		TextView name;
		TextView point;
		TextView price;

		public ViewHolder(View itemView) {
			super(itemView);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(int position, Goods goods);
	}
}
