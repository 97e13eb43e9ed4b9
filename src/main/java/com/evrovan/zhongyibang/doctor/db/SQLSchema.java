/*
 * Builds CREATE TABLE IF NOT EXISTS statements as strings for the msg_meta, msg, remark and sysmsg
 * tables. DataBaseHelper.onCreate runs all four, and onUpgrade reruns the msg_meta one after
 * dropping the table. Because of IF NOT EXISTS, running a statement against a table that already
 * exists changes nothing, even if its columns differ. Each fragment ends with its own comma or
 * closing bracket, so an added column needs a separator at the end of the previous fragment.
 */
package com.evrovan.zhongyibang.doctor.db;

public class SQLSchema {

    /**
     * msg_meta has one row per session_id, its primary key, so a second insert with the same id
     * fails with a constraint error. SQLite gives SMALLINT, TINYINT and BIGINT columns integer
     * affinity. lastmsg_timestamp defaults to 0 and remark and habit default to empty text.
     */
    public static String getMsgMetaTableSQL() {
        StringBuffer sb = new StringBuffer();
        sb.append("CREATE TABLE IF NOT EXISTS ").append("msg_meta (")
                .append("session_id").append(" TEXT PRIMARY KEY , ")
                .append("name").append(" TEXT , ")
                .append("head").append(" TEXT , ")
                .append("session_type").append(" SMALLINT , ")
                .append("desc").append(" TEXT , ")
                .append("consult_type").append(" TEXT , ")
                .append("age").append(" SMALLINT , ")
                .append("physical_type").append(" TEXT , ")
                .append("timestamp").append(" BIGINT ,")
                .append("bill_id").append(" TEXT ,")
                .append("newmsg").append(" SMALLINT ,")
                .append("bill_timestamp").append(" BIGINT ,")
                .append("lastmsg_timestamp")
                .append(" BIGINT DEFAULT 0 ,").append("from_id")
                .append(" TEXT , ").append("gender")
                .append(" TINYINT ,").append("uid").append(" TEXT ,")
                .append("lastmsg").append(" TEXT  ,")
                .append("anamnesis").append(" TEXT  ,")
                .append("remark").append(" TEXT DEFAULT '' ,")
                .append("habit").append(" TEXT DEFAULT '' )");
        return sb.toString();
    }

    public static String getRemarkSQL() {
        StringBuffer sb = new StringBuffer();
        // The composite key allows one remark row per (session_id, bill_id) pair, so a second row
        // with the same session but a different bill is allowed. further_type defaults to -1 and
        // further_desc to empty text.
        sb.append("CREATE TABLE IF NOT EXISTS ").append("remark (")
                .append("session_id").append(" TEXT , ")
                .append("bill_id").append(" TEXT ,")
                .append("type").append(" SMALLINT , ")
                .append("timestamp").append(" BIGINT , ")
                .append("detail_desc").append(" TEXT , ")
                .append("bill_timestamp").append(" BIGINT , ")
                .append("appeal").append(" TINYINT , ")
                .append("desc_tags").append(" TEXT , ")
                .append("further_type")
                .append(" TINYINT DEFAULT -1 , ")
                .append("further_desc")
                .append(" TEXT DEFAULT '' , ")
                .append("comment1_timestamp").append(" BIGINT , ")
                .append("comment2_timestamp").append(" BIGINT , ")
                .append("uid").append(" TEXT ,")
                .append("PRIMARY KEY (").append("session_id").append(",")
                .append("bill_id").append("))");
        return sb.toString();
    }

    public static String getMsgTableSQL() {
        StringBuffer sb = new StringBuffer();
        // msg is keyed by msg_id. The media columns default to '' or 0, so a text-only message
        // inserted without them still reads back non-null values. The last fragment builds "uid
        // TEXT )", which closes the statement.
        sb.append("CREATE TABLE IF NOT EXISTS ").append("msg (")
                .append("msg_id").append(" TEXT PRIMARY KEY , ")
                .append("session_id").append(" TEXT , ")
                .append("order_id").append(" TEXT , ")
                .append("text_type").append(" TINYINT , ")
                .append("text").append(" TEXT , ")
                .append("fromId").append(" TEXT , ")
                .append("media_local").append(" TEXT DEFAULT '', ")
                .append("audio_length").append(" INTEGER DEFAULT 0, ")
                .append("img_width").append(" INTEGER DEFAULT 0, ")
                .append("img_height").append(" INTEGER DEFAULT 0, ")
                .append("timestamp").append(" BIGINT , ")
                .append("payload").append(" TEXT DEFAULT '' ,")
                .append("client_meta")
                .append(" TEXT DEFAULT '' ,")
                .append("uid")
                .append(" TEXT " + ")");
        return sb.toString();
    }
    
    public static String getSysMsgTableSQL() {
        StringBuffer sb = new StringBuffer();
        // sysmsg is keyed by sysmsg_id, and sysmsg_data defaults to empty text.
        sb.append("CREATE TABLE IF NOT EXISTS ").append("sysmsg (")
                .append("sysmsg_id").append(
                        " TEXT PRIMARY KEY , ")
                .append("sysmsg_type").append(" TINYINT , ")
                .append("sysmsg_title").append(" TEXT , ")
                .append("sysmsg_desc").append(" TEXT , ")
                .append("sysmsg_data")
                .append(" TEXT DEFAULT '' , ")
                .append("sysmsg_timestamp").append(" BIGINT ,")
                .append("uid").append(" TEXT ")
                .append(")");
        return sb.toString();
    }

    /**
     * Prints three of the statements for inspection on a plain JVM; the sysmsg statement is not
     * printed.
     */
    public static void main(String... args) {
        System.out.println(getMsgMetaTableSQL());
        System.out.println(getMsgTableSQL());
        System.out.println(getRemarkSQL());
    }
}
