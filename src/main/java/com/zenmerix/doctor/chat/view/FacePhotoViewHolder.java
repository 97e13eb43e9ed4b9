/*
 * Draws a tongue and face photo card with a title, time, bottom tip and up to four thumbnails
 * taken from the message's new-style metadata. Tapping the card opens the message's bubble URL.
 * newView caches the views, and setData clears and rebuilds the thumbnail row on every bind, so a
 * reused holder never keeps old images.
 */
package com.zenmerix.doctor.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.model.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacePhotoViewHolder extends MessageViewHolder {
    public TextView titleView, timeView, bottomTipView;
    public LinearLayout picsLayout;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.consult_im_face_photo, null);
        titleView = view.findViewById(R.id.tv_card_title);
        timeView = view.findViewById(R.id.tv_card_time);
        bottomTipView = view.findViewById(R.id.tv_bottom_tip);
        LinearLayout cardLayout = view.findViewById(R.id.layout_face_photo);
        picsLayout = view.findViewById(R.id.layout_pics);

        // The click reads msg when the tap happens, so it acts on the last bound message.
        cardLayout.setOnClickListener(v -> {
            onCardClick(v);
        });
        return view;
    }

    @SensorsDataInstrumented
    private void onCardClick(View v) {
        String url = msg.getBubbleUrl();
        // With an empty bubble URL the tap is only tracked and opens nothing.
        if (!TextUtils.isEmpty(url)) {
            ((ConsultIMActivity) context).gotoHTMLNoHost(url);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        try {
            final String clientNeta = msg.getClientMetaNew();
            if (!TextUtils.isEmpty(clientNeta)) {
                JSONObject o = new JSONObject(clientNeta);
                String title = o.optString("title");
                String time = o.optString("dt");
                // The bottom tip is read from the "buttonText" key, not the "bottomText" key that
                // the other cards use.
                String bottomTip = o.optString("buttonText");
                JSONArray pics = o.optJSONArray("tongueFacePic");
                titleView.setText(title);
                timeView.setText(time);
                bottomTipView.setText(bottomTip);
                picsLayout.removeAllViews();
                addPics(pics);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void addPics(JSONArray pics) {
        // A null or empty array adds no thumbnails.
        if (pics == null || pics.length() == 0) {
            return;
        }
        for (int i = 0, l = pics.length(); i < l; i++) {
            // Shows at most four thumbnails, and only index 3 gets the shadow overlay. For
            // example, six pictures show indexes 0 to 3 with index 3 shaded, while three pictures
            // show none shaded.
            if (i == 4) break;
            String pic = null;
            try {
                // If the read fails, pic stays null and the view is still added, with null passed
                // to the image loader.
                pic = (String) pics.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            View picView = createPicView(pic, i == 3);
            picsLayout.addView(picView);
        }
    }

    @NonNull
    public final View createPicView(String pic, boolean isLast) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_face_pic, null);
        ImageView faceImg = v.findViewById(R.id.img_bg);
        ImageView shadow = v.findViewById(R.id.img_bg_shadow);
        shadow.setVisibility(isLast ? View.VISIBLE : View.GONE);
        Context context = this.context;
        // Each thumbnail is loaded as a square whose width and height both come from the x66
        // dimension.
        ImgLoadUtil.loadDefaultSquare(context, pic, faceImg, (int) context.getResources().getDimension(R.dimen.x66), (int) context.getResources().getDimension(R.dimen.x66));
        return v;
    }
}
