/*
 * Shows a mixed list of the user's own articles and library articles in a RecyclerView and reports
 * taps back through a Handler. getItemViewType gives type 0 to ArticleMyBean entries and 1 to
 * every other entry. onCreateViewHolder inflates the matching row layout, and onBindViewHolder
 * fills the row and wires its listeners. The adapter does not open or delete articles itself: a
 * row tap posts what=2 with the article id, and the popup's delete option posts what=1 with the
 * position, leaving the Handler's owner to act.
 */
package com.zenmerix.mvp.adapter.article;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.R;
import com.zenmerix.im.model.PopMenuBean;
import com.zenmerix.im.util.PopMenuUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.activity.article.ArticleLibActivity;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.article.ArticleBaseBean;
import com.zenmerix.mvp.bean.article.ArticleLibBean;
import com.zenmerix.mvp.bean.article.ArticleMyBean;
import com.zenmerix.mvp.widgets.TagTextView;

import java.util.List;

public class MyArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference as passed in; a null list makes getItemCount report zero rows.
     */
    public List<? extends ArticleBaseBean> articles;
    /**
     * Receives the tap and delete messages, so it must be non-null before any row is clicked.
     */
    public Handler handler;
    /**
     * Used for colors, drawables, image loading and opening ArticleLibActivity.
     */
    public Context context;

    public MyArticleAdapter(Context mContext, List<? extends ArticleBaseBean> articles,Handler handler){
        this.articles = articles;
        this.context = mContext;
        this.handler = handler;

    }

    //格式化分/秒
    public final String formatDuration(int sec) {
        // Turns seconds into a zero-padded mm:ss string: 125 gives min 2 and sss 5, so "02:05";
        // 3725 gives "62:05", since minutes are never folded into hours.
        String minStr,secStr;
        int min = sec/60;//分钟
        int sss = sec%60;//秒
        if(min ==0)
            minStr ="00";
        else if(min<10)
            minStr ="0"+min;
        else
            minStr =String.valueOf(min);
        if(sss<10)
            secStr ="0"+sss;
        else
            secStr =String.valueOf(sss);

        return   minStr.concat(":").concat(secStr);
    }



    /**
     * Type 0 selects the own-article layout and holder, and 1 selects the library layout, which
     * onCreateViewHolder also uses for any unknown type.
     */
    @Override
    public int getItemViewType(int position) {
        ArticleBaseBean baseBean = articles.get(position);
        if(baseBean instanceof ArticleMyBean)
            return 0;
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        if(articles!=null)
            return articles.size();
        return 0;
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof MyArticleViewHolder){
            final ArticleMyBean bean = (ArticleMyBean) articles.get(position);
            // The bean is kept as the row's tag, so code holding only the view can reach its data.
            holder.itemView.setTag(bean);
            MyArticleViewHolder viewHolder = (MyArticleViewHolder)holder;
            viewHolder.tvArticleTitle.setText(bean.getTitle());

            viewHolder.tvArticleTime.setText(bean.getTimeStr());
            // An empty or null summary hides the description view entirely instead of leaving a
            // blank line.
            if(!TextUtils.isEmpty(bean.getSummary())){
                viewHolder.tvArticleDesc.setText(bean.getSummary());
                viewHolder.tvArticleDesc.setVisibility(View.VISIBLE);
            }else
                viewHolder.tvArticleDesc.setVisibility(View.GONE);

            //文章是否发送
            if(bean.getSendStatus()!=0) {
                // Any non-zero send status counts as sent and uses the grey color; zero shows the
                // not-sent label in orange.
                viewHolder.tvArticleStatus.setText("已发送");
                viewHolder.tvArticleStatus.setTextColor(ContextCompat.getColor(context, R.color.cool_grey));
            }else {
                viewHolder.tvArticleStatus.setText("未发送");
                viewHolder.tvArticleStatus.setTextColor(ContextCompat.getColor(context, R.color.main_color_orange));
            }

            // Origins link, library and original each pick their own icon, and any other origin
            // falls back to the original icon. A null origin throws from the string switch.
            Drawable drawable;
           //logo图标
            switch (bean.getOrigin()){
                case "link":
                    drawable  = ContextCompat.getDrawable(context, com.zenmerix.doctor.R.drawable.icon_link);;
                    break;
                case "library":
                    drawable  = ContextCompat.getDrawable(context, com.zenmerix.doctor.R.drawable.icon_lib);;
                    break;
                case "original":
                    drawable  = ContextCompat.getDrawable(context, com.zenmerix.doctor.R.drawable.icon_write);;
                    break;
                default:
                    drawable  = ContextCompat.getDrawable(context, com.zenmerix.doctor.R.drawable.icon_write);;
                    break;
            }


            //文章操作方式
            switch (bean.getLastOp()){
                // For any other lastOp, the option text is cleared. A null
                // lastOp throws from the switch.
                case "add":
                    viewHolder.tvArticleOption.setText("添加");
                    break;
                case "send":
                    viewHolder.tvArticleOption.setText("发送给患者");
                    break;
                default:
                    viewHolder.tvArticleOption.setText("");
                    break;
            }

            // The icon is applied as imgIcon's background rather than loaded as an image, unlike
            // the library rows.
            ViewCompat.setBackground(viewHolder.imgIcon,drawable);


            // Tapping the row posts what=2 with the article id, and library rows send the same
            // message shape.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message message = handler.obtainMessage();
                    message.what =2;
                    message.obj =bean.getArticleId();
                    handler.sendMessage(message);

                }
            });

            //弹出菜单删除
            PopMenuUtil popMenuUtil = new PopMenuUtil(context, "inquiry", new PopMenuUtil.PopClickListener() {
                @Override
                public void popClick(View v) {
                    // The popup passes the chosen menu item as the clicked view's tag; only the
                    // delete option id is acted on, and other ids are ignored.
                    PopMenuBean item = (PopMenuBean) v.getTag();
                    switch (item.getOptionId()){
                        case "delete":
                            Message msg =handler.obtainMessage();
                            msg.what = 1;
                            msg.arg1 = position;
                            handler.sendMessage(msg);
                            break;
                    }
                }
            });
            // A new PopMenuUtil is built on every bind and anchored to this row's view.
            popMenuUtil.bindAnchorView(holder.itemView);

            //语音
            switch (bean.getArticleMediaType()){
                // Media type 0 hides the audio label, and type 1 shows it with the audio length
                // formatted as mm:ss by formatDuration.
                case 0:
                    viewHolder.tvAudio.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.tvAudio.setVisibility(View.VISIBLE);
                    viewHolder.tvAudio.setText(formatDuration(bean.getAudioLength()));
                    break;
            }

        }
        else  if(holder instanceof LibArticleViewHolder){
            // Reached for every entry that is not an ArticleMyBean, so such entries must be
            // ArticleLibBean or this cast throws.
            final ArticleLibBean bean = (ArticleLibBean)articles.get(position);
            LibArticleViewHolder viewHolder = (LibArticleViewHolder)holder;
            viewHolder.tvArticleTitle.setText(bean.getTitle());
            if(!TextUtils.isEmpty(bean.getSummary())){
                viewHolder.tvArticleDesc.setText(bean.getSummary());
                viewHolder.tvArticleDesc.setVisibility(View.VISIBLE);
            }else
                viewHolder.tvArticleDesc.setVisibility(View.GONE);

            // The tag is shown only when the article type is exactly "original"; a null article
            // type throws here.
            viewHolder.tagview.setTagShow(bean.getArticleType().equals("original"));
            viewHolder.tvAuthor.setText(bean.getAuthorInfo());
            viewHolder.tvReadNum.setText(bean.getReadCount());
            // Unlike own-article rows, library rows load the author's head image from a URL into
            // the circular icon.
            ImgLoadUtil.loadDefaultCircle(context,bean.getHeadUrl(), viewHolder.imgIcon);

            // The suggestion header is visible only on the row at adapter position 0, so it
            // appears at most once, above the first library article when that article heads the
            // list.
            if(position==0)
                viewHolder.layoutSugg.setVisibility(View.VISIBLE);
            else
                viewHolder.layoutSugg.setVisibility(View.GONE);
            // Tapping the header opens ArticleLibActivity directly instead of going through the
            // handler.
            viewHolder.layoutSugg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToolbarBaseActivity.jumpIntent(context, ArticleLibActivity.class);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message message = handler.obtainMessage();
                    message.what =2;
                    message.obj =bean.getArticleId();
                    handler.sendMessage(message);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 1 and any unexpected type both inflate the library row, so only type 0 yields
        // MyArticleViewHolder.
        switch (viewType){
            case 0:  //我的文章
                // attachToRoot is false because RecyclerView adds the row to the parent itself;
                // the parent is still passed so the row's layout params resolve.
                View view0 = LayoutInflater.from(parent.getContext())
                        .inflate(com.zenmerix.doctor.R.layout.item_article_my, parent, false);
                viewHolder = new MyArticleViewHolder(view0);
                break;
            case 1:
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(com.zenmerix.doctor.R.layout.item_article_sugg, parent, false);
                viewHolder = new LibArticleViewHolder(view1);
                break;
            default:
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(com.zenmerix.doctor.R.layout.item_article_sugg, parent, false);
                viewHolder = new LibArticleViewHolder(view2);
        }

        return viewHolder;
    }

    public class MyArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.zenmerix.doctor.R.id.img_icon)
        public CircleImageView imgIcon;
        @BindView(com.zenmerix.doctor.R.id.tv_article_title)
        public TextView tvArticleTitle;
        @BindView(com.zenmerix.doctor.R.id.tv_article_desc)
        public TextView tvArticleDesc;
        @BindView(com.zenmerix.doctor.R.id.tv_article_time)
        public TextView tvArticleTime;
        @BindView(com.zenmerix.doctor.R.id.tv_article_option)
        public TextView tvArticleOption;
        @BindView(com.zenmerix.doctor.R.id.tv_article_status)
        public TextView tvArticleStatus;
        @BindView(com.zenmerix.doctor.R.id.tv_audio)
        public TextView tvAudio;

        public MyArticleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    public class LibArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.zenmerix.doctor.R.id.tv_article_title)
        public TextView tvArticleTitle;
        @BindView(com.zenmerix.doctor.R.id.tagview)
        public TagTextView tagview;
        @BindView(com.zenmerix.doctor.R.id.tv_article_desc)
        public TextView tvArticleDesc;
        @BindView(com.zenmerix.doctor.R.id.img_icon)
        public CircleImageView imgIcon;
        @BindView(com.zenmerix.doctor.R.id.tv_author)
        public TextView tvAuthor;
        @BindView(com.zenmerix.doctor.R.id.tv_read_num)
        public TextView tvReadNum;
        @BindView(com.zenmerix.doctor.R.id.layout_sugg)
        public LinearLayout layoutSugg;

        public LibArticleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
