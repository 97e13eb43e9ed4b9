/*
 * Callback contract for topic storage operations: clearing or reloading the topic list, loading
 * one topic by id, and inserting, updating or deleting DBTopic records, singly or by a list of
 * ids.
 */
package com.zenmerix.mvp.db;

import java.util.List;

public interface TopicOptionCallback {
    void clearAndReload(boolean isClear);

    void justClear();

    void loadTopic();

    void loadTopicById(String topicId, boolean isNew, boolean isHave);

    void topicDelete(DBTopic topic);

    void topicDeleteList(List<String> list);

    void topicInsert(DBTopic topic);

    void topicUpdate(DBTopic topic);
}
