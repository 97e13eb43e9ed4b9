/*
 * Lists notices as rows with a stacked date, text, send status, photo strip and edit, delete or
 * share controls. getView reuses rows through the tag-held ViewHolder and fills them from the
 * notice at that position. Delete and edit taps are not handled here; they are sent as messages to
 * the handler given at construction. Photo taps open PicsViewActivity. Notices of type normal show
 * their content and an edit button, while any other type shows its title and the share line.
 */
package com.zenmerix.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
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
import com.zenmerix.doctor.activities.PicsViewActivity;
import com.zenmerix.doctor.models.MyOrgan;
import com.zenmerix.im.util.ImageUtil;
import com.zenmerix.im.view.FastHorizontalScrollView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.List;

/**
 * @Package com.zenmerix.doctor.adapter
 * @Descript: 通知管理
 */
public class NoticeAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<MyOrgan.NoticeListBean> noticeList;
    /**
     * Receives delete messages (what 0) and edit messages (what 1), whose obj is the tapped
     * notice.
     */
    public Handler handler;
    /**
     * Pixel size of the x63 dimension, used as both width and height of the requested photo
     * thumbnails.
     */
    public int imageSize;

    public NoticeAdapter(Context context, Handler handler, List<MyOrgan.NoticeListBean> noticeList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.noticeList = noticeList;
        this.handler = handler;
        this.imageSize = (int) context.getResources().getDimension(R.dimen.x63);
    }

    @Override
    public int getCount() {
        return noticeList != null ? noticeList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the notice.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_notice, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MyOrgan.NoticeListBean notice = noticeList.get(position);
        if (notice.getNoticeType().equals("normal")) {
            holder.tvNoticeContent.setText(notice.getContent());
        } else {
            holder.tvNoticeContent.setText(notice.getTitle());
        }

        // A status line appears only when the notice has a non-empty batch send status; otherwise
        // it is removed from the layout.
        if (!TextUtils.isEmpty(notice.getBatchSendStatus())) {
            holder.tvNoticeStatus.setText(notice.getBatchSendStatus());
            holder.tvNoticeStatus.setVisibility(View.VISIBLE);
        } else {
            holder.tvNoticeStatus.setVisibility(View.GONE);
        }
        holder.tvTime.setText(notice.getTime());
        if (notice.getNoticeType().equals("normal")) {
            holder.imgEdit.setVisibility(View.VISIBLE);
            holder.tvShareUrl.setVisibility(View.GONE);
        } else {
            holder.imgEdit.setVisibility(View.GONE);
            holder.tvShareUrl.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on each bind, so a recycled row reports its current notice.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // obtainMessage takes a pooled Message that is already targeted at this handler.
                Message message = handler.obtainMessage();
                message.what = 0;
                message.obj = notice;
                handler.sendMessage(message);
            }
        });
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = notice;
                handler.sendMessage(message);
            }
        });

        if (null != notice.getPhotos() && notice.getPhotos().size() > 0) {
            holder.horizontalScrollView.setVisibility(View.VISIBLE);
            // Clears the images left in this recycled row by an earlier notice before adding this
            // notice's photos.
            holder.layoutAds.removeAllViews();
            for (int i = 0; i < notice.getPhotos().size(); i++) {
                View imageView = LayoutInflater.from(context).inflate(R.layout.item_notice_pic, null);
                ImageView imgPic = (ImageView) imageView.findViewById(R.id.img_pic);
                // A final copy of i lets each tap listener open the gallery at its own photo.
                final int index = i;
                imgPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context must be an Activity, or this cast throws when a photo is
                        // tapped.
                        PicsViewActivity.jumpIntent((Activity) context, notice.getPhotos(), index, "");
                    }
                });
                String imageUrl = notice.getPhotos().get(i);
                // Requests a square thumbnail of imageSize pixels per side instead of the full
                // image.
                String thumbUrl = ImageUtil.getThumbnailUrl(imageUrl, imageSize, imageSize);
                ImgLoadUtil.loadDefaultSquare(context, thumbUrl, imgPic);
                holder.layoutAds.addView(imageView);
            }
        } else {
            holder.horizontalScrollView.setVisibility(View.GONE);
        }

        // Builds day, month and year on three lines; with a two-character day and month and a
        // four-character year, the text is dd, newline, mm, newline, yyyy, length 10.
        SpannableString spannableString = new SpannableString(notice.getDay() + "\n" + notice.getMonth() + "\n" + notice.getYear());
        // The timeDay style covers only the day, here 0 to 2.
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.timeDay), 0, notice.getDay().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // timeMonth covers everything after the day, here 2 to 10.
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.timeMonth), notice.getDay().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A second timeMonth span starts at the day length plus the month length, here 4 to 10,
        // overlapping the first.
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.timeMonth), notice.getDay().length() + notice.getMonth().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.layoutTime.setText(spannableString);
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.layout_time)
        public TextView layoutTime;
        @BindView(R.id.tv_notice_content)
        public TextView tvNoticeContent;
        @BindView(R.id.layout_ads)
        public LinearLayout layoutAds;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_share_url)
        public TextView tvShareUrl;
        @BindView(R.id.horizontal_scroll_view)
        public FastHorizontalScrollView horizontalScrollView;
        @BindView(R.id.tv_notice_status)
        public TextView tvNoticeStatus;
        @BindView(R.id.img_edit)
        public ImageView imgEdit;
        @BindView(R.id.img_delete)
        public ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
