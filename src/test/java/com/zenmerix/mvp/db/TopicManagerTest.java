package com.zenmerix.mvp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.utils.ApplicationKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The local database's consultation topics: kept per doctor, hidden ones left off, newest first, drafts in the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopicManagerTest {

    private static DBTopic topic(String id, long sent) {
        DBTopic t = new DBTopic(id);
        t.setMsgSendTime(sent);
        return t;
    }

    private static List<String> ids(List<DBTopic> topics) {
        List<String> ids = new ArrayList<>();
        for (DBTopic t : topics) {
            ids.add(t.getTopicId());
        }
        return ids;
    }

    @Test
    public void storedTopicsArePagedNewestFirstForTheSignedInDoctorOnly() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationKt.setApplication(app);
        TopicManager topics = TopicManager.getInstance(app);
        BaseConfig.EUID = "doctor-1";
        topics.createOrUpdateTopic(topic("a", 100));
        topics.createOrUpdateTopic(topic("b", 300));
        DBTopic c = topic("c", 200);
        topics.createOrUpdateTopic(c);
        topics.hideTopic(c, true);

        assertEquals(List.of("b", "a"), ids(topics.getTopicFromDB(10, 0)));
        assertEquals(List.of("a"), ids(topics.getTopicFromDB(1, 1)));

        // A draft written after the newest message moves its topic up.
        DBTopic a = topics.getTopicFromCache("a");
        a.setDraft("明日复诊");
        a.setDraftEditTime(400);
        assertTrue(a.getSortTime() > topics.getTopicFromCache("b").getSortTime());

        // Another doctor signed in on the device sees none of them.
        BaseConfig.EUID = "doctor-2";
        assertTrue(topics.getTopicFromDB(10, 0).isEmpty());

        // The service switch empties the doctor's store.
        BaseConfig.EUID = "doctor-1";
        topics.clearDB(app, false);
        assertTrue(topics.getTopicFromDB(10, 0).isEmpty());
    }
}
