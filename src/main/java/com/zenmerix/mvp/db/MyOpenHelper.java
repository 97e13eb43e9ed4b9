package com.zenmerix.mvp.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

/**
 * Opens the chat database. Unlike DaoMaster.DevOpenHelper, a newer schema keeps the stored
 * topics and messages: missing tables are made and missing columns added to the old ones.
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {

    private static MyOpenHelper instance;

    /**
     * Only the first call's name and factory count; later calls get the same instance whatever
     * they pass. The application context keeps the helper from holding on to an activity.
     */
    public static synchronized MyOpenHelper getInstance(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        if (instance == null) {
            instance = new MyOpenHelper(context.getApplicationContext(), name, factory);
        }
        return instance;
    }

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " keeping the data");
        // Passing true leaves existing tables untouched, so only new tables appear. Tables not
        // named below get no column changes.
        DaoMaster.createAllTables(db, true);
        addMissingColumns(db, DBTopicDao.TABLENAME, DBTopicDao.Properties.class);
        addMissingColumns(db, DBHerbMultipleDao.TABLENAME, DBHerbMultipleDao.Properties.class);
        addMissingColumns(db, MessageDao.TABLENAME, MessageDao.Properties.class);
        addMissingColumns(db, DBUrlCacheDao.TABLENAME, DBUrlCacheDao.Properties.class);
    }

    private void addMissingColumns(Database db, String table, Class<?> properties) {
        Set<String> columns = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        // Every public Property field of the Properties class is read by reflection. These fields
        // are static, so field.get takes null.
        for (java.lang.reflect.Field field : properties.getFields()) {
            if (field.getType() != Property.class) {
                continue;
            }
            try {
                Property property = (Property) field.get(null);
                if (!columns.contains(property.columnName)) {
                    // Only String maps to TEXT; Integer, Long and any other type become INTEGER.
                    // Old rows hold NULL in the new column. For example, a MESSAGE table without
                    // CLIENT_META_NEW gets ALTER TABLE "MESSAGE" ADD COLUMN "CLIENT_META_NEW"
                    // TEXT.
                    String type = property.type == String.class ? "TEXT" : "INTEGER";
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + property.columnName + "\" " + type);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
