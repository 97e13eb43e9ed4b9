/*
 * Part of the stand-in for the app's server (see Main): the drafts box (DraftAct, DraftFragment).
 * The drafts are Presc's drafts per patient; one the doctor saved on leaving the prescription
 * (prescribeSave) is a manual draft (draftType 1), one kept only from the editing steps an
 * automatic one (0). Listed the latest first, 20 a page after the updateTimeStamp cursor; query
 * looks in the patient, the phone number, the diagnosis and the herbs.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Drafts {
  private Drafts() {
  }

  static void register(Router r) {
    r.on("v4p0/draft/listDoctorDrafts", Drafts::list);
    r.on("v4p0/draft/getDraftInfo", q -> {
      JsonObject d = stored(q.store, q.need("draftId", "参数为空"));
      return d == null ? null : record(q.store, q.p("draftId"), d);
    });
    r.on("v4p0/draft/deleteDraft", q -> {
      String id = q.need("draftId", "参数为空");
      if (stored(q.store, id) == null) {
        throw new Fail("1001", "草稿不存在");
      }
      q.store.object("drafts").remove(id);
      return null;
    });
  }

  /** A draft of the box: not the template being edited, and something written in it. */
  static JsonObject stored(Store s, String id) {
    JsonObject drafts = s.object("drafts");
    if ("template".equals(id) || !drafts.has(id)) {
      return null;
    }
    JsonObject d = drafts.getAsJsonObject(id);
    boolean written = d.has("draftType") || (d.has("herbs") && d.getAsJsonArray("herbs").size() > 0);
    return written ? d : null;
  }

  private static Object list(Req q) {
    Store s = q.store;
    String type = q.p("draftType", "");
    String text = q.p("query", "");
    String cursor = q.p("updateTimeStamp", "");
    String lastId = q.p("draftId", "");
    List<JsonObject> rows = new ArrayList<>();
    for (Map.Entry<String, com.google.gson.JsonElement> e : s.object("drafts").entrySet()) {
      JsonObject d = stored(s, e.getKey());
      if (d == null) {
        continue;
      }
      JsonObject row = record(s, e.getKey(), d);
      if (!type.isEmpty() && !"-1".equals(type) && !type.equals(Store.str(row, "draftType"))) {
        continue;
      }
      if (!text.isEmpty() && !(Store.str(row, "patientName").contains(text)
          || Store.str(row, "phoneNumber").contains(text) || Store.str(row, "diagnosis").contains(text)
          || Store.str(row, "prescription").contains(text))) {
        continue;
      }
      rows.add(row);
    }
    rows.sort((a, b) -> {
      int c = Long.compare(stamp(b), stamp(a));
      return c != 0 ? c : Store.str(b, "draftId").compareTo(Store.str(a, "draftId"));
    });
    JsonArray page = new JsonArray();
    for (JsonObject row : rows) {
      if (!cursor.isEmpty()) {
        long at = Long.parseLong(cursor);
        boolean after = stamp(row) < at
            || (stamp(row) == at && Store.str(row, "draftId").compareTo(lastId) < 0);
        if (!after) {
          continue;
        }
      }
      if (page.size() < 20) {
        page.add(row);
      }
    }
    JsonObject o = new JsonObject();
    o.addProperty("draftPromptText", "退出开方页时未发送的处方会自动保存在这里");
    o.add("drafts", page);
    return o;
  }

  private static long stamp(JsonObject row) {
    return Long.parseLong(Store.str(row, "updateTimeStamp", "0"));
  }

  /** The DraftRecord the app reads. */
  static JsonObject record(Store s, String id, JsonObject d) {
    JsonObject o = new JsonObject();
    JsonObject patient = s.find("patients", "patientId", Store.str(d, "patientId", "-"));
    String patientId;
    if (patient != null) {
      patientId = Store.str(patient, "patientId");
    } else {
      patientId = id.startsWith("phone:") ? "noPatient" : "emptyPatient";
    }
    String phone = patient != null ? Store.str(patient, "phone", "") : Store.str(d, "phoneNumber", "");
    o.addProperty("draftId", id);
    o.addProperty("patientName", patient != null ? Store.str(patient, "name", "")
        : Store.str(d, "patientName", ""));
    o.addProperty("patientSex", patient != null ? (Store.num(patient, "sex") == 1 ? "女" : "男")
        : Store.str(d, "patientSex", ""));
    o.addProperty("patientAge", patient != null ? Store.str(patient, "age", "")
        : Store.str(d, "patientAge", ""));
    o.addProperty("phoneNumber", phone);
    o.addProperty("prescribePhone", phone);
    o.addProperty("draftOrigin", patient != null ? "在线开方" : "直接开方");
    o.addProperty("draftType", d.has("draftType") ? Store.num(d, "draftType") : 0);
    o.addProperty("accountInfo", Store.str(s.doctor(), "name", ""));
    o.addProperty("diagnosis", Store.str(d, "bianBing", Store.str(d, "symptom", "")));
    o.addProperty("prescription", Presc.herbNames(s, d));
    long updated = d.has("updated") ? d.get("updated").getAsLong() : 0L;
    o.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        .format(new Date(updated)));
    o.addProperty("patientId", patientId);
    o.addProperty("topicId", patient != null ? Store.str(patient, "topicId", "") : "");
    o.addProperty("updateTimeStamp", String.valueOf(updated));
    o.addProperty("initDiagnosisId", "");
    o.addProperty("chiefComplaint", Store.str(d, "mainComplaint", ""));
    return o;
  }
}
