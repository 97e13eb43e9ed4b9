/*
 * Holds the chat message list behind a ListView and turns each Message into a row by creating the
 * view holder class registered for its view type. Incoming messages are merged by message id: the
 * add and insert methods either replace the entry with the same id, carrying over a saved playback
 * position for some types, or add the message, and the list variants then re-sort by Message's
 * natural ordering. getItemViewType and getView both map a deleted message to the REVOKE type, so
 * a recycled row always matches its holder class. Conversation and meeting settings live in fields
 * and reach a holder only when it is first created.
 */
package com.zenmerix.doctor.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.zenmerix.doctor.chat.view.AnimateViewHolder;
import com.zenmerix.doctor.chat.view.CommonCardNewClickViewHolder;
import com.zenmerix.doctor.chat.view.CommonCardViewHolder;
import com.zenmerix.doctor.chat.view.CommonInquiryViewHolder;
import com.zenmerix.doctor.chat.view.DiagnosisViewHolder;
import com.zenmerix.doctor.chat.view.DoctorStatisticViewHolder;
import com.zenmerix.doctor.chat.view.EmergencyTextViewHolder;
import com.zenmerix.doctor.chat.view.FacePhotoViewHolder;
import com.zenmerix.doctor.chat.view.FeedBackViewHolder;
import com.zenmerix.doctor.chat.view.GuidanceViewHolder;
import com.zenmerix.doctor.chat.view.IMSystemViewHolder;
import com.zenmerix.doctor.chat.view.InquiryBigViewHolder;
import com.zenmerix.doctor.chat.view.InquirySnapshotViewHolder;
import com.zenmerix.doctor.chat.view.InquiryViewHolder;
import com.zenmerix.doctor.chat.view.LeftAudioViewHolder;
import com.zenmerix.doctor.chat.view.LeftCommodityViewHolder;
import com.zenmerix.doctor.chat.view.LeftH5ViewHolder;
import com.zenmerix.doctor.chat.view.LeftImageViewHolder;
import com.zenmerix.doctor.chat.view.LeftPDFViewHolder;
import com.zenmerix.doctor.chat.view.LeftPhoneViewHolder;
import com.zenmerix.doctor.chat.view.LeftSupplementViewHolder;
import com.zenmerix.doctor.chat.view.LeftTextViewHolder;
import com.zenmerix.doctor.chat.view.LeftVideoEndViewHolder;
import com.zenmerix.doctor.chat.view.LeftVideoImgViewHolder;
import com.zenmerix.doctor.chat.view.LeftVideoViewHolder;
import com.zenmerix.doctor.chat.view.MessageViewHolder;
import com.zenmerix.doctor.chat.view.MsgEndOrderViewHolder;
import com.zenmerix.doctor.chat.view.PhoneFinishViewHolder;
import com.zenmerix.doctor.chat.view.PrescriptionUploaderViewHolder;
import com.zenmerix.doctor.chat.view.RevokeViewHolder;
import com.zenmerix.doctor.chat.view.RightAudioViewHolder;
import com.zenmerix.doctor.chat.view.RightBookingCancelByDoctorViewHolder;
import com.zenmerix.doctor.chat.view.RightBookingCancelByPatientViewHolder;
import com.zenmerix.doctor.chat.view.RightBookingChangedDutyViewHolder;
import com.zenmerix.doctor.chat.view.RightBookingInviteViewHolder;
import com.zenmerix.doctor.chat.view.RightBookingSuccessViewHolder;
import com.zenmerix.doctor.chat.view.RightCommodityViewHolder;
import com.zenmerix.doctor.chat.view.RightH5ViewHolder;
import com.zenmerix.doctor.chat.view.RightImageViewHolder;
import com.zenmerix.doctor.chat.view.RightPDFViewHolder;
import com.zenmerix.doctor.chat.view.RightPhoneViewHolder;
import com.zenmerix.doctor.chat.view.RightRefundViewHolder;
import com.zenmerix.doctor.chat.view.RightResetInquiryViewHolder;
import com.zenmerix.doctor.chat.view.RightSupplementViewHolder;
import com.zenmerix.doctor.chat.view.RightTextViewHolder;
import com.zenmerix.doctor.chat.view.RightVideoEndViewHolder;
import com.zenmerix.doctor.chat.view.RightVideoViewHolder;
import com.zenmerix.doctor.chat.view.StarCommentViewHolder;
import com.zenmerix.doctor.chat.view.UpdateViewHolder;
import com.zenmerix.doctor.models.Audio;
import com.zenmerix.doctor.models.ClientMetaNew;
import com.zenmerix.im.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息记录适配器
 */

