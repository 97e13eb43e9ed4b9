/*
 * Backs a chat message list with an ordered List of Message objects and picks a view-holder class
 * for each row from a static table indexed by type code. Each add, insert and update method merges
 * incoming messages by msgId: an entry with the same id is replaced in place, and a new id is
 * added. The batch variants then sort with Message's natural ordering, and the methods call
 * notifyDataSetChanged so the list redraws. Sender, receiver, conversation, session, meeting and
 * avatar values live on the adapter and are passed to a holder only when getView creates it.
 * getView also compares each message with the previous one to decide whether its time label shows.
 */
package com.zenmerix.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmerix.im.model.Audio;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.view.CommonCardViewHolder;
import com.zenmerix.im.view.CommonInquiryViewHolder;
import com.zenmerix.im.view.DiagnosisViewHolder;
import com.zenmerix.im.view.EmergencyTextViewHolder;
import com.zenmerix.im.view.IMSystemViewHolder;
import com.zenmerix.im.view.InquirySnapshotViewHolder;
import com.zenmerix.im.view.InquiryViewHolder;
import com.zenmerix.im.view.LeftAudioViewHolder;
import com.zenmerix.im.view.LeftH5ViewHolder;
import com.zenmerix.im.view.LeftImageViewHolder;
import com.zenmerix.im.view.LeftPDFViewHolder;
import com.zenmerix.im.view.LeftPhoneViewHolder;
import com.zenmerix.im.view.LeftTextViewHolder;
import com.zenmerix.im.view.LeftVideoImgViewHolder;
import com.zenmerix.im.view.LeftVideoViewHolder;
import com.zenmerix.im.view.MessageViewHolder;
import com.zenmerix.im.view.MsgEndOrderViewHolder;
import com.zenmerix.im.view.PhoneFinishViewHolder;
import com.zenmerix.im.view.PrescriptionUploaderViewHolder;
import com.zenmerix.im.view.RevokeViewHolder;
import com.zenmerix.im.view.RightAudioViewHolder;
import com.zenmerix.im.view.RightBookingCancelByDoctorViewHolder;
import com.zenmerix.im.view.RightBookingCancelByPatientViewHolder;
import com.zenmerix.im.view.RightBookingChangedDutyViewHolder;
import com.zenmerix.im.view.RightBookingInviteViewHolder;
import com.zenmerix.im.view.RightBookingSuccessViewHolder;
import com.zenmerix.im.view.RightH5ViewHolder;
import com.zenmerix.im.view.RightImageViewHolder;
import com.zenmerix.im.view.RightPDFViewHolder;
import com.zenmerix.im.view.RightPhoneViewHolder;
import com.zenmerix.im.view.RightRefundViewHolder;
import com.zenmerix.im.view.RightResetInquiryViewHolder;
import com.zenmerix.im.view.RightTextViewHolder;
import com.zenmerix.im.view.RightVideoViewHolder;
import com.zenmerix.im.view.StarCommentViewHolder;
import com.zenmerix.im.view.UpdateViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    /**
     * Indexed by view type code and sized Message.TYPE_COUNT, so every code assigned below must be
     * under TYPE_COUNT or class loading fails with an index error; slots not assigned stay null.
     */
    public static final Class<? extends MessageViewHolder>[] viewHolderClasses = new Class[Message.TYPE_COUNT];

    static {
        // getView creates holders from these classes with Class.newInstance, so each class needs
        // an accessible no-argument constructor.
        viewHolderClasses[Message.LEFT_TEXT] = LeftTextViewHolder.class;
        viewHolderClasses[Message.RIGHT_TEXT] = RightTextViewHolder.class;
        viewHolderClasses[Message.LEFT_AUDIO] = LeftAudioViewHolder.class;
        viewHolderClasses[Message.RIGHT_AUDIO] = RightAudioViewHolder.class;
        viewHolderClasses[Message.LEFT_IMG] = LeftImageViewHolder.class;
        viewHolderClasses[Message.RIGHT_IMG] = RightImageViewHolder.class;
        viewHolderClasses[Message.LEFT_INQUIRY] = InquiryViewHolder.class;
        viewHolderClasses[Message.RIGHT_DIAGNOSIS] = DiagnosisViewHolder.class;
        viewHolderClasses[Message.RIGHT_REFUND] = RightRefundViewHolder.class;
        viewHolderClasses[Message.MSG_END_ORDER] = MsgEndOrderViewHolder.class;
        viewHolderClasses[Message.MSG_SYSTEM] = IMSystemViewHolder.class;
        viewHolderClasses[Message.LEFT_PHONE] = LeftPhoneViewHolder.class;
        viewHolderClasses[Message.LEFT_VIDEO] = LeftVideoViewHolder.class;
        viewHolderClasses[Message.LEFT_VIDEO_IMG] = LeftVideoImgViewHolder.class;
        viewHolderClasses[Message.RIGHT_PHONE] = RightPhoneViewHolder.class;
        viewHolderClasses[Message.RIGHT_VIDEO] = RightVideoViewHolder.class;
        viewHolderClasses[Message.VIEW_UPDATE] = UpdateViewHolder.class;
        viewHolderClasses[Message.RIGHT_BOOKING] = RightBookingInviteViewHolder.class;
        viewHolderClasses[Message.RIGHT_BOOKINGSUCCESS] = RightBookingSuccessViewHolder.class;
        viewHolderClasses[Message.RIGHT_BOOKINGCANCELByPatient] = RightBookingCancelByPatientViewHolder.class;
        viewHolderClasses[Message.RIGHT_BOOKINGCANCELByDoctor] = RightBookingCancelByDoctorViewHolder.class;
        viewHolderClasses[Message.CHANGE_DUTY_INFO] = RightBookingChangedDutyViewHolder.class;
        viewHolderClasses[Message.RESET_INQUIRY] = RightResetInquiryViewHolder.class;
        viewHolderClasses[Message.LEFT_PDF] = LeftPDFViewHolder.class;
        viewHolderClasses[Message.RIGHT_PDF] = RightPDFViewHolder.class;
        viewHolderClasses[Message.LEFT_H5] = LeftH5ViewHolder.class;
        viewHolderClasses[Message.RIGHT_H5] = RightH5ViewHolder.class;
        viewHolderClasses[Message.REVOKE] = RevokeViewHolder.class;
        viewHolderClasses[Message.INQUIRY_SNAPSHOT] = InquirySnapshotViewHolder.class;
        viewHolderClasses[Message.INQUIRY_COMMON_NEW] = CommonInquiryViewHolder.class;
        viewHolderClasses[Message.COMMENT_STAR_CARD] = StarCommentViewHolder.class;
        viewHolderClasses[Message.PHONE_FINISHED] = PhoneFinishViewHolder.class;
        viewHolderClasses[Message.EMERGENCY_CALL_TEXT] = EmergencyTextViewHolder.class;
        viewHolderClasses[Message.COMMON_CARD] = CommonCardViewHolder.class;
        viewHolderClasses[Message.Prescription_Uploader] = PrescriptionUploaderViewHolder.class;
    }

    /**
     * Row order is list order. getData hands out this same list, so outside changes show after the
     * next notifyDataSetChanged. The sorting methods need Message to be Comparable.
     */
    public List<Message> messages = new ArrayList<>();
    public Audio audio;
    public LayoutInflater inflater;
    public String senderId;
    public String receiverId;
    public String conversationId;
    public String sessionId;
    public boolean meetingMode = false;
    public boolean meetingReady = false;
    public boolean doctorSide = false;
    /**
     * Empty-string defaults until setMeetingData runs; these are copied into each holder at
     * creation.
     */
    public String meetingRoomId = "";
    public String meetingToken = "";
    public String meetingUserId = "";
    public String avatarUrl = "";

    /**
     * isDoctor is stored as doctorSide, and the inflater is built once here for every holder this
     * adapter creates.
     */
    public MessageListAdapter(Context context, String senderId, String receiverId, String conversationId, String sessionId, boolean isDoctor, String avatarUrl) {
        inflater = LayoutInflater.from(context);
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.conversationId = conversationId;
        this.sessionId = sessionId;
        this.doctorSide = isDoctor;
        this.avatarUrl = avatarUrl;
    }

    // True when two messages are more than two minutes apart, so the time label is shown
    public final boolean isTimeGapExceeded(Message currentMsg, Message lastMsg) {
        // abs makes argument order irrelevant; e.g. times 0 and 120000 differ by exactly 120000,
        // which is not greater, so no label; 0 and 120001 show one.
        return Math.abs(currentMsg.getMsgTime() - lastMsg.getMsgTime()) > 120 * 1000;
    }

    /**
     * Scans from the end and replaces the last entry with the same msgId, otherwise appends
     * without sorting, so new entries sit in arrival order; msgId must be non-null because equals
     * is called on it.
     */
    public void addMessage(Message message) {
        boolean update = false;
        if (messages != null && messages.size() > 0) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                Message temp = messages.get(i);
                if (message.getMsgId().equals(temp.getMsgId())) {
                    messages.set(i, message);
                    update = true;
                    break;
                }
            }
        }
        if (!update) {
            messages.add(message);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    public List<Message> getData() {
        return messages;
    }

    /**
     * Builds a new list, in display order, of messages whose type is "MsgPic" and whose deleted
     * flag is not 1, so its indexes differ from adapter positions.
     */
    public List<Message> getImgList() {
        List<Message> imgList = new ArrayList<>();
        for (Message message : messages
        ) {
            if (message.getMsgType().equals("MsgPic") && message.getDeleted() != 1) {
                imgList.add(message);
            }
        }
        return imgList;
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (messages.get(position).getDeleted() == 1) {
            return Message.REVOKE;
        }
        return messages.get(position).getViewHolderType();
    }

    /**
     * Besides returning the first index whose msgId matches, or -1, it swaps msg into that slot;
     * it does not call notifyDataSetChanged.
     */
    public int getMessageIndex(Message msg) {
        String msgId = msg.getMsgId();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(msgId)) {
                messages.set(i, msg);
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Message message = messages.get(position);
        // viewType is used only when the message is not deleted; deleted messages take REVOKE
        // below, mirroring getItemViewType.
        int viewType = message.getViewHolderType();
        message.getMsgType();
        View view = convertView;
        MessageViewHolder holder = null;
        // A new row gets a fresh holder initialised with the adapter's current field values, and
        // its view comes from the holder.
        if (view == null) {
            try {
                if (message.getDeleted() == 1) {
                    holder = viewHolderClasses[Message.REVOKE].newInstance();
                } else {
                    holder = viewHolderClasses[viewType].newInstance();
                }
                holder.init(inflater, senderId, receiverId, conversationId, sessionId, meetingMode, meetingReady, meetingRoomId, meetingToken, meetingUserId, doctorSide, avatarUrl);
                view = holder.getView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // For a recycled row the cast relies on the view's tag being its MessageViewHolder.
            holder = (MessageViewHolder) view.getTag();
        }
        if (holder != null) {
            holder.setData(message);
            // The first row always shows its time; otherwise the label shows only past the gap,
            // e.g. previous at 0 and this at 90000 stays hidden.
            if (position == 0 || isTimeGapExceeded(messages.get(position - 1), message)) {
                holder.showTime(true);
            } else {
                holder.showTime(false);
            }
        }

        holder.showStatus(message.getStatus());
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return Message.TYPE_COUNT;
    }

    /**
     * For each incoming message a front-to-back search replaces a match or appends; an id repeated
     * within the batch replaces its own earlier append. Returns true only if at least one new id
     * was appended, then sorts the whole list.
     */
    public boolean insertMessage(List<Message> messages) {
        boolean res = false;
        for (Message msg : messages
        ) {
            boolean flag = false;
            for (int i = 0; i < this.messages.size(); i++) {
                Message m = this.messages.get(i);
                if (msg.getMsgId().equals(m.getMsgId())) {
                    flag = true;
                    this.messages.set(i, msg);
                    break;
                }
            }
            if (!flag) {
                this.messages.add(msg);
                res = true;
            }
        }

        Collections.sort(this.messages);
        notifyDataSetChanged();
        return res;
    }

    /**
     * Removes only the first match and breaks straight away, which avoids the
     * ConcurrentModificationException that continuing the for-each after remove would raise; with
     * no match, nothing is notified.
     */
    public void removeMessage(String msgId) {
        for (Message msg : messages
        ) {
            if (msg.getMsgId().equals(msgId)) {
                messages.remove(msg);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Changes the passed object in place, so the list changes only if it holds this same instance;
     * setting both the flag and the type keeps getItemViewType and getView in agreement.
     */
    public void revokeMessage(Message message) {
        message.setDeleted(1);
        message.setViewHolderType(Message.REVOKE);
        notifyDataSetChanged();
    }

    /**
     * Nothing is redrawn here; only rows whose holders are created afterwards in getView get these
     * values, because init runs only for new rows.
     */
    public void setMeetingData(boolean meetingMode, boolean meetingDialable, String meetingRoomId, String meetingToken, String meetingUserId) {
        this.meetingMode = meetingMode;
        this.meetingReady = meetingDialable;
        this.meetingRoomId = meetingRoomId;
        this.meetingToken = meetingToken;
        this.meetingUserId = meetingUserId;
    }

    /**
     * Replaces the first entry with the same msgId; an unknown id is not added, yet the list is
     * still notified.
     */
    public void updateMessage(Message message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(message.getMsgId())) {
                messages.set(i, message);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same merge as the single addMessage, with a backward scan per item, followed by one sort and
     * one notify for the whole batch.
     */
    public void addMessage(List<Message> msgList) {
        for (Message msg : msgList) {
            boolean flag = false;
            if (messages != null && messages.size() > 0) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    Message temp = messages.get(i);
                    if (msg.getMsgId().equals(temp.getMsgId())) {
                        flag = true;
                        messages.set(i, msg);
                        break;
                    }
                }
            }
            if (!flag) {
                messages.add(msg);
            }
        }
        Collections.sort(messages);
        notifyDataSetChanged();
    }

    /**
     * Walks from the front of a list assumed to be sorted by time: it replaces a same-id entry met
     * first, or it inserts before the first strictly later entry. E.g. times [100,200,300] and new
     * 250 go to index 2; a tie with 200 lands after it, and no later entry means it is appended.
     */
    public void insertMessage(Message msg) {
        for (int i = 0; i < messages.size(); i++) {
            Message im = messages.get(i);
            if (im.getMsgId().equals(msg.getMsgId())) {
                messages.set(i, msg);
                notifyDataSetChanged();
                return;
            } else if (msg.getMsgTime() < im.getMsgTime()) {
                messages.add(i, msg);
                notifyDataSetChanged();
                return;
            }
        }
        messages.add(msg);
        notifyDataSetChanged();
    }
}
