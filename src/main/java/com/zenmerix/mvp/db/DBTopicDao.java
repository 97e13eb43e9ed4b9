/*
 * Maps DBTopic objects to and from rows of the SQLite table DBTOPIC through the greenDAO base DAO,
 * with topicId as the text primary key. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity's 30 fields into an insert or update statement. readKey and
 * the two readEntity overloads rebuild values from a cursor. The schema's column order, each
 * Property ordinal, each bind index and each cursor offset all encode the same order, so a change
 * to one must be made in all of them.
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
 * DAO for table "DBTOPIC".
*/
public class DBTopicDao extends AbstractDao<DBTopic, String> {

    /**
     * Table name shared by the schema SQL below; each DDL and DROP statement in this class writes
     * it again as a quoted literal, so a rename must change those strings too.
     */
    public static final String TABLENAME = "DBTOPIC";

    /**
     * Properties of entity DBTopic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It equals the cursor offset used by readEntity
         * and is one less than the 1-based parameter index used by bindValues, so uid is ordinal
         * 0, cursor column offset+0 and bind index 1.
         */
        public final static Property Uid = new Property(0, String.class, "uid", false, "UID");
        /**
         * Only this property passes true for the primary-key flag, which makes the String topicId
         * the DAO key type declared in AbstractDao<DBTopic, String>.
         */
        public final static Property TopicId = new Property(1, String.class, "topicId", true, "TOPIC_ID");
        public final static Property OrderId = new Property(2, String.class, "orderId", false, "ORDER_ID");
        public final static Property TopicAbstractColor = new Property(3, String.class, "topicAbstractColor", false, "TOPIC_ABSTRACT_COLOR");
        public final static Property TopicAbstract = new Property(4, String.class, "topicAbstract", false, "TOPIC_ABSTRACT");
        public final static Property OrderTypeDisplayColor = new Property(5, String.class, "orderTypeDisplayColor", false, "ORDER_TYPE_DISPLAY_COLOR");
        public final static Property OrderTypeDisplay = new Property(6, String.class, "orderTypeDisplay", false, "ORDER_TYPE_DISPLAY");
        public final static Property OrderTypeDisplayNewFontColorHex = new Property(7, String.class, "orderTypeDisplayNewFontColorHex", false, "ORDER_TYPE_DISPLAY_NEW_FONT_COLOR_HEX");
        /**
         * Boxed Integer so that a SQL NULL round-trips as null rather than 0; the other Integer
         * and Long properties follow the same rule.
         */
        public final static Property UnReadNum = new Property(8, Integer.class, "unReadNum", false, "UN_READ_NUM");
        public final static Property PatientId = new Property(9, String.class, "patientId", false, "PATIENT_ID");
        /**
         * Declared Boolean, but the DDL stores it as an INTEGER column holding 1 or 0.
         */
        public final static Property Defriend = new Property(10, Boolean.class, "defriend", false, "DEFRIEND");
        public final static Property Consult = new Property(11, Integer.class, "consult", false, "CONSULT");
        public final static Property PatientName = new Property(12, String.class, "patientName", false, "PATIENT_NAME");
        public final static Property PatientHeadPic = new Property(13, String.class, "patientHeadPic", false, "PATIENT_HEAD_PIC");
        public final static Property PatientSex = new Property(14, String.class, "patientSex", false, "PATIENT_SEX");
        public final static Property PatientAge = new Property(15, String.class, "patientAge", false, "PATIENT_AGE");
        public final static Property PatientRemark = new Property(16, String.class, "patientRemark", false, "PATIENT_REMARK");
        public final static Property MsgDesc = new Property(17, String.class, "msgDesc", false, "MSG_DESC");
        public final static Property MsgSendTime = new Property(18, Long.class, "msgSendTime", false, "MSG_SEND_TIME");
        public final static Property MsgSuccessTime = new Property(19, Long.class, "msgSuccessTime", false, "MSG_SUCCESS_TIME");
        public final static Property MsgStatus = new Property(20, Integer.class, "msgStatus", false, "MSG_STATUS");
        public final static Property Deleted = new Property(21, Integer.class, "deleted", false, "DELETED");
        /**
         * The column name FROM is an SQL keyword, which is one reason every column name in
         * createTable is wrapped in double quotes.
         */
        public final static Property From = new Property(22, String.class, "from", false, "FROM");
        public final static Property LastPullMsgTime = new Property(23, Long.class, "lastPullMsgTime", false, "LAST_PULL_MSG_TIME");
        public final static Property ConsultationTopic = new Property(24, Integer.class, "consultationTopic", false, "CONSULTATION_TOPIC");
        public final static Property AnotherDoctorId = new Property(25, String.class, "anotherDoctorId", false, "ANOTHER_DOCTOR_ID");
        public final static Property AnotherDoctorName = new Property(26, String.class, "anotherDoctorName", false, "ANOTHER_DOCTOR_NAME");
        public final static Property AnotherDoctorHeadPic = new Property(27, String.class, "anotherDoctorHeadPic", false, "ANOTHER_DOCTOR_HEAD_PIC");
        public final static Property CountDown = new Property(28, Long.class, "countDown", false, "COUNT_DOWN");
        public final static Property Price = new Property(29, String.class, "price", false, "PRICE");
    }


    /**
     * Builds the DAO from table metadata alone, with no session attached.
     */
    public DBTopicDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also passes the owning DaoSession to the base class.
     */
    public DBTopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "DBTOPIC" (...), so
        // calling it against an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the positions that every Property ordinal, bind index and cursor
        // offset in this class rely on. Inserting a column in the middle would shift all of them.
        // TOPIC_ID is the only NOT NULL column, and Boolean, Integer and Long fields all map to
        // INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"DBTOPIC\" (" +
                "\"UID\" TEXT," + // 0: uid
                "\"TOPIC_ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: topicId
                "\"ORDER_ID\" TEXT," + // 2: orderId
                "\"TOPIC_ABSTRACT_COLOR\" TEXT," + // 3: topicAbstractColor
                "\"TOPIC_ABSTRACT\" TEXT," + // 4: topicAbstract
                "\"ORDER_TYPE_DISPLAY_COLOR\" TEXT," + // 5: orderTypeDisplayColor
                "\"ORDER_TYPE_DISPLAY\" TEXT," + // 6: orderTypeDisplay
                "\"ORDER_TYPE_DISPLAY_NEW_FONT_COLOR_HEX\" TEXT," + // 7: orderTypeDisplayNewFontColorHex
                "\"UN_READ_NUM\" INTEGER," + // 8: unReadNum
                "\"PATIENT_ID\" TEXT," + // 9: patientId
                "\"DEFRIEND\" INTEGER," + // 10: defriend
                "\"CONSULT\" INTEGER," + // 11: consult
                "\"PATIENT_NAME\" TEXT," + // 12: patientName
                "\"PATIENT_HEAD_PIC\" TEXT," + // 13: patientHeadPic
                "\"PATIENT_SEX\" TEXT," + // 14: patientSex
                "\"PATIENT_AGE\" TEXT," + // 15: patientAge
                "\"PATIENT_REMARK\" TEXT," + // 16: patientRemark
                "\"MSG_DESC\" TEXT," + // 17: msgDesc
                "\"MSG_SEND_TIME\" INTEGER," + // 18: msgSendTime
                "\"MSG_SUCCESS_TIME\" INTEGER," + // 19: msgSuccessTime
                "\"MSG_STATUS\" INTEGER," + // 20: msgStatus
                "\"DELETED\" INTEGER," + // 21: deleted
                "\"FROM\" TEXT," + // 22: from
                "\"LAST_PULL_MSG_TIME\" INTEGER," + // 23: lastPullMsgTime
                "\"CONSULTATION_TOPIC\" INTEGER," + // 24: consultationTopic
                "\"ANOTHER_DOCTOR_ID\" TEXT," + // 25: anotherDoctorId
                "\"ANOTHER_DOCTOR_NAME\" TEXT," + // 26: anotherDoctorName
                "\"ANOTHER_DOCTOR_HEAD_PIC\" TEXT," + // 27: anotherDoctorHeadPic
                "\"COUNT_DOWN\" INTEGER," + // 28: countDown
                "\"PRICE\" TEXT);"); // 29: price
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent throws from execSQL; true makes it
        // a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBTOPIC\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DBTopic entity) {
        // Bindings on a reused statement persist between executions. Each null field below is
        // skipped rather than bound, so clearing first is what makes a skipped parameter NULL
        // instead of the previous entity's value.
        stmt.clearBindings();
 
        // Each field follows the same pattern: a null value is left unbound and becomes SQL NULL,
        // and a non-null value is bound at its ordinal plus one.
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        // topicId is the primary key. If it is null it stays unbound, and SQLite then rejects the
        // row under the NOT NULL constraint on TOPIC_ID.
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(2, topicId);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(3, orderId);
        }
 
        String topicAbstractColor = entity.getTopicAbstractColor();
        if (topicAbstractColor != null) {
            stmt.bindString(4, topicAbstractColor);
        }
 
        String topicAbstract = entity.getTopicAbstract();
        if (topicAbstract != null) {
            stmt.bindString(5, topicAbstract);
        }
 
        String orderTypeDisplayColor = entity.getOrderTypeDisplayColor();
        if (orderTypeDisplayColor != null) {
            stmt.bindString(6, orderTypeDisplayColor);
        }
 
        String orderTypeDisplay = entity.getOrderTypeDisplay();
        if (orderTypeDisplay != null) {
            stmt.bindString(7, orderTypeDisplay);
        }
 
        String orderTypeDisplayNewFontColorHex = entity.getOrderTypeDisplayNewFontColorHex();
        if (orderTypeDisplayNewFontColorHex != null) {
            stmt.bindString(8, orderTypeDisplayNewFontColorHex);
        }
 
        // The Integer is auto-unboxed and widened to long because the statement offers only
        // bindLong for integers; for example, 7 unread becomes 7L.
        Integer unReadNum = entity.getUnReadNum();
        if (unReadNum != null) {
            stmt.bindLong(9, unReadNum);
        }
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(10, patientId);
        }
 
        // The Boolean is encoded as 1L for true and 0L for false, which readEntity decodes with a
        // not-zero test.
        Boolean defriend = entity.getDefriend();
        if (defriend != null) {
            stmt.bindLong(11, defriend ? 1L: 0L);
        }
 
        Integer consult = entity.getConsult();
        if (consult != null) {
            stmt.bindLong(12, consult);
        }
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(13, patientName);
        }
 
        String patientHeadPic = entity.getPatientHeadPic();
        if (patientHeadPic != null) {
            stmt.bindString(14, patientHeadPic);
        }
 
        String patientSex = entity.getPatientSex();
        if (patientSex != null) {
            stmt.bindString(15, patientSex);
        }
 
        String patientAge = entity.getPatientAge();
        if (patientAge != null) {
            stmt.bindString(16, patientAge);
        }
 
        String patientRemark = entity.getPatientRemark();
        if (patientRemark != null) {
            stmt.bindString(17, patientRemark);
        }
 
        String msgDesc = entity.getMsgDesc();
        if (msgDesc != null) {
            stmt.bindString(18, msgDesc);
        }
 
        // Long timestamps and counters are bound as they are, without conversion, so the stored
        // value equals the Java value.
        Long msgSendTime = entity.getMsgSendTime();
        if (msgSendTime != null) {
            stmt.bindLong(19, msgSendTime);
        }
 
        Long msgSuccessTime = entity.getMsgSuccessTime();
        if (msgSuccessTime != null) {
            stmt.bindLong(20, msgSuccessTime);
        }
 
        Integer msgStatus = entity.getMsgStatus();
        if (msgStatus != null) {
            stmt.bindLong(21, msgStatus);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(22, deleted);
        }
 
        // from is a plain text value here; the keyword quoting matters only in the DDL.
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(23, from);
        }
 
        Long lastPullMsgTime = entity.getLastPullMsgTime();
        if (lastPullMsgTime != null) {
            stmt.bindLong(24, lastPullMsgTime);
        }
 
        Integer consultationTopic = entity.getConsultationTopic();
        if (consultationTopic != null) {
            stmt.bindLong(25, consultationTopic);
        }
 
        String anotherDoctorId = entity.getAnotherDoctorId();
        if (anotherDoctorId != null) {
            stmt.bindString(26, anotherDoctorId);
        }
 
        String anotherDoctorName = entity.getAnotherDoctorName();
        if (anotherDoctorName != null) {
            stmt.bindString(27, anotherDoctorName);
        }
 
        String anotherDoctorHeadPic = entity.getAnotherDoctorHeadPic();
        if (anotherDoctorHeadPic != null) {
            stmt.bindString(28, anotherDoctorHeadPic);
        }
 
        Long countDown = entity.getCountDown();
        if (countDown != null) {
            stmt.bindLong(29, countDown);
        }
 
        // price is the last of the 30 parameters, index 30 for ordinal 29, so the statement must
        // have exactly 30 placeholders.
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(30, price);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw Android SQLiteStatement. The two
     * bodies must stay identical in order and indices, or rows written through one path would read
     * back differently from the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DBTopic entity) {
        // Clearing is needed here for the same reason as in the other overload: skipped nulls must
        // not inherit earlier bindings.
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(2, topicId);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(3, orderId);
        }
 
        String topicAbstractColor = entity.getTopicAbstractColor();
        if (topicAbstractColor != null) {
            stmt.bindString(4, topicAbstractColor);
        }
 
        String topicAbstract = entity.getTopicAbstract();
        if (topicAbstract != null) {
            stmt.bindString(5, topicAbstract);
        }
 
        String orderTypeDisplayColor = entity.getOrderTypeDisplayColor();
        if (orderTypeDisplayColor != null) {
            stmt.bindString(6, orderTypeDisplayColor);
        }
 
        String orderTypeDisplay = entity.getOrderTypeDisplay();
        if (orderTypeDisplay != null) {
            stmt.bindString(7, orderTypeDisplay);
        }
 
        String orderTypeDisplayNewFontColorHex = entity.getOrderTypeDisplayNewFontColorHex();
        if (orderTypeDisplayNewFontColorHex != null) {
            stmt.bindString(8, orderTypeDisplayNewFontColorHex);
        }
 
        Integer unReadNum = entity.getUnReadNum();
        if (unReadNum != null) {
            stmt.bindLong(9, unReadNum);
        }
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(10, patientId);
        }
 
        // Same 1/0 encoding as the other overload, so both paths store defriend identically.
        Boolean defriend = entity.getDefriend();
        if (defriend != null) {
            stmt.bindLong(11, defriend ? 1L: 0L);
        }
 
        Integer consult = entity.getConsult();
        if (consult != null) {
            stmt.bindLong(12, consult);
        }
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(13, patientName);
        }
 
        String patientHeadPic = entity.getPatientHeadPic();
        if (patientHeadPic != null) {
            stmt.bindString(14, patientHeadPic);
        }
 
        String patientSex = entity.getPatientSex();
        if (patientSex != null) {
            stmt.bindString(15, patientSex);
        }
 
        String patientAge = entity.getPatientAge();
        if (patientAge != null) {
            stmt.bindString(16, patientAge);
        }
 
        String patientRemark = entity.getPatientRemark();
        if (patientRemark != null) {
            stmt.bindString(17, patientRemark);
        }
 
        String msgDesc = entity.getMsgDesc();
        if (msgDesc != null) {
            stmt.bindString(18, msgDesc);
        }
 
        Long msgSendTime = entity.getMsgSendTime();
        if (msgSendTime != null) {
            stmt.bindLong(19, msgSendTime);
        }
 
        Long msgSuccessTime = entity.getMsgSuccessTime();
        if (msgSuccessTime != null) {
            stmt.bindLong(20, msgSuccessTime);
        }
 
        Integer msgStatus = entity.getMsgStatus();
        if (msgStatus != null) {
            stmt.bindLong(21, msgStatus);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(22, deleted);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(23, from);
        }
 
        Long lastPullMsgTime = entity.getLastPullMsgTime();
        if (lastPullMsgTime != null) {
            stmt.bindLong(24, lastPullMsgTime);
        }
 
        Integer consultationTopic = entity.getConsultationTopic();
        if (consultationTopic != null) {
            stmt.bindLong(25, consultationTopic);
        }
 
        String anotherDoctorId = entity.getAnotherDoctorId();
        if (anotherDoctorId != null) {
            stmt.bindString(26, anotherDoctorId);
        }
 
        String anotherDoctorName = entity.getAnotherDoctorName();
        if (anotherDoctorName != null) {
            stmt.bindString(27, anotherDoctorName);
        }
 
        String anotherDoctorHeadPic = entity.getAnotherDoctorHeadPic();
        if (anotherDoctorHeadPic != null) {
            stmt.bindString(28, anotherDoctorHeadPic);
        }
 
        Long countDown = entity.getCountDown();
        if (countDown != null) {
            stmt.bindLong(29, countDown);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(30, price);
        }
    }

    /**
     * The key is read from offset + 1 because topicId is column ordinal 1, not 0. For example,
     * with offset 0 it reads cursor column 1, and with offset 5 (entity columns following five
     * others in a joined result) it reads column 6. A NULL column yields a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /**
     * Reads all 30 columns starting at offset, turning SQL NULL into null for every field. It
     * passes them positionally to the DBTopic constructor in ordinal order, so that constructor's
     * parameter order must match the schema.
     */
    @Override
    public DBTopic readEntity(Cursor cursor, int offset) {
        DBTopic entity = new DBTopic(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // topicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // topicAbstractColor
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topicAbstract
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderTypeDisplayColor
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // orderTypeDisplay
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // orderTypeDisplayNewFontColorHex
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // unReadNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // patientId
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // defriend
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // consult
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // patientName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // patientHeadPic
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // patientSex
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // patientAge
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // patientRemark
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // msgDesc
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // msgSendTime
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // msgSuccessTime
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // msgStatus
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // deleted
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // from
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // lastPullMsgTime
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // consultationTopic
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // anotherDoctorId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // anotherDoctorName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // anotherDoctorHeadPic
            cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28), // countDown
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // price
        );
        // A new instance is returned on every call; no caching happens in this method.
        return entity;
    }
     
    /**
     * Refills an existing DBTopic in place through its setters, using the same offsets and NULL
     * handling as the constructing overload. Every field is overwritten, including ones whose
     * column is NULL, which become null.
     */
    @Override
    public void readEntity(Cursor cursor, DBTopic entity, int offset) {
        // Ordinal 0 is uid, not the key; the key is read at offset + 1 on the next line, as in
        // readKey.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTopicId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTopicAbstractColor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTopicAbstract(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderTypeDisplayColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrderTypeDisplay(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrderTypeDisplayNewFontColorHex(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnReadNum(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setPatientId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Any non-zero stored value reads as true, for example 2 gives true and 0 gives false, and
        // NULL stays null, matching the 1/0 written by bindValues.
        entity.setDefriend(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setConsult(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setPatientName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPatientHeadPic(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPatientSex(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPatientAge(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPatientRemark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMsgDesc(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMsgSendTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setMsgSuccessTime(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setMsgStatus(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setDeleted(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setFrom(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLastPullMsgTime(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setConsultationTopic(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setAnotherDoctorId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setAnotherDoctorName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAnotherDoctorHeadPic(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCountDown(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
        entity.setPrice(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
     }
    
    /**
     * The SQLite rowId is ignored because the key is the text topicId the entity already carries,
     * not an autoincrement rowid. The entity's own topicId is returned as the key after insert.
     */
    @Override
    public final String updateKeyAfterInsert(DBTopic entity, long rowId) {
        return entity.getTopicId();
    }
    
    /**
     * Null-tolerant: a null entity gives a null key instead of throwing.
     */
    @Override
    public String getKey(DBTopic entity) {
        if(entity != null) {
            return entity.getTopicId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so callers must pass a non-null entity. It
     * returns false only when topicId is null.
     */
    @Override
    public boolean hasKey(DBTopic entity) {
        return entity.getTopicId() != null;
    }

    /**
     * Always true: DBTopic instances are mutable through setters, which the in-place readEntity
     * overload depends on.
     */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