public class MessageListAdapter extends BaseAdapter {

    /**
     * Lookup table from a Message view type constant to the holder class that renders it; getView
     * instantiates entries by reflection, so each class needs an accessible no-argument
     * constructor, and every type returned by getItemViewType must be below TYPE_COUNT.
     */
    public static final Class<? extends MessageViewHolder>[] viewHolderClasses = new Class[Message.TYPE_COUNT];

    static {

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
        viewHolderClasses[Message.FEED_BACK] = FeedBackViewHolder.class;
        viewHolderClasses[Message.Prescription_Uploader] = PrescriptionUploaderViewHolder.class;
        viewHolderClasses[Message.COMMON_CARD] = CommonCardViewHolder.class;
        viewHolderClasses[Message.LEFT_VIDEO_END] = LeftVideoEndViewHolder.class;
        viewHolderClasses[Message.RIGHT_VIDEO_END] = RightVideoEndViewHolder.class;
        viewHolderClasses[Message.FACE_PHOTO] = FacePhotoViewHolder.class;
        viewHolderClasses[Message.GUIDANCE_CARD] = GuidanceViewHolder.class;
        viewHolderClasses[Message.COMMON_CLICK_NEW] = CommonCardNewClickViewHolder.class;
        viewHolderClasses[Message.INQUIRY_BIG_NEW] = InquiryBigViewHolder.class;
        viewHolderClasses[Message.RIGHT_COMMODITY_SHARE] = RightCommodityViewHolder.class;
        viewHolderClasses[Message.LEFT_INQUIRY_SUPPLEMENT] = LeftSupplementViewHolder.class;
        viewHolderClasses[Message.RIGHT_INQUIRY_SUPPLEMENT] = RightSupplementViewHolder.class;
        viewHolderClasses[Message.DOCTOR_STATISTICS_CARD] = DoctorStatisticViewHolder.class;
        viewHolderClasses[Message.ANIMATE_CARD] = AnimateViewHolder.class;
        viewHolderClasses[Message.LEFT_COMMODITY_SHARE] = LeftCommodityViewHolder.class;
    }

    /**
     * Backing list for the rows; it is public and also returned live by getData, so outside
     * changes show up after the next notifyDataSetChanged.
     */
    public List<Message> messages = new ArrayList<>();
    public Audio audio;

    public LayoutInflater inflater;
    public String conversationId;

    /**
     * Meeting state is set through setMeetingData and passed into holder.init, so a holder created
     * earlier keeps the values it was given at creation.
     */
    public boolean isMeeting = false;
    public boolean isMeetingVideo = false;
    public String meetingCode = "";
    public String meetingSecret = "";
    public String meetingTitle = "";
    public String conversationKey = "";

    public boolean  isDoctorSide =false ;

    public Gson gson = new Gson();

    /**
     * Reports every possible Message type so ListView keeps a separate recycle pool for each
     * holder class.
     */
    @Override
    public int getViewTypeCount() {
        return Message.TYPE_COUNT;
    }

    /**
     * The context is used only to get the LayoutInflater that every holder inflates with.
     */
    public MessageListAdapter(Context context, String conversationId,boolean isDoctorSide,String conversationKey) {
        inflater = LayoutInflater.from(context);
        this.conversationId = conversationId;
        this.isDoctorSide =isDoctorSide;
        this.conversationKey=conversationKey;
    }

