package com.zenmerix.mvp.db;

import android.content.Context;

import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.mvp.bean.organIm.DBOrganTopicBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The chats with clinics (organ topics), kept in memory while the app runs: the topics heard of,
 * the clinics the doctor blocked (by topic id) and the count of unread clinic messages, which goes
 * out as an "actionOrganUnReadNum" event whenever it changes. The clinic chat list registers to
 * hear of inserted, changed and removed topics and of topics to load.
 */
public class OrganTopicManager {

    /**
     * What the clinic chat list is told.
     */
    public interface TopicOptionCallback {
        void topicLoad(String topicId);

        void topicInsert(DBOrganTopicBean topic);

        void topicDelete(DBOrganTopicBean topic);

        void topicUpdate(DBOrganTopicBean topic);
    }

    private static OrganTopicManager instance;

    private final List<DBOrganTopicBean> topics = new ArrayList<>();
    private final List<String> deFriendIds = new ArrayList<>();
    private TopicOptionCallback callback;
    private int unReadNum;

    public static synchronized OrganTopicManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrganTopicManager();
        }
        return instance;
    }

    public void registerTopicCallback(TopicOptionCallback callback) {
        this.callback = callback;
    }

    public void unRegisterTopicCallback() {
        callback = null;
    }

    /**
     * Asks the list to fetch one topic (a message came for a topic not known yet).
     */
    public void loadTopic(String topicId) {
        if (callback != null) {
            callback.topicLoad(topicId);
        }
    }

    public DBOrganTopicBean getTopicByTopicId(String topicId) {
        if (topicId == null) {
            return null;
        }
        synchronized (topics) {
            for (DBOrganTopicBean topic : topics) {
                if (topicId.equals(topic.getTopicId())) {
                    return topic;
                }
            }
        }
        return null;
    }

    public void insertOrReplaceTopic(List<DBOrganTopicBean> list) {
        if (list == null) {
            return;
        }
        for (DBOrganTopicBean topic : list) {
            insertOrReplaceTopic(topic);
        }
    }

    public void insertOrReplaceTopic(DBOrganTopicBean topic) {
        if (topic == null) {
            return;
        }
        boolean known = replace(topic);
        if (callback != null) {
            if (known) {
                callback.topicUpdate(topic);
            } else {
                callback.topicInsert(topic);
            }
        }
    }

    /**
     * Changes a topic (save: keep it among the known topics too).
     */
    public void updateTopic(DBOrganTopicBean topic, boolean save) {
        if (topic == null) {
            return;
        }
        if (save) {
            replace(topic);
        }
        if (callback != null) {
            callback.topicUpdate(topic);
        }
    }

    private boolean replace(DBOrganTopicBean topic) {
        synchronized (topics) {
            for (int i = 0; i < topics.size(); i++) {
                if (topics.get(i).getTopicId().equals(topic.getTopicId())) {
                    topics.set(i, topic);
                    return true;
                }
            }
            topics.add(topic);
            return false;
        }
    }

    /**
     * The topic ids of the blocked clinics; the list the adapter holds stays current.
     */
    public List<String> getDeFriendIds() {
        return deFriendIds;
    }

    /**
     * The doctor blocked or unblocked a clinic: a blocked clinic's chat leaves the list, an
     * unblocked one is fetched again.
     */
    public void deFriendOption(String topicId, boolean defriend) {
        if (defriend) {
            if (!deFriendIds.contains(topicId)) {
                deFriendIds.add(topicId);
            }
        } else {
            deFriendIds.remove(topicId);
        }
        DBOrganTopicBean topic = getTopicByTopicId(topicId);
        if (topic != null) {
            topic.setDefriend(defriend);
            if (defriend && callback != null) {
                callback.topicDelete(topic);
            }
        }
        if (!defriend) {
            loadTopic(topicId);
        }
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int num) {
        unReadNum = Math.max(num, 0);
        EventBus.getDefault().post(new MessageEvent<>(Constants.ACTION_ORGAN_UNREAD_NUM, unReadNum));
    }

    public void increaseUnReadNum(int num) {
        setUnReadNum(unReadNum + num);
    }

    /**
     * The clinic chat was read: its unread messages leave the count and the topic.
     */
    public void decreaseUnReadNumByTopic(DBOrganTopicBean topic) {
        int num = topic.getUnReadNum();
        topic.setUnReadNum(0);
        updateTopic(topic, true);
        if (num > 0) {
            setUnReadNum(unReadNum - num);
        }
    }
}
