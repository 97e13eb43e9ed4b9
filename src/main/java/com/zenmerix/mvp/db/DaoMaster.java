/*
 * Holds the schema version and the fixed set of four DAOs. createAllTables and dropAllTables run
 * each DAO's static DDL in the same order. OpenHelper creates the tables when a database is first
 * created, and DevOpenHelper drops and recreates them whenever the stored version differs. The
 * constructor registers the DAO classes so that newSession can pass their configs to a DaoSession.
 * newDevSession chains these steps: open helper, writable database, master, session.
 */
package com.zenmerix.mvp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 12): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the open helper and AbstractDaoMaster. It must equal the Schema version in
     * GreenDaoGenerate.main (12). Raising it makes DevOpenHelper wipe every table on existing
     * installs.
     */
    public static final int SCHEMA_VERSION = 12;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DBTopicDao.createTable(db, ifNotExists);
        DBHerbMultipleDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        DBUrlCacheDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DBTopicDao.dropTable(db, ifExists);
        DBHerbMultipleDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        DBUrlCacheDao.dropTable(db, ifExists);
    }
    
    public static DaoSession newDevSession(Context context, String name) {
        // Getting the writable database is what triggers onCreate or onUpgrade on the helper.
        Database db = new DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Tables are created without IF NOT EXISTS. This is sound here because onCreate runs
            // on a fresh database, and in onUpgrade only after dropAllTables.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS lets the drop succeed even if an older schema lacked one of these tables;
            // every row in all four tables is lost before onCreate rebuilds them.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * A DAO class must be registered here to get an entry in daoConfigMap. DaoSession looks each
     * one up by class and clones it, which would throw on a missing entry.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DBTopicDao.class);
        registerDaoClass(DBHerbMultipleDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(DBUrlCacheDao.class);
    }

    public DaoSession newSession() {
        // Defaults to session-wide identity scope; the overload below lets the caller choose
        // another scope type.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
