/*
 * Shows ArticleMyBean articles in a RecyclerView with title, time, an optional summary, an origin
 * icon and a last-action label, and keeps one choice among them. The adapter is itself each row's
 * click listener: a tap clears every item's selected flag, marks the tapped one and redraws the
 * list, after which getSelectedId returns that item's id. The list passed to the constructor is
 * held by reference, so the caller's changes appear after a notify.
 */
package com.zenmerix.mvp.adapter.article;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.article.ArticleMyBean;

import java.util.List;

public class ArticleConsultAdapter extends RecyclerView.Adapter<ArticleConsultAdapter.ViewHolder> implements View.OnClickListener {

    public List<ArticleMyBean> articles;
    public Context context;

    public ArticleConsultAdapter(Context context, List<ArticleMyBean> articles) {
        this.articles = articles;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ArticleMyBean articleMy = articles.get(position);
        holder.tvArticleTitle.setText(articleMy.getTitle());
        holder.tvArticleTime.setText(articleMy.getTimeStr());
        // A null or empty summary hides the view with GONE so the row collapses; old text left in
        // the hidden view does no harm.
        if (!TextUtils.isEmpty(articleMy.getSummary())) {
            holder.tvArticleDesc.setText(articleMy.getSummary());
            holder.tvArticleDesc.setVisibility(View.VISIBLE);
        } else {
            holder.tvArticleDesc.setVisibility(View.GONE);
        }
        Drawable drawable;
        // Only "library" and "link" get their own icons; "original" and every other value show
        // icon_write.
        switch (articleMy.getOrigin()) {
            case "library":
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_lib);
                break;
            case "link":
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_link);
                break;
            case "original":
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_write);
                break;
            default:
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_write);
                break;
        }
        ViewCompat.setBackground(holder.imgIcon, drawable);
        // Only "add" and "send" set option text. Any other value clears the view's text.
        switch (articleMy.getLastOp()) {
            case "add":
                holder.tvArticleOption.setText("添加");
                break;
            case "send":
                holder.tvArticleOption.setText("发送给患者");
                break;
            default:
                holder.tvArticleOption.setText("");
                break;
        }
        holder.viewSelected.setSelected(articleMy.isSelected());
        // Stores the bind-time position so onClick can find the tapped item; since every tap ends
        // in notifyDataSetChanged, all rows rebind and their tags stay current.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return articles != null ? articles.size() : 0;
    }

    /**
     * Linear scan that returns the first selected article's id, or null when nothing is selected,
     * as on a freshly loaded list where no bean starts selected.
     */
    public String getSelectedId() {
        for (ArticleMyBean articleMy : articles) {
            if (articleMy.isSelected()) {
                return articleMy.getArticleId();
            }
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        // Clearing every flag first leaves at most one item selected after the tap, whatever flags
        // the list arrived with.
        for (ArticleMyBean articleMy : articles) {
            articleMy.setSelected(false);
        }
        // Relies on the Integer tag set in onBindViewHolder.
        int pos = (int) v.getTag();
        ArticleMyBean articleMy = articles.get(pos);
        articleMy.setSelected(true);
        // A full refresh, so both the previously selected row and the new one redraw.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_article_title)
        public TextView tvArticleTitle;
        @BindView(R.id.tv_article_desc)
        public TextView tvArticleDesc;
        @BindView(R.id.view_selected)
        public View viewSelected;
        @BindView(R.id.img_icon)
        public ImageView imgIcon;
        @BindView(R.id.tv_article_time)
        public TextView tvArticleTime;
        @BindView(R.id.tv_article_option)
        public TextView tvArticleOption;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
