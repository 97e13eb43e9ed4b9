/*
 * Maps DBUrlCache entities to the DBURL_CACHE table through greenDAO: createTable and dropTable
 * issue the DDL, bindValues copies the entity's five string fields into statement positions 1–5 in
 * column order, and readEntity copies cursor columns offset+0 to offset+4 back into an entity.
 * URL_MD5 is the table's primary key, but the DAO's key type is Void, so the key methods return
 * null or false. DaoMaster calls the static DDL methods and registers this class, and DaoSession
 * builds one instance per session.
 */
package com.zenmerix.mvp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBURL_CACHE".
*/
public class DBUrlCacheDao extends AbstractDao<DBUrlCache, Void> {

    public static final String TABLENAME = "DBURL_CACHE";

    /**
     * Properties of entity DBUrlCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property ordinals 0–4 must match the column order in createTable and the cursor offsets
         * in readEntity; the boolean is true only for UrlMD5, the primary-key column.
         */
        public final static Property DoctorId = new Property(0, String.class, "doctorId", false, "DOCTOR_ID");
        public final static Property PatientId = new Property(1, String.class, "patientId", false, "PATIENT_ID");
        public final static Property CacheJson = new Property(2, String.class, "cacheJson", false, "CACHE_JSON");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property UrlMD5 = new Property(4, String.class, "urlMD5", true, "URL_MD5");
    }


    public DBUrlCacheDao(DaoConfig config) {
        super(config);
    }
    
    public DBUrlCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone; DaoMaster.OpenHelper.onCreate
        // passes false, so there a pre-existing table makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only URL_MD5 is NOT NULL and unique, so two rows with the same MD5 cannot coexist, while
        // every other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DBURL_CACHE\" (" + //
                "\"DOCTOR_ID\" TEXT," + // 0: doctorId
                "\"PATIENT_ID\" TEXT," + // 1: patientId
                "\"CACHE_JSON\" TEXT," + // 2: cacheJson
                "\"URL\" TEXT," + // 3: url
                "\"URL_MD5\" TEXT PRIMARY KEY NOT NULL );"); // 4: urlMD5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBURL_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DBUrlCache entity) {
        // Bindings are cleared first because null fields below are skipped rather than bound;
        // without this a reused statement would keep the previous entity's value in a skipped slot
        // instead of NULL.
        stmt.clearBindings();
 
        String doctorId = entity.getDoctorId();
        if (doctorId != null) {
            // Statement positions are 1-based, one above the property ordinal: doctorId has
            // ordinal 0 and binds at position 1.
            stmt.bindString(1, doctorId);
        }
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(2, patientId);
        }
 
        String cacheJson = entity.getCacheJson();
        if (cacheJson != null) {
            stmt.bindString(3, cacheJson);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String urlMD5 = entity.getUrlMD5();
        if (urlMD5 != null) {
            // A null urlMD5 leaves position 5 as NULL, which the NOT NULL primary-key constraint
            // rejects.
            stmt.bindString(5, urlMD5);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DBUrlCache entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; both
        // overloads must follow the same column order.
        stmt.clearBindings();
 
        String doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindString(1, doctorId);
        }
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(2, patientId);
        }
 
        String cacheJson = entity.getCacheJson();
        if (cacheJson != null) {
            stmt.bindString(3, cacheJson);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String urlMD5 = entity.getUrlMD5();
        if (urlMD5 != null) {
            stmt.bindString(5, urlMD5);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The key type is Void, so no key is read from the row even though URL_MD5 is the primary
        // key.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DBUrlCache readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a wider row: with offset 3,
        // doctorId is read from column 3 and urlMD5 from column 7. SQL NULL is turned into Java
        // null.
        DBUrlCache entity = new DBUrlCache( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // doctorId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // patientId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cacheJson
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // urlMD5
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBUrlCache entity, int offset) {
        // Same column-to-field mapping as the constructor form above, but it overwrites an
        // existing entity in place.
        entity.setDoctorId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPatientId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCacheJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrlMD5(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(DBUrlCache entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DBUrlCache entity) {
        return null;
    }
    
    @Override
    public boolean hasKey(DBUrlCache entity) {
        // Together with getKey returning null, this means no entity is ever reported as carrying a
        // key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the inherited update path write changes to existing rows.
        return true;
    }
    
}
