/*
 * Part of the stand-in for the app's server (see Main): consultations (one topic a patient) and
 * their messages; what the doctor sends is stored, what a patient writes (Admin) is stored and
 * published over MQTT to "XLYYDOCTOR_" + the doctor's uid.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.function.Predicate;

final class Chat {
  static final int PAGE = 20;

  private Chat() {
  }

  static void register(Router r) {
    r.on("v2/doctor/chat/getTopicList", Chat::topicList);
    r.on("v2/doctor/chat/getTopicMsg", Chat::topicMsg);
    r.on("v2/doctor/chat/getTopicDetail", q -> topicBean(q.store, topic(q)));
    r.on("v2/doctor/chat/enterTopic", q -> {
      topic(q).addProperty("unRead", 0);
      return null;
    });
    r.on("v5/doctor/chatPageDataNew", q -> {
      JsonObject t = topic(q);
      t.addProperty("unRead", 0);
      return topicBean(q.store, t);
    });
    r.on("v2/doctor/consultation/enterChatPage", q -> {
      JsonObject p = Patients.patient(q);
      JsonArray topics = new JsonArray();
      topics.add(topicBean(q.store, topic(q.store, p)));
      JsonObject d = new JsonObject();
      d.add("topics", topics);
      return d;
    });
    r.on("v2/doctor/chat/getTopicMeta", Chat::topicMeta);
    r.on("v2/doctor/chat/waitingReplyList", q -> {
      JsonArray list = new JsonArray();
      for (JsonObject t : waiting(q.store)) {
        list.add(topicBean(q.store, t));
      }
      return list;
    });
    // StarPatientsActivity: the chats of the patients the doctor marked (patientMark), 20 a page.
    r.on("v2/doctor/chat/starList", q -> {
      int page = Integer.parseInt(q.p("pageNo", "1"));
      List<JsonObject> starred = q.store.where("topics", t -> {
        JsonObject p = q.store.find("patients", "patientId", Store.str(t, "patientId"));
        return p != null && p.has("star") && p.get("star").getAsBoolean();
      });
      JsonArray list = new JsonArray();
      for (int i = (page - 1) * 20; i < Math.min(starred.size(), page * 20); i++) {
        list.add(topicBean(q.store, starred.get(i)));
      }
      return list;
    });
    // FilterConsultsActivity (待购药): the chats of the patients with a prescription not paid yet;
    // a row's reminder (clickReminder, type herb or consult) is kept on its topic.
    r.on("v2/doctor/chat/waitingHerbList", q -> topicsOf(q.store, p -> !ordersOf(q.store, p,
        o -> "herb".equals(Store.str(o, "type")) && "unpaid".equals(Store.str(o, "status"))).isEmpty()));
    r.on("v2/doctor/chat/clickReminder", q -> {
      topic(q).addProperty(q.need("type", "缺少提醒类型") + "Reminded", System.currentTimeMillis());
      return null;
    });
    // ArcanaTopicsActivity (密患, MFList): the chats of the patients a secret recipe was shared
    // with or sold to.
    r.on("v2/doctor/chat/secretPrescPatientList", q -> {
      JsonObject d = new JsonObject();
      d.add("patients", topicsOf(q.store, p -> !ordersOf(q.store, p, o -> o.has("secretPrescId")).isEmpty()
          || !q.store.where("secretShares", x -> x.getAsJsonArray("patients")
              .contains(p.get("patientId"))).isEmpty()));
      return d;
    });
    r.on("v2/doctor/chat/waitingSendList", q -> {
      JsonArray list = new JsonArray();
      for (JsonObject t : q.store.where("topics", t -> "waitingDiagnosis".equals(Store.str(t, "status")))) {
        list.add(topicBean(q.store, t));
      }
      return list;
    });
    // RepeatConsultActivity: paid consultations the patient has not started yet, with a reminder
    // button each (one reminder per order).
    r.on("v2/doctor/chat/paidFollowUpPage", q -> {
      JsonArray items = new JsonArray();
      for (JsonObject o : q.store.where("orders", o -> "consult".equals(Store.str(o, "type"))
          && "paid".equals(Store.str(o, "status")))) {
        JsonObject p = q.store.find("patients", "patientId", Store.str(o, "patientId"));
        if (p == null) {
          continue;
        }
        JsonObject item = new JsonObject();
        item.addProperty("orderId", Store.str(o, "orderId"));
        item.addProperty("orderTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
            .format(new java.util.Date(o.get("created").getAsLong())));
        item.addProperty("nickName", Store.str(p, "name"));
        item.addProperty("age", Store.str(p, "age", ""));
        item.addProperty("sex", Store.str(p, "sex", "0"));
        item.addProperty("headUrl", Store.str(p, "headUrl", ""));
        item.addProperty("remark", Store.str(p, "remark", ""));
        item.addProperty("consultPhone", Store.str(p, "phone", ""));
        item.addProperty("consultType", "图文问诊");
        item.add("multiNames", new JsonArray());
        item.addProperty("multiPatient", false);
        item.add("remindBtnStatus", remindButton(o).get("remindBtnStatus"));
        item.add("remindBtnText", remindButton(o).get("remindBtnText"));
        items.add(item);
      }
      JsonObject d = new JsonObject();
      d.addProperty("pageTitle", "待续问患者");
      d.add("patientItems", items);
      d.addProperty("remindTip", "患者付款后未发起问诊，可提醒一次");
      return d;
    });
    r.on("v2/doctor/chat/paidFollowUpRemind", q -> {
      JsonObject o = q.store.find("orders", "orderId", q.p("orderId"));
      if (o == null) {
        throw new Fail("1001", "订单不存在");
      }
      o.addProperty("reminded", true);
      JsonObject d = new JsonObject();
      d.add("button", remindButton(o));
      return d;
    });
    r.on("v2/doctor/chat/sendChatMsg", Chat::send);
    // The status of a prescription's card: unbuy, bought or recall.
    r.on("v2p7/doctor/presc/diagnosisStatus", q -> {
      JsonObject p = q.store.find("prescriptions", "diagnosisId", q.p("diagnosisId"));
      if (p == null) {
        throw new Fail("1001", "处方不存在");
      }
      JsonObject d = new JsonObject();
      d.addProperty("status", diagnosisTag(q.store, p));
      return d;
    });
    r.on("v2/doctor/chat/recallChatMsg", q -> {
      JsonObject m = q.store.find("messages", "msgId", q.p("msgId"));
      if (m == null || !Store.str(q.store.doctor(), "uid").equals(Store.str(m, "from"))) {
        throw new Fail("1001", "消息不存在");
      }
      if (System.currentTimeMillis() - m.get("msgTime").getAsLong() > 2 * 60 * 1000L) {
        throw new Fail("1001", "发送时间超过2分钟的消息不能撤回");
      }
      m.addProperty("deleted", 1);
      return null;
    });
    r.on("v2/doctor/chat/localTopicListInfo", Chat::compareTopics);
    r.on("v2/doctor/chat/localMsgDbInfo", Chat::compareMessages);
    r.on("v2/doctor/chat/inputIng", q -> null);
    r.on("doctor/endConsult", q -> {
      JsonObject o = Orders.order(q);
      o.addProperty("status", "ended");
      JsonObject t = q.store.find("topics", "orderId", Store.str(o, "orderId"));
      if (t != null) {
        t.addProperty("orderId", "");
        t.addProperty("updated", System.currentTimeMillis());
      }
      return null;
    });
    r.on("v2/doctor/unPrescEndConsult", q -> {
      JsonObject t = topic(q.store, Patients.patient(q));
      Orders.endFor(q.store, Store.str(t, "orderId"));
      t.addProperty("orderId", "");
      return "已结束与该患者的问诊";
    });
    // What the doctor asks of the patient inside the consultation is a message of its own type.
    for (String[] a : new String[][] {{"doctor/applyForComment", "MsgApplyForComment", "欢迎您对我的服务作出评价"},
        {"doctor/applyForReInquiry", "MsgApplyForReInquiry", "请补填问诊单，以便更准确的为您诊断"},
        {"v2/doctor/chat/freeConsult", "MsgFreeConsult", "医生赠送了您一次免费问诊"}}) {
      r.on(a[0], q -> {
        JsonObject p = Patients.patient(q);
        // The requests come back into the doctor's chat as cards (text: what the card says);
        // MsgFreeConsult, a type the app's chat does not show, is only stored.
        JsonObject card = new JsonObject();
        card.addProperty("text", a[2]);
        JsonObject m = a[1].equals("MsgFreeConsult") ? store(q.store, topic(q.store, p),
            Store.str(q.store.doctor(), "uid"), Store.str(p, "patientId"), a[1], a[2], "")
            : doctorSends(q.store, q.mqtt, p, a[1], a[2], "", card);
        JsonObject d = new JsonObject();
        d.addProperty("msgId", Store.str(m, "msgId"));
        return d;
      });
    }
    // Questions the doctor gives the patient for free (1 to 30, as the dialog allows), counted on
    // the patient; the message is what the chat's hint shows.
    r.on("doctor/new/info/sendFreeQuestion", q -> {
      JsonObject p = Patients.patient(q);
      int times = q.i("times", 0);
      if (times < 1 || times > 30) {
        throw new Fail("1001", "赠送次数为1到30次");
      }
      p.addProperty("freeQuestions", Store.num(p, "freeQuestions") + times);
      return new Router.Raw(Router.envelope("1000", "已赠送" + times + "次免费提问", new JsonObject()));
    });
    r.on("v2/doctor/prolongConsult", q -> {
      JsonObject o = Orders.order(q);
      o.addProperty("prolonged", Store.num(o, "prolonged") + 1);
      return null;
    });
    r.on("doctor/new/info/showReminders", q -> {
      JsonObject o = q.store.find("orders", "orderId", q.p("orderId"));
      JsonObject p = o == null ? null : q.store.find("patients", "patientId", Store.str(o, "patientId"));
      JsonObject d = new JsonObject();
      d.addProperty("patientSource", p == null ? "" : Store.str(p, "source", ""));
      d.addProperty("singleQaDays", "");
      d.addProperty("canVedioCall", false);
      d.addProperty("noBindWechatToast", "");
      d.addProperty("isPrescShow", o != null && "consult".equals(Store.str(o, "type")));
      d.addProperty("isPhoneShow", false);
      d.addProperty("withdraw", false);
      d.addProperty("displayTxt", o == null ? "" : "paid".equals(Store.str(o, "status")) ? "问诊进行中" : "");
      d.addProperty("consultationSheetUrl", "");
      d.addProperty("inquiryUrl", "");
      JsonObject popup = new JsonObject();
      popup.addProperty("type", "");
      popup.addProperty("text", "");
      d.add("popup", popup);
      // The chat's banner of the patient's photographed prescriptions waiting for the doctor
      // (updatePhotoPresc): it opens his to-do list (UndoneListActivity).
      String patientId = Store.str(p, "patientId", "-");
      List<JsonObject> waiting = q.store.where("photoPrescs",
          x -> !"done".equals(Store.str(x, "status")) && patientId.equals(Store.str(x, "patientId")));
      if (!waiting.isEmpty()) {
        JsonObject w = waiting.get(0);
        d.addProperty("photoPrescStatus", Store.str(w, "status"));
        d.addProperty("prescId", Store.str(w, "prescId"));
        d.addProperty("prescType", Store.str(w, "prescType"));
        d.addProperty("toPrescConfirm", false);
        d.addProperty("photoPrescTitle", Store.str(w, "text", ""));
        d.addProperty("photoPrescText", Store.str(w, "uploadTime", ""));
        d.addProperty("photoPrescActionText", "去处理");
      }
      return d;
    });
    r.on("v2/doctor/chat/pendingConsultationSheetList", q -> {
      JsonArray items = new JsonArray();
      for (JsonObject sheet : Patients.page(q.store.where("consultationSheets",
          x -> !"done".equals(Store.str(x, "status"))), q.i("page", 1), Patients.PAGE)) {
        items.add(sheet);
      }
      JsonObject d = new JsonObject();
      d.add("pendingConsultationSheetItems", items);
      return d;
    });
    r.on("v2/doctor/chat/tipOffsMsg", q -> {
      JsonObject m = q.store.find("messages", "msgId", q.p("msgId"));
      if (m == null) {
        throw new Fail("1001", "消息不存在");
      }
      m.addProperty("reported", true);
      return null;
    });
    r.on("v2/doctor/checkConsult", q -> {
      JsonObject o = Orders.order(q);
      JsonObject d = new JsonObject();
      d.addProperty("status", Store.str(o, "status"));
      d.addProperty("canEnd", !"ended".equals(Store.str(o, "status")));
      d.addProperty("orderId", Store.str(o, "orderId"));
      d.addProperty("defaultText", "结束后患者将不能继续向您提问");
      return d;
    });
    r.on("v2/doctor/chat/topicAssociation", q -> {
      JsonArray out = new JsonArray();
      String text = q.p("content", "");
      for (JsonElement e : q.store.list("patients")) {
        String name = Store.str(e.getAsJsonObject(), "name");
        if (!text.isEmpty() && name.contains(text)) {
          out.add(name);
        }
      }
      return out;
    });
  }

  /**
   * The app's count of its topics of the last week (hourly buckets) against the stored ones: when
   * it holds fewer, the answer is an error carrying the stored topics, which the app then keeps.
   */
  private static Object compareTopics(Req q) throws Fail {
    int local = 0;
    try {
      for (JsonElement e : JsonParser.parseString(q.p("data", "[]")).getAsJsonArray()) {
        local += Store.num(e.getAsJsonObject(), "topicNum");
      }
    } catch (RuntimeException e) {
      throw new Fail("1001", "数据格式错误");
    }
    long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
    List<JsonObject> recent = q.store.where("topics", t -> t.get("updated").getAsLong() >= weekAgo
        && last(q.store, Store.str(t, "topicId")) != null);
    if (local >= recent.size()) {
      return null;
    }
    JsonArray topics = new JsonArray();
    for (JsonObject t : recent) {
      topics.add(topicBean(q.store, t));
    }
    JsonObject d = new JsonObject();
    d.add("topics", topics);
    d.addProperty("remaining", false);
    return new Router.Raw(Router.envelope("2001", "", d));
  }

  /**
   * The app's message counts of each topic (between its oldest and newest message of the week)
   * against the stored ones: the topics that differ are named in an error, and the app reloads
   * them.
   */
  private static Object compareMessages(Req q) throws Fail {
    JsonArray differ = new JsonArray();
    try {
      JsonObject in = JsonParser.parseString(q.p("data", "{}")).getAsJsonObject();
      JsonArray infos = in.has("topicInfos") ? in.getAsJsonArray("topicInfos") : new JsonArray();
      for (JsonElement e : infos) {
        JsonObject t = e.getAsJsonObject();
        String topicId = Store.str(t, "topicId");
        JsonObject oldest = q.store.find("messages", "msgId", Store.str(t, "oldMsgId"));
        JsonObject newest = q.store.find("messages", "msgId", Store.str(t, "newMsgId"));
        int local = 0;
        if (t.has("msgTypes")) {
          for (JsonElement m : t.getAsJsonArray("msgTypes")) {
            local += Store.num(m.getAsJsonObject(), "num");
          }
        }
        long from = oldest == null ? Long.MIN_VALUE : oldest.get("msgTime").getAsLong();
        long to = newest == null ? Long.MAX_VALUE : newest.get("msgTime").getAsLong();
        int stored = q.store.where("messages", m -> topicId.equals(Store.str(m, "topicId"))
            && m.get("msgTime").getAsLong() >= from && m.get("msgTime").getAsLong() <= to
            && Store.num(m, "deleted") == 0).size();
        if (local != stored) {
          differ.add(topicId);
        }
      }
    } catch (RuntimeException e) {
      throw new Fail("1001", "数据格式错误");
    }
    if (differ.size() == 0) {
      return null;
    }
    JsonObject d = new JsonObject();
    d.add("topicIds", differ);
    return new Router.Raw(Router.envelope("2001", "", d));
  }

  /** The patient's consultation, made when the patient has none yet. */
  static JsonObject topic(Store s, JsonObject patient) {
    JsonObject t = s.find("topics", "patientId", Store.str(patient, "patientId"));
    if (t == null) {
      t = new JsonObject();
      String id = Store.str(patient, "topicId");
      t.addProperty("topicId", id == null ? s.newId() : id);
      t.addProperty("patientId", Store.str(patient, "patientId"));
      t.addProperty("orderId", "");
      t.addProperty("unRead", 0);
      t.addProperty("updated", System.currentTimeMillis());
      s.list("topics").add(t);
      patient.addProperty("topicId", Store.str(t, "topicId"));
    }
    return t;
  }

  /** The chats of the patients that test takes, as the lists of topics read them. */
  private static JsonArray topicsOf(Store s, Predicate<JsonObject> test) {
    JsonArray list = new JsonArray();
    for (JsonObject p : s.where("patients", test)) {
      list.add(topicBean(s, topic(s, p)));
    }
    return list;
  }

  private static List<JsonObject> ordersOf(Store s, JsonObject patient, Predicate<JsonObject> test) {
    return s.where("orders", o -> Store.str(patient, "patientId").equals(Store.str(o, "patientId")) && test.test(o));
  }

  private static JsonObject topic(Req q) throws Fail {
    JsonObject t = q.store.find("topics", "topicId", q.p("topicId"));
    if (t == null) {
      throw new Fail("1001", "对话不存在");
    }
    return t;
  }

  /** Topics whose last message is the patient's. */
  private static List<JsonObject> waiting(Store s) {
    String me = Store.str(s.doctor(), "uid");
    return s.where("topics", t -> {
      JsonObject last = last(s, Store.str(t, "topicId"));
      return last != null && !me.equals(Store.str(last, "from"));
    });
  }

  private static JsonObject last(Store s, String topicId) {
    JsonObject last = null;
    for (JsonObject m : s.where("messages", m -> topicId.equals(Store.str(m, "topicId")))) {
      if (last == null || m.get("msgTime").getAsLong() >= last.get("msgTime").getAsLong()) {
        last = m;
      }
    }
    return last;
  }

  /** A message as the app's Message reads it. */
  static JsonObject message(Store s, JsonObject m) {
    JsonObject o = new JsonObject();
    for (String k : new String[] {"msgId", "topicId", "from", "to", "msgType", "msgDesc",
        "clientMeta", "orderId"}) {
      o.addProperty(k, Store.str(m, k, ""));
    }
    o.addProperty("msgTime", m.get("msgTime").getAsLong());
    o.addProperty("deleted", Store.num(m, "deleted"));
    o.addProperty("msgTitle", Store.str(m, "msgTitle", ""));
    o.addProperty("toType", Store.str(m, "from").equals(Store.str(s.doctor(), "uid")) ? "patient" : "doctor");
    o.addProperty("channel", 0);
    o.addProperty("status", 0);
    JsonObject p = s.find("patients", "patientId", Store.str(m, "from"));
    o.addProperty("username", p == null ? Store.str(s.doctor(), "name") : Store.str(p, "name"));
    o.addProperty("headUrl", p == null ? Store.str(s.doctor(), "headUrl", "") : Store.str(p, "headUrl", ""));
    if ("MsgDiagnosis".equals(Store.str(m, "msgType"))) {
      JsonObject presc = s.find("prescriptions", "diagnosisId", Store.str(m, "msgId"));
      if (presc != null) {
        o.addProperty("clientMetaNew", diagnosisCard(s, presc).toString());
      }
    } else if (m.has("clientMetaNew")) {
      o.addProperty("clientMetaNew", Store.str(m, "clientMetaNew"));
    }
    return o;
  }

  /** What a prescription's card shows (DiagnosisViewHolder reads it from clientMetaNew). */
  static JsonObject diagnosisCard(Store s, JsonObject presc) {
    JsonObject p = s.find("patients", "patientId", Store.str(presc, "patientId"));
    JsonObject c = new JsonObject();
    c.addProperty("title", "整体治疗方案");
    c.addProperty("tag", diagnosisTag(s, presc));
    c.addProperty("patientName", p == null ? "" : Store.str(p, "name"));
    c.addProperty("patientSex", p == null ? "" : Patients.sexText(p));
    c.addProperty("patientAge", p == null ? "" : String.valueOf(Store.num(p, "age")));
    c.addProperty("diagnosis", Store.str(presc, "bianBing", Store.str(presc, "symptom", "")));
    c.addProperty("dt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
        .format(new java.util.Date(presc.get("sent").getAsLong())));
    c.addProperty("bottomText", "查看详情");
    return c;
  }

  static String diagnosisTag(Store s, JsonObject presc) {
    if ("recalled".equals(Store.str(presc, "status"))) {
      return "recall";
    }
    JsonObject o = s.find("orders", "diagnosisId", Store.str(presc, "diagnosisId"));
    return o != null && "paid".equals(Store.str(o, "status")) ? "bought" : "unbuy";
  }

  /** A patient as DBPatientInfo reads it. */
  static JsonObject userInfo(JsonObject p, String topicId) {
    JsonObject u = new JsonObject();
    u.addProperty("uid", Store.str(p, "patientId"));
    u.addProperty("topicId", topicId);
    u.addProperty("patientId", Store.str(p, "patientId"));
    u.addProperty("patientName", Store.str(p, "name"));
    u.addProperty("patientHeadPic", Store.str(p, "headUrl", ""));
    u.addProperty("patientSex", Patients.sexText(p));
    u.addProperty("patientAge", String.valueOf(Store.num(p, "age")));
    u.addProperty("patientRemark", Store.str(p, "remark", ""));
    u.addProperty("vipLevel", Store.str(p, "vipLevel", ""));
    u.addProperty("patientOnline", false);
    return u;
  }

  /** A topic as ImTopicBean (and PendingReplyBean) read it. */
  static JsonObject topicBean(Store s, JsonObject t) {
    String id = Store.str(t, "topicId");
    JsonObject p = s.find("patients", "patientId", Store.str(t, "patientId"));
    JsonObject o = new JsonObject();
    o.addProperty("topicId", id);
    o.addProperty("orderId", Store.str(t, "orderId", ""));
    o.addProperty("unReadNum", Store.num(t, "unRead"));
    JsonObject last = last(s, id);
    if (last != null) {
      o.add("lastestMsg", message(s, last));
    }
    if (p != null) {
      o.add("userInfo", userInfo(p, id));
    }
    JsonObject order = s.find("orders", "orderId", Store.str(t, "orderId"));
    o.addProperty("consult", order != null && !"ended".equals(Store.str(order, "status")) ? 1 : 0);
    o.addProperty("price", order == null ? "" : Store.str(order, "price", ""));
    o.addProperty("topicAbstract", last == null ? "" : Store.str(last, "msgDesc", ""));
    o.addProperty("countDown", 0);
    // A doctors' consultation (Conference): the other doctor of the topic.
    JsonObject other = s.find("doctors", "uid", Store.str(t, "anotherDoctorId"));
    if (other != null) {
      o.addProperty("consultationTopic", 1);
      JsonObject a = new JsonObject();
      a.addProperty("doctorId", Store.str(other, "uid"));
      a.addProperty("doctorName", Store.str(other, "name"));
      a.addProperty("doctorHeadPic", Store.str(other, "headUrl", ""));
      o.add("anotherDoctorInfo", a);
    }
    return o;
  }

  /**
   * Topics changed after ts ("new", oldest first, in pages) or before it ("old", newest first); a
   * topic joins the list with its first message (the app reads each one's latest message).
   */
  private static Object topicList(Req q) {
    long ts = parseLong(q.p("ts"));
    boolean old = "old".equals(q.p("tsFlag"));
    List<JsonObject> topics = q.store.where("topics", t -> {
      if (last(q.store, Store.str(t, "topicId")) == null) {
        return false;
      }
      long u = t.get("updated").getAsLong();
      return old ? ts <= 0 || u < ts : u > ts;
    });
    topics.sort((a, b) -> old ? Long.compare(b.get("updated").getAsLong(), a.get("updated").getAsLong())
        : Long.compare(a.get("updated").getAsLong(), b.get("updated").getAsLong()));
    List<JsonObject> page = Patients.page(topics, 1, PAGE);
    JsonArray list = new JsonArray();
    for (JsonObject t : page) {
      list.add(topicBean(q.store, t));
    }
    JsonObject d = new JsonObject();
    d.add("topics", list);
    d.addProperty("remaining", topics.size() > page.size());
    long next = page.isEmpty() ? (old ? ts : Math.max(ts, 0))
        : page.get(page.size() - 1).get("updated").getAsLong();
    d.addProperty("nextPollTime", String.valueOf(next));
    d.addProperty("dbVersion", q.p("dbVersion", ""));
    return d;
  }

  /** A topic's messages after ts ("new", oldest first) or before it ("old"), a page at a time. */
  private static Object topicMsg(Req q) throws Fail {
    String id = Store.str(topic(q), "topicId");
    long ts = parseLong(q.p("ts"));
    boolean old = "old".equals(q.p("tsFlag"));
    List<JsonObject> msgs = q.store.where("messages", m -> {
      if (!id.equals(Store.str(m, "topicId"))) {
        return false;
      }
      long t = m.get("msgTime").getAsLong();
      return old ? ts <= 0 || t < ts : t > ts;
    });
    msgs.sort((a, b) -> old ? Long.compare(b.get("msgTime").getAsLong(), a.get("msgTime").getAsLong())
        : Long.compare(a.get("msgTime").getAsLong(), b.get("msgTime").getAsLong()));
    List<JsonObject> page = Patients.page(msgs, 1, PAGE);
    JsonArray list = new JsonArray();
    for (JsonObject m : page) {
      list.add(message(q.store, m));
    }
    JsonObject d = new JsonObject();
    d.add("msgList", list);
    d.addProperty("remaining", msgs.size() > page.size());
    d.addProperty("nextMsgTime", page.isEmpty() ? ts : page.get(page.size() - 1).get("msgTime").getAsLong());
    return d;
  }

  private static Object topicMeta(Req q) {
    Store s = q.store;
    JsonObject d = new JsonObject();
    JsonArray metas = new JsonArray();
    String ids = q.p("topicIds", "");
    for (JsonElement e : s.list("topics")) {
      JsonObject t = e.getAsJsonObject();
      if (!ids.contains(Store.str(t, "topicId"))) {
        continue;
      }
      JsonObject b = topicBean(s, t);
      JsonObject m = new JsonObject();
      m.addProperty("topicId", Store.str(t, "topicId"));
      m.addProperty("consult", b.get("consult").getAsInt());
      m.addProperty("countDown", 0);
      m.addProperty("price", b.get("price").getAsString());
      m.addProperty("topicAbstract", b.get("topicAbstract").getAsString());
      m.addProperty("withdraw", false);
      // The consult list's mark (long press): the patient's star.
      JsonObject p = s.find("patients", "patientId", Store.str(t, "patientId"));
      m.addProperty("marked", p != null && p.has("star") && p.get("star").getAsBoolean());
      if (b.has("userInfo")) {
        m.add("userInfo", b.get("userInfo"));
      }
      metas.add(m);
    }
    d.add("topicMeta", metas);
    JsonArray waitingList = new JsonArray();
    for (JsonObject t : waiting(s)) {
      waitingList.add(topicBean(s, t));
    }
    d.add("waitingReplyList", waitingList);
    JsonObject remind = new JsonObject();
    remind.addProperty("waitingReplyReminder", waitingList.size());
    remind.addProperty("unFollowUpNum", String.valueOf(s.where("followups",
        f -> !"done".equals(Store.str(f, "status"))).size()));
    remind.addProperty("boughtConsultReminder", false);
    remind.addProperty("newUnBuyHerb", false);
    remind.addProperty("newUnFurtherConsult", false);
    remind.addProperty("newUnConfirmed", "0");
    remind.addProperty("newUnSendDiagnosis", "0");
    // The consult list's star dot: how many patients are marked.
    remind.addProperty("markedReminder", s.where("patients",
        p -> p.has("star") && p.get("star").getAsBoolean()).size());
    d.add("remindMap", remind);
    d.addProperty("boughtConsultBtn", "");
    return d;
  }

  /** The doctor's message: {msgType, msgId, topicId, msgDesc, clientMeta} in the field content. */
  private static Object send(Req q) throws Fail {
    JsonObject in;
    try {
      in = JsonParser.parseString(q.need("content", "消息为空")).getAsJsonObject();
    } catch (RuntimeException e) {
      throw new Fail("1001", "消息格式错误");
    }
    JsonObject t = q.store.find("topics", "topicId", Store.str(in, "topicId"));
    if (t == null) {
      throw new Fail("1001", "对话不存在");
    }
    JsonObject p = q.store.find("patients", "patientId", Store.str(t, "patientId"));
    if (p != null && p.has("defriend") && p.get("defriend").getAsBoolean()) {
      throw new Fail("1001", "该患者已被您拉黑");
    }
    JsonObject m = store(q.store, t, Store.str(q.store.doctor(), "uid"), Store.str(t, "patientId"),
        Store.str(in, "msgType", "MsgText"), Store.str(in, "msgDesc", ""), Store.str(in, "clientMeta", ""));
    // The app names its message (msgId) and finds it again by that name in the answer.
    String own = Store.str(in, "msgId", "");
    if (!own.isEmpty() && q.store.find("messages", "msgId", own) == null) {
      m.addProperty("msgId", own);
    }
    JsonObject d = new JsonObject();
    d.addProperty("msgId", Store.str(m, "msgId"));
    d.addProperty("msgTime", m.get("msgTime").getAsLong());
    d.addProperty("freeConsult", false);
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
    s.list("messages").add(m);
    topic.addProperty("updated", m.get("msgTime").getAsLong());
    return m;
  }

  /** A patient writes: stored, counted unread and published to the doctor's MQTT topic. */
  static JsonObject patientWrites(Store s, Mqtt mqtt, JsonObject patient, String text) {
    return patientSends(s, mqtt, patient, "MsgText", text, "", null);
  }

  /** A patient's message of any type (clientMetaNew: what its card shows, or null). */
  static JsonObject patientSends(Store s, Mqtt mqtt, JsonObject patient, String type, String text,
      String clientMeta, JsonObject clientMetaNew) {
    JsonObject t = topic(s, patient);
    String doctor = Store.str(s.doctor(), "uid");
    JsonObject m = store(s, t, Store.str(patient, "patientId"), doctor, type, text, clientMeta);
    t.addProperty("unRead", Store.num(t, "unRead") + 1);
    if (clientMetaNew != null) {
      m.addProperty("clientMetaNew", clientMetaNew.toString());
    }
    m.addProperty("published", mqtt.publish("XLYYDOCTOR_" + doctor, push(t, m, patient, patient).toString()));
    return m;
  }

  /**
   * What the server writes in the doctor's name (an article, a booking card, a request to the
   * patient): stored and published to the doctor's own topic too, so the open chat shows it.
   */
  static JsonObject doctorSends(Store s, Mqtt mqtt, JsonObject patient, String type, String text,
      String clientMeta, JsonObject clientMetaNew) {
    JsonObject t = topic(s, patient);
    String doctor = Store.str(s.doctor(), "uid");
    JsonObject m = store(s, t, doctor, Store.str(patient, "patientId"), type, text, clientMeta);
    if (clientMetaNew != null) {
      m.addProperty("clientMetaNew", clientMetaNew.toString());
    }
    m.addProperty("published", mqtt.publish("XLYYDOCTOR_" + doctor, push(t, m, patient, s.doctor()).toString()));
    return m;
  }

  /** A stored message as the MQTT push the app's MessageMqtt reads; the name and head: the sender's. */
  private static JsonObject push(JsonObject t, JsonObject m, JsonObject patient, JsonObject sender) {
    JsonObject push = new JsonObject();
    push.addProperty("to", Store.str(m, "to"));
    push.addProperty("from", Store.str(m, "from"));
    push.addProperty("msg_type", Store.str(m, "msgType"));
    push.addProperty("msg_desc", Store.str(m, "msgDesc"));
    push.addProperty("client_meta", Store.str(m, "clientMeta"));
    if (m.has("clientMetaNew")) {
      push.addProperty("clientMetaNew", Store.str(m, "clientMetaNew"));
    }
    // The sender's name: the app's notification of a patient's message takes it as its title.
    push.addProperty("msg_title", Store.str(m, "from").equals(Store.str(patient, "patientId"))
        ? Store.str(patient, "name") : "");
    push.addProperty("order_id", Store.str(t, "orderId", ""));
    push.addProperty("to_Type", "doctor");
    push.addProperty("msg_id", Store.str(m, "msgId"));
    push.addProperty("topic_id", Store.str(t, "topicId"));
    push.addProperty("msg_time", m.get("msgTime").getAsLong());
    push.addProperty("channel", 0);
    push.addProperty("deleted", 0);
    push.addProperty("username", Store.str(sender, "name"));
    push.addProperty("headUrl", Store.str(sender, "headUrl", ""));
    push.addProperty("un_read_num", Store.num(t, "unRead"));
    return push;
  }

  static long parseLong(String s) {
    try {
      return s == null || s.isEmpty() ? 0 : Long.parseLong(s);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** The app's list enables the button for "show", hides it for "hide", else shows it greyed. */
  private static JsonObject remindButton(JsonObject order) {
    boolean done = order.has("reminded") && order.get("reminded").getAsBoolean();
    JsonObject b = new JsonObject();
    b.addProperty("remindBtnStatus", done ? "disabled" : "show");
    b.addProperty("remindBtnText", done ? "已提醒" : "提醒");
    return b;
  }
}
