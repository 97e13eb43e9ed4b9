/*
 * Shows ArticleLibBean items in a RecyclerView and highlights the current pattern in the summary,
 * author and read-count text in the bg_red colour, while the row's TagTextView handles the title.
 * setPattern only changes what later binds highlight; it does not refresh the list, so callers
 * must notify the adapter. Tapping a row opens ArticleDetailActivity for that article's id, and
 * the avatar is loaded as a circle image.
 */
package com.zenmerix.mvp.adapter.article;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.activity.article.ArticleDetailActivity;
import com.zenmerix.mvp.bean.article.ArticleLibBean;
import com.zenmerix.mvp.widgets.TagTextView;

import java.util.List;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

public class ArticleLibAdapter extends RecyclerView.Adapter<ArticleLibAdapter.ViewHolder> {

    public Context context;
    public List<ArticleLibBean> items;
    public String pattern;
    public int highlightColor;
    /** The page the list shows on (its name), for the tracks. */
    public String source;

    public ArticleLibAdapter(Context context, List<ArticleLibBean> items) {
        this.context = context;
        this.items = items;
        // Looked up once here, so the highlight colour is fixed for the adapter's lifetime.
        highlightColor = context.getResources().getColor(R.color.bg_red);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_lib, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ArticleLibBean articleLib = items.get(position);
        // equals is called on getArticleType(), so the type must be non-null; only "original"
        // shows the tag.
        holder.tagView.setTagShow(articleLib.getArticleType().equals("original"));
        // Title highlighting goes through the tag view, which receives the title view and pattern,
        // instead of setHighlightedText.
        holder.tagView.showPatternText(holder.tvArticleTitle, articleLib.getTitle(), getPattern());

        if (!TextUtils.isEmpty(articleLib.getSummary())) {
            setHighlightedText(holder.tvArticleDesc, articleLib.getSummary());
            holder.tvArticleDesc.setVisibility(View.VISIBLE);
        } else {
            holder.tvArticleDesc.setVisibility(View.GONE);
        }
        // Author and read count are always shown, plain or highlighted depending on the pattern.
        setHighlightedText(holder.tvAuthor, articleLib.getAuthorInfo());
        setHighlightedText(holder.tvReadNum, articleLib.getReadCount());
        // A new listener per bind captures this row's bean, so a recycled view opens the article
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleDetailActivity.jumpIntent(context, articleLib.getArticleId());
            }
        });
        ImgLoadUtil.loadDefaultCircle(context, articleLib.getHeadUrl(), holder.imgIcon);
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_article_title)
        public TextView tvArticleTitle;
        @BindView(R.id.tagview)
        public TagTextView tagView;
        @BindView(R.id.tv_article_desc)
        public TextView tvArticleDesc;
        @BindView(R.id.img_icon)
        public CircleImageView imgIcon;
        @BindView(R.id.tv_author)
        public TextView tvAuthor;
        @BindView(R.id.tv_read_num)
        public TextView tvReadNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 搜索关键字是否为空
     *
     * @return {@code boolean}
     */
    public final boolean isPatternEmpty() {
        return TextUtils.isEmpty(pattern);
    }

    /**
     * 设置高亮显示文本
     *
     * @param textView   {@link TextView}
     * @param targetText 需要显示的文本
     */
    public final void setHighlightedText(TextView textView, String targetText) {
        // With a null pattern the text is set as given; with any non-empty pattern it goes through
        // matcherSearchText with highlightColor and the pattern to build the highlighted text.
        if (isPatternEmpty()) {
            textView.setText(targetText);
        } else {
            textView.setText(SpannableStringUtils.matcherSearchText(highlightColor, targetText, getPattern()));
        }
    }
}
