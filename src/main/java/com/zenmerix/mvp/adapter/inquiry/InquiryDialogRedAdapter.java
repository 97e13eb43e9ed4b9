/*
 * Lists inquiries in a dialog with at most one row shown as selected, through the selected state
 * of layout_content. Each bound row stores its position as the view tag and uses the adapter
 * itself as click listener. onClick reads that tag, clears every inquiry's flag and sets the
 * tapped one. It then redraws all rows and forwards the view and position to itemClickListener.
 * Long titles are cut to 20 characters plus "..".
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener;
import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.inquiry.InquiryListBean;

import java.util.List;

public class InquiryDialogRedAdapter extends RecyclerView.Adapter<InquiryDialogRedAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference as passed in, so selection flags are written straight into the caller's
     * inquiry objects.
     */
    public List<InquiryListBean.Inquiry> inquiries;
    public String text;
    public RecyclerOnItemClickListener itemClickListener;
    public Context context;

    public InquiryDialogRedAdapter(Context context, List<InquiryListBean.Inquiry> inquiries, String text, RecyclerOnItemClickListener itemClickListener) {
        this.inquiries = inquiries;
        this.context = context;
        this.text = text;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Titles of 20 or more characters are cut. A 25-character title shows its first 20 plus "..",
     * giving 22 characters, and a title of exactly 20 also gets "..". A 19-character title is
     * shown whole. The title must not be null, since length() is called on it.
     */
    public final void bindTitle(@NonNull InquiryDialogRedAdapter.ViewHolder holder, InquiryListBean.Inquiry inquiry) {
        if (inquiry.getTitle().length() >= 20) {
            String notice = inquiry.getTitle().substring(0, 20);
            holder.tvInquiryTitle.setText(notice.concat(".."));
        } else {
            holder.tvInquiryTitle.setText(inquiry.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no holder is bound and no click can reach onClick.
        return inquiries != null ? inquiries.size() : 0;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Every flag is cleared first, so only the tapped inquiry ends up selected.
        for (InquiryListBean.Inquiry inquiry : inquiries) {
            inquiry.setSelected(false);
        }

        // The tag is the Integer set in onBindViewHolder; the cast unboxes it.
        int pos = (int) v.getTag();
        inquiries.get(pos).setSelected(true);
        // A full refresh is used because the previously selected row can be anywhere in the list.
        notifyDataSetChanged();
        itemClickListener.onItemClick(v, pos);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InquiryDialogRedAdapter.ViewHolder holder, int position) {
        InquiryListBean.Inquiry inquiry = inquiries.get(position);
        bindTitle(holder, inquiry);

        // The tag is rewritten on every bind, so a recycled view always carries the position it
        // currently shows.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // The row's look follows the inquiry's flag through the view's selected state, which is
        // reapplied on each bind.
        holder.layoutContent.setSelected(inquiry.isSelected());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inquiry_dialog_red, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Both fields are filled by ButterKnife.bind from ids in item_inquiry_dialog_red.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvInquiryTitle;
        @BindView(R.id.layout_content)
        public ViewGroup layoutContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
