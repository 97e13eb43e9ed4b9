/*
 * Draws the category menu for fast replies. Each row shows a category's display text, a background
 * that marks the row at selectedIndex, a selected state on the title, and a "new" badge for three
 * specific categories. The categories "followUpText", "followUpAudio" and "quickConsult" each get
 * the badge when their own flag is set. The setters for those three flags redraw the list at once,
 * while setSelectedIndex only stores the index until the next redraw. Both background colors are
 * read from resources once, in the constructor.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.FastReplyModel;

import java.util.List;

public class ReplyMenuAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<FastReplyModel> models;
    public boolean textNew;
    public boolean audioNew;
    public boolean quickNew;
    /**
     * -1 matches no position, so by default no row is highlighted.
     */
    public int selectedIndex=-1;
    /**
     * When true, each title's selected state follows the model's isPrescable flag; when false,
     * every title is marked selected.
     */
    public boolean prescableFilter;
    public  int highlightColor;
    public int normalColor;

    public ReplyMenuAdapter(Context context, List<FastReplyModel> list, boolean isTextNew, boolean isAudioNew, boolean isPrescable, boolean isQuickNew) {
        this.models = list;
        this.inflater = LayoutInflater.from(context);
        // Resolved once and reused for every row, so no resource lookup happens per bind.
        this.highlightColor=context.getResources().getColor(R.color.light_blue);
        normalColor=context.getResources().getColor(R.color.main_color_gray);
        this.textNew = isTextNew;
        this.audioNew = isAudioNew;
        this.prescableFilter = isPrescable;
        this.quickNew = isQuickNew;
    }


    @Override
    public int getCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_reply_menu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FastReplyModel replyModel = models.get(position);
        holder.tvMenuTitle.setText(replyModel.getCategoryDisplayText());

        // With the filter on, a model whose isPrescable is false gets an unselected title; with
        // the filter off, that same model's title is selected.
        if(prescableFilter){
            holder.tvMenuTitle.setSelected(replyModel.isPrescable());
        }else {
            holder.tvMenuTitle.setSelected(true);
        }

        // The background is set either way, so a recycled row drops an old highlight; with
        // selectedIndex 3, only position 3 gets highlightColor.
        if(position==selectedIndex){
            convertView.setBackgroundColor(highlightColor);
        }else{
            convertView.setBackgroundColor(normalColor);
        }

        //默认隐藏掉
        holder.imgNew.setVisibility(View.GONE);
        // The three checks are independent, and any match shows the badge. A category matches only
        // by exact string equality, and getCategory must be non-null because equals is called on
        // it.
        if (textNew && replyModel.getCategory().equals("followUpText")) {
            holder.imgNew.setVisibility(View.VISIBLE);
        }
        if (audioNew && replyModel.getCategory().equals("followUpAudio")) {
            holder.imgNew.setVisibility(View.VISIBLE);
        }
        if(quickNew&&replyModel.getCategory().equals("quickConsult")){
            holder.imgNew.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_menu_title)
        public TextView tvMenuTitle;
        @BindView(R.id.img_new)
        public ImageView imgNew;
        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Each badge setter calls notifyDataSetChanged so visible rows redraw their badges right away.
     */
    public void setAudioNew(boolean audioNew) {
        this.audioNew = audioNew;
        notifyDataSetChanged();
    }

    public void setQuickNew(boolean quickNew) {
        this.quickNew = quickNew;
        notifyDataSetChanged();
    }

    /**
     * Stores the index without notifying the widget; the highlight moves only when the list next
     * redraws.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setTextNew(boolean textNew) {
        this.textNew = textNew;
        notifyDataSetChanged();
    }

}
