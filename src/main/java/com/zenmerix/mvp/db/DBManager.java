/*
 * Lazily builds one process-wide holder for the "doctorIM-db" database: the first getInstance call
 * opens it writable through MyOpenHelper, wraps it in a DaoMaster and creates a single DaoSession.
 * The accessor methods then hand out that session's DAOs.
 */
package com.zenmerix.mvp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DBManager {
    public Context context;
    public static DBManager instance = null;
    public final DaoSession daoSession;
    public final DaoMaster daoMaster;
    public final SQLiteDatabase database;
    public MyOpenHelper openHelper;

    /**
     * Synchronized so two threads racing on the first call cannot build two managers; later calls
     * return the cached instance and ignore the context they pass.
     */
    public static synchronized DBManager getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context avoids holding an Activity for the life of the
            // singleton.
            instance = new DBManager(context.getApplicationContext());
        }
        return instance;
    }

    public DBManager(Context context) {
        this.context = context;
        openHelper = MyOpenHelper.getInstance(context, "doctorIM-db", null);
        database = openHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public MessageDao getMsgDB() {
        return daoSession.getMessageDao();
    }

    public DBHerbMultipleDao getMultipleDao() {
        return daoSession.getDBHerbMultipleDao();
    }

    public DBUrlCacheDao getUrlCacheDao() {
        return daoSession.getDBUrlCacheDao();
    }

    public String getDBPath() {
        // This name must match the one passed to MyOpenHelper in the constructor, or the path
        // points at a different file.
        return context.getDatabasePath("doctorIM-db").getPath();
    }

    public DBTopicDao getTopicDB() {
        return daoSession.getDBTopicDao();
    }

}
