/*
 * Maps the Message entity to the twenty-column MESSAGE table for greenDAO. Properties names each
 * column with its ordinal, createTable and dropTable build or remove the table, bindValues writes
 * an entity into an insert or update statement, and readKey and readEntity turn a cursor row back
 * into a key or an entity. All of these share one order: a property's ordinal, its place in the
 * CREATE TABLE text, its bind index minus one and its cursor offset are the same number. The key
 * is the text msgId, not SQLite's row id.
 */
package com.zenmerix.mvp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmerix.im.model.Message;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE", in greenDAO's generated form for the Message entity that
 * GreenDaoGenerate.defineMessageEntity declares (msgId is the primary key).
*/
public class MessageDao extends AbstractDao<Message, String> {

    /**
     * Must match the quoted name that the CREATE and DROP statements use. MyOpenHelper reads it to
     * find this table when adding missing columns.
     */
    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, the Java type, the entity's property name, whether it
         * is the primary key, and the column name. The ordinal must equal the column's position in
         * createTable and its cursor offset in readEntity.
         */
        public final static Property Uid = new Property(0, String.class, "uid", false, "UID");
        public final static Property MsgType = new Property(1, String.class, "msgType", false, "MSG_TYPE");
        /**
         * Integer and Long properties are stored as INTEGER columns. When MyOpenHelper adds a
         * column, it maps every type other than String to INTEGER.
         */
        public final static Property ViewHolderType = new Property(2, Integer.class, "viewHolderType", false, "VIEW_HOLDER_TYPE");
        public final static Property To = new Property(3, String.class, "to", false, "TO");
        public final static Property ClientMeta = new Property(4, String.class, "clientMeta", false, "CLIENT_META");
        public final static Property MsgTitle = new Property(5, String.class, "msgTitle", false, "MSG_TITLE");
        public final static Property MsgDesc = new Property(6, String.class, "msgDesc", false, "MSG_DESC");
        public final static Property From = new Property(7, String.class, "from", false, "FROM");
        public final static Property OrderId = new Property(8, String.class, "orderId", false, "ORDER_ID");
        public final static Property ToType = new Property(9, String.class, "toType", false, "TO_TYPE");
        /**
         * The only primary key. Ordinal 10 is why readKey reads offset + 10 and why bindValues
         * binds msgId at index 11.
         */
        public final static Property MsgId = new Property(10, String.class, "msgId", true, "MSG_ID");
        public final static Property TopicId = new Property(11, String.class, "topicId", false, "TOPIC_ID");
        /**
         * msgTime is a Long, so its INTEGER column holds the full 64-bit value, which readEntity
         * reads back with getLong.
         */
        public final static Property MsgTime = new Property(12, Long.class, "msgTime", false, "MSG_TIME");
        public final static Property DisplayType = new Property(13, String.class, "displayType", false, "DISPLAY_TYPE");
        public final static Property BubbleUrl = new Property(14, String.class, "bubbleUrl", false, "BUBBLE_URL");
        public final static Property LocalPath = new Property(15, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property ShowText = new Property(16, String.class, "showText", false, "SHOW_TEXT");
        public final static Property Status = new Property(17, Integer.class, "status", false, "STATUS");
        public final static Property Deleted = new Property(18, Integer.class, "deleted", false, "DELETED");
        /**
         * The last column: ordinal 19, bound at index 20, read at offset + 19.
         */
        public final static Property ClientMetaNew = new Property(19, String.class, "clientMetaNew", false, "CLIENT_META_NEW");
    }