    // 合并消息：已存在的替换，否则追加，最后排序
    public void addMessage(List<Message> nmessages) {
        // Each incoming message is matched by id against the current list; with no match it is
        // appended, and the sort afterwards puts it in place.
        for (Message m : nmessages) {
            boolean nflag = false;
            if (messages != null && messages.size() > 0) {
                // Scans from the end, where recently added messages sit, and stops at the first id
                // match.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    Message n = messages.get(i);
                    if (m.getMsgId().equals(n.getMsgId())) {
                        nflag = true;
                        // The saved seek position must be copied before the old entry is
                        // overwritten, because after the set call the old message is no longer
                        // reachable here.
                        copySeekTo(n, m);
                        messages.set(i, m);
                        break;
                    }
                }
            }

            if (!nflag) {
                messages.add(m);
            }
        }
        // Sorting once after the whole batch puts appended messages in order; unlike the
        // single-message addMessage, this variant always re-sorts.
        Collections.sort(messages);
        notifyDataSetChanged();
    }

    /**
     * 将旧消息的音视频播放进度复制到新消息
     */
    public final void copySeekTo(Message oldMsg, Message newMsg) {
        // Works on the JSON strings stored in clientMetaNew: both are parsed, the old seekTo is
        // written into the new object, and the new message's JSON is re-serialized.
        try {
            // Only an old message of type RIGHT_VIDEO_END or RIGHT_PHONE has its position carried
            // over; for other types newMsg is left as it came.
            if (oldMsg.getViewHolderType() == Message.RIGHT_VIDEO_END || oldMsg.getViewHolderType() == Message.RIGHT_PHONE) {
                ClientMetaNew oldClientMetaNew = gson.fromJson(oldMsg.getClientMetaNew(), ClientMetaNew.class);
                // A seekTo of 0 or less counts as no saved position, so nothing is copied; Gson
                // returns null for a null or empty JSON string, which the null checks cover.
                if (oldClientMetaNew != null && oldClientMetaNew.getSeekTo() > 0) {
                    ClientMetaNew clientMetaNew = gson.fromJson(newMsg.getClientMetaNew(), ClientMetaNew.class);
                    if (clientMetaNew != null) {
                        clientMetaNew.setSeekTo(oldClientMetaNew.getSeekTo());
                        newMsg.setClientMetaNew(gson.toJson(clientMetaNew));
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON only prints the stack trace; newMsg keeps its own clientMetaNew and
            // the merge goes on.
            e.printStackTrace();
        }
    }

    // 已存在则替换，否则按消息时间插入
    public void insertMessage(Message nmessage) {
        // Assumes the list is already in ascending msgTime order; the first element with a later
        // time marks the insert point.
        for (int i = 0; i < messages.size(); i++) {
            Message n = messages.get(i);
            // The id check comes first, so an existing copy seen before the insert point is
            // replaced in place instead of being added twice.
            if (n.getMsgId().equals(nmessage.getMsgId())) {
                copySeekTo(n, nmessage);
                messages.set(i, nmessage);
                notifyDataSetChanged();
                return;
            }
            // Example: times 100, 200, 300 with a new message at 250 puts it at index 2, ahead of
            // 300; equal times go after existing ones.
            if(nmessage.getMsgTime()<n.getMsgTime()){
                messages.add(i, nmessage);
                notifyDataSetChanged();
                return;
            }
        }
        // Reached when nothing matched and no later message exists, so the message goes at the
        // end.
        messages.add(nmessage);
        notifyDataSetChanged();
    }
    // 合并消息并排序，有新增消息时返回 true
    public boolean insertMessage(List<Message> nmessages) {
        // nflag turns true when at least one message had no id match; example: existing ids A, B
        // and incoming B, C replace B, append C and return true.
        boolean nflag = false;
        for (Message nmessage : nmessages) {
            boolean rflag = false;
            for (int i = 0; i < messages.size(); i++) {
                Message n = messages.get(i);
                if (nmessage.getMsgId().equals(n.getMsgId())) {
                    rflag = true;
                    copySeekTo(n, nmessage);
                    messages.set(i, nmessage);
                    break;
                }
            }

            if (!rflag) {
                nflag = true;
                messages.add(nmessage);
            }
        }
        // Replaced and appended messages are ordered together, then the list is redrawn once for
        // the batch.
        Collections.sort(messages);
        notifyDataSetChanged();
        return nflag;
    }

    // 查找对应的消息并进行刷新
    public void updateMessage(Message message) {
        // Replaces only the first entry with a matching id; with no match the list stays the same.
        for (int i = 0; i < messages.size(); i++) {
            Message m = messages.get(i);
            if (m.getMsgId().equals(message.getMsgId())) {
                messages.set(i, message);
                break;
            }
        }

        // Redraws even when nothing was replaced.
        notifyDataSetChanged();
    }

    /**
     * 删除对应的消息并进行刷新
     */
    public void removeMessage(String msgId) {
        // Stops right after the first removal, so the for-each iterator is not advanced past a
        // modified list; only the first entry with that id is removed.
        for (Message m : messages) {
            if (m.getMsgId().equals(msgId)) {
                messages.remove(m);
                notifyDataSetChanged();
                break;
            }
        }
    }

    // 将消息标记为已撤回并刷新
    public void revokeMessage(Message message) {
        // Changes the given object in place, so the row changes only if this same instance is in
        // the list; getItemViewType and getView then both pick the REVOKE holder.
        message.setDeleted(1);
        message.setViewHolderType(Message.REVOKE);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they do not stay with a message when the list is re-sorted.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Deleted messages report REVOKE whatever their stored type, keeping recycled views
        // consistent with what getView creates.
        if (messages.get(position).getDeleted() == 1) return Message.REVOKE;

        return messages.get(position).getViewHolderType();
    }

    /**
     * Returns the position of the first message with the same id, or -1 if there is none.
     */
    public int getMessageIndex(Message message) {
        String id = message.getMsgId();
        int index = -1;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(id)) {
                index = i;
                // Besides finding the index, this swaps the stored entry for the given instance.
                messages.set(i, message);
                break;
            }
        }

        return index;
    }

    /**
     * Returns the backing list itself, not a copy; reset clears it through this reference.
     */
    public List<Message> getData() {
        return messages;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder = null;
        Message message = messages.get(position);

        int viewHolderType = message.getViewHolderType();

        String msgType = message.getMsgType();

        View view = convertView;
        // A new holder is built only when ListView has no view to recycle.
        if (convertView == null) {
            try {
                if (message.getDeleted() == 1) {
                    // A deleted message gets the REVOKE holder, matching the type getItemViewType
                    // reported for it.
                    holder = viewHolderClasses[Message.REVOKE].newInstance();
                } else {
                    holder = viewHolderClasses[viewHolderType].newInstance();
                }

                // Hands the holder the conversation and meeting settings current at creation time.
                holder.init(inflater, conversationId, isMeeting, isMeetingVideo, meetingCode, meetingSecret, meetingTitle,isDoctorSide,conversationKey);
                view = holder.getView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // ListView only hands back a view of the same item view type, so the tag holds a
            // holder of the class this message needs.
            holder = (MessageViewHolder) convertView.getTag();
        }

        if (holder != null) {
            holder.setData(message);

            // The first row always shows its time; later rows show it only when the gap to the
            // previous row is longer than two minutes.
            if (position == 0) {
                holder.showTime(true);
            } else {
                Message prevMessage = messages.get(position - 1);
                if (isOverTimeGap(prevMessage, message)) {
                    holder.showTime(true);
                } else {
                    holder.showTime(false);
                }
            }
        }
        // Status is applied on every bind, for new and recycled rows alike.
        holder.showStatus(message.getStatus());
        return view;
    }

    /**
     * Single-message form of the merge: it matches by id from the end, copies the seek position,
     * and appends when unmatched, but does not sort, so an appended message stays last.
     */
    public void addMessage(Message message) {
        boolean nflag = false;
        if (messages != null && messages.size() > 0) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                Message n = messages.get(i);
                if (message.getMsgId().equals(n.getMsgId())) {
                    nflag = true;
                    copySeekTo(n, message);
                    messages.set(i, message);
                    break;
                }
            }
        }
        if (!nflag) {
            messages.add(message);
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the values; rows redrawn with recycled holders keep the settings their holder
     * was created with.
     */
    public void setMeetingData(boolean isMeeting, boolean isMeetingVideo, String meetingCode, String meetingSecret, String meetingTitle) {
        this.isMeeting = isMeeting;
        this.isMeetingVideo = isMeetingVideo;
        this.meetingCode = meetingCode;
        this.meetingSecret = meetingSecret;
        this.meetingTitle = meetingTitle;

    }

    /**
     * Switches the adapter to another conversation, dropping all messages and redrawing the
     * now-empty list.
     */
    public void reset(String conversationId,boolean isDoctorSide,String conversationKey) {
        this.conversationId = conversationId;
        this.isDoctorSide=isDoctorSide;
        this.conversationKey =conversationKey;
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * Builds a new list, in display order, of the messages to use for image browsing.
     */
    public List<Message> getImgList() {
        List<Message> imgList = new ArrayList<>();
        for (Message m : messages) {
            // Only messages of type "MsgPic" that are not deleted are collected.
            if (m.getMsgType().equals("MsgPic")&&m.getDeleted() != 1) {
                imgList.add(m);
            }
        }
        return imgList;
    }

    /**
     * 两条消息的时间间隔是否超过两分钟，超过时显示时间
     */
    public final boolean isOverTimeGap(Message prev, Message current) {
        // The limit is 2 * 60 * 1000 = 120000 ms; example: times 1000000 and 1130000 differ by
        // 130000, so true, while a gap of exactly 120000 gives false; abs makes the order of the
        // two arguments irrelevant.
        if (Math.abs(current.getMsgTime() - prev.getMsgTime()) > 2 * 60 * 1000) {
            return true;
        }

        return false;
    }
}
