/*
 * Shows a rating summary message. newView inflates a star rating view, two labels and a flow
 * layout for tags. setData fills them from the message's clientMetaNew JSON, which holds the
 * rating, a type label, a description and a tag array. Invalid JSON is only logged, so the views
 * keep their previous content.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.star.RatingStarView;
import com.zenmerix.im.model.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StarCommentViewHolder extends MessageViewHolder {

    public RatingStarView ratingStarView;
    public TextView typeText;
    public TextView bottomTipText;
    public FlowLayout tagLayout;

    @Override
    public View newView(LayoutInflater inflater) {
        // 取得ui
        view = inflater.inflate(R.layout.layout_star_comment, null);
        ratingStarView = view.findViewById(R.id.rating_star_view);
        typeText = view.findViewById(R.id.tv_type);
        bottomTipText = view.findViewById(R.id.tv_bottom_tip);
        tagLayout = view.findViewById(R.id.flowlayout);
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        try {
            String clientMeta = msg.getClientMetaNew();
            if (!TextUtils.isEmpty(clientMeta)) {
                JSONObject jsonObject = new JSONObject(clientMeta);
                // A missing rating defaults to 0, and missing labels default to empty strings.
                int server = jsonObject.optInt("server");
                String typeLabel = jsonObject.optString("typeLabel");
                String desc = jsonObject.optString("desc");
                JSONArray tags = jsonObject.optJSONArray("tags");
                ratingStarView.setRating(server);
                typeText.setText(typeLabel);
                bottomTipText.setText(desc);
                // Old chips are removed first so that a recycled holder does not accumulate tags.
                // Each entry inflates one item_com view against the flow layout without attaching
                // it, and then adds it explicitly.
                tagLayout.removeAllViews();
                if (tags != null && tags.length() > 0) {
                    for (int i = 0; i < tags.length(); i++) {
                        // Non-string entries are converted to text, and a missing entry becomes an
                        // empty string.
                        String name = tags.optString(i);
                        View tagView = LayoutInflater.from(context).inflate(R.layout.item_com, tagLayout, false);
                        TextView textView = tagView.findViewById(R.id.tv_item);
                        textView.setText(name);
                        tagLayout.addView(tagView);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
