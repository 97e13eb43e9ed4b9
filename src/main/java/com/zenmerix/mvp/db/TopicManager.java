package com.zenmerix.mvp.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.MessageEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * The doctor's consultation topics: a cache of the ones the list shows, backed by the local
 * database (rows of the signed-in doctor, uid = BaseConfig.EUID), and the count of unread
 * messages, which goes out as an "actionUnReadNum" event whenever it changes. The consultation
 * list registers itself to hear of inserted, changed and removed topics and of requests to load.
 */
public class TopicManager {

    public static final String TAG = "TopicManager";

    /**
     * What the consultation list is told.
     */
    public interface TopicOptionCallback {
        void clearAndReload();

        void justClear();

        void loadTopic();

        void topicUpdate(DBTopic topic);

        void topicInsert(DBTopic topic);

        void topicDelete(DBTopic topic);

        void loadTopicById(String topicId, boolean openChat);
    }

    private static TopicManager instance;

    private final Context context;
    private final List<DBTopic> topics = new ArrayList<>();
    private TopicOptionCallback callback;
    private com.zenmerix.mvp.db.TopicOptionCallback listCallback;

    private int unReadNum;
    private boolean remainingTopicList;

    /** Patients the doctor blocked, as the block list brings them in. */
    private final Set<String> deFriendIds = new HashSet<>();
    private boolean deFriendListReceived;
    private boolean successGetDeleteTopic;

    public static synchronized TopicManager getInstance(Context context) {
        if (instance == null) {
            instance = new TopicManager(context.getApplicationContext());
        }
        return instance;
    }

    private TopicManager(Context context) {
        this.context = context;
    }

    private DBTopicDao dao() {
        return DBManager.getInstance(context).getTopicDB();
    }

    // ---------------------------------------------------------------- callbacks

    public void registerTopicCallback(TopicOptionCallback callback) {
        this.callback = callback;
    }

    public void registerTopicCallback(com.zenmerix.mvp.db.TopicOptionCallback callback) {
        this.listCallback = callback;
    }

    public void unRegisterTopicCallback() {
        callback = null;
        listCallback = null;
    }

    /**
     * Asks the registered list to fetch the newest topics.
     */
    public void loadTopic() {
        if (callback != null) {
            callback.loadTopic();
        }
        if (listCallback != null) {
            listCallback.loadTopic();
        }
    }

    private void notifyInsert(DBTopic topic) {
        if (callback != null) {
            callback.topicInsert(topic);
        }
        if (listCallback != null) {
            listCallback.topicInsert(topic);
        }
    }

    private void notifyUpdate(DBTopic topic) {
        if (callback != null) {
            callback.topicUpdate(topic);
        }
        if (listCallback != null) {
            listCallback.topicUpdate(topic);
        }
    }

    private void notifyDelete(DBTopic topic) {
        if (callback != null) {
            callback.topicDelete(topic);
        }
        if (listCallback != null) {
            listCallback.topicDelete(topic);
        }
    }

    // ---------------------------------------------------------------- reading

    /**
     * Starts the cache from the topics the list shows first.
     */
    public void initData(List<DBTopic> data) {
        synchronized (topics) {
            topics.clear();
            if (data != null) {
                topics.addAll(data);
            }
        }
    }

    public DBTopic getTopicFromCache(String topicId) {
        synchronized (topics) {
            for (DBTopic topic : topics) {
                if (topic.getTopicId().equals(topicId)) {
                    return topic;
                }
            }
        }
        return null;
    }

