/*
 * Binds a post-consultation guidance card whose details arrive as JSON in the message's client
 * meta. newView inflates the card once and caches its child views. setData parses the JSON into a
 * GuidanceCard and fills the title, date, patient line, follow-up points and a numbered goods
 * list, rebuilding the goods list on every bind. It also attaches a pop menu with a single
 * "revoke" option, and popClick routes that choice to the hosting ConsultIMActivity, so the
 * holder's context must be that activity.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmerix.basemodule.utils.XXLUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.chat.util.PopMenuUtil;
import com.zenmerix.doctor.models.CardItem;
import com.zenmerix.doctor.models.GuidanceCard;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;

import java.util.ArrayList;

/**
 * 诊后指导消息View
 */
public class GuidanceViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener {
        //大背景Layout(点击整个背景区域有用）
        public LinearLayout guidanceMsgLayout;

        //商品（子）布局
        public LinearLayout verGoodsLayout;
        public ImageView iconImage;
        //随诊要点
        public ViewGroup directLayout;

        public TextView patientNameText, patientAgeSexText;
        //随诊要点Text
        public TextView suggestionText, titleText, dateText;
        public Gson gson = new Gson();

        @Override
        public View newView(LayoutInflater layoutInflater) {
                // The root is inflated without a parent, and the child views are cached in fields
                // so that setData only has to refill them.
                View root = layoutInflater.inflate(R.layout.consult_im_right_guidance, null);
                guidanceMsgLayout = root.findViewById(R.id.layout_guidance_msg);
                iconImage = root.findViewById(R.id.img_icon);
                verGoodsLayout = root.findViewById(R.id.layout_ver_goods);
                directLayout = root.findViewById(R.id.layout_direct);
                patientNameText = root.findViewById(R.id.tv_patient_name);
                patientAgeSexText = root.findViewById(R.id.tv_patient_age_sex);
                suggestionText = root.findViewById(R.id.tv_suggestion);
                titleText = root.findViewById(R.id.tv_title);
                dateText = root.findViewById(R.id.tv_date);
                return root;
        }

        @Override
        public void popClick(View v) {
            // The pop menu hands over the clicked option view, whose tag carries the PopMenuBean;
            // only the "revoke" id is handled, and any other id does nothing.
            String id = ((PopMenuBean) v.getTag()).getOptionId();
            switch (id) {
                    case "revoke":
                    ((ConsultIMActivity) context).gotoRevoke(msg);
                    break;
            }
        }

        @Override
        public void setData(Message msg) {
                super.setData(msg);
                // A new PopMenuUtil is bound on every setData, offering "revoke" on the whole card
                // background with this holder as its listener.
                new PopMenuUtil(context, "revoke", this)
                        .bindAnchorView(guidanceMsgLayout);
                // The icon is reset before parsing, so the default image shows even when the JSON
                // is empty or parses to null.
                iconImage.setImageResource(R.drawable.ic_guide_default);
                String json = msg.getClientMetaNew();
                if (!TextUtils.isEmpty(json)) {
                        GuidanceCard guidanceCard = gson.fromJson(json, GuidanceCard.class);
                        // Gson returns null for JSON such as "null"; the bind stops here and the
                        // text views keep what they showed before.
                        if(guidanceCard == null){
                            return;
                        }
                        titleText.setText(guidanceCard.getTitle());
                        dateText.setText(guidanceCard.getDt());
                        //设置病患信息
                        patientNameText.setText(guidanceCard.getPatientName());
                        //设置随诊要点
                        if (!TextUtils.isEmpty(guidanceCard.getDirectionDesc())) {
                                // The follow-up points block is shown only when a direction
                                // description exists; otherwise it is collapsed with GONE so it
                                // takes no space.
                                directLayout.setVisibility(View.VISIBLE);
                                suggestionText.setText(guidanceCard.getDirectionDesc());
                        } else {
                                directLayout.setVisibility(View.GONE);
                        }

                        //设置病患年龄，性别
                        ArrayList<String> bottomList = new ArrayList<>();
                        bottomList.add(guidanceCard.getPatientSex());
                        bottomList.add(guidanceCard.getPatientAge());
                        // Sex and age are passed to XXLUtil.textJoin with a space separator; when
                        // the result is empty the view is cleared,
                        // otherwise the result is wrapped in full-width parentheses.
                        String bottom = XXLUtil.Companion.textJoin(bottomList, " ");
                        if (!TextUtils.isEmpty(bottom)) {
                                patientAgeSexText.setText("（" + bottom + "）");
                        } else {
                                patientAgeSexText.setText("");
                        }

                        //绑定商品列表数据
                        verGoodsLayout.removeAllViews();
                        // The old rows were removed just above, so rebinding does not duplicate
                        // goods; a null or empty commodity list leaves the section empty.
                        if (guidanceCard.getCommodities() != null && guidanceCard.getCommodities().size() > 0) {
                                for (int i = 0; i < guidanceCard.getCommodities().size(); i++) {
                                        View tempView = LayoutInflater.from(context).inflate(R.layout.item_guidance_msg, verGoodsLayout, false);
                                        CardItem goods = guidanceCard.getCommodities().get(i);
                                        TextView itemIndexText = tempView.findViewById(R.id.tv_index);
                                        TextView goodsTitleText = tempView.findViewById(R.id.tv_goods_title);
                                        TextView goodsNumText = tempView.findViewById(R.id.tv_num);
                                        //绑定文字
                                        itemIndexText.setText((i + 1) + ".");
                                        // Numbering starts at 1, so the third item shows "3."; the
                                        // name and specifications are joined with no separator.
                                        goodsTitleText.setText(goods.getName() + goods.getSpecifications());
                                        goodsNumText.setText("数量：" + goods.getNumber());
                                        verGoodsLayout.addView(tempView);
                                }
                        }
                }
        }

    /**
     * Both download hooks are empty, so download state has no effect on this card.
     */
    @Override
        public void afterDownload() {

        }

        @Override
        public void waitForDownload() {

        }

}
