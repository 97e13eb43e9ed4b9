/*
 * Builds JSON snapshots of the local message and topic tables for the current user
 * (BaseConfig.EUID). getMsgString takes up to 20 topics, finds each topic's newest message, and
 * counts status-0 messages per type over the seven days before it. getTopicsInfoString splits the
 * last 168 hours into hourly buckets and summarises the topics whose success time falls in each
 * bucket. The two static times form a shared window: getMsgString writes it, and getOldestMsgId,
 * getAllCount and getOldestMsg read it. Those readers see a meaningful range only after
 * getMsgString has run, and then only the last processed topic's window.
 */
package com.zenmerix.doctor.utils;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.bean.im.DBCompareBean;
import com.zenmerix.mvp.db.DBManager;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.DBTopicDao;
import com.zenmerix.mvp.db.MessageDao;

import com.zenmerix.basemodule.config.BaseConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

import com.zenmerix.basemodule.utils.DoctorUtil;

public class DBCompareUtil {
    /**
     * Upper bound of the shared query window, taken from a topic's newest message in getMsgString;
     * it stays 0 until then.
     */
    public static long newestMsgTime;
    /**
     * Lower bound of the shared window, seven calendar days before newestMsgTime.
     */
    public static long rangeStartTime;


    public static String formatTime(long time, String format) {
        // A new formatter is built on every call. The long is accepted because format takes any
        // Number.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dateFormat.format(time);
    }

