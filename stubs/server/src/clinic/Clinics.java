/*
 * Part of the stand-in for the app's server (see Main): the chats with clinics (organs) that
 * recruit doctors (v2p7/his/...): the doctor's multi-site settings (recommend switch, phone switch,
 * hours off), the clinics' chats (one topic a clinic, with its fee offer the doctor accepts or
 * declines), their messages, and the clinics the doctor blocked. A clinic's message (Admin
 * clinicSays) is stored and published over MQTT on channel 1.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

final class Clinics {
  private Clinics() {
  }

  static void register(Router r) {
    r.on("v2p7/his/organ/multiSitesSettingPage", q -> {
      JsonObject s = sites(q.store);
      JsonObject d = new JsonObject();
      d.addProperty("recommend", s.has("recommend") && s.get("recommend").getAsBoolean());
      d.addProperty("allowTelConnection", s.has("allowTelConnection") && s.get("allowTelConnection").getAsBoolean());
      d.add("doctorUnWorkTime", s.has("doctorUnWorkTime") ? s.get("doctorUnWorkTime") : new JsonArray());
      return d;
    });
    r.on("v2p7/his/organ/switchRecommend", q -> {
      sites(q.store).addProperty("recommend", "true".equals(q.p("switch")));
      return null;
    });
    r.on("v2p7/his/organ/switchTelConnection", q -> {
      sites(q.store).addProperty("allowTelConnection", "true".equals(q.p("switch")));
      return null;
    });
    // "08:00-17:30" keeps the hours and minutes ["08","00","17","30"]; any other text clears them.
    r.on("v2p7/his/organ/setMultiSitesUnWorkTime", q -> {
      JsonArray parts = new JsonArray();
      String time = q.p("time", "");
      if (time.matches("\\d{1,2}:\\d{1,2}-\\d{1,2}:\\d{1,2}")) {
        for (String part : time.split("[:-]")) {
          parts.add(part);
        }
      }
      sites(q.store).add("doctorUnWorkTime", parts);
      return null;
    });
    r.on("v2p7/his/organ/organBlackList", q -> {
      List<JsonObject> blocked = q.store.where("organTopics",
          t -> t.has("defriend") && t.get("defriend").getAsBoolean());
      JsonArray list = new JsonArray();
      for (JsonObject t : Patients.page(blocked, q.i("page", 1), q.i("pageSize", Patients.PAGE))) {
        JsonObject o = organ(q.store, t);
        JsonObject b = new JsonObject();
        b.addProperty("organId", Store.str(o, "organId"));
        b.addProperty("organName", Store.str(o, "organName"));
        list.add(b);
      }
      JsonObject d = new JsonObject();
      d.addProperty("defriendNum", blocked.size());
      d.add("defriends", list);
      return d;
    });
    r.on("v2p7/his/organ/defriendOrgan", q -> {
      topicOfOrgan(q).addProperty("defriend", true);
      return null;
    });
    r.on("v2p7/his/organ/cancelDefriendOrgan", q -> {
      JsonObject t = topicOfOrgan(q);
      t.addProperty("defriend", false);
      JsonObject d = new JsonObject();
      d.addProperty("topicId", Store.str(t, "topicId"));
      return d;
    });
    // The doctor accepts (consult 1) or declines (consult 2) the clinic's fee offer of an order.
    r.on("v2p7/his/organ/chooseConsult", q -> {
      JsonObject t = q.store.find("organTopics", "orderId", q.p("orderId"));
      if (t == null) {
        throw new Fail("1001", "订单不存在");
      }
      t.addProperty("consult", "true".equals(q.p("accept")) ? 1 : 2);
      return null;
    });

    // Clinics' job offers (MultiPointActivity's tabs): recruitTabType 1 recommend (all open
    // offers), 2 by distance, 3 those the doctor is interested in, 4 the clinics the doctor works at.
    r.on("v2p7/his/organ/multiOrganDetail", q -> {
      int tab = q.i("recruitTabType", 1);
      List<JsonObject> all = q.store.where("recruits", j -> tab == 4 ? j.get("stationed").getAsBoolean()
          : tab == 3 ? j.get("interested").getAsBoolean() : !j.get("stationed").getAsBoolean());
      if (tab == 2) {
        all.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
      }
      int page = q.i("pageNo", 1);
      JsonArray list = new JsonArray();
      for (JsonObject j : Patients.page(all, page, Patients.PAGE)) {
        JsonObject o = j.deepCopy();
        o.addProperty("distance", j.get("distance").getAsDouble() + "km");
        list.add(o);
      }
      JsonObject d = new JsonObject();
      d.addProperty("titleReminder", Store.str(sites(q.store), "titleReminder", ""));
      d.add("recruitList", list);
      d.addProperty("hasNextPage", page * Patients.PAGE < all.size());
      return d;
    });
    r.on("v2p7/his/organ/interestRecruit", q -> {
      JsonObject j = q.store.find("recruits", "recruitId", q.p("recruitId"));
      if (j == null) {
        throw new Fail("1001", "岗位不存在");
      }
      boolean interested = "true".equals(q.p("interested"));
      j.addProperty("interested", interested);
      JsonObject d = new JsonObject();
      d.addProperty("interested", interested);
      d.addProperty("toast", interested ? "已加入感兴趣，" + Store.str(j, "organName") + "会与您联系" : "");
      return d;
    });
    r.on("v2p7/his/chat/recruitTopicList", Clinics::topicList);
    r.on("v2p7/his/chat/getRecruitTopic", q -> topicBean(q.store, topic(q)));
    r.on("v2p7/his/chat/enterRecruitTopic", q -> {
      topic(q).addProperty("unRead", 0);
      return null;
    });
    r.on("v2p7/his/chat/recruitShowReminders", q -> {
      JsonObject t = q.store.find("organTopics", "orderId", q.p("orderId"));
      if (t == null) {
        throw new Fail("1001", "订单不存在");
      }
      JsonObject o = organ(q.store, t);
      JsonObject advisory = new JsonObject();
      advisory.addProperty("money", Store.str(o, "fee", "0") + "元/次");
      advisory.addProperty("organName", Store.str(o, "organName"));
      advisory.addProperty("tip", Store.str(o, "tip", ""));
      JsonObject d = new JsonObject();
      d.addProperty("organUrl", Store.str(o, "organUrl", ""));
      d.addProperty("orderId", Store.str(t, "orderId"));
      d.addProperty("hisOrganId", Store.str(o, "organId"));
      d.addProperty("showAdvisory", Store.num(t, "consult") == 0);
      d.add("advisory", advisory);
      return d;
    });
    r.on("v2p7/his/chat/recruitTopicMsg", Clinics::topicMsg);
    r.on("v2p7/his/chat/sendRecruitChat", Clinics::send);
    r.on("v2p7/his/chat/recallRecruitMsg", q -> {
      JsonObject m = q.store.find("organMessages", "msgId", q.p("msgId"));
      if (m == null || !Store.str(q.store.doctor(), "uid").equals(Store.str(m, "from"))) {
        throw new Fail("1001", "消息不存在");
      }
      if (System.currentTimeMillis() - m.get("msgTime").getAsLong() > 2 * 60 * 1000L) {
        throw new Fail("1001", "发送时间超过2分钟的消息不能撤回");
      }
      m.addProperty("deleted", 1);
      return null;
    });
  }

  private static JsonObject sites(Store s) {
    return Store.obj(s.object("settings"), "multiSites");
  }

  private static JsonObject organ(Store s, JsonObject topic) {
    JsonObject o = s.find("organs", "organId", Store.str(topic, "organId"));
    return o == null ? new JsonObject() : o;
  }

  private static JsonObject topic(Req q) throws Fail {
    JsonObject t = q.store.find("organTopics", "topicId", q.p("topicId"));
    if (t == null) {
      throw new Fail("1001", "对话不存在");
    }
    return t;
  }

  private static JsonObject topicOfOrgan(Req q) throws Fail {
    JsonObject t = q.store.find("organTopics", "organId", q.p("organId"));
    if (t == null) {
      throw new Fail("1001", "医馆不存在");
    }
    return t;
  }

  private static JsonObject last(Store s, String topicId) {
    JsonObject last = null;
    for (JsonObject m : s.where("organMessages", m -> topicId.equals(Store.str(m, "topicId")))) {
      if (last == null || m.get("msgTime").getAsLong() >= last.get("msgTime").getAsLong()) {
        last = m;
      }
    }
    return last;
  }

  /** A clinic's message as the app's Message reads it (channel 1). */
  static JsonObject message(Store s, JsonObject m) {
    JsonObject o = new JsonObject();
    for (String k : new String[] {"msgId", "topicId", "from", "to", "msgType", "msgDesc",
        "clientMeta", "orderId"}) {
      o.addProperty(k, Store.str(m, k, ""));
    }
    o.addProperty("msgTime", m.get("msgTime").getAsLong());
    o.addProperty("deleted", Store.num(m, "deleted"));
    o.addProperty("msgTitle", Store.str(m, "msgTitle", ""));
    o.addProperty("channel", 1);
    o.addProperty("status", 0);
    return o;
  }

  /** A clinic's chat as RecruitTopicBean reads it. */
  static JsonObject topicBean(Store s, JsonObject t) {
    JsonObject organ = organ(s, t);
    JsonObject info = new JsonObject();
    for (String k : new String[] {"organId", "organName", "organHeadUrl", "organUrl"}) {
      info.addProperty(k, Store.str(organ, k, ""));
    }
    JsonObject o = new JsonObject();
    o.addProperty("topicId", Store.str(t, "topicId"));
    o.addProperty("orderId", Store.str(t, "orderId", ""));
    o.addProperty("consult", Store.num(t, "consult"));
    o.addProperty("defriend", t.has("defriend") && t.get("defriend").getAsBoolean());
    o.addProperty("unReadNum", Store.num(t, "unRead"));
    o.addProperty("topicCreateTime", Store.str(t, "created", ""));
    JsonObject last = last(s, Store.str(t, "topicId"));
    if (last != null) {
      o.add("latestMsg", message(s, last));
    }
    o.add("organInfo", info);
    return o;
  }

  /** Chats changed after ts ("new", oldest first) or before it ("old", newest first). */
  private static Object topicList(Req q) {
    long ts = Chat.parseLong(q.p("ts"));
    boolean old = "old".equals(q.p("tsFlag"));
    List<JsonObject> topics = q.store.where("organTopics", t -> {
      if (last(q.store, Store.str(t, "topicId")) == null) {
        return false;
      }
      long u = t.get("updated").getAsLong();
      return old ? ts <= 0 || u < ts : u > ts;
    });
    topics.sort((a, b) -> old ? Long.compare(b.get("updated").getAsLong(), a.get("updated").getAsLong())
        : Long.compare(a.get("updated").getAsLong(), b.get("updated").getAsLong()));
    List<JsonObject> page = Patients.page(topics, 1, Chat.PAGE);
    JsonArray list = new JsonArray();
    for (JsonObject t : page) {
      list.add(topicBean(q.store, t));
    }
    JsonObject d = new JsonObject();
    d.add("topics", list);
    d.addProperty("remaining", topics.size() > page.size());
    d.addProperty("nextPollTime", page.isEmpty() ? Math.max(ts, 0)
        : page.get(page.size() - 1).get("updated").getAsLong());
    return d;
  }

  private static Object topicMsg(Req q) throws Fail {
    String id = Store.str(topic(q), "topicId");
    long ts = Chat.parseLong(q.p("ts"));
    boolean old = "old".equals(q.p("tsFlag"));
    // OrganIMActivity opens with "new" from -1 and then pages "old" from its first message: the
    // opening page is the latest messages.
    boolean latest = !old && ts <= 0;
    List<JsonObject> msgs = q.store.where("organMessages", m -> {
      if (!id.equals(Store.str(m, "topicId"))) {
        return false;
      }
      long t = m.get("msgTime").getAsLong();
      return old ? ts <= 0 || t < ts : t > ts;
    });
    msgs.sort((a, b) -> old || latest ? Long.compare(b.get("msgTime").getAsLong(), a.get("msgTime").getAsLong())
        : Long.compare(a.get("msgTime").getAsLong(), b.get("msgTime").getAsLong()));
    List<JsonObject> page = Patients.page(msgs, 1, Chat.PAGE);
    JsonArray list = new JsonArray();
    for (JsonObject m : page) {
      list.add(message(q.store, m));
    }
    JsonObject d = new JsonObject();
    d.add("msgList", list);
    d.addProperty("remaining", msgs.size() > page.size());
    d.addProperty("nextMsgTime", page.isEmpty() ? ts : page.get(latest ? 0 : page.size() - 1).get("msgTime").getAsLong());
    return d;
  }

  /** The doctor writes to a clinic: {msgType, msgId, topicId, msgDesc, clientMeta} in content. */
  private static Object send(Req q) throws Fail {
    JsonObject in;
    try {
      in = JsonParser.parseString(q.need("content", "消息为空")).getAsJsonObject();
    } catch (RuntimeException e) {
      throw new Fail("1001", "消息格式错误");
    }
    JsonObject t = q.store.find("organTopics", "topicId", Store.str(in, "topicId"));
    if (t == null) {
      throw new Fail("1001", "对话不存在");
    }
    if (Store.num(t, "consult") != 1) {
      throw new Fail("1001", "尚未接受该医馆的咨询");
    }
    String own = Store.str(in, "msgId", "");
    JsonObject m = store(q.store, t, Store.str(q.store.doctor(), "uid"), Store.str(t, "organId"),
        Store.str(in, "msgType", "MsgText"), Store.str(in, "msgDesc", ""), Store.str(in, "clientMeta", ""));
    if (!own.isEmpty() && q.store.find("organMessages", "msgId", own) == null) {
      m.addProperty("msgId", own);
    }
    JsonObject d = new JsonObject();
    d.addProperty("msgId", Store.str(m, "msgId"));
    d.addProperty("msgTime", m.get("msgTime").getAsLong());
    return d;
  }

  static JsonObject store(Store s, JsonObject topic, String from, String to, String type,
      String desc, String clientMeta) {
    JsonObject m = new JsonObject();
    m.addProperty("msgId", s.newId());
    m.addProperty("topicId", Store.str(topic, "topicId"));
    m.addProperty("from", from);
    m.addProperty("to", to);
    m.addProperty("msgType", type);
    m.addProperty("msgDesc", desc);
    m.addProperty("clientMeta", clientMeta);
    m.addProperty("orderId", Store.str(topic, "orderId", ""));
    m.addProperty("msgTime", System.currentTimeMillis());
    m.addProperty("deleted", 0);
    s.list("organMessages").add(m);
    topic.addProperty("updated", m.get("msgTime").getAsLong());
    return m;
  }

  /** A clinic writes: stored, counted unread and published to the doctor's MQTT topic. */
  static JsonObject clinicWrites(Store s, Mqtt mqtt, JsonObject topic, String text) {
    String doctor = Store.str(s.doctor(), "uid");
    JsonObject organ = organ(s, topic);
    JsonObject m = store(s, topic, Store.str(topic, "organId"), doctor, "MsgText", text, "");
    topic.addProperty("unRead", Store.num(topic, "unRead") + 1);
    JsonObject push = new JsonObject();
    push.addProperty("to", doctor);
    push.addProperty("from", Store.str(topic, "organId"));
    push.addProperty("msg_type", "MsgText");
    push.addProperty("msg_desc", text);
    push.addProperty("client_meta", "");
    push.addProperty("msg_title", Store.str(organ, "organName", ""));
    push.addProperty("order_id", Store.str(topic, "orderId", ""));
    push.addProperty("to_Type", "doctor");
    push.addProperty("msg_id", Store.str(m, "msgId"));
    push.addProperty("topic_id", Store.str(topic, "topicId"));
    push.addProperty("msg_time", m.get("msgTime").getAsLong());
    push.addProperty("channel", 1);
    push.addProperty("deleted", 0);
    push.addProperty("username", Store.str(organ, "organName", ""));
    push.addProperty("headUrl", Store.str(organ, "organHeadUrl", ""));
    push.addProperty("un_read_num", Store.num(topic, "unRead"));
    m.addProperty("published", mqtt.publish("XLYYDOCTOR_" + doctor, push.toString()));
    return m;
  }
}
