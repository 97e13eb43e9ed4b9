/*
 * Builds one DAO per table for a single session. The constructor clones each DaoConfig from the
 * master's map, initialises an identity scope of the requested type on the clone, creates the DAO
 * over it, and registers the DAO under its entity class. The getters return these same instances
 * for the life of the session, and clear() empties all four identity scopes.
 */
package com.zenmerix.mvp.db;

import com.zenmerix.im.model.Message;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig topicConfig;
    public final DaoConfig herbMultipleConfig;
    public final DaoConfig messageConfig;
    public final DaoConfig urlCacheConfig;

    public final DBTopicDao dbTopicDao;
    public final DBHerbMultipleDao dbHerbMultipleDao;
    public final MessageDao messageDao;
    public final DBUrlCacheDao dbUrlCacheDao;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, so two sessions from one DaoMaster do
        // not share cached entities; get returns null for an unregistered DAO class, and clone
        // then throws.
        topicConfig = daoConfigMap.get(DBTopicDao.class).clone();
        topicConfig.initIdentityScope(type);

        herbMultipleConfig = daoConfigMap.get(DBHerbMultipleDao.class).clone();
        herbMultipleConfig.initIdentityScope(type);

        messageConfig = daoConfigMap.get(MessageDao.class).clone();
        messageConfig.initIdentityScope(type);

        urlCacheConfig = daoConfigMap.get(DBUrlCacheDao.class).clone();
        urlCacheConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have scopes, because each DAO takes its
        // config at construction.
        dbTopicDao = new DBTopicDao(topicConfig, this);
        dbHerbMultipleDao = new DBHerbMultipleDao(herbMultipleConfig, this);
        messageDao = new MessageDao(messageConfig, this);
        dbUrlCacheDao = new DBUrlCacheDao(urlCacheConfig, this);

        registerDao(DBTopic.class, dbTopicDao);
        registerDao(DBHerbMultiple.class, dbHerbMultipleDao);
        // Message comes from com.zenmerix.im.model rather than this package, but it is registered
        // like the generated entities.
        registerDao(Message.class, messageDao);
        registerDao(DBUrlCache.class, dbUrlCacheDao);
    }
    
    /**
     * Only the cached entities in each identity scope are dropped; database rows are untouched.
     */
    public void clear() {
        topicConfig.clearIdentityScope();
        herbMultipleConfig.clearIdentityScope();
        messageConfig.clearIdentityScope();
        urlCacheConfig.clearIdentityScope();
    }

    public DBTopicDao getDBTopicDao() {
        return dbTopicDao;
    }

    public DBHerbMultipleDao getDBHerbMultipleDao() {
        return dbHerbMultipleDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public DBUrlCacheDao getDBUrlCacheDao() {
        return dbUrlCacheDao;
    }

}
