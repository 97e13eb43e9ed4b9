/*
 * Fills list rows from ToUploadSheetModel items with the message time, patient age and sex, name
 * and remark, an optional colored order-type label, an optional colored abstract and a group image
 * built from three avatars. getView reuses a ViewHolder through the row's tag. It resets each
 * optional label to the layout colors the holder captured, unless a known color name sets its own.
 * loadAvatars starts three image loads into a fixed-position slot array, and each finished load
 * calls showGroupImages, which shows the group only once every slot is filled. A per-bind token in
 * the holder lets loads started for a row's earlier model discard their result after the row is
 * recycled.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.ToUploadSheetModel;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.groupview.GroupView;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.List;

import com.zenmerix.basemodule.widgets.PatientNameRemarkView;

public class FilterSheetAdapter extends BaseAdapter {
    /**
     * Stored by reference from the constructor. getCount treats null as empty, but getView indexes
     * it directly.
     */
    public List<ToUploadSheetModel> models;
    public Context context;

    public FilterSheetAdapter(List<ToUploadSheetModel> models,Context context) {
        this.models = models;
        this.context = context;
    }


    @Override
    public int getCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every position, so callers cannot look
        // up a model through these two methods.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToUploadSheetModel model = models.get(position);
        FilterSheetAdapter.ViewHolder holder;

        if (convertView == null) {
            // 找到布局
            convertView = LayoutInflater.from(context).inflate(R.layout.consult_member, parent, false);
            holder = new FilterSheetAdapter.ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (FilterSheetAdapter.ViewHolder) convertView.getTag();
        }


        String msgTimeText = "";
        // The time text is computed only for a positive time. With 0 or less, the text is left
        // empty.
        if (model.getMsgTime() > 0) {
            msgTimeText = ZhongYiBangUtil.getUpdateTime(System.currentTimeMillis(), model.getMsgTime());
        }
        holder.tvMsgTime.setText(msgTimeText);


        // These three are set on every bind, so each row shows the same fixed state: unread badge
        // and sex/age block hidden, doctor tag shown.
        holder.layoutUnRead.setVisibility(View.GONE);
        holder.layoutSexAge.setVisibility(View.GONE);
        holder.tvDocTag.setVisibility(View.VISIBLE);

        // Only starts the avatar loads; the bitmaps arrive later through callbacks, after getView
        // has returned.
        loadAvatars(model,holder);

        holder.tvPatientAge.setText(AgeUtil.convertAgeCopy(model.getUserInfo().getPatientAge()));
        // Sex code "0" picks the male icon; any other value picks the female icon.
        if (model.getUserInfo().getPatientSex().equals("0")) {
            holder.imgPatientSex.setBackgroundResource(R.drawable.icon_male);
        } else {
            holder.imgPatientSex.setBackgroundResource(R.drawable.icon_female);
        }
        // The sheet carries no withdrawn flag or team name, so neither label is shown.
        holder.nameRemark.setData(model.getUserInfo().getPatientName(), model.getUserInfo().getPatientRemark(), null, false, false);

        String orderTypeDisplayNew = model.getOrderTypeDisplayNew();
        String orderTypeDisplayNewColor = model.getOrderTypeDisplayNewColor();
        //订单标签
        if (!TextUtils.isEmpty(orderTypeDisplayNew) && !TextUtils.isEmpty(orderTypeDisplayNewColor)) {
            holder.tvOrderType.setVisibility(View.VISIBLE);
            holder.tvOrderType.setText(orderTypeDisplayNew);
            // Each named case sets both background and text color, so nothing from a previously
            // bound row survives. An unknown name, for example "red", falls to default, which
            // restores the colors captured when the row was inflated.
            switch (orderTypeDisplayNewColor) {
                case "tomato":
                    holder.tvOrderType.setBackgroundResource(R.drawable.bg_2_orange);
                    holder.tvOrderType.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case "gray":
                    holder.tvOrderType.setBackgroundResource(R.drawable.bg_2_gray);
                    holder.tvOrderType.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case "green":
                    holder.tvOrderType.setBackgroundResource(R.drawable.bg_2_soft_green);
                    holder.tvOrderType.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case "blue":
                    holder.tvOrderType.setBackgroundResource(R.drawable.bg_2_light_blue);
                    holder.tvOrderType.setTextColor(context.getResources().getColor(R.color.bluey_grey));
                    break;
                case "yellow":
                    holder.tvOrderType.setBackgroundResource(R.drawable.bg_2_yellow);
                    holder.tvOrderType.setTextColor(context.getResources().getColor(R.color.dark_yellow));
                    break;
                default:
                    holder.tvOrderType.setBackgroundDrawable(holder.orderTypeDefaultBackground);
                    holder.tvOrderType.setTextColor(holder.orderTypeDefaultTextColors);
                    break;
            }

        } else {
            holder.tvOrderType.setVisibility(View.GONE);
        }

        //交流摘要
        String topicAbstract = model.getTopicAbstract();
        String topicAbstractColor = model.getTopicAbstractColor();
        // Only "tomato" and "gray" set a text color. Any other name uses the layout's text color.
        if (!TextUtils.isEmpty(topicAbstract) && !TextUtils.isEmpty(topicAbstractColor)) {
            holder.tvAbstract.setText(model.getTopicAbstract());
            holder.tvAbstract.setVisibility(View.VISIBLE);
            // Every branch, the default included, sets the text color, so a recycled row does not
            // keep the orange or grey set for another model.
            switch (model.getTopicAbstractColor()) {
                case "tomato":
                    holder.tvAbstract.setTextColor(context.getResources().getColor(R.color.orange));
                    break;
                case "gray":
                    holder.tvAbstract.setTextColor(context.getResources().getColor(R.color.cool_grey));
                    break;
                default:
                    holder.tvAbstract.setTextColor(holder.abstractDefaultTextColors);
                    break;
            }
        } else {
            holder.tvAbstract.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 加载头像
     *
     * @param dbTopic
     */
    public final void loadAvatars(final ToUploadSheetModel dbTopic, final ViewHolder holder) {
        // Slots are fixed whatever order the loads finish in: index 0 is the configured doctor
        // head, 1 the patient, 2 the other doctor.
        final Bitmap[] imageSlots;
        // Each bind gets a fresh token, and each callback below compares it with the holder's
        // current one. If a row is recycled for model B while model A's patient avatar is still
        // loading, A's callback finds B's token in the holder and returns without touching the
        // slots.
        final Object bindToken = new Object();
        holder.avatarBindToken = bindToken;

        // Only showGroupImages sets this tag, after all three loads finish, so a row that never
        // completed a group gets a new array. Otherwise the earlier array is reused with its three
        // entries reset to null, so allBitmapsLoaded waits for the new loads.
        if (holder.imgGroupView.getTag(R.id.groupViewFilterSheet) == null) {
            imageSlots = new Bitmap[]{null, null, null};
        } else {
            imageSlots = (Bitmap[]) holder.imgGroupView.getTag(R.id.groupViewFilterSheet);
            for (int i = 0; i < 3; i++) {
                imageSlots[i] = null;
            }
        }

        // The patient's avatar fills slot 1.
        ImgLoadUtil.loadDefaultCircle(context, dbTopic.getUserInfo().getPatientHeadPic(), 100, 100)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                        // The result belongs to an earlier bind of this holder; the current bind's
                        // own load fills the slot instead.
                        if (holder.avatarBindToken != bindToken) {
                            return;
                        }
                        imageSlots[1] = resource;
                        showGroupImages(imageSlots, holder);
                    }

                });

        // The other doctor's avatar fills slot 2.
        ImgLoadUtil.loadDefaultCircle(context, dbTopic.getAnotherDoctorInfo().getDoctorHeadPic(), 100, 100)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (holder.avatarBindToken != bindToken) {
                            return;
                        }
                        imageSlots[2] = resource;
                        showGroupImages(imageSlots, holder);
                    }
                });

        // The image at the configured DOCTOR_HEAD_URL fills slot 0.
        ImgLoadUtil.loadDefaultCircle(context, BaseConfigration.DOCTOR_HEAD_URL, 100, 100)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (holder.avatarBindToken != bindToken) {
                            return;
                        }
                        imageSlots[0] = resource;
                        showGroupImages(imageSlots, holder);
                    }
                });

    }

    /**
     * 显示数组中的图片
     *
     * @param imageSlots 临时图片存储
     * @param holder     holder
     */
    public final void showGroupImages(Bitmap[] imageSlots, ViewHolder holder) {
        // Runs after each load, so the first two arrivals find an empty slot and do nothing. With
        // slots [null, patient, other] the single patient icon stays visible until slot 0 arrives.
        if (allBitmapsLoaded(imageSlots)) {
            holder.imgGroupView.setImageBitmaps(imageSlots);
            holder.imgPatientIcon.setVisibility(View.GONE);
            holder.imgGroupView.setVisibility(View.VISIBLE);
            // Keeping the array on the group view lets the next loadAvatars for this row reuse it
            // instead of allocating a new one.
            holder.imgGroupView.setTag(R.id.groupViewFilterSheet, imageSlots);
        }
    }

    /**
     * 判断图片是否已全部加载
     */
    public final boolean allBitmapsLoaded(Bitmap[] images) {
        // Returns false at the first null entry; an empty array counts as fully loaded.
        for (int i = 0; i < images.length; i++) {
            if (images[i] == null) {
                return false;
            }
        }
        return true;
    }


    public static class ViewHolder {
        @BindView(R.id.img_patient_icon)
        public CircleImageView imgPatientIcon;
        @BindView(R.id.tv_unRead_num)
        public TextView tvUnReadNum;
        @BindView(R.id.tv_doc_tag)
        public TextView tvDocTag;
        @BindView(R.id.view_unRead)
        public LinearLayout layoutUnRead;
        @BindView(R.id.layout_sex_age)
        public LinearLayout layoutSexAge;
        @BindView(R.id.img_patient_sex)
        public ImageView imgPatientSex;
        @BindView(R.id.tv_patient_age)
        public TextView tvPatientAge;
        @BindView(R.id.name_remark)
        public PatientNameRemarkView nameRemark;
        @BindView(R.id.tv_msg_desc)
        public TextView tvMsgDesc;
        @BindView(R.id.tv_abstract)
        public TextView tvAbstract;
        @BindView(R.id.img_msg_status)
        public ImageView imgMsgStatus;
        @BindView(R.id.tv_msg_time)
        public TextView tvMsgTime;
        @BindView(R.id.tv_order_type)
        public TextView tvOrderType;
        @BindView(R.id.img_group_view)
        public GroupView imgGroupView;

        /**
         * Marks the most recent loadAvatars call for this holder and is compared by reference
         * only. It is the only shared value the three load callbacks check before writing.
         */
        private Object avatarBindToken;
        /**
         * These hold the order-type label's text colors and background and the abstract's text
         * colors as the layout defines them. They are read once, right after binding, so the
         * default branches in getView can restore them on recycled rows.
         */
        private ColorStateList orderTypeDefaultTextColors;
        private Drawable orderTypeDefaultBackground;
        private ColorStateList abstractDefaultTextColors;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            orderTypeDefaultTextColors = tvOrderType.getTextColors();
            orderTypeDefaultBackground = tvOrderType.getBackground();
            abstractDefaultTextColors = tvAbstract.getTextColors();
        }
    }
}
