package com.zenmerix.mvp.db;

import android.content.Context;

import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.mvp.bean.im.ImTopicBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * The topics of a doctor team (an assistant looking at the doctors' chats), kept in memory only:
 * one store for the only-look panel and one for the panel that may send. The registered list
 * hears of inserted, changed and removed topics; the unread total of both panels goes out as an
 * "actionUnReadNum" event when recounted.
 */
public class TopicNoDaoKit {

    private static TopicNoDaoKit instance;

    private final List<DBTopic> onlyLookTopics = new ArrayList<>();
    private final List<DBTopic> sendTopics = new ArrayList<>();
    private int onlyLookUnRead;
    private int sendUnRead;
    private boolean remainingTopicList;
    private TopicOptionCallback callback;

    public static synchronized TopicNoDaoKit getInstance(Context context) {
        if (instance == null) {
            instance = new TopicNoDaoKit();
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
     * Forgets both panels, for the next team opened.
     */
    public void reset() {
        synchronized (this) {
            onlyLookTopics.clear();
            sendTopics.clear();
        }
        onlyLookUnRead = 0;
        sendUnRead = 0;
        remainingTopicList = false;
    }

    private List<DBTopic> panel(boolean onlyLook) {
        return onlyLook ? onlyLookTopics : sendTopics;
    }

    public synchronized DBTopic getTopicByTopicId(String topicId) {
        for (DBTopic topic : onlyLookTopics) {
            if (topic.getTopicId().equals(topicId)) {
                return topic;
            }
        }
        for (DBTopic topic : sendTopics) {
            if (topic.getTopicId().equals(topicId)) {
                return topic;
            }
        }
        return null;
    }

    public boolean isRemainingTopicList() {
        return remainingTopicList;
    }

    public void setRemainingTopicList(boolean remaining) {
        this.remainingTopicList = remaining;
    }

    /**
     * Empties a panel; the flag is the server's: 0 for only-look, else the send panel.
     */
    public synchronized void cleanData(int onlyLook) {
        panel(onlyLook == 0).clear();
    }

    /**
     * Whether the panel holds a topic that the fresh page, within the time it spans, no longer
     * lists.
     */
    public synchronized boolean existNoNeedTopic(int onlyLook, List<ImTopicBean> page) {
        Set<String> ids = new HashSet<>();
        long oldest = Long.MAX_VALUE;
        for (ImTopicBean bean : page) {
            DBTopic topic = new DBTopic(BaseConfig.EUID, bean);
            ids.add(topic.getTopicId());
            oldest = Math.min(oldest, topic.getMsgShowTime());
        }
        for (DBTopic stored : panel(onlyLook == 0)) {
            if (!ids.contains(stored.getTopicId()) && stored.getMsgShowTime() >= oldest) {
                return true;
            }
        }
        return false;
    }

    public synchronized void updateTopicList(boolean onlyLook, List<DBTopic> list) {
        for (DBTopic topic : list) {
            replace(panel(onlyLook), topic);
        }
    }

    /**
     * Counts the unread messages of a panel again and sends out the total of both.
     */
    public void calUnread(boolean onlyLook) {
        int sum = 0;
        synchronized (this) {
            for (DBTopic topic : panel(onlyLook)) {
                sum += topic.getUnReadNum();
            }
        }
        if (onlyLook) {
            onlyLookUnRead = sum;
        } else {
            sendUnRead = sum;
        }
        EventBus.getDefault().post(new MessageEvent<>(Constants.ACTION_UNREAD_NUM, onlyLookUnRead + sendUnRead));
    }

    /**
     * The chat of the topic was opened: it has no unread messages left.
     */
    public void cleanTopicUnRead(boolean onlyLook, String topicId) {
        DBTopic topic = null;
        synchronized (this) {
            for (DBTopic t : panel(onlyLook)) {
                if (t.getTopicId().equals(topicId)) {
                    topic = t;
                    break;
                }
            }
        }
        if (topic != null) {
            topic.setUnReadNum(0);
            if (callback != null) {
                callback.topicUpdate(topic);
            }
        }
        calUnread(onlyLook);
    }

    /**
     * Changes the topic in whichever panel holds it; notify tells the list.
     */
    public void updateTopic(DBTopic topic, boolean notify) {
        synchronized (this) {
            if (!replaceIfPresent(onlyLookTopics, topic)) {
                replaceIfPresent(sendTopics, topic);
            }
        }
        if (notify && callback != null) {
            callback.topicUpdate(topic);
        }
    }

    public void createOrUpdateTopic(boolean onlyLook, DBTopic topic) {
        boolean known;
        synchronized (this) {
            known = replace(panel(onlyLook), topic);
        }
        if (callback != null) {
            if (known) {
                callback.topicUpdate(topic);
            } else {
                callback.topicInsert(topic);
            }
        }
    }

    /**
     * Takes the topic off its panel; notify tells the list.
     */
    public void hideTopic(DBTopic topic, boolean notify) {
        synchronized (this) {
            remove(onlyLookTopics, topic.getTopicId());
            remove(sendTopics, topic.getTopicId());
        }
        if (notify && callback != null) {
            callback.topicDelete(topic);
        }
    }

    /**
     * Nothing is stored: empties both panels and asks the list to reload (or only to empty).
     */
    public void clearDB(Context context, boolean reload) {
        reset();
        if (callback != null) {
            if (reload) {
                callback.clearAndReload(false);
            } else {
                callback.justClear();
            }
        }
    }

    private static boolean replace(List<DBTopic> list, DBTopic topic) {
        if (replaceIfPresent(list, topic)) {
            return true;
        }
        list.add(topic);
        return false;
    }

    private static boolean replaceIfPresent(List<DBTopic> list, DBTopic topic) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTopicId().equals(topic.getTopicId())) {
                list.set(i, topic);
                return true;
            }
        }
        return false;
    }

    private static void remove(List<DBTopic> list, String topicId) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getTopicId().equals(topicId)) {
                list.remove(i);
            }
        }
    }
}
