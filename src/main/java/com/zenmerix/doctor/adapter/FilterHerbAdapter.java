/*
 * Fills list rows from DBTopic objects and reports a tap on a row's action text to a Handler.
 * getView reuses a row's ViewHolder through the view tag. It then writes the name, avatar, age,
 * sex icon, an optional shortened remark, the description, the remind text and an optional
 * order-type label. The holder remembers the label's layout colors when the row is first inflated,
 * and getView restores them before applyColors may override them, so a recycled row does not keep
 * another topic's colors. The topic list is the caller's own list, which setData empties and
 * refills.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.db.DBTopic;

import java.util.ArrayList;
import java.util.List;

public class FilterHerbAdapter extends BaseAdapter {

    /**
     * Stored by reference from the constructor. getCount treats null as empty, but getItem and
     * getView index it directly, so they need a non-null list.
     */
    public ArrayList<DBTopic> topics;
    public Context context;
    /**
     * Gets a message with what 0 and the topic id as obj each time a row's remind text is tapped.
     */
    public Handler handler;

    public FilterHerbAdapter(Context ctx, ArrayList<DBTopic> gProducts, Handler handler) {
        this.context = ctx;
        this.topics = gProducts;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        if (topics != null) {
            return topics.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int i) {
        return topics.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id points to a different topic once setData changes
        // the list.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        final DBTopic topic = topics.get(i);
        ViewHolder holder;

        // A null view means there is no row to recycle, so one is inflated and its holder kept as
        // the tag. Otherwise the tag set in this branch is read back.
        if (view == null) {
            // 找到布局
            view = LayoutInflater.from(context).inflate(R.layout.item_filter, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.memberName.setText(topic.getPatientName());
        ImgLoadUtil.loadDefaultCircle(context,topic.getPatientHeadPic(),holder.memberIcon);

        holder.txtAge.setText(AgeUtil.convertAgeCopy(topic.getPatientAge()));

        // Sex code "0" selects the male icon; any other value selects the female icon.
        if (topic.getPatientSex().equals("0")) {
            holder.imgSex.setBackgroundResource(R.drawable.icon_male);
        } else {
            holder.imgSex.setBackgroundResource(R.drawable.icon_female);
        }

        if (!TextUtils.isEmpty(topic.getPatientRemark())) {
            holder.memberRemark.setVisibility(View.VISIBLE);
            String strname = topic.getPatientRemark();
            // Remarks longer than 10 characters keep their first 10 plus "...". A 12-character
            // remark becomes its first 10 characters, then "...", all inside parentheses.
            if (strname.length() > 10) {
                strname = strname.substring(0, 10) + "...";
            }
            holder.memberRemark.setText("(" + strname + ")");
        } else {
            holder.memberRemark.setVisibility(View.GONE);

        }

        holder.memberDesc.setText(topic.getMsgDesc());
        holder.memberClick.setText(topic.getRemindText());

        // Text equal to this fixed label gets slate_grey text on the black-stroke background.
        // Every other text gets orange on the red-stroke background. Both branches set both
        // properties, so a recycled row never keeps the previous topic's styling.
        if (topic.getRemindText().equals("再次提醒")) {
            holder.memberClick.setTextColor(context.getResources().getColor(R.color.slate_grey));
            holder.memberClick.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_black_stroke_radius14));
        } else {
            holder.memberClick.setTextColor(context.getResources().getColor(R.color.orange));
            holder.memberClick.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_red_stroke_radius14));

        }

        // A new listener is set on every bind, so a recycled row sends the id of the topic it now
        // shows rather than the one it was first inflated for.
        holder.memberClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message message = handler.obtainMessage();
                message.what = 0;
                message.obj = topic.getTopicId();
                handler.sendMessage(message);
            }
        });

        String orderTypeDisplay = topic.getOrderTypeDisplay();
        String orderTypeDisplayColor = topic.getOrderTypeDisplayColor();
        if (!TextUtils.isEmpty(orderTypeDisplay)) {
            holder.tvOrderType.setVisibility(View.VISIBLE);
            holder.tvOrderType.setText(orderTypeDisplay);
            // Colors change only when both values are non-empty. Otherwise the label shows the
            // colors from its layout.
            holder.tvOrderType.setBackgroundDrawable(holder.orderTypeDefaultBg);
            holder.tvOrderType.setTextColor(holder.orderTypeDefaultColors);
            applyColors(holder.tvOrderType, orderTypeDisplayColor, topic.getOrderTypeDisplayNewFontColorHex());
        } else {
            holder.tvOrderType.setVisibility(View.GONE);
        }

        return view;
    }

    public void setData(List<DBTopic> list) {
        // Clearing and refilling keeps the same list object, so the list passed to the constructor
        // changes as well. notifyDataSetChanged then has the list view rebuild its rows.
        topics.clear();
        topics.addAll(list);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.member_icon)
        public CircleImageView memberIcon;
        @BindView(R.id.msg_sugg_num)
        public TextView msgSuggNum;
        @BindView(R.id.msg_sugg)
        public LinearLayout msgSugg;
        @BindView(R.id.img_sex)
        public ImageView imgSex;
        @BindView(R.id.txt_age)
        public TextView txtAge;
        @BindView(R.id.member_name)
        public TextView memberName;
        @BindView(R.id.member_remark)
        public TextView memberRemark;
        @BindView(R.id.member_desc)
        public TextView memberDesc;
        @BindView(R.id.member_click)
        public TextView memberClick;
        @BindView(R.id.tv_order_type)
        public TextView tvOrderType;


        /**
         * Background and text colors of the order-type label as the layout defines them. They are
         * read once, right after binding, so getView can undo colors that applyColors set for an
         * earlier topic.
         */
        final Drawable orderTypeDefaultBg;
        final ColorStateList orderTypeDefaultColors;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            orderTypeDefaultBg = tvOrderType.getBackground();
            orderTypeDefaultColors = tvOrderType.getTextColors();
        }
    }


    /**
     * Acts only when both strings are non-empty. It then gives the label a new background with a
     * 4-pixel corner radius filled with colorBg, and text in fontColor. Color.parseColor throws
     * IllegalArgumentException for a string it cannot read. With either string empty nothing
     * changes, and the defaults getView just restored remain.
     */
    public final void applyColors(TextView frameLayout, String colorBg, String fontColor) {
        if (!TextUtils.isEmpty(colorBg) && !TextUtils.isEmpty(fontColor)) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(4f);
            gradientDrawable.setColor(Color.parseColor(colorBg));
            // setBackground exists from API 16 (JELLY_BEAN); older devices use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                frameLayout.setBackground(gradientDrawable);
            } else {
                frameLayout.setBackgroundDrawable(gradientDrawable);
            }
            frameLayout.setTextColor(Color.parseColor(fontColor));
        }
    }
}
