/*
 * Renders an evaluation message from a JSON payload that can hold up to two rated comments (keys
 * comment1 and comment2) and a complain_status. It also shows an appeal button when either rating
 * is at level 2. newView inflates the layout once and records the default colours of the two level
 * labels. setData resets every section before filling it, so a reused view never keeps content
 * from the previous message. A tap on the appeal button hands the bound message to
 * ConsultIMActivity.gotoAppeal.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.activity.ConsultIMActivity;
import com.evrovan.zhongyibang.consultim.model.Comment;
import com.evrovan.zhongyibang.consultim.model.Message;
import com.evrovan.zhongyibang.consultim.util.JsonUtil;
import com.zenmerix.im.widget.FlowLayout;

import org.json.JSONObject;

public class EvaluationViewHolder extends MessageViewHolder {
    /**
     * Indexed directly by Comment.getType(), so the first comment's type must be 0, 1 or 2; index
     * 2 is the level that paints the label in the highlight colour and allows an appeal.
     */
    private static String[] EVALUATION_LEVEL = new String[]{"很满意", "满意", "还可以"};
    /**
     * Same 0..2 indexing, used for the second comment.
     */
    private static String[] EVALUATION_LEVEL_ADD = new String[]{"很有效", "有效果", "效果一般"};
    private View view;
    private View defendBtn;
    /**
     * Captured in newView from the layout, so a label that an earlier binding highlighted can be
     * restored to its default colours.
     */
    private ColorStateList levelColor;
    private ColorStateList levelAddColor;


    @Override
    public void setData(Message msg) {
        this.msg = msg;
        String payLoad = msg.getPayLoad();
        // An empty payload hides all three sections and skips parsing.
        if (payLoad.length() == 0) {
            view.findViewById(R.id.evaluation).setVisibility(View.GONE);
            view.findViewById(R.id.evaluation_add).setVisibility(View.GONE);
            view.findViewById(R.id.evaluation_defend).setVisibility(View.GONE);
        } else {
            JSONObject object = JsonUtil.parse(payLoad);
            boolean defend = false; // 是否能去申诉
            // Everything is reset first because the view may be reused; each branch below re-shows
            // only what this payload contains.
            view.findViewById(R.id.evaluation).setVisibility(View.GONE);
            view.findViewById(R.id.evaluation_add).setVisibility(View.GONE);
            defendBtn.setVisibility(View.GONE);
            defendBtn.setOnClickListener(null);
            defendBtn.setTag(null);

            // A missing key throws JSONException and a type outside 0..2 throws
            // ArrayIndexOutOfBoundsException; both reach the catch below, and any section not yet
            // reached stays hidden from the reset above.
            try {
                // 评价1
                if (object.getString("comment1").length() > 0) {
                    JSONObject comment1 = JsonUtil.parse(object.getString("comment1"));
                    Comment comment = Comment.from(comment1);
                    TextView textView = (TextView) view.findViewById(R.id.evaluation_level);
                    textView.setText(EVALUATION_LEVEL[comment.getType()]);
                    // Type 2 gets a fixed highlight colour and marks the message as open to
                    // appeal.
                    if (comment.getType() == 2) {
                        textView.setTextColor(Color.parseColor("#d33424"));
                        defend = true;
                    } else {
                        textView.setTextColor(levelColor);
                    }

                    boolean hasTag = false;
                    boolean hasDesc = false;
                    // A null or empty tag array hides the tag row.
                    if (comment.getTags() != null && comment.getTags().length > 0) {
                        showTags(comment.getTags());
                        view.findViewById(R.id.evaluation_tag).setVisibility(View.VISIBLE);
                        hasTag = true;
                    } else {
                        view.findViewById(R.id.evaluation_tag).setVisibility(View.GONE);
                    }

                    TextView textView1 = (TextView) view.findViewById(R.id.evaluation_desc);
                    if (comment.getDesc() != null && comment.getDesc().length() > 0) {
                        textView1.setText(comment.getDesc());
                        textView1.setVisibility(View.VISIBLE);
                        hasDesc = true;
                    } else {
                        textView1.setVisibility(View.GONE);
                    }

                    // The divider is hidden only when tags exist without a description; for
                    // example, tags with desc "" hide it, while no tags and desc "" keep it
                    // visible.
                    if (hasTag && !hasDesc) {
                        view.findViewById(R.id.divider).setVisibility(View.GONE);
                    } else {
                        view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    }
                    view.findViewById(R.id.evaluation).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.evaluation).setVisibility(View.GONE);
                }

                // 评价2
                if (object.getString("comment2").length() > 0) {
                    JSONObject comment2 = JsonUtil.parse(object.getString("comment2"));
                    Comment comment = Comment.from(comment2);
                    TextView textView = (TextView) view.findViewById(R.id.evaluation_level_add);
                    textView.setText(EVALUATION_LEVEL_ADD[comment.getType()]);
                    if (comment.getType() == 2) {
                        textView.setTextColor(Color.parseColor("#d33424"));
                        defend = true;
                    } else {
                        textView.setTextColor(levelAddColor);
                    }

                    TextView textView1 = (TextView) view.findViewById(R.id.evaluation_desc_add);
                    if (comment.getDesc() != null && comment.getDesc().length() > 0) {
                        textView1.setText(comment.getDesc());
                        textView1.setVisibility(View.VISIBLE);
                    } else {
                        textView1.setVisibility(View.GONE);
                    }
                    view.findViewById(R.id.evaluation_add).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.evaluation_add).setVisibility(View.GONE);
                }

                // Any status other than "-1" marks the message as appealed; this code only ever
                // sets the flag to true and never clears it.
                if (!"-1".equals(object.getString("complain_status"))) {
                    msg.setAppealed(true);
                }
                // The button needs all three conditions: a comment of type 2, no appeal recorded
                // yet, and a user type other than "0".
                if (defend && !msg.isAppealed() && !isPatient()) {
                    defendBtn.setVisibility(View.VISIBLE);
                    // The message rides on the tag and is read back in onClick, so the click acts
                    // on the message that is bound at that moment.
                    defendBtn.setTag(msg);
                    defendBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Message msg = (Message) v.getTag();
                            ConsultIMActivity activity = (ConsultIMActivity) context;
                            activity.gotoAppeal(msg, defendBtn);
                        }
                    });
                } else {
                    defendBtn.setVisibility(View.GONE);
                    defendBtn.setOnClickListener(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public View newView(LayoutInflater inflater) {
        // Must run before setData, which reads view, defendBtn and both saved colours.
        view = inflater.inflate(R.layout.consult_im_evaluation, null);
        defendBtn = view.findViewById(R.id.evaluation_defend);
        levelColor = ((TextView) view.findViewById(R.id.evaluation_level)).getTextColors();
        levelAddColor = ((TextView) view.findViewById(R.id.evaluation_level_add)).getTextColors();
        return view;
    }

    private void showTags(String[] tags) {
        FlowLayout layout = (FlowLayout) view.findViewById(R.id.evaluation_tag_list);
        // Clears tags left from a previous binding before new ones are added.
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String tag : tags) {
            // Inflated with the parent for its layout params but not attached, then added
            // explicitly.
            TextView textView = (TextView) inflater.inflate(R.layout.evaluation_tag, layout, false);
            textView.setText(tag);
            layout.addView(textView);
        }
    }

    private boolean isPatient() {
        // User type "0" counts as patient.
        return "0".equals(((ConsultIMActivity) context).getUserType());
    }
}
