/*
 * Part of the stand-in for the app's server (see Main): the doctor's inquiry forms (问诊单), kept
 * under "inquiries" ({inquiryId, title, subTitle, inquiryVersion, subjects, defaultType, created}),
 * and the forms sent to patients ("inquirySends"; the patient's chat gets the form as a message).
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Registers the handlers for the inquiry forms kept under "inquiries". The inquiry helper looks a
 * form up by inquiryId and fails with code 1001 when none matches, and form builds the shape that
 * is sent back. Each save raises inquiryVersion by one. When checkConflict is true and the stored
 * version differs from the one sent, the save returns the stored form under code 1059 through
 * conflict and changes nothing. inquirySendConflictCheck runs the same version check without
 * needing that flag. applyForReInquiry records a send in "inquirySends" and messages the patient
 * through Chat.doctorSends.
 */
final class Inquiries {
  private Inquiries() {
  }

  static void register(Router r) {
    r.on("v2p7/doctor/inquiry/inquiryList", q -> {
      JsonObject d = new JsonObject();
      d.addProperty("inquiryConsult", Store.num(q.store.object("settings"), "inquiryConsult"));
      JsonArray list = new JsonArray();
      for (JsonElement e : q.store.list("inquiries")) {
        JsonObject i = e.getAsJsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("inquiryId", Store.str(i, "inquiryId"));
        row.addProperty("title", Store.str(i, "title", ""));
        row.addProperty("subTitle", Store.str(i, "subTitle", ""));
        row.addProperty("createTime", Store.str(i, "createTime", ""));
        row.addProperty("questionNum", subjects(i).size());
        row.add("defaultType", i.has("defaultType") ? i.get("defaultType") : new JsonArray());
        list.add(row);
      }
      d.add("inquiryList", list);
      d.add("typeData", new JsonArray());
      return d;
    });
    r.on("v2p7/doctor/inquiry/inquiryInit", q -> {
      JsonObject d = new JsonObject();
      JsonObject i = q.store.find("inquiries", "inquiryId", q.p("inquiryId"));
      d.addProperty("demo", i == null);
      if (i == null) {
        i = new JsonObject();
        i.addProperty("inquiryId", "");
        i.addProperty("inquiryVersion", "0");
        i.addProperty("title", "");
        i.addProperty("subTitle", "");
        d.add("demoData", form(i));
      } else {
        d.add("inquiryData", form(i));
      }
      d.add("typeData", new JsonArray());
      return d;
    });
    r.on("v2p7/doctor/inquiry/inquirySave", q -> {
      JsonObject content = JsonParser.parseString(q.need("content", "请填写问诊单")).getAsJsonObject();
      JsonObject i = q.store.find("inquiries", "inquiryId", q.p("inquiryId"));
      if (i == null) {
        i = new JsonObject();
        i.addProperty("inquiryId", q.store.newId());
        i.addProperty("inquiryVersion", "0");
        i.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd")
            .format(new java.util.Date()));
        i.add("defaultType", new JsonArray());
        q.store.list("inquiries").add(i);
      } else if (Boolean.parseBoolean(q.p("checkConflict", "false"))
          && !Store.str(i, "inquiryVersion").equals(q.p("inquiryVersion"))) {
        return conflict(i);
      }
      // A save with a saveAction (the newer editor) changes only the parts its content holds.
      boolean part = !q.p("saveAction", "").isEmpty();
      for (String k : new String[] {"title", "subTitle", "subjects", "patientInfoList",
          "diagnosticPhotoList"}) {
        if (content.has(k)) {
          i.add(k, content.get(k));
        } else if (!part) {
          i.add(k, k.equals("title") || k.equals("subTitle") ? new com.google.gson.JsonPrimitive("")
              : new JsonArray());
        }
      }
      i.addProperty("inquiryVersion", String.valueOf(Store.num(i, "inquiryVersion") + 1));
      JsonObject d = new JsonObject();
      d.addProperty("inquiryId", Store.str(i, "inquiryId"));
      d.addProperty("inquiryVersion", Store.str(i, "inquiryVersion"));
      return d;
    });
    r.on("v2p7/doctor/inquiry/inquiryDetail", q -> {
      JsonObject i = inquiry(q);
      JsonObject f = form(i);
      f.add("patientInfoList", list(i, "patientInfoList"));
      f.add("diagnosticPhotoList", list(i, "diagnosticPhotoList"));
      return f;
    });
    r.on("v2p7/doctor/inquiry/inquiryBaseList", q -> {
      JsonArray list = new JsonArray();
      for (JsonElement e : q.store.list("inquiries")) {
        JsonObject i = e.getAsJsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("inquiryId", Store.str(i, "inquiryId"));
        row.addProperty("title", Store.str(i, "title", ""));
        row.addProperty("subTitle", Store.str(i, "subTitle", ""));
        row.addProperty("questionNum", subjects(i).size());
        list.add(row);
      }
      JsonObject d = new JsonObject();
      d.add("inquiryList", list);
      return d;
    });
    // The given questions, then the template's and the single added one, numbered afresh; the
    // editor keeps them and saves the form itself.
    r.on("v2p7/doctor/inquiry/importTemplate", q -> {
      JsonArray out = new JsonArray();
      out.addAll(listIn(q.p("sourceInquirySubjects", "")));
      if (!q.p("templateId", "").isEmpty()) {
        JsonObject t = q.store.find("inquiries", "inquiryId", q.p("templateId"));
        if (t == null) {
          throw new Fail("1001", "问诊单不存在");
        }
        out.addAll(subjects(t).deepCopy());
      }
      out.addAll(listIn(q.p("singleSubject", "")));
      for (int n = 0; n < out.size(); n++) {
        out.get(n).getAsJsonObject().addProperty("qusNum", n + 1);
      }
      JsonObject d = new JsonObject();
      d.addProperty("inquiryId", q.p("inquiryId", ""));
      d.add("subjects", out);
      return d;
    });
    r.on("v2p7/doctor/inquiry/inquirySendConflictCheck", q -> {
      JsonObject i = inquiry(q);
      if (!Store.str(i, "inquiryVersion").equals(q.p("inquiryVersion"))) {
        return conflict(i);
      }
      return null;
    });
    r.on("v2p7/doctor/inquiry/changeDefault", q -> {
      JsonObject i = inquiry(q);
      JsonArray types = new JsonArray();
      if (q.i("defaultType", 0) == 1) {
        types.add(1);
      }
      i.add("defaultType", types);
      return null;
    });
    r.on("v2p7/doctor/inquiry/inquiryDel", q -> {
      q.store.remove("inquiries", "inquiryId", Store.str(inquiry(q), "inquiryId"));
      return null;
    });
    r.on("doctor/applyForReInquiry", q -> {
      JsonObject i = inquiry(q);
      JsonObject p = Patients.patient(q);
      JsonObject sent = new JsonObject();
      sent.addProperty("sendId", q.store.newId());
      sent.addProperty("inquiryId", Store.str(i, "inquiryId"));
      sent.addProperty("inquiryVersion", Store.str(i, "inquiryVersion"));
      sent.addProperty("patientId", Store.str(p, "patientId"));
      sent.addProperty("time", System.currentTimeMillis());
      q.store.list("inquirySends").add(sent);
      Chat.doctorSends(q.store, q.mqtt, p, "MsgApplyForReInquiry", Store.str(i, "title", ""), "", null);
      return null;
    });
  }

  /** A newer version is stored: code 1059 with that version, as inquiryInit gives it. */
  private static Router.Raw conflict(JsonObject i) {
    JsonObject d = new JsonObject();
    d.addProperty("demo", false);
    d.add("inquiryData", form(i));
    d.add("typeData", new JsonArray());
    return new Router.Raw(Router.envelope("1059", "问诊单已在其他设备修改，是否更新？", d));
  }

  private static JsonObject inquiry(Req q) throws Fail {
    JsonObject i = q.store.find("inquiries", "inquiryId", q.p("inquiryId"));
    if (i == null) {
      throw new Fail("1001", "问诊单不存在");
    }
    return i;
  }

  private static JsonArray list(JsonObject i, String key) {
    return i.has(key) && i.get(key).isJsonArray() ? i.getAsJsonArray(key) : new JsonArray();
  }

  /** The "subjects" of a {"subjects": [...]} text; none for an empty text. */
  private static JsonArray listIn(String json) {
    return json.isEmpty() ? new JsonArray() : list(JsonParser.parseString(json).getAsJsonObject(), "subjects");
  }

  private static JsonArray subjects(JsonObject i) {
    return i.has("subjects") && i.get("subjects").isJsonArray()
        ? i.getAsJsonArray("subjects") : new JsonArray();
  }

  /** The form as InquiryBean.parseJson reads it. */
  private static JsonObject form(JsonObject i) {
    JsonObject f = new JsonObject();
    f.addProperty("inquiryId", Store.str(i, "inquiryId"));
    f.addProperty("title", Store.str(i, "title", ""));
    f.addProperty("inquiryVersion", Store.str(i, "inquiryVersion", "1"));
    f.addProperty("subTitle", Store.str(i, "subTitle", ""));
    f.add("subjects", subjects(i));
    return f;
  }
}