    //获取前168小时的时间戳，取整
    public static List<Long> getHourTimestamps(int interval) {
        // Returns the next whole hour, then 168/interval further values, each interval hours
        // earlier, newest first; interval 1 gives 169 values. Example: at 14:35 the list starts
        // 15:00, 14:00, 13:00. An interval of 0 divides by zero, an interval above 168 yields only
        // the first value, and a parse failure returns an empty list.
        List<Long> timestamps = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // 当前时间的下一个整点
        String currentTime = year + "-" + month + "-" + day + "-" + (hour + 1);
        // Parsing the rebuilt string drops minutes and seconds. The month had 1 added because
        // Calendar months start at 0, and the default lenient parsing rolls an hour of 24 into the
        // next day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH", Locale.CHINA);
        try {
            Date date = dateFormat.parse(currentTime);
            long time = date.getTime();
            calendar.setTime(new Date(time));
            timestamps.add(calendar.getTimeInMillis());
            for (int i = 1; i <= 168 / interval; i++) {
                // 每隔interval小时添加一次
                calendar.add(Calendar.HOUR, -interval);
                timestamps.add(calendar.getTimeInMillis());
            }
            for (int i = 0; i < timestamps.size(); i++) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formattedDateTime = formatter.format(timestamps.get(i));
                // Debug output of every timestamp to standard out.
                System.out.println(formattedDateTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamps;
    }

    public static String getOldestMsgId(Context context, String topicId) {
        // Earliest message of the topic inside the shared window, of any status. unique() yields
        // null when nothing matches, so getMsgId needs at least one row. getMsgString calls this
        // only after its count query has found status-0 rows for the topic in the same window.
        return DBManager.getInstance(context).getMsgDB().queryBuilder().where(
                MessageDao.Properties.Uid.eq(BaseConfig.EUID)
                , MessageDao.Properties.MsgTime.le(newestMsgTime)
                , MessageDao.Properties.MsgTime.ge(rangeStartTime)
                , MessageDao.Properties.TopicId.eq(topicId)
        ).orderAsc(MessageDao.Properties.MsgTime).limit(1).unique().getMsgId();
    }

    /**
     * Sorting first makes the hash independent of input order: topics b, a and a, b both hash
     * "a,b". IDs are joined with commas and no trailing separator.
     */
    public static String getTopicIdsMd5(List<DBTopic> topics) {
        List<String> topicIds = new ArrayList<>();
        for (DBTopic topic : topics) {
            topicIds.add(topic.getTopicId());
        }
        Collections.sort(topicIds);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < topicIds.size(); i++) {
            if (i != topicIds.size() - 1) {
                stringBuilder.append(topicIds.get(i));
                stringBuilder.append(",");
            } else {
                stringBuilder.append(topicIds.get(i));
            }

        }
        return DoctorUtil.getMD5(stringBuilder.toString());
    }

    public static List<DBTopic> getTopicsInRange(Context context, long start, long end) {
        QueryBuilder<DBTopic> queryBuilder = DBManager.getInstance(context).getTopicDB().queryBuilder();
        // start is the later bound and end the earlier one, and both are inclusive. A topic whose
        // success time lands exactly on an hour therefore matches two adjacent buckets. Rows come
        // newest first by the larger of send and success time, which getTopicsInfoString relies on
        // for its first and last entries.
        return queryBuilder.where(
                        DBTopicDao.Properties.Uid.eq(BaseConfig.EUID)
                        , DBTopicDao.Properties.MsgSuccessTime.le(start)
                        , DBTopicDao.Properties.MsgSuccessTime.ge(end)
                )
                .orderRaw("max(msg_send_time,msg_success_time) DESC")
                .build()
                .list();
    }

    /**
     * Linear search by topic ID; returns the first match or null.
     */
    public static DBCompareBean.TopicInfosBean existTopic(String topicId, List<DBCompareBean.TopicInfosBean> topics) {
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getTopicId().equals(topicId)) {
                return topics.get(i);
            }
        }
        return null;
    }

    //日期减去天数
    public static long subtractDays(long timestamp, int days) {
        Date date = new Date(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The lenient Calendar normalises a day below 1 into the previous month: day 3 minus 7
        // gives day -4, which becomes a date late in the prior month. Time of day is kept.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - days);
        return calendar.getTimeInMillis();
    }

    public static int getAllCount(Context context) {
        // Loads every message of the user in the shared window, across all topics and statuses,
        // only to count them.
        List<Message> data = DBManager.getInstance(context).getMsgDB().queryBuilder().where(
                MessageDao.Properties.Uid.eq(BaseConfig.EUID)
                , MessageDao.Properties.MsgTime.le(newestMsgTime)
                , MessageDao.Properties.MsgTime.ge(rangeStartTime)
        ).build().list();
        return data.size();
    }

    public static String getMsgString(Context context) {
        DBCompareBean dbCompareBean = new DBCompareBean();
        List<DBTopic> top20Topics = getTop20Topics(context);
        List<DBCompareBean.TopicInfosBean> list = new ArrayList<>();
        dbCompareBean.setTopicInfos(list);


        // With no topics the caller gets null, not an empty JSON object.
        if (top20Topics.size() == 0) {
            return null;
        }
        for (int i = 0; i < top20Topics.size(); i++) {
            DBTopic dbTopic = top20Topics.get(i);
            // Newest status-0 message at or before the topic's last pull time, or at or before now
            // when that time is null.
            Message newestMsg = getNewestMsg(context, dbTopic.getTopicId(), dbTopic.getLastPullMsgTime());
            if (null == newestMsg) {
                // A topic with no message gets an entry with only its ID and an empty oldMsgId.
                // newMsgId and msgTypes stay unset, so Gson's default settings leave them out of
                // the JSON.
                DBCompareBean.TopicInfosBean topicInfosBean = new DBCompareBean.TopicInfosBean();
                topicInfosBean.setOldMsgId("");
                topicInfosBean.setTopicId(dbTopic.getTopicId());
                list.add(topicInfosBean);
            } else {
                // Each topic overwrites the shared window, so after the loop it holds the last
                // topic's range.
                newestMsgTime = newestMsg.getMsgTime();
                rangeStartTime = subtractDays(newestMsgTime, 7);
                // Returns one row per message type for this topic, counting only status-0 messages
                // in the seven-day window. The bounds are passed as strings.
                String pre = "select count(*),msg_type,topic_id from " + "message where (uid = ? and msg_time<=? and msg_time>=? and topic_id = ? and status = 0) " + "group by msg_type,topic_id";
                Cursor cursor = DBManager.getInstance(context).getMsgDB().getDatabase().rawQuery(pre, new String[]{String.valueOf(BaseConfig.EUID), String.valueOf(newestMsgTime), String.valueOf(rangeStartTime), top20Topics.get(i).getTopicId()});
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        //message表数据
                        String count = cursor.getString(0);
                        String msgType = cursor.getString(1);
                        String topicId = cursor.getString(2);

                        // Every row shares the filtered topic, so the first row creates the entry
                        // with the oldest and newest IDs, and later rows append their type counts
                        // to it. Example: rows (5, text) and (2, image) produce one entry with two
                        // msgTypes.
                        DBCompareBean.TopicInfosBean topicInfosBean = existTopic(topicId, dbCompareBean.getTopicInfos());
                        List<DBCompareBean.TopicInfosBean.MsgTypesBean> msgTypes;
                        if (null == topicInfosBean) {
                            topicInfosBean = new DBCompareBean.TopicInfosBean();
                            topicInfosBean.setTopicId(topicId);
                            topicInfosBean.setOldMsgId(getOldestMsgId(context, topicId));
                            topicInfosBean.setNewMsgId(newestMsg.getMsgId());

                            list.add(topicInfosBean);
                            msgTypes = new ArrayList<>();
                            topicInfosBean.setMsgTypes(msgTypes);
                        } else {
                            msgTypes = topicInfosBean.getMsgTypes();
                        }
                        DBCompareBean.TopicInfosBean.MsgTypesBean msgTypesBean = new DBCompareBean.TopicInfosBean.MsgTypesBean();
                        msgTypesBean.setMsgType(msgType);
                        msgTypesBean.setNum(count);
                        msgTypes.add(msgTypesBean);
                    }
                } else {
                    // When no rows are counted, the entry gets the ID, an empty oldMsgId and an
                    // empty type list, but no newMsgId.
                    DBCompareBean.TopicInfosBean topicInfosBean = new DBCompareBean.TopicInfosBean();
                    topicInfosBean.setTopicId(top20Topics.get(i).getTopicId());
                    topicInfosBean.setOldMsgId("");
                    topicInfosBean.setMsgTypes(new ArrayList<DBCompareBean.TopicInfosBean.MsgTypesBean>());
                    list.add(topicInfosBean);
                }
                // Closed per topic, after its rows are read.
                cursor.close();
            }
        }
        //转成json
        Gson gson = new Gson();
        // The topic list was attached to the bean before the loop, so every entry added during the
        // loop is serialised.
        return gson.toJson(dbCompareBean);


    }

    /**
     * Returns null when the topic has no status-0 message at or before time.
     */
    public static Message getNewestMsg(Context context, String topicId, Long time) {
        if (null == time) {
            time = System.currentTimeMillis();
        }
        return DBManager.getInstance(context).getMsgDB().queryBuilder().where(
                MessageDao.Properties.Uid.eq(BaseConfig.EUID)
                , MessageDao.Properties.Status.eq(0)
                , MessageDao.Properties.TopicId.eq(topicId)
                , MessageDao.Properties.MsgTime.le(time)
        ).orderDesc(MessageDao.Properties.MsgTime).limit(1).unique();
    }

    public static Message getOldestMsg(Context context) {
        // Oldest message of the user in the shared window across all topics, or null if there is
        // none.
        return DBManager.getInstance(context).getMsgDB().queryBuilder().where(
                MessageDao.Properties.Uid.eq(BaseConfig.EUID)
                , MessageDao.Properties.MsgTime.le(newestMsgTime)
                , MessageDao.Properties.MsgTime.ge(rangeStartTime)
        ).orderAsc(MessageDao.Properties.MsgTime).limit(1).unique();
    }

    public static List<DBTopic> getTop20Topics(Context context) {
        // Up to 20 topics for the user, most recent success time first.
        return DBManager.getInstance(context).getTopicDB().queryBuilder().where(
                DBTopicDao.Properties.Uid.eq(BaseConfig.EUID)
        ).orderDesc(DBTopicDao.Properties.MsgSuccessTime).limit(20).list();
    }


    public static String getTopicsInfoString(Context context){
        List<Map<String, Object>> list = new ArrayList<>();
        // 169 hourly marks, newest first, which give 168 one-hour buckets.
        List<Long> hourTimestamps = getHourTimestamps(1);
        // i在取区间终点时递增
        for (int i = 0; i < hourTimestamps.size() - 1; ) {
            long start = hourTimestamps.get(i);
            // The ++i moves i to the bucket's older end, so the hour label below uses the older
            // hour: the bucket from 15:00 back to 14:00 is labelled hour 14.
            List<DBTopic> topics = getTopicsInRange(context, start, hourTimestamps.get(++i));
            Map<String, Object> map = new HashMap<>();
            // An empty hour still gets an entry, so each bucket yields exactly one map.
            if (topics == null || topics.size() <= 0) {
                map.put("newTopicId", "");
                map.put("newTopicName", "");
                map.put("oldTopicId", "");
                map.put("oldTopicName", "");
                map.put("topicNum", 0);
                map.put("hour", formatTime(hourTimestamps.get(i), "yyyyMMddHH"));
                map.put("topicIdsMd5", "");
                list.add(map);
                continue;
            }
            // Topics come newest first, so index 0 is the newest in the hour and the last index
            // the oldest.
            map.put("newTopicId", topics.get(0).getTopicId());
            map.put("newTopicName", topics.get(0).getPatientName());
            map.put("oldTopicId", topics.get(topics.size() - 1).getTopicId());
            map.put("oldTopicName", topics.get(topics.size() - 1).getPatientName());
            map.put("topicNum", topics.size());
            map.put("hour", formatTime(hourTimestamps.get(i), "yyyyMMddHH"));
            map.put("topicIdsMd5", getTopicIdsMd5(topics));
            list.add(map);

        }

        for (Map<String, Object> map : list) {
            String newTopicName = (String) map.get("newTopicName");
            String oldTopicName = (String) map.get("oldTopicName");
            // Both branches store topicNum as a boxed int, so this cast unboxes it.
            int topicNum = (int) map.get("topicNum");
            // Only hours with a named topic are logged.
            if (!TextUtils.isEmpty(newTopicName) || !TextUtils.isEmpty(oldTopicName)){
                String hour = (String) map.get("hour");
                Log.d("LLLtagTopic" , "----------------");
                Log.d("LLLtagTopic" , "newTopicName" + "    " + newTopicName + "\n");
                Log.d("LLLtagTopic" , "oldTopicName" + "    " + oldTopicName + "\n");
                Log.d("LLLtagTopic" , "topicNum" + "    " + topicNum + "\n");
                Log.d("LLLtagTopic" , "hour" + "    " + hour + "\n");
            }

        }
        // JSON array of the hourly maps, newest hour first.
        return new Gson().toJson(list);
    }
}
