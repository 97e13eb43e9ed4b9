/*
 * Holds the topic rows in data. Each change method finds rows by topicId through indexOf, a linear
 * scan, then redraws with notifyDataSetChanged. That override sorts the list with Collections.sort
 * before the redraw, so a row's final place comes from DBTopic's ordering and not from where it
 * was put. getView fills a recycled consult_member binding kept in the row's tag. The redraw sets
 * every view's visibility and text each time, because a recycled row still shows the previous
 * topic's state.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.databinding.ConsultMemberBinding;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.db.DBTopic;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The consultation list: one consult_member row a topic, with the patient, the last message, its
 * time, the unread count, the order tag and the abstract. Topics are keyed by topicId and
 * notifyDataSetChanged keeps them newest first (DBTopic's order); notifyDataSetOrigin redraws
 * without sorting.
 */
public class ConsultTopicAdapter extends BaseAdapter {
    public Context context;
    /**
     * getData returns this same list, so a caller who edits it changes the rows without a redraw
     * or a sort.
     */
    public List<DBTopic> data = new ArrayList<>();

    public ConsultTopicAdapter(Context context) {
        this.context = context;
    }

    public List<DBTopic> getData() {
        return data;
    }

    /**
     * A null argument empties the list.
     */
    public void setData(List<DBTopic> topics) {
        data.clear();
        if (topics != null) {
            data.addAll(topics);
        }
        notifyDataSetChanged();
    }

    /** Appends the topics, replacing those already listed. */
    public void addTopic(List<DBTopic> topics) {
        if (topics == null) {
            return;
        }
        // A topicId that appears twice in topics ends up as one row holding the later copy: the
        // second pass finds the first copy and replaces it.
        for (DBTopic topic : topics) {
            int index = indexOf(topic.getTopicId());
            if (index != -1) {
                data.set(index, topic);
            } else {
                data.add(topic);
            }
        }
        notifyDataSetChanged();
    }

    /** Puts the topic at the top, removing its old row. */
    public void insertTopic(DBTopic topic) {
        if (topic == null) {
            return;
        }
        int index = indexOf(topic.getTopicId());
        if (index != -1) {
            data.remove(index);
        }
        // Index 0 lasts only until the sort in notifyDataSetChanged, which decides the final
        // place.
        data.add(0, topic);
        notifyDataSetChanged();
    }

    public void insertTopic(List<DBTopic> topics) {
        if (topics == null) {
            return;
        }
        // Each topic goes in on its own, so duplicates within the input also end up as one row
        // holding the later copy.
        for (DBTopic topic : topics) {
            int index = indexOf(topic.getTopicId());
            if (index != -1) {
                data.remove(index);
            }
            data.add(0, topic);
        }
        notifyDataSetChanged();
    }

    /** Replaces the listed topic with the same topicId; an unlisted one is ignored. */
    public void updateTopic(DBTopic topic) {
        if (topic == null) {
            return;
        }
        int index = indexOf(topic.getTopicId());
        if (index != -1) {
            data.set(index, topic);
            notifyDataSetChanged();
        }
    }

    public void removeTopic(DBTopic topic) {
        if (topic == null) {
            return;
        }
        // Matches by topicId, not by object, so a different DBTopic with the same id removes the
        // listed row. There is no redraw when the id is absent.
        int index = indexOf(topic.getTopicId());
        if (index != -1) {
            data.remove(index);
            notifyDataSetChanged();
        }
    }