    /**
     * The topic from the cache, else from the database; null when neither has it.
     */
    public DBTopic getTopicByTopicId(String topicId) {
        if (topicId == null) {
            return null;
        }
        DBTopic topic = getTopicFromCache(topicId);
        if (topic != null) {
            return topic;
        }
        List<DBTopic> rows = dao().queryBuilder()
                .where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID), DBTopicDao.Properties.TopicId.eq(topicId))
                .list();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public DBTopic getTopicByPatientId(String patientId) {
        if (patientId == null) {
            return null;
        }
        synchronized (topics) {
            for (DBTopic topic : topics) {
                if (patientId.equals(topic.getPatientId())) {
                    return topic;
                }
            }
        }
        List<DBTopic> rows = dao().queryBuilder()
                .where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID), DBTopicDao.Properties.PatientId.eq(patientId))
                .orderDesc(DBTopicDao.Properties.MsgSuccessTime)
                .list();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * One page of the doctor's stored topics that are not hidden, the latest message first.
     */
    public List<DBTopic> getTopicFromDB(int pageSize, int offset) {
        List<DBTopic> rows = new ArrayList<>();
        for (DBTopic topic : dao().queryBuilder().where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID)).list()) {
            if (topic.getDeleted() != 1) {
                rows.add(topic);
            }
        }
        java.util.Collections.sort(rows);
        int from = Math.min(Math.max(offset, 0), rows.size());
        int to = Math.min(from + pageSize, rows.size());
        return new ArrayList<>(rows.subList(from, to));
    }

    public boolean isRemainingTopicList() {
        return remainingTopicList;
    }

    /**
     * Whether the server has older topics than the ones fetched so far.
     */
    public void setRemainingTopicList(boolean remaining) {
        this.remainingTopicList = remaining;
    }

    // ---------------------------------------------------------------- writing

    /**
     * Changes a topic the list shows; save also stores it.
     */
    public void updateTopic(DBTopic topic, boolean save) {
        if (topic == null) {
            return;
        }
        replaceInCache(topic);
        if (save) {
            saveToDB(topic);
        }
        notifyUpdate(topic);
    }

    /**
     * Stores the topics a list request brought and keeps the cache in step.
     */
    public void updateTopicAfterRequest(List<DBTopic> list) {
        if (list == null) {
            return;
        }
        for (DBTopic topic : list) {
            replaceInCache(topic);
            saveToDB(topic);
        }
    }

    /**
     * Adds a topic not seen before, or changes the one with its id; both are stored.
     */
    public void createOrUpdateTopic(DBTopic topic) {
        if (topic == null) {
            return;
        }
        boolean known = getTopicFromCache(topic.getTopicId()) != null;
        replaceInCache(topic);
        saveToDB(topic);
        if (known) {
            notifyUpdate(topic);
        } else {
            notifyInsert(topic);
        }
    }

    /**
     * Keeps a topic in the cache only, for a chat opened before the list has it.
     */
    public void justCreateTopicInCache(DBTopic topic) {
        replaceInCache(topic);
    }

    public void deleteTopic(DBTopic topic) {
        if (topic == null) {
            return;
        }
        removeFromCache(topic.getTopicId());
        DBTopic stored = dao().queryBuilder()
                .where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID), DBTopicDao.Properties.TopicId.eq(topic.getTopicId()))
                .unique();
        if (stored != null) {
            dao().delete(stored);
        }
        notifyDelete(topic);
    }

    /**
     * Takes a topic off the list but keeps it stored, marked deleted; save stores the mark.
     */
    public void hideTopic(DBTopic topic, boolean save) {
        if (topic == null) {
            return;
        }
        topic.setDeleted(1);
        removeFromCache(topic.getTopicId());
        if (save) {
            saveToDB(topic);
        }
        notifyDelete(topic);
    }

    private void replaceInCache(DBTopic topic) {
        synchronized (topics) {
            for (int i = 0; i < topics.size(); i++) {
                if (topics.get(i).getTopicId().equals(topic.getTopicId())) {
                    topics.set(i, topic);
                    return;
                }
            }
            topics.add(topic);
        }
    }

    private void removeFromCache(String topicId) {
        synchronized (topics) {
            for (int i = topics.size() - 1; i >= 0; i--) {
                if (topics.get(i).getTopicId().equals(topicId)) {
                    topics.remove(i);
                }
            }
        }
    }

    private void saveToDB(DBTopic topic) {
        if (topic.getUid() == null || topic.getUid().isEmpty()) {
            topic.setUid(BaseConfig.EUID);
        }
        dao().insertOrReplace(topic);
    }

    /**
     * Drops the doctor's stored topics and messages. reload asks the list to fetch again;
     * otherwise it only empties.
     */
    public void clearDB(Context context, boolean reload) {
        clearStore();
        if (callback != null) {
            if (reload) {
                callback.clearAndReload();
            } else {
                callback.justClear();
            }
        }
        if (listCallback != null) {
            if (reload) {
                listCallback.clearAndReload(false);
            } else {
                listCallback.justClear();
            }
        }
    }

    /**
     * The same, for the list that tells a real clearing from one after a failed comparison
     * (isFake).
     */
    public void clearDB(Context context, boolean reload, boolean isFake) {
        clearStore();
        if (listCallback != null) {
            if (reload) {
                listCallback.clearAndReload(isFake);
            } else {
                listCallback.justClear();
            }
        }
        if (callback != null) {
            if (reload) {
                callback.clearAndReload();
            } else {
                callback.justClear();
            }
        }
    }

    private void clearStore() {
        DBManager manager = DBManager.getInstance(context);
        manager.getTopicDB().queryBuilder()
                .where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        manager.getMsgDB().queryBuilder()
                .where(MessageDao.Properties.Uid.eq(BaseConfig.EUID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        manager.getDaoSession().clear();
        synchronized (topics) {
            topics.clear();
        }
        setUnReadNum(0);
    }

    // ---------------------------------------------------------------- unread

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int num) {
        unReadNum = Math.max(num, 0);
        EventBus.getDefault().post(new MessageEvent<>(Constants.ACTION_UNREAD_NUM, unReadNum));
    }

    public void increaseUnReadNum(int num) {
        setUnReadNum(unReadNum + num);
    }

    /**
     * The chat of the topic was read: its unread messages leave the count and the topic.
     */
    public void decreaseUnReadNumByTopic(DBTopic topic) {
        int num = topic.getUnReadNum();
        topic.setUnReadNum(0);
        updateTopic(topic, true);
        if (num > 0) {
            setUnReadNum(unReadNum - num);
        }
    }

    /**
     * Counts the unread messages of the stored topics again.
     */
    public void updateUnReadNumFromDB() {
        int sum = 0;
        for (DBTopic topic : dao().queryBuilder().where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID)).list()) {
            if (topic.getDeleted() == 0) {
                sum += topic.getUnReadNum();
            }
        }
        setUnReadNum(sum);
    }

    // ---------------------------------------------------------------- blocked patients

    /**
     * One page of the block list; pages add up until updateDeFriendTopicFinal.
     */
    public void setDeFriendIds(List<String> ids) {
        if (ids != null) {
            deFriendIds.addAll(ids);
        }
        deFriendListReceived = true;
    }

    /**
     * Marks the topics of the patient blocked or not, stores and shows the change.
     */
    public void updateDeFriendTopic(String patientId, boolean defriend) {
        for (DBTopic topic : topicsOfPatient(patientId)) {
            if (topic.getDefriend() != defriend) {
                topic.setDefriend(defriend);
                updateTopic(topic, true);
            }
        }
    }

    /**
     * Once the whole block list is in, topics of patients no longer on it are unblocked.
     */
    public void updateDeFriendTopicFinal() {
        if (!deFriendListReceived) {
            return;
        }
        List<DBTopic> copy;
        synchronized (topics) {
            copy = new ArrayList<>(topics);
        }
        for (DBTopic topic : copy) {
            boolean blocked = deFriendIds.contains(topic.getPatientId());
            if (topic.getDefriend() != blocked) {
                topic.setDefriend(blocked);
                updateTopic(topic, true);
            }
        }
        deFriendIds.clear();
        deFriendListReceived = false;
        successGetDeleteTopic = true;
    }

    public boolean isSuccessGetDeleteTopic() {
        return successGetDeleteTopic;
    }

    /**
     * The doctor blocked or unblocked the patient.
     */
    public void deFriendOption(String patientId, boolean defriend) {
        updateDeFriendTopic(patientId, defriend);
    }

    private List<DBTopic> topicsOfPatient(String patientId) {
        List<DBTopic> result = new ArrayList<>();
        if (patientId == null) {
            return result;
        }
        synchronized (topics) {
            for (DBTopic topic : topics) {
                if (patientId.equals(topic.getPatientId())) {
                    result.add(topic);
                }
            }
        }
        for (DBTopic stored : dao().queryBuilder()
                .where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID), DBTopicDao.Properties.PatientId.eq(patientId))
                .list()) {
            boolean cached = false;
            for (DBTopic topic : result) {
                if (topic.getTopicId().equals(stored.getTopicId())) {
                    cached = true;
                    break;
                }
            }
            if (!cached) {
                result.add(stored);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- opening a chat

    public void enterTopicById(Context context, String topicId) {
        enterTopicById(context, topicId, "");
    }

    /**
     * Opens the chat of the topic; a topic not stored yet is loaded by the list and opened then.
     * source names where the doctor came from, for the log.
     */
    public void enterTopicById(Context context, String topicId, String source) {
        Log.d(TAG, "enterTopicById " + topicId + " from " + source);
        DBTopic topic = getTopicByTopicId(topicId);
        if (topic != null) {
            openChat(context, topic, false);
        } else if (callback != null) {
            callback.loadTopicById(topicId, true);
        } else if (listCallback != null) {
            listCallback.loadTopicById(topicId, false, true);
        }
    }

    /**
     * Goes back from a prescription to the chat it was started from.
     */
    public void backToConsult(Activity activity, String topicId) {
        DBTopic topic = getTopicByTopicId(topicId);
        if (topic != null) {
            openChat(activity, topic, true);
        } else {
            enterTopicById(activity, topicId, "backToConsult");
        }
        activity.finish();
    }

    private void openChat(Context context, DBTopic topic, boolean backToConsult) {
        Intent intent = new Intent(context, DoctorConsultIMActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("topicBean", topic);
        bundle.putBoolean("backToConsult", backToConsult);
        intent.putExtra("bundle", bundle);
        if (backToConsult) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
