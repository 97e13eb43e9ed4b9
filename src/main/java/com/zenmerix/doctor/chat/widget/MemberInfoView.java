/*
 * A header row that shows a chat message's sender name and member label, tints the label by member
 * type, and hides a container supplied by the caller when there is no name. setInfo reads
 * everything from the Message. It needs the bound TextViews, so it works only after construction
 * has inflated and bound the layout.
 */
package com.zenmerix.doctor.chat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.basemodule.utils.ResKit;
import com.zenmerix.doctor.R;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.bean.enumBean.MemberTypeEnum;

public class MemberInfoView extends LinearLayout {

    @BindView(R.id.tv_left_name)
    public TextView tvLeftName;
    @BindView(R.id.tv_member_type)
    public TextView tvMemberType;


    public MemberInfoView(Context context) {
        this(context, null);
    }

    public MemberInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Every constructor ends here, so the member_info_view layout is inflated into this view and
     * bound once.
     */
    public MemberInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LinearLayout.inflate(getContext(), R.layout.member_info_view, this);
        ButterKnife.bind(this);
    }

    /**
     * viewGroup is the container whose visibility follows the name; only its visibility is
     * changed.
     */
    public void setInfo(ViewGroup viewGroup, Message message) {
        String leftName = message.getUsername();
        String memberType = message.getMemberLabel();
        int type = message.getMemberType();
        // An empty or null name hides the whole container and leaves both text views untouched, so
        // they keep whatever an earlier message set.
        if (!TextUtils.isEmpty(leftName)) {
            viewGroup.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(leftName)) {
                tvLeftName.setVisibility(VISIBLE);
                tvLeftName.setText(leftName);
            } else {
                tvLeftName.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(memberType)) {
                tvMemberType.setVisibility(VISIBLE);
                tvMemberType.setText(memberType);
            } else {
                tvMemberType.setVisibility(GONE);
            }
            // The colour is applied even when the label is hidden; patients get the orange style
            // and every other type gets the blue one.
            if (type == MemberTypeEnum.PATIENT.getType()) {
                tvMemberType.setBackgroundResource(R.drawable.bg_1_fee8e8);
                tvMemberType.setTextColor(ResKit.c(R.color.main_color_orange));

            } else {
                tvMemberType.setBackgroundResource(R.drawable.bg_1_e8f2ff);
                tvMemberType.setTextColor(ResKit.c(R.color.soft_blue_three));
            }


        } else {
            viewGroup.setVisibility(GONE);
        }

    }

}
