/*
 * Backs a list of quick replies that can switch between a read-only mode and an editing mode.
 * getView picks a text row or an audio row from each reply's category. It reuses a recycled row
 * when its tag holds the matching holder, then fills it. Delete icons show only in editing mode
 * and send buttons only in read-only mode. Delete and audio-bar taps go to the listener the caller
 * supplies. Tapping send opens a confirmation dialog and, on confirm, posts a message to the
 * caller's handler.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.FastReplyModel;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.DensityUtil;

import java.util.List;

/**
 * 编辑自定义回复的适配器
 */
public class EditReplyAdapter extends BaseAdapter {

    public Context context;
    public List<FastReplyModel.ReplyListBean> replies;
    public View.OnClickListener listener;
    /**
     * Current mode, READONLY or EDITABLE; change it through setState so the list redraws.
     */
    public int state;
    /**
     * These two values also serve as the row view types returned by getItemViewType: READONLY for
     * text rows, EDITABLE for audio rows.
     */
    public final static int READONLY = 0;
    public final static int EDITABLE = 1;
    /**
     * Receives the send-audio messages posted by SendConfirmListener.
     */
    public Handler handler;

    public EditReplyAdapter(Context context, List<FastReplyModel.ReplyListBean> replies, View.OnClickListener listener, Handler handler) {
        this.context = context;
        this.replies = replies;
        this.listener = listener;
        this.handler = handler;
        // New adapters start in read-only mode, with delete icons hidden.
        state = READONLY;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both count as zero rows.
        return replies != null && replies.size() > 0 ? replies.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // A reply whose category is null makes this throw NullPointerException; only the exact
        // category followUpAudio gives an audio row.
        FastReplyModel.ReplyListBean bean = replies.get(position);
        //检查是否是语音消息
        if(bean.getCategory().equals("followUpAudio")){
            return EDITABLE;
        }
        return READONLY;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderAudio audioHolder = null;
        ViewHolderText textHolder = null;
        final FastReplyModel.ReplyListBean bean = replies.get(position);

        int msgType = getItemViewType(position);
        switch (msgType){
            case READONLY:
                // The recycled row may carry the other holder type, so the tag's class is checked,
                // and a fresh row is inflated when it does not match.
                if(convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolderText)){
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_edit_reply_text, parent, false);
                    textHolder = new ViewHolderText(convertView);
                    convertView.setTag(textHolder);
                }else {
                    textHolder = (ViewHolderText) convertView.getTag();
                }
                break;
            case EDITABLE:
                if(convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolderAudio)){
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_edit_reply_audio, parent, false);
                    audioHolder = new ViewHolderAudio(convertView);
                    convertView.setTag(audioHolder);
                }else {
                    audioHolder = (ViewHolderAudio) convertView.getTag();
                }
                break;
        }

        switch (msgType){
            case READONLY:
                textHolder.tvReply.setText(bean.getReply_content());
                // The delete icon carries the row position in its tag so the shared listener can
                // tell which reply was tapped.
                textHolder.imgDeleteReply.setTag(position);
                if(listener != null){
                    textHolder.imgDeleteReply.setOnClickListener(listener);
                }
                textHolder.imgDeleteReply.setVisibility(state == READONLY ? View.GONE:View.VISIBLE);
                break;
            case EDITABLE:
                audioHolder.tvReply.setText(bean.getReply_content());
                audioHolder.tvDuration.setText(bean.getDuration() + " ”");
                int duration;
                try{
                    // A duration that is null or not a whole number falls back to 0.
                    duration = Integer.parseInt(bean.getDuration());
                } catch (Exception e){
                    duration = 0;
                }
                // The bar grows by 5 per second with a floor of 100. For example, 30 seconds gives
                // 150, while 10 seconds gives 50 and is raised to 100. The result then goes
                // through DensityUtil.dip2px for the width.
                int secWidth = duration * 300 / 60;
                if(secWidth < 100){
                    secWidth = 100;
                }
                // The height comes from the x30 dimension resource, in pixels.
                int height = (int) context.getResources().getDimension(R.dimen.x30);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context, secWidth), height);
                audioHolder.viewAudio.setLayoutParams(params);
                audioHolder.imgDeleteReply.setTag(position);
                if(listener != null){
                    audioHolder.imgDeleteReply.setOnClickListener(listener);
                }
                audioHolder.imgDeleteReply.setVisibility(state == READONLY ? View.GONE:View.VISIBLE);
                // The send button is the opposite of the delete icon: it is visible only in
                // read-only mode.
                audioHolder.tvSend.setVisibility(state == READONLY ? View.VISIBLE:View.GONE);
                if(bean.getCategory().equals("followUpAudio")){
                    audioHolder.viewAudio.setVisibility(View.VISIBLE);
                    audioHolder.viewAudio.setOnClickListener(listener);
                    // The audio bar's tag holds the reply itself, not its position, for the shared
                    // listener.
                    audioHolder.viewAudio.setTag(bean);
                }else {
                    audioHolder.viewAudio.setVisibility(View.GONE);
                }
                // A new listener on each bind captures this row's current position and reply, so a
                // recycled row never sends the reply it showed before.
                audioHolder.tvSend.setOnClickListener(new SendAudioClickListener(this, position, bean));
                break;
        }

        return convertView;
    }

    /**
     * Switching mode rebinds every visible row, so delete and send visibility follow the new
     * state.
     */
    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    public static class ViewHolderText {
        @BindView(R.id.img_delete_reply)
        public ImageView imgDeleteReply;
        @BindView(R.id.tv_reply)
        public TextView tvReply;

        public ViewHolderText(View view) {
            ButterKnife.bind(this,view);
        }
    }

    public static class ViewHolderAudio {
        @BindView(R.id.img_delete_reply)
        public ImageView imgDeleteReply;
        @BindView(R.id.tv_send)
        public TextView tvSend;
        @BindView(R.id.view_audio)
        public RelativeLayout viewAudio;
        @BindView(R.id.tv_reply)
        public TextView tvReply;
        @BindView(R.id.tv_duration)
        public TextView tvDuration;

        public ViewHolderAudio(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Handles a tap on an audio row's send button by asking for confirmation first.
     */
    private static class SendAudioClickListener implements View.OnClickListener {

        private final EditReplyAdapter adapter;
        private final int position;
        private final FastReplyModel.ReplyListBean bean;

        SendAudioClickListener(EditReplyAdapter adapter, int position, FastReplyModel.ReplyListBean bean) {
            this.adapter = adapter;
            this.position = position;
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            // Of the two callbacks handed to the dialog, the empty one does nothing, so only
            // SendConfirmListener can send.
            new DialogUtil(getContext(adapter), "确认发送该语音消息?", "取消",
                    "确认", new SendConfirmListener(this), new DialogUtil.NativeInterface() {
                @Override
                public void NativeTodo() {

                }
            }).showCustomDialog();
        }
    }

    /**
     * Static accessor the nested listener classes use to reach the adapter's context.
     */
    public static Context getContext(EditReplyAdapter editReplyAdapter) {
        return editReplyAdapter.context;
    }

    public static Handler getHandler(EditReplyAdapter adapter) {
        return adapter.handler;
    }

    /**
     * Runs when the send is confirmed and hands the audio reply to the adapter's handler.
     */
    private static class SendConfirmListener implements DialogUtil.SureInterface {
        private final SendAudioClickListener outer;

        SendConfirmListener(SendAudioClickListener sendAudioClickListener) {
            this.outer = sendAudioClickListener;
        }

        @Override
        public void sureTodo() {
            //发送语音
            Message message = getHandler(outer.adapter).obtainMessage();
            // The message carries what 0, the row position in arg1 and the reply itself in obj.
            message.what = 0;
            message.arg1 = outer.position;
            message.obj = outer.bean;
            getHandler(outer.adapter).sendMessage(message);
        }
    }
}
