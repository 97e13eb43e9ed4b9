/*
 * Shows one list row per entry in defaultTypes, and pairs each type code with the first inquiry
 * whose own default types include that code. getView inflates a row, or reuses one through the
 * ViewHolder kept in the view tag. It fills the title and introduction from the matched inquiry
 * and picks the icon and type label from the code. It also tags the change button with the code,
 * so the shared click listener can tell which row was pressed. The inquiries list is only searched
 * here, never changed.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.bean.inquiry.InquiryListBean;

import java.util.List;

public class InquiryDefaultAdapter extends BaseAdapter {

    public List<InquiryListBean.Inquiry> inquiries;
    public LayoutInflater inflater;
    public List<Integer> defaultTypes;
    public Context context;
    public View.OnClickListener clickListener;

    public InquiryDefaultAdapter(Context context, List<InquiryListBean.Inquiry> inquiries, List<Integer> defaultTypes, View.OnClickListener clickListener) {
        inflater = LayoutInflater.from(context);
        this.inquiries = inquiries;
        this.defaultTypes = defaultTypes;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Returns the first inquiry in list order whose default types contain type, or null when none
     * does; if two inquiries share a code, only the earlier one is ever shown.
     */
    public final InquiryListBean.Inquiry findInquiryByType(Integer type){
        InquiryListBean.Inquiry inquiry = null;
        for(InquiryListBean.Inquiry inq : inquiries){
            if(inq.getDefaultType().contains(type)){
                inquiry = inq;
                break;
            }
        }
        return inquiry;
    }

    @Override
    public int getCount() {
        // The row count follows defaultTypes, not inquiries, so a type with no matching inquiry
        // still gets a row; a null list gives an empty list view.
        if(defaultTypes!= null){
            return defaultTypes.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row already carries its holder as its tag, so views are looked up only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_inquiry_default, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Integer inquiryTab = defaultTypes.get(position);
        InquiryListBean.Inquiry inquiry = findInquiryByType(inquiryTab);
        // Without a matching inquiry, the title and introduction are cleared.
        if(inquiry != null){
            viewHolder.tvInquiryTitle.setText(inquiry.getTitle());
            viewHolder.tvInquiryIntroduction.setText(inquiry.getSubTitle());
        }else{
            viewHolder.tvInquiryTitle.setText("");
            viewHolder.tvInquiryIntroduction.setText("");
        }
        // The tag is the Integer type code, e.g. 2, which the click listener can read back from
        // the view it receives.
        viewHolder.tvChangeInquiry.setTag(inquiryTab);
        // Only codes 1, 2 and 4 set an icon and a type label here.
        switch (inquiryTab){
            case 1:
                viewHolder.imgHead.setImageResource(R.drawable.inquiry_icon_man);
                viewHolder.tvInquiryType.setText(context.getResources().getString(R.string.InquiryDefaultMan));
                break;
            case 2:
                viewHolder.imgHead.setImageResource(R.drawable.inquiry_icon_women);
                viewHolder.tvInquiryType.setText(context.getResources().getString(R.string.InquiryDefaultWoman));
                break;
            case 4:
                viewHolder.imgHead.setImageResource(R.drawable.inquiry_icon_child);
                viewHolder.tvInquiryType.setText(context.getResources().getString(R.string.InquiryDefaultChild));
                break;
        }
        // One listener serves every row's change button; rows are told apart only by the tag set
        // above.
        if(clickListener != null){
            viewHolder.tvChangeInquiry.setOnClickListener(this.clickListener);
        }
        return convertView;
    }

    public static class ViewHolder{

        @BindView(R.id.img_head)
        public CircleImageView imgHead;
        @BindView(R.id.tv_inquiry_type)
        public TextView tvInquiryType;
        @BindView(R.id.layout_type)
        public LinearLayout layoutType;
        @BindView(R.id.tv_inquiry_title)
        public TextView tvInquiryTitle;
        @BindView(R.id.tv_change_inquiry)
        public TextView tvChangeInquiry;
        @BindView(R.id.tv_inquiry_introduction)
        public TextView tvInquiryIntroduction;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
