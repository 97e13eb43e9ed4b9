/*
 * Edits the user's fast-reply list: the list arrives as Gson JSON in the "Json" extra and is shown
 * in a swipe list. A swipe delete button posts a delete request, and a tapped row opens
 * AddReplyActivity to edit it. An "UpdateReply" message from MsgCenter makes the screen fetch the
 * whole list again. onSuccess and onFail tell results apart by the request URL, and the listener
 * is removed in onDestroy.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.adapter.EditReplyAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.FastReplyModel;
import com.zenmerix.doctor.widgets.SwipeListView;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.AddReplyActivity;

public class EditFastReplyActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private SwipeListView swipeListView;
	private EditReplyAdapter adapter;
	private List<FastReplyModel.DatasEntity> data = new ArrayList<>();
	/**
	 * Position of the reply whose delete request is in flight, or -1 when none is; onSuccess
	 * removes that row and onFail resets it.
	 */
	private int index = -1;
	private MsgListener replyListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_edit_fast_reply);
		super.onCreate(savedInstanceState);
		String json = getIntent().getStringExtra("Json");
		// Whenever "UpdateReply" is posted, requests the full reply list for this user again;
		// onSuccess replaces the data with the reply.
		replyListener = new MsgListener() {
			@Override
			public void onMsg(Object sender, String msg, Object... args) {
				HashMap<String, String> maps = new HashMap<>();
				maps.put("uid", BaseConfigration.UID);
				maps.put("user_type", "1");
				JsonPostFromServer(BaseConfigration.urlReply, maps);
			}
		};
		MsgCenter.addListener(replyListener, "UpdateReply");
		initView();

		// Without the extra, no adapter is created or set on the list.
		if (json != null) {
			Gson gson = new Gson();
			FastReplyModel model = gson.fromJson(json, FastReplyModel.class);
			List<FastReplyModel.DatasEntity> fastReplies = model.getDatas();
			for (int i = 0; i < fastReplies.size(); i++) {
				data.add(fastReplies.get(i));
			}
			adapter = new EditReplyAdapter(this, data);
			adapter.setListener(this);
			swipeListView.setAdapter(adapter);
		}
	}

	private void initView() {
		setTitle("编辑快捷回复");
		setRightText("完成");
		hideRight();
		swipeListView = (SwipeListView) findViewById(R.id.swipeListView);
		swipeListView.setOnItemClickListener(this);
		setViewClick(R.id.back);
	}

	@Override
	public void OnViewClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.txt_delete_reply:
			// The delete button's tag holds its row position, which is set by the adapter.
			int position = (Integer) v.getTag();
			// Only one delete can be in flight at a time; further taps are ignored until success
			// or failure resets index.
			if (index != -1) {
				break;
			}
			index = position;
			HashMap<String, String> map = new HashMap<>();
			map.put("uid", BaseConfigration.UID);
			map.put("user_type", "1");
			map.put("id", data.get(position).getId());
			JsonPostFromServer(BaseConfigration.urlDelete, map);
			break;

		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccess(JSONObject json, String url) {
		if (url.equals(BaseConfigration.urlDelete)) {
			// Removes the row recorded when the request was sent, then clears index so another
			// delete can start, and closes the swiped row.
			data.remove(index);
			index = -1;
			adapter.notifyDataSetChanged();
			swipeListView.hideRight();
		} else if (url.equals(BaseConfigration.urlReply)) {
			// Replaces the list with the freshly fetched replies rather than merging them.
			data.clear();
			Gson gson = new Gson();
			FastReplyModel model = gson.fromJson(json.toString(),
					FastReplyModel.class);
			List<FastReplyModel.DatasEntity> mReplies = model.getDatas();
			for (int i = 0; i < mReplies.size(); i++) {
				data.add(mReplies.get(i));
				adapter.notifyDataSetChanged();
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onError(JSONObject json, String url) {
		// Server errors run the same reset as failures, so a failed delete never leaves index
		// stuck.
		super.onError(json, url);
		onFail(url);
	}

	@Override
	public void onFail(String url) {
		if (url.equals(BaseConfigration.urlDelete)) {
			index = -1;
		}
	}

	@Override
	public void onDestroy() {
		// The listener is removed before super.onDestroy, so MsgCenter no longer calls into this
		// finished activity.
		MsgCenter.remove(replyListener);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Opens the editor in edit mode with the tapped reply's id and content.
		Intent intent = new Intent(this, AddReplyActivity.class);
		intent.putExtra("type", "编辑固定回复");
		intent.putExtra("id", data.get(position).getId());
		intent.putExtra("content", data.get(position).getReply_content());
		startActivity(intent);
	}
}
