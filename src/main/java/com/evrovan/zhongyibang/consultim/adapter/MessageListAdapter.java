/*
 * Backs a chat list view with messages kept in timestamp order and picks one view-holder class per
 * message type. insertMessage keeps the list sorted and filters duplicate ids, while addMessage
 * appends without either check; neither one calls notifyDataSetChanged. getView builds a holder by
 * reflection for a new row and reads it back from the row's tag for a recycled row. It then fills
 * the holder and shows the time header only on the first row or after a gap of more than two
 * minutes.
 */
package com.evrovan.zhongyibang.consultim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrovan.zhongyibang.consultim.model.Message;
import com.evrovan.zhongyibang.consultim.view.EvaluationViewHolder;
import com.evrovan.zhongyibang.consultim.view.LeftAudioViewHolder;
import com.evrovan.zhongyibang.consultim.view.LeftDiagnosisViewHolder;
import com.evrovan.zhongyibang.consultim.view.LeftEvaluationViewHolder;
import com.evrovan.zhongyibang.consultim.view.LeftImageViewHolder;
import com.evrovan.zhongyibang.consultim.view.LeftInquiryViewHolder;
import com.evrovan.zhongyibang.consultim.view.LeftTextViewHolder;
import com.evrovan.zhongyibang.consultim.view.MessageViewHolder;
import com.evrovan.zhongyibang.consultim.view.RightAudioViewHolder;
import com.evrovan.zhongyibang.consultim.view.RightDiagnosisViewHolder;
import com.evrovan.zhongyibang.consultim.view.RightEvaluationViewHolder;
import com.evrovan.zhongyibang.consultim.view.RightImageViewHolder;
import com.evrovan.zhongyibang.consultim.view.RightInquiryViewHolder;
import com.evrovan.zhongyibang.consultim.view.RightTextViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter{
	/**
	 * Two minutes in milliseconds (2 * 60 * 1000 = 120000), compared against timestamp
	 * differences.
	 */
	private static final long MAX_INTERVAL = 2 * 60 * 1000;
	/**
	 * Indexed by the Message type constants; each of the 13 constants gets an entry below, so any
	 * type returned by getItemViewType maps to a holder class.
	 */
	private static final Class<? extends MessageViewHolder>[] viewHolder;
	static{
		// Reading Message.TYPE_COUNT runs Message's static initializers first, so by this point
		// the counter has reached its final value of 13.
		viewHolder = new Class[Message.TYPE_COUNT];
		viewHolder[Message.LEFT_TEXT] = LeftTextViewHolder.class;
		viewHolder[Message.RIGHT_TEXT] = RightTextViewHolder.class;
		viewHolder[Message.LEFT_AUDIO] = LeftAudioViewHolder.class;
		viewHolder[Message.RIGHT_AUDIO] = RightAudioViewHolder.class;
		viewHolder[Message.LEFT_IMG] = LeftImageViewHolder.class;
		viewHolder[Message.RIGHT_IMG] = RightImageViewHolder.class;
		viewHolder[Message.LEFT_EVALUATION] = LeftEvaluationViewHolder.class;
		viewHolder[Message.RIGHT_EVALUATION] = RightEvaluationViewHolder.class;
		viewHolder[Message.EVALUATION] = EvaluationViewHolder.class;
		viewHolder[Message.LEFT_INQUIRY] = LeftInquiryViewHolder.class;
		viewHolder[Message.RIGHT_INQUIRY] = RightInquiryViewHolder.class;
		viewHolder[Message.LEFT_DIAGNOSIS] = LeftDiagnosisViewHolder.class;
		viewHolder[Message.RIGHT_DIAGNOSIS] = RightDiagnosisViewHolder.class;
	}
	
	private LayoutInflater inflater;
	private List<Message> msgList;
	public MessageListAdapter(Context context){
		msgList = new ArrayList<Message>();
		inflater = LayoutInflater.from(context);
	}
	
	public void addMessage(Message msg){
		msgList.add(msg);
	}
	
	/**
	 * Scans from the oldest message and stops at the first one with a later timestamp, so a new
	 * message goes after any existing messages with an equal timestamp. Duplicate ids are only
	 * checked up to that stop point. A matching id replaces the entry only for EVALUATION messages
	 * and is dropped for every other type. Example: timestamps [10, 20, 30] plus a new id at 20
	 * stops at index 2 and lands between 20 and 30.
	 */
	public void insertMessage(Message msg){
		int i;
		for(i = 0; i < msgList.size(); i ++ ){
			Message tMsg = msgList.get(i);
			if(tMsg.getMsgId().equals(msg.getMsgId())){
				if(msg.getType() == Message.EVALUATION){
					msgList.set(i, msg);
				}
				return;
			}
			if(msg.getTimestamp() < tMsg.getTimestamp()){
				break;
			}
		}
		// If no later message was found, i equals the size and the message is appended.
		msgList.add(i, msg);
	}
	
	@Override
	public int getCount() {
		return msgList.size();
	}

	@Override
	public int getItemViewType(int position){
		return msgList.get(position).getType();
	}
	
	@Override
	public Object getItem(int position) {
		return msgList.get(position);
	}

	@Override
	public int getViewTypeCount(){
		return Message.TYPE_COUNT;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Message msg = msgList.get(position);
		int type = msg.getType();
		
		MessageViewHolder holder = null;
		// The recycled branch below reads the holder from the view's tag, so holder.init or
		// getView must store it there.
		if(convertView == null){
			try {
				holder = viewHolder[type].newInstance();
				holder.init(inflater);
				convertView = holder.getView();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			holder = (MessageViewHolder)convertView.getTag();
		}
		
		if(holder != null){
			holder.setData(msg);
			// Example: messages at 10:00:00 and 10:02:00 differ by exactly 120000 ms, which is not
			// greater than the limit, so the time is hidden; at 10:02:01 it is shown.
			if(position == 0 || longInterval(msgList.get(position - 1), msg)){
				holder.showTime(true);
			}else{
				holder.showTime(false);
			}
		}
		
		return convertView;
	}
	
	/**
	 * The absolute value makes the result independent of which message is older.
	 */
	private boolean longInterval(Message msg1, Message msg2){
		return Math.abs(msg1.getTimestamp() - msg2.getTimestamp()) > MAX_INTERVAL;
	}
}
