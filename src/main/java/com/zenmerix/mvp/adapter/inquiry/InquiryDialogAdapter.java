/*
 * Lists inquiries in a dialog as a single-choice list. Each bound row shows the subtitle and a
 * selection marker driven by the inquiry's selected flag. It also shows a coloured label for the
 * inquiry's default types, and a title cut to a length that depends on how many default types
 * there are. A row tap reaches onClick with the position kept in the row tag, moves the selected
 * flag to that inquiry and redraws the list. getSelectedInquiry then reads the choice back from
 * the same flags on the shared inquiry list.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.inquiry.InquiryListBean;

import java.util.List;

public class InquiryDialogAdapter extends RecyclerView.Adapter<InquiryDialogAdapter.ViewHolder> implements View.OnClickListener{

    public List<InquiryListBean.Inquiry> inquiries;
    public Context context;
    //"repository"：不显示默认类型标签
    public String type;


    public InquiryDialogAdapter(Context context, List<InquiryListBean.Inquiry> inquiries, String type){
        this.inquiries = inquiries;
        this.context = context;
        this.type = type;
    }

    /**
     * Picks the label's visibility, style, background and text from the inquiry's default type
     * codes, and the title limit from how many codes there are: 14 for one, 12 for two, 16 for
     * three and 20 otherwise. Example: codes [1, 4] give the blue style, the two-code text and a
     * limit of 12, so a 15-character title shows its first 12 characters followed by "..".
     */
    public final void bindInquiry(@NonNull ViewHolder holder, InquiryListBean.Inquiry inquiry){
        int length = 20; //tvInquiry的截取标准，标题达到length字数就截取length字＋..
        List<Integer> def = inquiry.getDefaultType();
        if(type.equals("repository")){
            holder.tvInquiryType.setVisibility(View.GONE);
        }else if(def.size() == 1 && def.contains(0) || def.size() == 0){
            holder.tvInquiryType.setVisibility(View.GONE);
        }else {
            holder.tvInquiryType.setVisibility(View.VISIBLE);
        }
        // The count-based branches run even when the label was hidden above, so a hidden label
        // still sets the title limit; e.g. [0] gives 14.
        if(def.size() == 1){
            length = 14;
            if(def.contains(1)){
                holder.tvInquiryType.setTextAppearance(context, R.style.blue12);
                holder.tvInquiryType.setText("\u6210\u7537\u00b7\u9ed8\u8ba4");
                ViewCompat.setBackground(holder.tvInquiryType, ContextCompat.getDrawable(context,R.drawable.bg_4_inquiry_blue));
            }else if(def.contains(2)){
                holder.tvInquiryType.setTextAppearance(context, R.style.red12);
                holder.tvInquiryType.setText("\u6210\u5973\u00b7\u9ed8\u8ba4");
                ViewCompat.setBackground(holder.tvInquiryType, ContextCompat.getDrawable(context,R.drawable.bg_4_inquiry_red));
            }else if(def.contains(4)){
                holder.tvInquiryType.setTextAppearance(context, R.style.green12);
                holder.tvInquiryType.setText("\u513f\u7ae5\u00b7\u9ed8\u8ba4");
                ViewCompat.setBackground(holder.tvInquiryType, ContextCompat.getDrawable(context,R.drawable.bg_4_inquiry_green));
            }
        }else if(def.size() == 2){
            length = 12;
            holder.tvInquiryType.setTextAppearance(context, R.style.blue12);
            ViewCompat.setBackground(holder.tvInquiryType, ContextCompat.getDrawable(context,R.drawable.bg_4_inquiry_blue));
            if(def.contains(1) && def.contains(2)) {
                holder.tvInquiryType.setText("\u6210\u7537 \u6210\u5973\u00b7\u9ed8\u8ba4");
            }else if(def.contains(1) && def.contains(4)) {
                holder.tvInquiryType.setText("\u6210\u7537 \u513f\u7ae5\u00b7\u9ed8\u8ba4");
            }else if(def.contains(2) && def.contains(4)) {
                holder.tvInquiryType.setText("\u6210\u5973 \u513f\u7ae5\u00b7\u9ed8\u8ba4");
            }
        }else if(def.size() == 3){
            length = 16;
            holder.tvInquiryType.setTextAppearance(context, R.style.blue12);
            ViewCompat.setBackground(holder.tvInquiryType, ContextCompat.getDrawable(context,R.drawable.bg_4_inquiry_blue));
            holder.tvInquiryType.setText("\u9ed8\u8ba4");
        }
        // The test is >=, so a title of exactly length characters is also cut: with the limit at
        // 20, a 20-character title shows as the same 20 characters plus "..".
        if(inquiry.getTitle().length()>= length){
            String QuesTitle = inquiry.getTitle().substring(0,length) ;
            holder.tvInquiryTitle.setText(QuesTitle + "..");
        }else {
            holder.tvInquiryTitle.setText(inquiry.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        if(inquiries != null) {
            return inquiries.size();
        }else {
            return 0;
        }
    }

    /**
     * Returns the first inquiry flagged selected, or null when none is.
     */
    public InquiryListBean.Inquiry getSelectedInquiry(){
        for(InquiryListBean.Inquiry inquiry : inquiries){
            if(inquiry.isSelected()) return inquiry;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // Clearing every flag first keeps at most one inquiry selected.
        for(InquiryListBean.Inquiry inquiry:inquiries){
            inquiry.setSelected(false);
        }
        // The tag holds the adapter position stored at bind time, boxed as an Integer.
        int position = (int) view.getTag();
        inquiries.get(position).setSelected(true);
        // A full refresh rebinds every row, so the old marker turns off and the new one turns on.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_inquiry_title)
        public TextView tvInquiryTitle;
        @BindView(R.id.tv_inquiry_type)
        public TextView tvInquiryType;
        @BindView(R.id.tv_inquiry_sub)
        public TextView tvInquirySub;
        @BindView(R.id.view_selected)
        public View viewSelected;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @NonNull
    @Override
    public InquiryDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inquiry_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InquiryListBean.Inquiry inquiry = inquiries.get(position);
        holder.tvInquirySub.setText(inquiry.getSubTitle());
        holder.viewSelected.setSelected(inquiry.isSelected());
        bindInquiry(holder, inquiry);
        // The position is stored here for onClick, and this adapter itself is the click listener
        // for every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }
}