    public MessageDao(DaoConfig config) {
        super(config);
    }
    
    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which leaves an
        // existing table and its rows as they are.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every name is quoted, which matters for TO and FROM since both are SQL keywords. MSG_ID
        // is the only NOT NULL column, so a row cannot be stored without a msgId.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"UID\" TEXT," + // 0: uid
                "\"MSG_TYPE\" TEXT," + // 1: msgType
                "\"VIEW_HOLDER_TYPE\" INTEGER," + // 2: viewHolderType
                "\"TO\" TEXT," + // 3: to
                "\"CLIENT_META\" TEXT," + // 4: clientMeta
                "\"MSG_TITLE\" TEXT," + // 5: msgTitle
                "\"MSG_DESC\" TEXT," + // 6: msgDesc
                "\"FROM\" TEXT," + // 7: from
                "\"ORDER_ID\" TEXT," + // 8: orderId
                "\"TO_TYPE\" TEXT," + // 9: toType
                "\"MSG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 10: msgId
                "\"TOPIC_ID\" TEXT," + // 11: topicId
                "\"MSG_TIME\" INTEGER," + // 12: msgTime
                "\"DISPLAY_TYPE\" TEXT," + // 13: displayType
                "\"BUBBLE_URL\" TEXT," + // 14: bubbleUrl
                "\"LOCAL_PATH\" TEXT," + // 15: localPath
                "\"SHOW_TEXT\" TEXT," + // 16: showText
                "\"STATUS\" INTEGER," + // 17: status
                "\"DELETED\" INTEGER," + // 18: deleted
                "\"CLIENT_META_NEW\" TEXT);"); // 19: clientMetaNew
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's DatabaseStatement wrapper.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // The statement is reused from entity to entity, and a null field is simply left unbound.
        // Without clearing, that slot would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        // Bind indexes start at 1, so each field goes to its ordinal plus one: uid, ordinal 0,
        // binds at index 1.
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(2, msgType);
        }
 
        Integer viewHolderType = entity.getViewHolderType();
        if (viewHolderType != null) {
            // The Integer is widened to long for bindLong; SQLite keeps it as an INTEGER.
            stmt.bindLong(3, viewHolderType);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(4, to);
        }
 
        String clientMeta = entity.getClientMeta();
        if (clientMeta != null) {
            stmt.bindString(5, clientMeta);
        }
 
        String msgTitle = entity.getMsgTitle();
        if (msgTitle != null) {
            stmt.bindString(6, msgTitle);
        }
 
        String msgDesc = entity.getMsgDesc();
        if (msgDesc != null) {
            stmt.bindString(7, msgDesc);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(8, from);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(9, orderId);
        }
 
        String toType = entity.getToType();
        if (toType != null) {
            stmt.bindString(10, toType);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            // msgId, ordinal 10, binds at index 11. When it is null it stays unbound, and the NOT
            // NULL primary key then refuses the row.
            stmt.bindString(11, msgId);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(12, topicId);
        }
 
        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(13, msgTime);
        }
 
        String displayType = entity.getDisplayType();
        if (displayType != null) {
            stmt.bindString(14, displayType);
        }
 
        String bubbleUrl = entity.getBubbleUrl();
        if (bubbleUrl != null) {
            stmt.bindString(15, bubbleUrl);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(16, localPath);
        }
 
        String showText = entity.getShowText();
        if (showText != null) {
            stmt.bindString(17, showText);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(18, status);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(19, deleted);
        }
 
        String clientMetaNew = entity.getClientMetaNew();
        if (clientMetaNew != null) {
            stmt.bindString(20, clientMetaNew);
        }
    }

    /**
     * Same bindings on Android's own SQLiteStatement. Any change to one bindValues must be made to
     * the other as well, or rows would be written differently depending on which statement type
     * greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(2, msgType);
        }
 
        Integer viewHolderType = entity.getViewHolderType();
        if (viewHolderType != null) {
            stmt.bindLong(3, viewHolderType);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(4, to);
        }
 
        String clientMeta = entity.getClientMeta();
        if (clientMeta != null) {
            stmt.bindString(5, clientMeta);
        }
 
        String msgTitle = entity.getMsgTitle();
        if (msgTitle != null) {
            stmt.bindString(6, msgTitle);
        }
 
        String msgDesc = entity.getMsgDesc();
        if (msgDesc != null) {
            stmt.bindString(7, msgDesc);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(8, from);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(9, orderId);
        }
 
        String toType = entity.getToType();
        if (toType != null) {
            stmt.bindString(10, toType);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(11, msgId);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(12, topicId);
        }
 
        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(13, msgTime);
        }
 
        String displayType = entity.getDisplayType();
        if (displayType != null) {
            stmt.bindString(14, displayType);
        }
 
        String bubbleUrl = entity.getBubbleUrl();
        if (bubbleUrl != null) {
            stmt.bindString(15, bubbleUrl);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(16, localPath);
        }
 
        String showText = entity.getShowText();
        if (showText != null) {
            stmt.bindString(17, showText);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(18, status);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(19, deleted);
        }
 
        String clientMetaNew = entity.getClientMetaNew();
        if (clientMetaNew != null) {
            stmt.bindString(20, clientMetaNew);
        }
    }

    /**
     * offset is where this table's columns start in the cursor row, 0 for a plain select on this
     * table; msgId sits 10 columns after it.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
    }    

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // Arguments follow the ordinals 0 to 19. A NULL INTEGER column becomes null rather than
        // the 0 that getInt would give.
        Message entity = new Message( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgType
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // viewHolderType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // to
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clientMeta
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msgTitle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // msgDesc
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // from
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // orderId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // toType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // msgId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // topicId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // msgTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // displayType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bubbleUrl
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // localPath
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // showText
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // status
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // deleted
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // clientMetaNew
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Overwrites every field of the given object from the same offsets as readEntity, setting
        // null for NULL columns.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMsgType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setViewHolderType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClientMeta(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsgTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFrom(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrderId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMsgId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTopicId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMsgTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDisplayType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBubbleUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLocalPath(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setShowText(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStatus(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setDeleted(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setClientMetaNew(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /**
     * The row id SQLite returns is ignored because the key is msgId, which the entity already
     * carried before the insert.
     */
    @Override
    protected final String updateKeyAfterInsert(Message entity, long rowId) {
        return entity.getMsgId();
    }
    
    @Override
    public String getKey(Message entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; gives true once msgId is set.
     */
    @Override
    public boolean hasKey(Message entity) {
        return entity.getMsgId() != null;
    }

    /**
     * Tells greenDAO that the entity has setters, so the in-place readEntity above may be used on
     * it.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
