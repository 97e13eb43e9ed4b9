/*
 * Maps DBHerbMultiple to the DBHERB_MULTIPLE table for greenDAO: it creates and drops the table,
 * binds entity fields into statements and rebuilds entities from cursor rows. Column order is
 * fixed as doctor id, patient id, prescription type, multiple, herb JSON, then the text primary
 * key IDMD5. The Properties ordinals, the 1-based bind indexes and the cursor offsets all follow
 * that order, so a change to one must be repeated in the others. The key is the entity's own IDMd5
 * string, not the SQLite row id.
 */
package com.zenmerix.mvp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DBHerbMultipleDao extends AbstractDao<DBHerbMultiple, String> {

    public static final String TABLENAME = "DBHERB_MULTIPLE";

    /**
     * Properties of entity DBHerbMultiple.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 equal the column positions read by readEntity; only IDMd5 is flagged as
         * the primary key.
         */
        public final static Property DoctorId = new Property(0, String.class, "doctorId", false, "DOCTOR_ID");
        public final static Property PatientId = new Property(1, String.class, "patientId", false, "PATIENT_ID");
        public final static Property PrescType = new Property(2, String.class, "prescType", false, "PRESC_TYPE");
        public final static Property Multiple = new Property(3, String.class, "multiple", false, "MULTIPLE");
        public final static Property HerbJson = new Property(4, String.class, "herbJson", false, "HERB_JSON");
        public final static Property IDMd5 = new Property(5, String.class, "IDMd5", true, "IDMD5");
    }

    public DBHerbMultipleDao(DaoConfig config) {
        super(config);
    }

    public DBHerbMultipleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBHERB_MULTIPLE\" (" + //
                "\"DOCTOR_ID\" TEXT," + // 0: doctorId
                "\"PATIENT_ID\" TEXT," + // 1: patientId
                "\"PRESC_TYPE\" TEXT," + // 2: prescType
                "\"MULTIPLE\" TEXT," + // 3: multiple
                "\"HERB_JSON\" TEXT," + // 4: herbJson
                "\"IDMD5\" TEXT PRIMARY KEY NOT NULL );"); // 5: IDMd5
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBHERB_MULTIPLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DBHerbMultiple entity) {
        // Clearing first matters because a statement can be reused: a null field is simply not
        // bound, so without this it would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        String doctorId = entity.getDoctorId();
        if (doctorId != null) {
            // Bind indexes are 1-based, so ordinal 0 binds at index 1, up to IDMd5 at index 6.
            stmt.bindString(1, doctorId);
        }

        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(2, patientId);
        }

        String prescType = entity.getPrescType();
        if (prescType != null) {
            stmt.bindString(3, prescType);
        }

        String multiple = entity.getMultiple();
        if (multiple != null) {
            stmt.bindString(4, multiple);
        }

        String herbJson = entity.getHerbJson();
        if (herbJson != null) {
            stmt.bindString(5, herbJson);
        }

        String IDMd5 = entity.getIDMd5();
        if (IDMd5 != null) {
            stmt.bindString(6, IDMd5);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; both must
     * be kept identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DBHerbMultiple entity) {
        stmt.clearBindings();

        String doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindString(1, doctorId);
        }

        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(2, patientId);
        }

        String prescType = entity.getPrescType();
        if (prescType != null) {
            stmt.bindString(3, prescType);
        }

        String multiple = entity.getMultiple();
        if (multiple != null) {
            stmt.bindString(4, multiple);
        }

        String herbJson = entity.getHerbJson();
        if (herbJson != null) {
            stmt.bindString(5, herbJson);
        }

        String IDMd5 = entity.getIDMd5();
        if (IDMd5 != null) {
            stmt.bindString(6, IDMd5);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key lives in the sixth column, offset + 5; a NULL there yields a null key.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }

    @Override
    public DBHerbMultiple readEntity(Cursor cursor, int offset) {
        // Uses the six-argument constructor so the stored IDMd5 is kept as read rather than hashed
        // again from the other columns.
        DBHerbMultiple entity = new DBHerbMultiple( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // doctorId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // patientId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // prescType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // multiple
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // herbJson
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // IDMd5
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBHerbMultiple entity, int offset) {
        // Overwrites every field of the given entity, setting null wherever the column is NULL.
        entity.setDoctorId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPatientId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPrescType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMultiple(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHerbJson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIDMd5(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public final String updateKeyAfterInsert(DBHerbMultiple entity, long rowId) {
        // The row id is ignored because the key is the text IDMd5 already present on the entity
        // before the insert.
        return entity.getIDMd5();
    }

    @Override
    public String getKey(DBHerbMultiple entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getIDMd5();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBHerbMultiple entity) {
        // True once IDMd5 is set, whether by the hashing constructor, the key constructors or
        // setIDMd5.
        return entity.getIDMd5() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows matched by IDMd5.
        return true;
    }

}
