package com.zenmerix.mvp.adapter.OrganIm;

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
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.mvp.bean.organIm.DBOrganTopicBean;
import com.zenmerix.mvp.db.OrganTopicManager;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Des:topic(会话列表)
 */

public class OrganTopicAdapter extends RecyclerView.Adapter<OrganTopicAdapter.ViewHolder> {


    /**
     * Held so insertTopic can reach OrganTopicManager when it flags a removed friend's topic.
     */
    public Context context;

    @SuppressWarnings("all")
    public RecyclerOnItemClickListener itemClickListener;
    public List<DBOrganTopicBean> topics = new ArrayList<>();
    /**
     * Read once in the constructor. Topics whose id is in this list are kept out by insertTopic
     * and dropped by updateTopic.
     */
    public final List<String> deFriendIds;

    @SuppressWarnings("all")
    public OrganTopicAdapter(Context context, RecyclerOnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
        this.context = context;
        deFriendIds = OrganTopicManager.getInstance(context).getDeFriendIds();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lly_topic, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DBOrganTopicBean topic = topics.get(position);
        holder.tvName.setText(topic.getOrganName());
        // A deleted value of 1 marks a recalled message. The wording depends on whether the sender
        // is the current user (BaseConfig.EUID). getFrom() must be non-null here.
        if (topic.getDeleted() == 1) {
            if (topic.getFrom().equals(BaseConfig.EUID)) {
                holder.tvDesc.setText("您撤回了一条消息");
            } else {
                holder.tvDesc.setText("对方撤回了一条消息");
            }
        } else if (!TextUtils.isEmpty(topic.getMsgDesc())) {
            holder.tvDesc.setText(topic.getMsgDesc());
        } else {
            holder.tvDesc.setText("");
        }
        // The time text is only set for a positive timestamp. It is shown relative to the current
        // clock.
        if (topic.getMsgTime() > 0) {
            holder.tvTime.setText(ZhongYiBangUtil.getUpdateTime(System.currentTimeMillis(), topic.getMsgTime()));
        }

        if (topic.getUnReadNum() > 0) {
            holder.tvUnRead.setVisibility(View.VISIBLE);
            // Counts 1 to 99 are shown as the number. 100 or more shows "99+", so 150 reads "99+".
            if (topic.getUnReadNum() < 100) {
                holder.tvUnRead.setText(String.valueOf(topic.getUnReadNum()));
            } else {
                holder.tvUnRead.setText("99+");
            }
        } else {
            holder.tvUnRead.setVisibility(View.GONE);
        }

        holder.itemView.setTag(topic);
        // The position is captured at bind time and passed to the listener as it was then.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
    }


    @Override
    public int getItemCount() {
        return topics.size();
    }


    private void dispatchItemClick(int position, View v) {
        itemClickListener.onItemClick(v, position);
    }

    //region 此页面操作topic相关

    public void addItems(List<DBOrganTopicBean> topics) {
        this.topics.addAll(topics);
        // Sorts by DBOrganTopicBean's natural order. Every change below re-sorts, so the list
        // always stays ordered.
        Collections.sort(this.topics);
        notifyDataSetChanged();
    }

    /**
     * A topic of a removed friend is flagged and saved but never shown. A topic with a known id
     * replaces the old entry. Otherwise it is appended, then the list is sorted.
     */
    public void insertTopic(DBOrganTopicBean topic) {
        //注意,如果这个topic是被删除好友对应的remoteId,则不应该展示,并且在表中将isDefriend置为true
        if (deFriendIds.contains(topic.getTopicId())) {
            topic.setDefriend(true);
            OrganTopicManager.getInstance(context).updateTopic(topic, true);
            return;
        }
        for (int i = 0; i < topics.size(); i++) {
            DBOrganTopicBean item = topics.get(i);
            if (topic.getTopicId().equals(item.getTopicId())) {
                topics.set(i, topic);
                Collections.sort(this.topics);
                notifyDataSetChanged();
                return;
            }
        }
        topics.add(topic);
        Collections.sort(this.topics);
        notifyDataSetChanged();
    }

    /**
     * Only replaces an entry already in the list; unknown ids are ignored. Entries are checked in
     * order. The first one belonging to a removed friend that comes before the match is removed
     * instead, and the method returns.
     */
    public void updateTopic(DBOrganTopicBean topic) {
        for (int i = 0; i < topics.size(); i++) {
            DBOrganTopicBean item = topics.get(i);
            if (deFriendIds.contains(item.getTopicId())) {
                topics.remove(i);
                // Removing an item keeps the rest in order, so no re-sort is needed. Only that row
                // is notified.
                notifyItemRemoved(i);
                return;
            }
            if (topic.getTopicId().equals(item.getTopicId())) {
                topics.set(i, topic);
                Collections.sort(this.topics);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Removes the first entry with the same topic id. Nothing happens when none matches.
     */
    public void deleteTopic(DBOrganTopicBean topic) {
        for (int i = 0; i < topics.size(); i++) {
            DBOrganTopicBean item = topics.get(i);
            if (topic.getTopicId().equals(item.getTopicId())) {
                topics.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * Returns the live backing list. Changes to it bypass sorting and notification.
     */
    public List<DBOrganTopicBean> getData() {
        return topics;
    }

    //endregion

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_unRead)
        public TextView tvUnRead;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
