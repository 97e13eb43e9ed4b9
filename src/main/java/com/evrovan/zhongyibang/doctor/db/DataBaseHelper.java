/*
 * Manages one SQLite database through a static instance, so init(Context) must run before
 * getInstance() returns anything but null. onCreate builds four tables from SQLSchema's
 * statements, and onUpgrade rebuilds msg_meta only when the old version is 2. query hands the SQL
 * to an AsyncTask that runs it off the main thread and passes any non-null result to a DBCallBack
 * on the main thread. Reads turn the cursor into an object through a ResultFactory; writes run
 * every statement in order.
 */
package com.evrovan.zhongyibang.doctor.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;

public class DataBaseHelper extends SQLiteOpenHelper {
    public static final String DEFAULT_DBNAME = "doctor.db";
    /**
     * READ sends the request down the rawQuery path; any other value, WRITE included, takes the
     * path that executes every statement.
     */
    public static final int READ = 0, WRITE = 1;

    /**
     * Stays null until init runs, and each call to init replaces it with a new helper.
     */
    private static DataBaseHelper dataBaseHelper;
    public static final int DEFAULT_VERSION = 3;

    private String CREATE_BOOK = "create table book(bookId integer primarykey,bookName text);";
    private String CREATE_TEMP_BOOK = "alter table book rename to _temp_book";
    private String INSERT_DATA = "insert into book select *,'' from _temp_book";
    private String DROP_BOOK = "drop table _temp_book";


    private DataBaseHelper(Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }


    private DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
            int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }


    private DataBaseHelper(Context context, String name) {
        this(context, name, null, DEFAULT_VERSION);
    }

    private DataBaseHelper(Context context) {
        this(context, DEFAULT_DBNAME, null, DEFAULT_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQLSchema.getMsgMetaTableSQL());
        db.execSQL(SQLSchema.getMsgTableSQL());
        db.execSQL(SQLSchema.getRemarkSQL());
        db.execSQL(SQLSchema.getSysMsgTableSQL());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only an upgrade that starts at version 2 changes anything here; dropping msg_meta
        // discards its rows, and the table is recreated with the current columns.
        if (oldVersion == 2) {
            db.execSQL("DROP TABLE msg_meta");
            db.execSQL(SQLSchema.getMsgMetaTableSQL());
        }
    }

    public static void init(Context context) {
        dataBaseHelper = new DataBaseHelper(context);
    }

    public static DataBaseHelper getInstance() {
        return dataBaseHelper;
    }

    public void query(DBCallBack dbCallBack, int requestCode, String[] sql,
            int requestType) {
        // With no ResultFactory a read always yields null, so the callback is never called for it.
        query(dbCallBack, requestCode, sql, requestType, null);
    }

    public void query(DBCallBack dbCallBack, int requestCode, String[] sql,
            int requestType, ResultFactory resultFactory, String... args) {
        AsyncDataBaseOperator task = new AsyncDataBaseOperator(dbCallBack,
                requestCode, sql, this, requestType, resultFactory, args);
        task.execute();
    }

    /**
     * 异步执行数据库操作
     * 
     */
    private static class AsyncDataBaseOperator extends
            AsyncTask<Object, Object, Object> {
        private int requestCode, requestType;
        private DBCallBack dbCallBack;
        private String[] sql;
        private DataBaseHelper dataBaseHelper;
        private ResultFactory resultFactory;
        private String[] args;

        public AsyncDataBaseOperator(DBCallBack dbCallBack, int requestCode,
                String[] sql, DataBaseHelper dataBaseHelper, int requestType,
                ResultFactory resultFactory, String[] args) {
            this.requestCode = requestCode;
            this.dbCallBack = dbCallBack;
            this.sql = sql;
            this.dataBaseHelper = dataBaseHelper;
            this.requestType = requestType;
            this.resultFactory = resultFactory;
            this.args = args;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A null result is dropped, so reads with no factory, or a factory returning null,
            // never reach the callback; the write path always returns non-null, either a marker
            // object or the caught exception.
            if (dbCallBack != null && result != null) {
                dbCallBack.dbCallBack(result, requestCode);
            }

        }

        @Override
        protected Object doInBackground(Object... params) {
            if (requestType == READ) {
                SQLiteDatabase db = dataBaseHelper.getReadableDatabase();
                // Only the first statement is used for reads, with args as its bind arguments.
                Cursor cursor = db.rawQuery(sql[0], args);
                Object result = null;
                if (resultFactory != null) {
                    result = resultFactory.getResult(cursor);
                }
                // The cursor is closed right after getResult, so the factory must copy out
                // everything it needs before returning.
                cursor.close();
                db.close();
                return result;
            } else {
                SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
                try {
                    // Statements run one at a time with no transaction, so if a later one fails,
                    // the earlier ones stay applied.
                    for (String q : sql) {
                        db.execSQL(q);
                    }
                } catch (SQLiteConstraintException e) {
                    // Only constraint violations are caught, and the exception itself becomes the
                    // callback's result, so callers must check its type to tell failure from
                    // success.
                    return e;
                }
                db.close();
                // A fresh Object is the success marker for writes; it carries no data.
                return new Object();
            }

        }

    }

    public interface DBCallBack {
        public void dbCallBack(Object result, int requestCode);
    }

}