    /** Removes the topics whose ids are listed. */
    public void removeTopicList(List<String> topicIds) {
        if (topicIds == null || topicIds.isEmpty()) {
            return;
        }
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // list.
        Iterator<DBTopic> iterator = data.iterator();
        while (iterator.hasNext()) {
            if (topicIds.contains(iterator.next().getTopicId())) {
                iterator.remove();
            }
        }
        // Redraws even when no id matched.
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the list without telling the list view. A later notify call must follow before the
     * view is drawn again.
     */
    public void clearDataNoNotify() {
        data.clear();
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null topicId matches the first row whose id
     * is null.
     */
    public int indexOf(String topicId) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTopicId(), topicId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void notifyDataSetChanged() {
        // Collections.sort is stable, so topics that compare equal keep their current relative
        // order.
        Collections.sort(data);
        super.notifyDataSetChanged();
    }

    /** Redraws in the present order. */
    public void notifyDataSetOrigin() {
        // For callers that have ordered data themselves and want no sort.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever a sort moves rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConsultMemberBinding binding;
        // The first use inflates the row and keeps its binding in the tag; a recycled row takes
        // the binding back from there.
        if (convertView == null) {
            binding = ConsultMemberBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ConsultMemberBinding) convertView.getTag();
        }
        DBTopic topic = data.get(position);

        // The group icon is always hidden and the patient icon shown, which resets any state left
        // on a recycled row.
        binding.imgGroupView.setVisibility(View.GONE);
        binding.imgPatientIcon.setVisibility(View.VISIBLE);
        ImgLoadUtil.loadDefaultCircle(context, topic.getPatientHeadPic(), binding.imgPatientIcon);
        // The withdrawn label shows for a cancelled account; topics carry no team name.
        binding.nameRemark.setData(topic.getPatientName(), topic.getPatientRemark(), null, topic.isWithdraw(), false);
        binding.layoutSexAge.setVisibility(View.VISIBLE);
        binding.tvPatientAge.setText(AgeUtil.convertAgeCopy(topic.getPatientAge()));
        // Only "0" is male.
        binding.imgPatientSex.setBackgroundResource("0".equals(topic.getPatientSex())
                ? R.drawable.icon_male : R.drawable.icon_female);
        // The tag shows only when the topic names another doctor.
        binding.tvDocTag.setVisibility(TextUtils.isEmpty(topic.getAnotherDoctorId()) ? View.GONE : View.VISIBLE);

        // A recalled message reads by who recalled it.
        if (topic.getDeleted() == 1) {
            // A recall by the signed-in user (BaseConfig.EUID) reads 您撤回了一条消息; any other sender
            // reads 对方撤回了一条消息.
            binding.tvMsgDesc.setText(TextUtils.equals(topic.getFrom(), BaseConfig.EUID)
                    ? "您撤回了一条消息" : "对方撤回了一条消息");
        } else {
            binding.tvMsgDesc.setText(topic.getMsgDesc() == null ? "" : topic.getMsgDesc());
        }
        long showTime = topic.getMsgShowTime();
        // A show time of 0 or below leaves the time empty. Otherwise it is formatted relative to
        // the current time.
        binding.tvMsgTime.setText(showTime > 0
                ? ZhongYiBangUtil.getUpdateTime(System.currentTimeMillis(), showTime) : "");
        binding.imgMsgStatus.setVisibility(View.GONE);

        // Counts above 99 read "99+".
        int unRead = topic.getUnReadNum();
        // A count of 0 or below hides the badge. For example, 99 shows "99" and 100 shows "99+".
        if (unRead > 0) {
            binding.viewUnRead.setVisibility(View.VISIBLE);
            binding.tvUnReadNum.setText(unRead < 100 ? String.valueOf(unRead) : "99+");
        } else {
            binding.viewUnRead.setVisibility(View.GONE);
        }

        String orderType = topic.getOrderTypeDisplay();
        if (!TextUtils.isEmpty(orderType)) {
            binding.layoutOrderType.setVisibility(View.VISIBLE);
            binding.tvOrderType.setText(orderType);
        } else {
            binding.layoutOrderType.setVisibility(View.GONE);
        }

        String topicAbstract = topic.getTopicAbstract();
        if (!TextUtils.isEmpty(topicAbstract)) {
            binding.tvAbstract.setVisibility(View.VISIBLE);
            binding.tvAbstract.setText(topicAbstract);
            // Only the color name "tomato" gives orange; any other value, null included, gives
            // cool grey.
            binding.tvAbstract.setTextColor(context.getResources().getColor(
                    "tomato".equals(topic.getTopicAbstractColor()) ? R.color.orange : R.color.cool_grey));
        } else {
            binding.tvAbstract.setVisibility(View.GONE);
        }
        return convertView;
    }
}
