/*
 * Shows inquiries in a list, each row with a title, a subtitle and a badge built from the item's
 * default-type codes. Row taps and the delete option of a popup menu on the row are not handled
 * here. They are posted to the supplied Handler with what set to 1 or 2 and arg1 holding the
 * position. The handler's owner decides what to do and must refresh the adapter after changing the
 * shared list.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.im.model.PopMenuBean;
import com.zenmerix.im.util.PopMenuUtil;
import com.zenmerix.mvp.bean.inquiry.InquiryListBean;

import java.util.List;

public class InquiryAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<InquiryListBean.Inquiry> inquiries;
    /**
     * Receives every row event; the adapter never changes the list itself.
     */
    private Handler handler;
    public InquiryAdapter(Context context, List<InquiryListBean.Inquiry> inquiries,final Handler handler) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.inquiries = inquiries;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return inquiries != null ? inquiries.size() : 0;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_inquiry, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        InquiryListBean.Inquiry inquiry = inquiries.get(i);
        viewHolder.tvInquiryTitle.setText(inquiry.getTitle());
        viewHolder.tvInquiryDescription.setText(inquiry.getSubTitle());

        List<Integer> temp = inquiry.getDefaultType();
        // The badge is hidden for an empty code list or a list holding only 0, and shown for
        // anything else.
        if (temp.size() == 0 || (temp.size() == 1 && temp.contains(0))) {
            viewHolder.tvDefaultType.setVisibility(View.GONE);
        } else {
            viewHolder.tvDefaultType.setVisibility(View.VISIBLE);
        }
        // With one code, the values 1, 2 and 4 each get their own style, label and background. A
        // single 0 also reaches here, but the badge is already hidden.
        if (temp.size() == 1) {
            if (temp.contains(1)) {
                viewHolder.tvDefaultType.setTextAppearance(context, R.style.blue12);
                viewHolder.tvDefaultType.setText("成男·默认");
                ViewCompat.setBackground(viewHolder.tvDefaultType,
                        ContextCompat.getDrawable(context, R.drawable
                                .bg_4_inquiry_blue));
            } else if (temp.contains(2)) {
                viewHolder.tvDefaultType.setTextAppearance(context, R.style.red12);
                viewHolder.tvDefaultType.setText("成女·默认");
                ViewCompat.setBackground(viewHolder.tvDefaultType,
                        ContextCompat.getDrawable(context, R.drawable
                                .bg_4_inquiry_red));
            } else if (temp.contains(4)) {
                viewHolder.tvDefaultType.setTextAppearance(context, R.style.green12);
                viewHolder.tvDefaultType.setText("儿童·默认");
                ViewCompat.setBackground(viewHolder.tvDefaultType,
                        ContextCompat.getDrawable(context, R.drawable
                                .bg_4_inquiry_green));
            }
        } else if (temp.size() == 2) {
            // Any two codes use the blue style. The label is set only for the pairs 1 and 2, 1 and
            // 4, and 2 and 4. For example, [4, 1] matches the second pair because contains ignores
            // order.
            viewHolder.tvDefaultType.setTextAppearance(context, R.style.blue12);
            ViewCompat.setBackground(viewHolder.tvDefaultType,
                    ContextCompat.getDrawable(context, R.drawable
                            .bg_4_inquiry_blue));
            if (temp.contains(1) && temp.contains(2)) {
                viewHolder.tvDefaultType.setText("成男 成女·默认");
            } else if (temp.contains(1) && temp.contains(4)) {
                viewHolder.tvDefaultType.setText("成男 儿童·默认");
            } else if (temp.contains(2) && temp.contains(4)) {
                viewHolder.tvDefaultType.setText("成女 儿童·默认");
            }
        } else if (temp.size() == 3) {
            viewHolder.tvDefaultType.setTextAppearance(context, R.style.blue12);
            ViewCompat.setBackground(viewHolder.tvDefaultType,
                    ContextCompat.getDrawable(context, R.drawable
                            .bg_4_inquiry_blue));
            viewHolder.tvDefaultType.setText("默认");
        }
        // A new popup helper is built with the "inquiry" key on every bind and bound to the row
        // view. Its delete option sends a message with what 2 and the position.
        new PopMenuUtil(context, "inquiry", new PopMenuUtil.PopClickListener() {
            @Override
            public void popClick(View v) {
                // The tapped menu item's tag is cast to PopMenuBean. Only the option id "delete"
                // is acted on; other ids are ignored.
                PopMenuBean popMenuBean = (PopMenuBean)v.getTag();
                switch (popMenuBean.getOptionId()) {
                    case "delete":
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        message.arg1 = i;
                        handler.sendMessage(message);
                        break;
                }
            }
        }).bindAnchorView(view);
        // A tap on the row sends what 1 with the position in arg1. obtainMessage reuses a pooled
        // Message aimed at this handler.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message message = handler.obtainMessage();
                message.what = 1;
                message.arg1 = i;
                handler.sendMessage(message);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_inquiry_title)
        TextView tvInquiryTitle;
        @BindView(R.id.tv_default_type)
        TextView tvDefaultType;
        @BindView(R.id.tv_inquiry_description)
        TextView tvInquiryDescription;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
