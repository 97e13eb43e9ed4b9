/*
 * Builds comment rows showing the patient name, a satisfaction label, diagnosis, symptom, comment
 * text, times, tag chips and any follow-up feedback entries. getView inflates or reuses a row,
 * caches its views in a CommentViewHolder kept as the tag, then fills them from the comment and
 * its first comment. Child views for feedback and tags are rebuilt on each bind. expandedStates is
 * one map shared by all rows and is handed to the expandable text view with the row position.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.CommentsModel;
import com.zenmerix.doctor.widgets.ExpandableTextView;
import com.zenmerix.im.widget.FlowLayout;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    public Context context;
    public List<CommentsModel.DatasEntity.CommentsEntity> comments;
    /**
     * Keyed by list position rather than by comment, so entries stay with positions and do not
     * follow items if the list is reordered or changed.
     */
    public SparseBooleanArray expandedStates;

    public CommentAdapter(Context context, List<CommentsModel.DatasEntity.CommentsEntity> comments) {
        this.context = context;
        expandedStates = new SparseBooleanArray();
        this.comments = comments;
        int whiteColor = context.getResources().getColor(R.color.cool_grey);
        int greyishColor = context.getResources().getColor(R.color.slate_grey);

    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows.
        return this.comments != null && this.comments.size() > 0 ? this.comments.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        }

        // A freshly inflated view has no tag, so a null holder means its child views still need
        // looking up; recycled views skip this step.
        CommentViewHolder holder = (CommentViewHolder) convertView.getTag();

        if (holder == null) {
            holder = new CommentViewHolder();
            //选择的标签
            holder.flowLayout = (FlowLayout) convertView.findViewById(R.id.flowLayout);
            //病人名字
            holder.patientName = (TextView) convertView.findViewById(R.id.txt_patient_name);
            //评论内容
            holder.expandableText = (TextView) convertView.findViewById(R.id.expandable_text);
            //标签
            holder.patientRemark = (TextView) convertView.findViewById(R.id.txt_patient_remark);
            //评论时间'
            holder.commentTime = (TextView) convertView.findViewById(R.id.txt_comment_time);
            //症状
            holder.description = (TextView) convertView.findViewById(R.id.txt_description);
            //订单时间
            holder.orderTime = (TextView) convertView.findViewById(R.id.txt_order_time);

            holder.expandTextView = (ExpandableTextView) convertView.findViewById(R.id.expand_text_view);

            holder.diagnosisText = (TextView) convertView.findViewById(R.id.txt_doctor_bianzheng);

            holder.line = convertView.findViewById(R.id.line);
            holder.feedbackLayout = (LinearLayout) convertView.findViewById(R.id.layout_feedback);

            convertView.setTag(holder);
        }
        final CommentsModel.DatasEntity.CommentsEntity entity = comments.get(position);

        holder.patientName.setText(entity.getPatient_name());

        // getFirst_comment must be non-null here and below. An empty type falls back to the fixed
        // label; otherwise the type is shown inside parentheses, e.g. type X shows ( X ).
        String desc = entity.getFirst_comment().getType();
        if (TextUtils.isEmpty(desc)) {
            holder.patientRemark.setText("( 很满意 )");
        } else {
            holder.patientRemark.setText("( " + desc + " )");
        }
        //追加评论
        List<CommentsModel.DatasEntity.CommentsEntity.HerbedFeedbacksBean> herbedFeedbacks = entity.getHerbedFeedbacks();
        if (herbedFeedbacks != null && herbedFeedbacks.size() > 0) {
            // Old feedback views must be removed first, because a recycled row still holds those
            // of the comment it showed before.
            holder.feedbackLayout.removeAllViews();
            holder.feedbackLayout.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);

            for (CommentsModel.DatasEntity.CommentsEntity.HerbedFeedbacksBean herbedFeedbacksBean : herbedFeedbacks) {
                // Inflated without a parent, so the item's own root layout params are not applied
                // and addView gives it the LinearLayout's defaults.
                View inflate = LayoutInflater.from(context).inflate(R.layout.appraise_item_feedback, null);

                TextView tvFeedbackContent = (TextView) inflate.findViewById(R.id.tv_feedback_content);
                TextView tvTime = (TextView) inflate.findViewById(R.id.tv_feedback_time);

                tvFeedbackContent.setText(herbedFeedbacksBean.getContent());

                tvTime.setText(herbedFeedbacksBean.getDateTime());

                holder.feedbackLayout.addView(inflate);
            }

        } else {
            // With no feedback, any old children stay in place, but the layout and the divider
            // line are hidden.
            holder.feedbackLayout.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }

        //诊断
        String bianzheng = entity.getFirst_comment().getDiagnosis_content();
        // An empty diagnosis shows the fixed placeholder text instead.
        if (TextUtils.isEmpty(bianzheng)) {
            holder.diagnosisText.setText("暂无");
        } else {
            holder.diagnosisText.setText(bianzheng);
        }

        //评论时间
        String comment_time = entity.getComment_time();
        holder.commentTime.setText(comment_time);
        CommentsModel.DatasEntity.CommentsEntity.FirstCommentEntity firstComment = entity.getFirst_comment();
        //评论内容
        holder.expandableText.setText(firstComment.getDesc());
        //症状
        holder.description.setText(entity.getFirst_comment().getSymptom());
        //观察效果
        holder.expandTextView.setText(firstComment.getDesc(), expandedStates, position);
        //订单时间
        String order_time = entity.getOrder_time();
        holder.orderTime.setText(order_time);
        //评论标签
        List<String> tags = firstComment.getDesc_tags();
        if (tags != null && tags.size() > 0) {
            // Cleared for the same recycling reason as the feedback layout.
            holder.flowLayout.removeAllViews();
            holder.flowLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < tags.size(); i++) {
                // Inflating against flowLayout without attaching lets the tag get layout params
                // made by FlowLayout before addView adds it.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_comment_tag, holder.flowLayout, false);
                textView.setText(tags.get(i));
                holder.flowLayout.addView(textView);
            }
        } else {
            holder.flowLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * An inner non-static class, so each instance keeps a reference to the adapter. It holds the
     * row views that are found once for each inflated view.
     */
    public class CommentViewHolder {
        public TextView patientRemark;//标签
        public TextView expandableText;//评论文字
        public TextView patientName;//病人的名字
        public TextView commentTime;//评论时间
        public TextView description;//症状
        public TextView orderTime;//下单时间
        public ExpandableTextView expandTextView;//观察效果
        public FlowLayout flowLayout;//评论header
        public TextView diagnosisText;//诊断
        //追评
        public LinearLayout feedbackLayout;
        public View line;

    }

}
