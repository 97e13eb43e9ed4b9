/*
 * Shows a system message with a star rating, a type label, a description and a row of tags, all
 * read from the message's client metadata JSON. newView keeps references to the four views, and
 * each setData rewrites them from the JSON, so a row shows the last bound message whose metadata
 * was present and parsed.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.im.widget.star.RatingStarView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc  系统消息 - 评论星级结构
 */
public class StarCommentViewHolder extends MessageViewHolder {
    public RatingStarView ratingStarView;
    public TextView typeView;
    public TextView bottomTipView;
    public FlowLayout flowLayout;

    @Override
    public View newView(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.layout_star_comment, null);
        ratingStarView = (RatingStarView) view.findViewById(R.id.rating_star_view);
        typeView = (TextView) view.findViewById(R.id.tv_type);
        bottomTipView = (TextView) view.findViewById(R.id.tv_bottom_tip);
        flowLayout = (FlowLayout) view.findViewById(R.id.flowlayout);
        return view;
    }

    @Override
    public void setData(final Message msg) {
        this.msg = msg;
        try {
            String clientMeta = msg.getClientMetaNew();
            // Empty metadata skips all updates, so a reused row keeps the previous message's
            // rating and tags; a parse failure is logged and likewise leaves the views unchanged.
            if (!TextUtils.isEmpty(clientMeta)) {
                JSONObject extraJson = new JSONObject(clientMeta);
                // The opt getters return defaults for missing keys: a rating of 0, empty strings,
                // and null for the tags array.
                int rating = extraJson.optInt("server");
                String typeLabel = extraJson.optString("typeLabel");
                String content = extraJson.optString("desc");
                JSONArray tagsArray = extraJson.optJSONArray("tags");

                ratingStarView.setRating(rating);
                typeView.setText(typeLabel);
                bottomTipView.setText(content);

                // Old tags are removed first, so an empty or missing array shows none.
                flowLayout.removeAllViews();
                if (tagsArray != null && tagsArray.length() > 0) {

                    String tag = "";
                    for (int i = 0; i < tagsArray.length(); i++) {
                        tag = tagsArray.optString(i);
                        // Inflated against flowLayout without attaching, so each tag gets the
                        // FlowLayout's layout params, then added in array order.
                        View tagView = LayoutInflater.from(context).inflate(R.layout.item_com, flowLayout, false);
                        TextView tagItemTextView = (TextView) tagView.findViewById(R.id.tv_item);
                        tagItemTextView.setText(tag);
                        flowLayout.addView(tagView);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
