/*
 * Build-time greenDAO generator run from main. It creates a version-12 schema for package
 * com.zenmerix.mvp.db, and each define method adds one entity and its properties. generateAll then
 * writes the entity classes and DAO sources, such as DBUrlCacheDao, DaoMaster and DaoSession, into
 * the source directory. The order of the add calls becomes each table's column order and property
 * ordinals, so editing them and regenerating changes the generated code.
 */
package com.zenmerix.mvp.db;

import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

public class GreenDaoGenerate {
    /**
     * Six string columns, keyed by IDMd5.
     */
    public static void defineHerbMultipleEntity(Schema schema) {
        Entity dbHerbMultipleEntity = schema.addEntity("DBHerbMultiple");
        dbHerbMultipleEntity.addStringProperty("doctorId");
        dbHerbMultipleEntity.addStringProperty("patientId");
        dbHerbMultipleEntity.addStringProperty("prescType");
        dbHerbMultipleEntity.addStringProperty("multiple");
        dbHerbMultipleEntity.addStringProperty("herbJson");
        // A string primary key becomes TEXT PRIMARY KEY NOT NULL, as DBUrlCacheDao shows for
        // urlMD5.
        dbHerbMultipleEntity.addStringProperty("IDMd5").primaryKey();
    }

    public static void defineMessageEntity(Schema schema) {
        // Column order follows the add order, not the key: msgId is the primary key but is added
        // eleventh, so it gets ordinal 10.
        Entity messageEntity = schema.addEntity("Message");
        messageEntity.addStringProperty("uid");
        messageEntity.addStringProperty("msgType");
        // Int and long properties produce numeric columns; the rest of this entity is stored as
        // text.
        messageEntity.addIntProperty("viewHolderType");
        messageEntity.addStringProperty("to");
        messageEntity.addStringProperty("clientMeta");
        messageEntity.addStringProperty("msgTitle");
        messageEntity.addStringProperty("msgDesc");
        messageEntity.addStringProperty("from");
        messageEntity.addStringProperty("orderId");
        messageEntity.addStringProperty("toType");
        messageEntity.addStringProperty("msgId").primaryKey();
        messageEntity.addStringProperty("topicId");
        messageEntity.addLongProperty("msgTime");  //发送时间
        messageEntity.addStringProperty("displayType");  //消息提示图标显示类型
        messageEntity.addStringProperty("bubbleUrl");
        messageEntity.addStringProperty("localPath");
        messageEntity.addStringProperty("showText");
        messageEntity.addIntProperty("status");  //发送状态
        messageEntity.addIntProperty("deleted");
        messageEntity.addStringProperty("clientMetaNew");
    }

    public static void defineTopicEntity(Schema schema) {
        // Topic rows are keyed by topicId, the second property added, so uid keeps ordinal 0.
        Entity topicEntity = schema.addEntity("DBTopic");
        topicEntity.addStringProperty("uid");
        topicEntity.addStringProperty("topicId").primaryKey();
        topicEntity.addStringProperty("orderId");
        topicEntity.addStringProperty("topicAbstractColor");
        topicEntity.addStringProperty("topicAbstract");
        topicEntity.addStringProperty("orderTypeDisplayColor");
        topicEntity.addStringProperty("orderTypeDisplay");
        topicEntity.addStringProperty("orderTypeDisplayNewFontColorHex");
        topicEntity.addIntProperty("unReadNum");  //未读消息数量
        topicEntity.addStringProperty("patientId");
        // The only boolean property in the schema.
        topicEntity.addBooleanProperty("defriend");
        topicEntity.addIntProperty("consult");
        topicEntity.addStringProperty("patientName");  //患者姓名
        topicEntity.addStringProperty("patientHeadPic");  //患者头像
        topicEntity.addStringProperty("patientSex");  //患者性别
        topicEntity.addStringProperty("patientAge");  //患者年龄
        topicEntity.addStringProperty("patientRemark");  //患者备注
        topicEntity.addStringProperty("msgDesc");
        topicEntity.addLongProperty("msgSendTime");  //消息发送时间
        topicEntity.addLongProperty("msgSuccessTime");
        topicEntity.addIntProperty("msgStatus");  //发送状态
        topicEntity.addIntProperty("deleted");
        topicEntity.addStringProperty("from");
        topicEntity.addLongProperty("lastPullMsgTime");
        topicEntity.addIntProperty("consultationTopic");
        topicEntity.addStringProperty("anotherDoctorId");
        topicEntity.addStringProperty("anotherDoctorName");
        topicEntity.addStringProperty("anotherDoctorHeadPic");
        topicEntity.addLongProperty("countDown");  //倒计时
        topicEntity.addStringProperty("price");
    }

    public static void defineUrlCacheEntity(Schema schema) {
        // Property order here gives DBUrlCacheDao.Properties ordinals 0–4 and the column order of
        // its CREATE TABLE.
        Entity topicEntity = schema.addEntity("DBUrlCache");
        topicEntity.addStringProperty("doctorId");
        topicEntity.addStringProperty("patientId");
        topicEntity.addStringProperty("cacheJson");
        topicEntity.addStringProperty("url");
        // urlMD5 is the only key here, so url itself may repeat across rows as long as the MD5
        // values differ.
        topicEntity.addStringProperty("urlMD5").primaryKey();
    }

    public static void main(String[] args) {
        // The version must match DaoMaster.SCHEMA_VERSION; raising it here and regenerating makes
        // DevOpenHelper drop and recreate all tables on the next open of an older database.
        Schema schema = new Schema(12, "com.zenmerix.mvp.db");
        try {
            // Entities are defined in the order the generated DaoMaster later creates, drops and
            // registers their DAOs.
            defineTopicEntity(schema);
            defineHerbMultipleEntity(schema);
            defineMessageEntity(schema);
            defineUrlCacheEntity(schema);
            // The output path is relative to the working directory, so the generator has to be run
            // from the directory that contains the zhongyidoctor module.
            new DaoGenerator().generateAll(schema, "zhongyidoctor/src/main/java");
        } catch (Exception e) {
            e.printStackTrace();
            // Exiting with status 1 lets a calling build step see that generation failed instead
            // of continuing.
            System.exit(1);
        }
    }
}
