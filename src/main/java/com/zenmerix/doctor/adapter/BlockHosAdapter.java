/*
 * Lists blocked organisations by name and lets the user remove one. Each row's holder is stored in
 * the view tag so recycled rows skip the lookups. Tapping remove posts a message with `what` 0 and
 * the organisation id to `handler`, and the handler's owner does the actual removal.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.BlockHos;

import java.util.ArrayList;

public class BlockHosAdapter extends BaseAdapter {
	public Context context;
	public ArrayList<BlockHos.DefriendsBean> defriends;
	public Handler handler;

	public BlockHosAdapter(Context context, Handler handler,ArrayList<BlockHos.DefriendsBean> defriends) {
		this.context = context;
		this.defriends = defriends;
		this.handler = handler;
	}


	@Override
	public int getCount() {
		// A null list shows as an empty list instead of failing.
		if (defriends == null) return 0;
		return defriends.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows are read straight from `defriends`, so null here does not affect drawing.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_block_hos, parent, false);
			holder = new ViewHolder(convertView);
			// The holder is kept in the tag so the else branch can reuse it when the row is
			// recycled.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		BlockHos.DefriendsBean bean = defriends.get(position);
		holder.tvName.setText(bean.getOrganName());
		// A new listener is attached on every bind, so a recycled row always posts the id of the
		// bean it now shows.
		holder.tvRemove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			   Message msg = handler.obtainMessage() ;
			   msg.what = 0 ;
			   msg.obj = bean.getOrganId() ;
			   handler.sendMessage(msg);
			}
		});

		return convertView;
	}
	public static class ViewHolder {
		@BindView(R.id.tv_name)
		public TextView tvName;
		@BindView(R.id.tv_remove)
		public TextView tvRemove;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
