/*
 * Part of the stand-in for the app's server (see Main): the doctor's patients (contacts, search,
 * information, remarks, stars, the blacklist) and their groups.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Patients {
  static final int PAGE = 20;

  private Patients() {
  }

  static void register(Router r) {
    r.on("doctor/new/info/addrBook", Patients::addrBook);
    r.on("v2/doctor/presc/addrBook", q -> {
      List<JsonObject> found = search(q.store, q.p("query", ""), false, true);
      int size = q.i("pageSize", PAGE);
      JsonObject d = new JsonObject();
      JsonArray list = new JsonArray();
      for (JsonObject p : page(found, q.i("page", 1), size)) {
        list.add(row(q.store, p));
      }
      d.add("patients", list);
      d.addProperty("newPatientNum", newCount(q.store));
      return d;
    });
    r.on("v2p7/doctor/getPatientInfo", Patients::info);
    r.on("v2p7/doctor/writePatientInfo", q -> {
      JsonObject p = patient(q);
      p.addProperty("name", q.need("name", "请输入患者姓名"));
      p.addProperty("sex", "女".equals(q.p("sex")) ? 1 : 0);
      p.addProperty("age", q.i("age", Store.num(p, "age")));
      return null;
    });
    r.on("doctor/remarkPatient", q -> {
      patient(q).addProperty("remark", q.p("remark", ""));
      return null;
    });
    r.on("v4p0/doctor/patientMark", q -> {
      patient(q).addProperty("star", "1".equals(q.p("mark")) || "true".equals(q.p("mark")));
      return null;
    });
    r.on("v2/doctor/defriend", q -> {
      patient(q).addProperty("defriend", "1".equals(q.p("status")));
      return null;
    });
    r.on("v2/doctor/defriendCheck", q -> {
      // Blacklisting is confirmed by the doctor (OptionErrorType), or refused while the patient
      // has an order in progress (ConfirmErrorType).
      JsonObject p = patient(q);
      String id = Store.str(p, "patientId");
      boolean busy = !q.store.where("orders", o -> id.equals(Store.str(o, "patientId"))
          && "paid".equals(Store.str(o, "status")) && !"herb".equals(Store.str(o, "type"))).isEmpty();
      JsonObject d = new JsonObject();
      d.addProperty("errType", busy ? "ConfirmErrorType" : "OptionErrorType");
      d.addProperty("errMsg", busy ? "该患者有进行中的问诊，暂不能加入黑名单"
          : "加入黑名单后，" + Store.str(p, "name") + "将不能再向您咨询，确定吗？");
      return d;
    });
    r.on("v2/doctor/defriendList", q -> {
      // Blacklist: the count and the rows, as the contacts list shows them.
      List<JsonObject> out = q.store.where("patients", p -> p.has("defriend") && p.get("defriend").getAsBoolean());
      JsonObject d = new JsonObject();
      JsonArray list = new JsonArray();
      for (JsonObject p : page(out, q.i("page", q.i("pageNo", 1)), q.i("pageSize", PAGE))) {
        list.add(row(q.store, p));
      }
      d.addProperty("defriendNum", out.size());
      d.add("defriends", list);
      return d;
    });
    r.on("v2/doctor/chat/relatePatientList", q -> {
      JsonArray list = new JsonArray();
      list.add(groupPatient(q.store, patient(q), null));
      return list;
    });

    r.on("v2/doctor/group/groupList", q -> {
      String patientId = q.p("patientId");
      JsonArray list = new JsonArray();
      for (JsonElement e : q.store.list("groups")) {
        list.add(group(q.store, e.getAsJsonObject(), patientId));
      }
      return list;
    });
    r.on("v2/doctor/group/groupDetail", q -> {
      JsonObject g = group(q);
      JsonObject d = group(q.store, g, null);
      JsonArray list = new JsonArray();
      for (JsonObject p : members(q.store, Store.str(g, "groupId"))) {
        list.add(groupPatient(q.store, p, Store.str(g, "groupId")));
      }
      d.add("patientList", list);
      return d;
    });
    r.on("v2/doctor/group/listPatient", q -> {
      String groupId = q.p("groupId", "");
      List<JsonObject> found = search(q.store, q.p("query", ""), false, true);
      int pageNo = q.i("pageNo", 1);
      JsonArray list = new JsonArray();
      for (JsonObject p : page(found, pageNo, PAGE)) {
        list.add(groupPatient(q.store, p, groupId));
      }
      JsonObject d = new JsonObject();
      d.add("patientList", list);
      d.addProperty("hasNext", found.size() > pageNo * PAGE);
      return d;
    });
    r.on("v2/doctor/group/newGroup", q -> {
      String name = q.need("groupName", "请输入分组名称");
      if (!q.store.where("groups", g -> name.equals(Store.str(g, "groupName"))).isEmpty()) {
        throw new Fail("1001", "分组名称已存在");
      }
      JsonObject g = new JsonObject();
      g.addProperty("groupId", q.store.newId());
      g.addProperty("groupName", name);
      g.addProperty("created", System.currentTimeMillis());
      q.store.list("groups").add(g);
      setMembers(q.store, Store.str(g, "groupId"), ids(q.p("patientIds")));
      return group(q.store, g, null);
    });
    r.on("v2/doctor/group/delGroup", q -> {
      JsonObject g = group(q);
      setMembers(q.store, Store.str(g, "groupId"), new ArrayList<>());
      q.store.list("groups").remove(g);
      return null;
    });
    r.on("v2/doctor/group/finishEditGroup", q -> {
      JsonObject g = group(q);
      g.addProperty("groupName", q.need("groupName", "请输入分组名称"));
      setMembers(q.store, Store.str(g, "groupId"), ids(q.p("patientIds")));
      return group(q.store, g, null);
    });
    r.on("v2/doctor/group/editGroupMsg", q -> {
      List<JsonObject> to = recipients(q);
      JsonObject d = new JsonObject();
      d.addProperty("patientCount", to.size());
      // GroupMsg: the selection as chosen, with the names and count it reaches.
      d.addProperty("all", "1".equals(q.p("isAll")) || "true".equals(q.p("isAll")));
      JsonArray groups = new JsonArray();
      for (String id : ids(q.p("groups"))) {
        JsonObject g = new JsonObject();
        g.addProperty("groupId", id);
        JsonArray members = new JsonArray();
        for (JsonObject p : members(q.store, id)) {
          members.add(Store.str(p, "patientId"));
        }
        g.add("patients", members);
        groups.add(g);
      }
      d.add("groups", groups);
      JsonArray patients = new JsonArray();
      StringBuilder names = new StringBuilder();
      for (JsonObject p : to) {
        JsonObject b = new JsonObject();
        b.addProperty("patientId", Store.str(p, "patientId"));
        b.addProperty("patientNickName", Store.str(p, "name", ""));
        b.addProperty("patientAge", Store.str(p, "age", ""));
        b.addProperty("patientSex", sexText(p));
        patients.add(b);
        names.append(names.length() == 0 ? "" : "、").append(Store.str(p, "name", ""));
      }
      d.add("patients", patients);
      d.addProperty("sendTo", names.toString());
      d.addProperty("sendToNum", String.valueOf(to.size()));
      d.addProperty("sendNum", String.valueOf(sendNum(q.store)));
      return d;
    });
    // GroupMsgActivity sends type normal with {"content", "photos"}, GroupMsgPreviewActivity type
    // url with {"title", "content": the link}; the chat shows them as MsgGroupNormal (the text)
    // and MsgGroupUrl (a card of the link). batch 1: also as the official account's message.
    r.on("v2/doctor/group/sendGroupMsg", q -> {
      String content = q.need("content", "请输入内容");
      JsonObject sent = JsonParser.parseString(content).getAsJsonObject();
      boolean url = "url".equals(q.p("type"));
      List<JsonObject> to = recipients(q);
      if (to.isEmpty()) {
        throw new Fail("1001", "请选择患者");
      }
      JsonObject card = new JsonObject();
      card.addProperty("title", Store.str(sent, "title", ""));
      card.addProperty("text", Store.str(sent, "content", ""));
      card.addProperty("url", Store.str(sent, "content", ""));
      for (JsonObject p : to) {
        Chat.doctorSends(q.store, q.mqtt, p, url ? "MsgGroupUrl" : "MsgGroupNormal",
            Store.str(sent, url ? "title" : "content", ""), content, url ? card : null);
      }
      JsonObject g = new JsonObject();
      g.addProperty("batch", "1".equals(q.p("batch")));
      g.addProperty("time", System.currentTimeMillis());
      g.addProperty("sendCount", to.size());
      q.store.list("groupMsgs").add(g);
      JsonObject d = new JsonObject();
      d.addProperty("sendCount", to.size());
      return d;
    });
    r.on("v2/doctor/group/updatePatientGroups", q -> {
      JsonObject p = patient(q);
      JsonArray groups = new JsonArray();
      for (String id : ids(q.p("groupIds"))) {
        if (q.store.find("groups", "groupId", id) != null) {
          groups.add(id);
        }
      }
      p.add("groups", groups);
      return null;
    });
  }

  /**
   * The official account messages left this month (settings.groupMsg.monthlySends, less the
   * group messages sent with batch and the secret recipes shared with sendWechat this month).
   */
  static int sendNum(Store s) {
    long month = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault())
        .toInstant().toEpochMilli();
    int used = s.where("groupMsgs", g -> g.get("batch").getAsBoolean() && g.get("time").getAsLong() >= month).size()
        + s.where("secretShares", x -> x.has("time") && x.get("sendWechat").getAsBoolean()
            && x.get("time").getAsLong() >= month).size();
    return Math.max(0, Store.num(Settings.get(s, "groupMsg"), "monthlySends") - used);
  }

  /** The patients a message to many goes to: all (isAll), or those of groups and patients. */
  static List<JsonObject> recipients(Req q) {
    return recipients(q, "groups");
  }

  /** The same, with the groups under another name (a secret recipe's share sends groupIds). */
  static List<JsonObject> recipients(Req q, String groupsName) {
    boolean all = "1".equals(q.p("isAll")) || "true".equals(q.p("isAll"));
    List<String> groups = ids(q.p(groupsName));
    List<String> patients = ids(q.p("patients"));
    return q.store.where("patients", p -> {
      if (p.has("defriend") && p.get("defriend").getAsBoolean()) {
        return false;
      }
      if (all || patients.contains(Store.str(p, "patientId"))) {
        return true;
      }
      for (String g : groups) {
        if (inGroup(p, g)) {
          return true;
        }
      }
      return false;
    });
  }

  /** The patient named by patientId, or a refusal the screen shows. */
  static JsonObject patient(Req q) throws Fail {
    JsonObject p = q.store.find("patients", "patientId", q.p("patientId"));
    if (p == null) {
      throw new Fail("1001", "患者不存在");
    }
    return p;
  }

  private static JsonObject group(Req q) throws Fail {
    JsonObject g = q.store.find("groups", "groupId", q.p("groupId"));
    if (g == null) {
      throw new Fail("1001", "分组不存在");
    }
    return g;
  }

  /** A new patient (a prescription to a new phone number, or a scan of the doctor's card). */
  static JsonObject add(Store s, String name, int sex, int age, String phone, String source) {
    JsonObject p = new JsonObject();
    p.addProperty("patientId", s.newId());
    p.addProperty("name", name);
    p.addProperty("remark", "");
    p.addProperty("sex", sex);
    p.addProperty("age", age);
    p.addProperty("phone", phone == null ? "" : phone);
    p.addProperty("headUrl", "");
    p.addProperty("vipLevel", "");
    p.addProperty("source", source);
    p.addProperty("topicId", s.newId());
    p.addProperty("created", System.currentTimeMillis());
    p.addProperty("isNew", true);
    p.addProperty("star", false);
    p.addProperty("defriend", false);
    p.add("groups", new JsonArray());
    s.list("patients").add(p);
    Chat.topic(s, p);
    return p;
  }

  static String sexText(JsonObject p) {
    return Store.num(p, "sex") == 1 ? "女" : "男";
  }

  static List<String> ids(String json) {
    List<String> out = new ArrayList<>();
    if (json == null || json.trim().isEmpty()) {
      return out;
    }
    String t = json.trim();
    if (t.startsWith("[")) {
      for (JsonElement e : JsonParser.parseString(t).getAsJsonArray()) {
        out.add(e.getAsString());
      }
    } else {
      for (String id : t.split(",")) {
        if (!id.trim().isEmpty()) {
          out.add(id.trim());
        }
      }
    }
    return out;
  }

  static List<JsonObject> members(Store s, String groupId) {
    return s.where("patients", p -> inGroup(p, groupId));
  }

  private static boolean inGroup(JsonObject p, String groupId) {
    if (groupId == null || !p.has("groups")) {
      return false;
    }
    for (JsonElement e : p.getAsJsonArray("groups")) {
      if (groupId.equals(e.getAsString())) {
        return true;
      }
    }
    return false;
  }

  private static void setMembers(Store s, String groupId, List<String> patientIds) {
    for (JsonElement e : s.list("patients")) {
      JsonObject p = e.getAsJsonObject();
      JsonArray groups = p.has("groups") ? p.getAsJsonArray("groups") : new JsonArray();
      JsonArray next = new JsonArray();
      for (JsonElement g : groups) {
        if (!groupId.equals(g.getAsString())) {
          next.add(g);
        }
      }
      if (patientIds.contains(Store.str(p, "patientId"))) {
        next.add(groupId);
      }
      p.add("groups", next);
    }
  }

  /**
   * Patients matching text in name, remark or phone (or, exact, those of the group of that
   * name), newest first; the blacklisted are left out unless withBlocked.
   */
  static List<JsonObject> search(Store s, String text, boolean exact, boolean withBlocked) {
    String groupId = null;
    if (exact) {
      JsonObject g = s.find("groups", "groupName", text);
      groupId = g == null ? "" : Store.str(g, "groupId");
    }
    String gid = groupId;
    List<JsonObject> out = s.where("patients", p -> {
      if (!withBlocked && p.has("defriend") && p.get("defriend").getAsBoolean()) {
        return false;
      }
      if (text.isEmpty()) {
        return true;
      }
      if (gid != null) {
        return inGroup(p, gid) || text.equals(Store.str(p, "name"));
      }
      return Store.str(p, "name", "").contains(text) || Store.str(p, "remark", "").contains(text)
          || Store.str(p, "phone", "").contains(text);
    });
    out.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
    return out;
  }

  static <T> List<T> page(List<T> all, int page, int size) {
    int from = Math.max(0, (page - 1) * size);
    return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
  }

  private static int newCount(Store s) {
    return s.where("patients", p -> p.has("isNew") && p.get("isNew").getAsBoolean()).size();
  }

  private static Object addrBook(Req q) {
    Store s = q.store;
    List<JsonObject> found = search(s, q.p("query", ""), "1".equals(q.p("exact")) || "true".equals(q.p("exact")), true);
    JsonObject d = new JsonObject();
    d.addProperty("doctorId", Store.str(s.doctor(), "uid"));
    d.addProperty("uid", Store.str(s.doctor(), "uid"));
    JsonArray list = new JsonArray();
    for (JsonObject p : page(found, q.i("page", 1), PAGE)) {
      list.add(row(s, p));
    }
    d.add("patients", list);
    d.addProperty("newPatientNum", newCount(s));
    d.addProperty("presentPatientNum", s.list("patients").size());
    d.addProperty("toast", "");
    JsonArray groups = new JsonArray();
    for (JsonElement g : s.list("groups")) {
      groups.add(Store.str(g.getAsJsonObject(), "groupName"));
    }
    d.add("groups", groups);
    if (q.i("page", 1) == 1 && q.p("query", "").isEmpty()) {
      // The doctor has now seen the new patients of the list.
      for (JsonElement e : s.list("patients")) {
        e.getAsJsonObject().addProperty("isNew", false);
      }
    }
    return d;
  }

  /** One row of the contacts list (DoctorContactsModel.DatasBean.PatientsBean). */
  static JsonObject row(Store s, JsonObject p) {
    JsonObject o = new JsonObject();
    long created = p.get("created").getAsLong();
    o.addProperty("patientId", Store.str(p, "patientId"));
    o.addProperty("patientNickName", Store.str(p, "name"));
    o.addProperty("patientRemark", Store.str(p, "remark", ""));
    o.addProperty("patientHeadUrl", Store.str(p, "headUrl", ""));
    o.addProperty("sex", Store.num(p, "sex"));
    o.addProperty("age", Store.num(p, "age"));
    o.addProperty("isNewPatient", p.has("isNew") && p.get("isNew").getAsBoolean() ? 1 : 0);
    o.addProperty("topicId", Store.str(p, "topicId"));
    o.addProperty("vipLevel", Store.str(p, "vipLevel", ""));
    String phone = Store.str(p, "phone", "");
    o.addProperty("consultPhone", phone);
    o.addProperty("shortConsultPhone", phone.length() >= 4 ? phone.substring(phone.length() - 4) : phone);
    o.addProperty("dateTime", new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date(created)));
    o.addProperty("timestamp", created);
    boolean paid = !s.where("orders", x -> Store.str(p, "patientId").equals(Store.str(x, "patientId"))).isEmpty();
    o.addProperty("patientType", paid ? "付费患者" : "");
    o.addProperty("patientSource", Store.str(p, "source", ""));
    o.addProperty("sourceIcon", "");
    o.addProperty("withdraw", false);
    o.addProperty("canCancel", false);
    o.addProperty("historyPrescLabelColor", "");
    return o;
  }

  /** A patient as the group screens read it (GroupPatientBean). */
  static JsonObject groupPatient(Store s, JsonObject p, String groupId) {
    JsonObject o = new JsonObject();
    o.addProperty("patientId", Store.str(p, "patientId"));
    o.addProperty("patientName", Store.str(p, "name"));
    o.addProperty("patientHeadUrl", Store.str(p, "headUrl", ""));
    o.addProperty("patientSex", Store.num(p, "sex"));
    o.addProperty("patientAge", Store.num(p, "age"));
    o.addProperty("patientRemark", Store.str(p, "remark", ""));
    o.addProperty("grouped", inGroup(p, groupId));
    o.addProperty("selected", false);
    o.addProperty("topicId", Store.str(p, "topicId"));
    return o;
  }

  /** A group as GroupBean reads it; containsGivenPatientId for the given patient. */
  static JsonObject group(Store s, JsonObject g, String patientId) {
    String id = Store.str(g, "groupId");
    List<JsonObject> in = members(s, id);
    StringBuilder names = new StringBuilder();
    boolean contains = false;
    for (JsonObject p : in) {
      names.append(names.length() > 0 ? "、" : "").append(Store.str(p, "name"));
      contains |= Store.str(p, "patientId").equals(patientId);
    }
    JsonObject o = new JsonObject();
    o.addProperty("groupId", id);
    o.addProperty("groupName", Store.str(g, "groupName"));
    o.addProperty("patientCount", in.size());
    o.addProperty("patientNames", names.toString());
    o.addProperty("choosed", false);
    o.addProperty("containsGivenPatientId", contains);
    return o;
  }

  private static Object info(Req q) throws Fail {
    Store s = q.store;
    JsonObject p = patient(q);
    String id = Store.str(p, "patientId");
    JsonObject u = new JsonObject();
    u.addProperty("nickName", Store.str(p, "name"));
    u.addProperty("remark", Store.str(p, "remark", ""));
    u.addProperty("sex", sexText(p));
    u.addProperty("age", String.valueOf(Store.num(p, "age")));
    u.addProperty("headUrl", Store.str(p, "headUrl", ""));
    u.addProperty("vipLevel", Store.str(p, "vipLevel", ""));
    u.addProperty("patientSource", Store.str(p, "source", ""));
    u.addProperty("sourceIcon", "");
    u.addProperty("consultPhone", Store.str(p, "phone", ""));
    u.addProperty("city", Store.str(p, "city", ""));
    for (String k : new String[] {"height", "weight", "allergicHistory", "personalHistory",
        "presentHistory", "familyHistory", "anamnesis", "diseased", "liver", "renal", "specialPhase"}) {
      u.addProperty(k, Store.str(p, k, ""));
    }
    JsonObject topic = s.find("topics", "patientId", id);
    u.addProperty("orderId", Store.str(topic, "orderId", ""));
    u.addProperty("remoteType", "");
    u.addProperty("weixinUid", "");
    // PatientInfoActivity's 开方 and 发起咨询 act at 0 and are greyed at 1: neither for a patient
    // on the blacklist or withdrawn, no prescribing for a doctor who only consults.
    boolean withdrawn = "true".equals(Store.str(p, "withdraw", "false"));
    boolean barred = withdrawn || "true".equals(Store.str(p, "defriend", "false"));
    u.addProperty("withdraw", withdrawn);
    u.addProperty("isCancellation", false);
    u.addProperty("updatePatientBasicInfo", true);
    u.addProperty("consult", topic != null && !Store.str(topic, "orderId", "").isEmpty());
    u.addProperty("prescBtnStatus", barred || Store.num(s.doctor(), "onlyConsult") == 1 ? 1 : 0);
    u.addProperty("chatBtnStatus", barred ? 1 : 0);
    u.addProperty("showUploadEntityOrganImage", false);
    u.addProperty("doctorCanUploadEntityOrganImage", false);
    u.addProperty("reminderPatientUpgrade", false);
    u.add("entityOrganImages", p.has("organImages") ? p.get("organImages") : new JsonArray());
    u.add("relateList", new JsonArray());
    u.add("relatePatientIds", new JsonArray());
    JsonObject d = new JsonObject();
    d.add("userInfo", u);
    d.add("relatePatientIds", new JsonArray());
    JsonArray groups = new JsonArray();
    for (JsonElement g : s.list("groups")) {
      JsonObject gb = group(s, g.getAsJsonObject(), id);
      if (gb.get("containsGivenPatientId").getAsBoolean()) {
        groups.add(gb);
      }
    }
    d.add("groups", groups);
    return d;
  }
}
