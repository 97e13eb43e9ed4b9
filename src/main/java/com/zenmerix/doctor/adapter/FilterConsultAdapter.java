/*
 * Shows patients filtered for follow-up as list rows and reports every user action to the caller's
 * handler as a Message rather than acting on it itself. getView binds one patient per row: name,
 * avatar, age, sex icon, a shortened remark, an unread badge, history and reminder texts, and a
 * button whose look depends on whether a follow-up was already sent. The handler receives what 0
 * with the topic id to start a follow-up, what 1 with the position for a row tap, and what 2 with
 * the position for a delete chosen in the pop menu.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.FilterFollowUp;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.model.PopMenuBean;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.im.util.PopMenuUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterConsultAdapter extends BaseAdapter {
    public Handler handler;
    public Context context;
    /**
     * Must be non-null for getItem, getView and setData; only getCount tolerates null.
     */
    public ArrayList<FilterFollowUp.InfosBean> infos;

    public FilterConsultAdapter(Context context, ArrayList<FilterFollowUp.InfosBean> infos, Handler handler) {
        this.context = context;
        this.infos = infos;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return infos != null? infos.size():0;
    }

    @Override
    public Object getItem(int i) {
        return infos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply the positions.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final FilterFollowUp.InfosBean info = infos.get(position);
        // Only one row layout is used here, so any recycled row is reused with its stored holder.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_consult_filter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.memberName.setText(info.getPatientInfo().getPatientName());//昵称
        ImgLoadUtil.loadDefaultCircle(context,info.getPatientInfo().getPatientHeadPic(), holder.memberIcon);//头像
        holder.txtAge.setText(AgeUtil.convertAgeCopy(info.getPatientInfo().getPatientAge()));//年龄

        // Only the sex value "0" gets the male icon; any other value gets the female icon, and a
        // null value throws.
        if (info.getPatientInfo().getPatientSex().equals("0")) {//性别
            holder.imgSex.setBackgroundResource(R.drawable.icon_male);
        } else {
            holder.imgSex.setBackgroundResource(R.drawable.icon_female);

        }

        if(!TextUtils.isEmpty(info.getPatientInfo().getPatientRemark())){//原姓名
            holder.memberRemark.setVisibility(View.VISIBLE);
            String remark = info.getPatientInfo().getPatientRemark();
            // Remarks longer than 7 characters are cut: a 10-character remark keeps its first 7
            // characters plus an ellipsis, and the result is shown inside parentheses.
            if(remark.length() > 7){
                remark = remark.substring(0, 7) + "...";
            }
            holder.memberRemark.setText("(" + remark + ")");
        }else {
            holder.memberRemark.setVisibility(View.GONE);
        }
        // The badge shows only for a count above zero, so zero or a negative count hides it.
        if(info.getUnReadNum() > 0){//未读消息
            holder.msgSugg.setVisibility(View.VISIBLE);
            holder.msgSuggNum.setText(String.valueOf(info.getUnReadNum()));
        }else {
            holder.msgSugg.setVisibility(View.GONE);
        }

        holder.memberDesc.setText(info.getHistoryText());//历史随访的描述
        holder.memberRemindText.setText(info.getRemindText());//提醒的文字

        // Both branches set the text, color and background, because a recycled row still carries
        // the previous patient's styling.
        if(info.isHasSend()){//点击发起随访
            holder.memberClick.setText("已随访");
            holder.memberClick.setTextColor(context.getResources().getColor(R.color.cool_grey));
            holder.memberClick.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_stroke_radius4_a7a6ae));
        }else {
            holder.memberClick.setText("发起随访");
            holder.memberClick.setTextColor(context.getResources().getColor(R.color.orange));
            holder.memberClick.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_stroke_radius4_f2745c));
        }

        holder.memberClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the button on an already-sent row does nothing; hasSend is read from the
                // captured patient at tap time.
                if(!info.isHasSend()){
                    Message message = handler.obtainMessage();
                    message.what  = 0;
                    message.obj = info.getTopicId();
                    handler.sendMessage(message);
                }
            }
        });

        // A new pop menu is built on each bind so its delete callback reports this row's current
        // position.
        PopMenuUtil popMenuUtil = new PopMenuUtil(context, "follow_up", new PopMenuUtil.PopClickListener() {
            @Override
            public void popClick(View v) {
                PopMenuBean bean = (PopMenuBean) v.getTag();
                switch (bean.getOptionId()){
                    case "delete":
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        message.arg1 = position;
                        handler.sendMessage(message);
                        break;
                    default:
                        break;
                }
            }
        });
        popMenuUtil.bindAnchorView(convertView);
        // Listeners are replaced on every bind, so the posted position always matches the patient
        // now shown in the row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message message = handler.obtainMessage();
                message.what = 1;
                message.arg1 = position;
                handler.sendMessage(message);
            }
        });

        return convertView;
    }

    public void setData(List<FilterFollowUp.InfosBean> infos) {
        // The held list is emptied and refilled in place rather than replaced.
        this.infos.clear();
        this.infos.addAll(infos);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.member_icon)
        public CircleImageView memberIcon;
        @BindView(R.id.msg_sugg_num)
        public TextView msgSuggNum;
        @BindView(R.id.msg_sugg)
        public LinearLayout msgSugg;
        @BindView(R.id.img_sex)
        public ImageView imgSex;
        @BindView(R.id.txt_age)
        public TextView txtAge;
        @BindView(R.id.layout_head)
        public RelativeLayout layoutHead;
        @BindView(R.id.member_click)
        public TextView memberClick;
        @BindView(R.id.member_name)
        public TextView memberName;
        @BindView(R.id.member_remark)
        public TextView memberRemark;
        @BindView(R.id.member_desc)
        public TextView memberDesc;
        @BindView(R.id.member_remind_text)
        public TextView memberRemindText;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
