/*
 * Part of the stand-in for the app's server (see Main): patients' medical records, those the
 * doctor writes and the prescriptions sent, as the patient's history.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Records {
  private static final String[] FIELDS = {"mainComplaint", "presentIllness", "sickHistory",
      "diagnosisContent", "recognizeResult", "prescContent", "date", "nickName", "patientSex",
      "patientAge"};

  private Records() {
  }

  static void register(Router r) {
    r.on("v2p7/doctor/getHistoryMedicalRecords", q -> history(q, ""));
    r.on("v2p7/doctor/searchHistoryMedicalRecords", q -> history(q, q.p("query", "")));
    r.on("v2p7/doctor/getHistoryMedical", q -> history(q, ""));
    r.on("v2p7/doctor/getMedicalRecordDetail", Records::detail);
    r.on("v2p7/doctor/getMedicalRecord", Records::detail);
    r.on("v2p7/doctor/newMedicalRecordDetail", q -> {
      Patients.patient(q);
      JsonObject rec = new JsonObject();
      rec.addProperty("diagnosisId", q.store.newId());
      rec.addProperty("patientId", q.p("patientId"));
      rec.addProperty("created", System.currentTimeMillis());
      fill(q, rec);
      q.store.list("records").add(rec);
      JsonObject d = new JsonObject();
      d.addProperty("diagnosisId", Store.str(rec, "diagnosisId"));
      return d;
    });
    r.on("v2p7/doctor/editOwnMedicalRecordDetail", q -> {
      fill(q, record(q));
      return null;
    });
    r.on("v2p7/doctor/editMedicalRecord", q -> {
      fill(q, record(q));
      return null;
    });
    // PatientInfoActivity's history: the doctor deletes an own record.
    r.on("v2p7/doctor/deleteOwnMedicalRecord", q -> {
      q.store.list("records").remove(record(q));
      return null;
    });
    // PatientInfoActivity's history: the doctor hides one of the patient's pictures (HistoryAdapter
    // sends its address as picId); it leaves the history.
    r.on("v2p7/doctor/hiddenPicture", q -> {
      JsonObject h = new JsonObject();
      h.addProperty("patientId", Store.str(Patients.patient(q), "patientId"));
      h.addProperty("picId", q.need("picId", "picId is empty"));
      q.store.list("hiddenPictures").add(h);
      return null;
    });
    r.on("v2p7/doctor/presc/entityOrganPrescPictureCollect", Records::pictureCollect);
  }

  /**
   * PicList of HistoryPicListActivity: an album of the pictures the patient sent in the chat (not
   * hidden) and one of each own record with photos; the patient's photos wait for confirmation.
   */
  private static Object pictureCollect(Req q) throws Fail {
    JsonObject patient = Patients.patient(q);
    String id = Store.str(patient, "patientId");
    JsonArray albums = new JsonArray();
    JsonObject chat = pictures(q.store, patient);
    if (chat != null) {
      JsonObject a = chat.getAsJsonObject("patientAutobiography");
      albums.add(album(Store.str(a, "title"), a.getAsJsonArray("dialoguePhotos")));
    }
    for (JsonObject x : q.store.where("records", r -> id.equals(Store.str(r, "patientId")))) {
      if (x.getAsJsonArray("photos").size() > 0) {
        albums.add(album(Store.str(x, "date", date(stamp(x))) + " 自建病历",
            x.getAsJsonArray("photos")));
      }
    }
    JsonObject d = new JsonObject();
    d.addProperty("showUploadEntityOrganImage", false);
    d.add("waitingConfirmList",
        patient.has("organImages") ? patient.get("organImages") : new JsonArray());
    d.add("album", albums);
    return d;
  }

  private static JsonObject album(String title, JsonArray pics) {
    JsonArray photos = new JsonArray();
    for (JsonElement p : pics) {
      JsonObject o = new JsonObject();
      o.add("organImageUrl", p);
      o.addProperty("canDelete", false);
      photos.add(o);
    }
    JsonObject a = new JsonObject();
    a.addProperty("title", title);
    a.add("photos", photos);
    return a;
  }

  private static JsonObject record(Req q) throws Fail {
    JsonObject rec = q.store.find("records", "diagnosisId", q.p("diagnosisId"));
    if (rec == null) {
      throw new Fail("1001", "病历不存在");
    }
    return rec;
  }

  private static void fill(Req q, JsonObject rec) throws Fail {
    if (q.p("mainComplaint", "").isEmpty() && q.p("diagnosisContent", "").isEmpty()) {
      throw new Fail("1001", "请填写主诉或诊断");
    }
    for (String f : FIELDS) {
      if (q.p(f) != null) {
        rec.addProperty(f, q.p(f));
      }
    }
    JsonArray photos = new JsonArray();
    for (String p : Patients.ids(q.p("photos"))) {
      photos.add(p);
    }
    rec.add("photos", photos);
  }

  /** When a record was written or a prescription sent. */
  private static long stamp(JsonObject x) {
    return x.has("sent") ? x.get("sent").getAsLong() : x.get("created").getAsLong();
  }

  private static String date(long t) {
    return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(t));
  }

  /** HistoryBean rows: the doctor's own records and the prescriptions sent, newest first. */
  private static Object history(Req q, String text) throws Fail {
    JsonObject patient = Patients.patient(q);
    String id = Store.str(patient, "patientId");
    List<JsonObject> items = new ArrayList<>();
    items.addAll(q.store.where("records", x -> id.equals(Store.str(x, "patientId"))));
    items.addAll(q.store.where("prescriptions", x -> id.equals(Store.str(x, "patientId"))));
    JsonObject pictures = pictures(q.store, patient);
    if (pictures != null) {
      items.add(pictures);
    }
    items.removeIf(x -> !text.isEmpty() && !x.toString().contains(text));
    items.sort((a, b) -> Long.compare(stamp(b), stamp(a)));
    JsonArray out = new JsonArray();
    for (JsonObject x : Patients.page(items, q.i("page", q.i("pageNo", 1)), Patients.PAGE)) {
      if (x.has("patientAutobiography")) {
        out.add(x);
        continue;
      }
      boolean own = !x.has("herbs");
      JsonObject h = new JsonObject();
      h.addProperty("type", own ? "own" : "presc");
      h.addProperty("isOwn", own ? "true" : "false");
      h.addProperty("date", Store.str(x, "date", date(stamp(x))));
      h.addProperty("status", Store.str(x, "status", ""));
      JsonObject order = q.store.find("orders", "diagnosisId", Store.str(x, "diagnosisId"));
      h.addProperty("orderId", Store.str(order, "orderId", ""));
      JsonObject plan = new JsonObject();
      plan.addProperty("diagnosisId", Store.str(x, "diagnosisId"));
      plan.addProperty("title", own ? "自建病历" : "处方");
      plan.addProperty("mainComplaint", Store.str(x, "mainComplaint", Store.str(x, "symptom", "")));
      plan.addProperty("sickHistory", Store.str(x, "sickHistory", ""));
      plan.addProperty("diagnosisContent", Store.str(x, "diagnosisContent", Store.str(x, "bianBing", "")));
      plan.addProperty("prescsContent", own ? Store.str(x, "prescContent", "") : herbs(q.store, x));
      plan.addProperty("thought", Store.str(x, "thought", ""));
      plan.addProperty("herbStatus", order == null ? "" : Store.str(order, "status"));
      plan.addProperty("buyMedicine", order != null && "paid".equals(Store.str(order, "status")));
      plan.addProperty("deleted", false);
      plan.addProperty("hasTakeFeedback", false);
      plan.add("photos", x.has("photos") ? x.get("photos") : new JsonArray());
      JsonArray plans = new JsonArray();
      plans.add(plan);
      h.add("doctorPlans", plans);
      out.add(h);
    }
    return out;
  }

  /**
   * The row of the pictures the patient sent in the chat (MsgPic) that the doctor has not hidden,
   * as an "inquiry" row's dialoguePhotos; null when there are none.
   */
  private static JsonObject pictures(Store s, JsonObject patient) {
    String id = Store.str(patient, "patientId");
    JsonArray photos = new JsonArray();
    long last = 0;
    for (JsonObject m : s.where("messages", m -> "MsgPic".equals(Store.str(m, "msgType"))
        && id.equals(Store.str(m, "from")))) {
      String pic = Store.str(m, "msgDesc");
      if (s.where("hiddenPictures", h -> id.equals(Store.str(h, "patientId"))
          && pic.equals(Store.str(h, "picId"))).isEmpty()) {
        photos.add(pic);
        last = Math.max(last, m.get("msgTime").getAsLong());
      }
    }
    if (photos.size() == 0) {
      return null;
    }
    JsonObject a = new JsonObject();
    a.addProperty("title", "患者发送的图片");
    a.addProperty("linkText", "");
    a.add("dialoguePhotos", photos);
    JsonObject h = new JsonObject();
    h.addProperty("type", "inquiry");
    h.addProperty("isOwn", "false");
    h.addProperty("created", last);
    h.addProperty("date", date(last));
    h.addProperty("status", "");
    h.add("patientAutobiography", a);
    return h;
  }

  static String herbs(Store s, JsonObject presc) {
    StringBuilder b = new StringBuilder();
    if (presc.has("herbs")) {
      for (JsonElement e : presc.getAsJsonArray("herbs")) {
        JsonObject line = e.getAsJsonObject();
        JsonObject h = s.find("herbs", "herbId", Store.str(line, "herbId"));
        if (h != null) {
          b.append(b.length() > 0 ? "，" : "").append(Store.str(h, "title"))
              .append(Store.str(line, "weight", "")).append(Store.str(h, "unit", "g"));
        }
      }
    }
    return b.toString();
  }

  /** RecordDetail of an own record or of a prescription sent. */
  private static Object detail(Req q) throws Fail {
    String id = q.p("diagnosisId");
    JsonObject x = q.store.find("records", "diagnosisId", id);
    if (x == null) {
      x = q.store.find("prescriptions", "diagnosisId", id);
    }
    if (x == null) {
      throw new Fail("1001", "病历不存在");
    }
    JsonObject patient = q.store.find("patients", "patientId", Store.str(x, "patientId"));
    JsonObject d = new JsonObject();
    d.addProperty("nickName", Store.str(x, "nickName", Store.str(patient, "name", "")));
    d.addProperty("sex", patient == null ? Store.str(x, "patientSex", "") : Patients.sexText(patient));
    d.addProperty("age", patient == null ? Store.str(x, "patientAge", "") : String.valueOf(Store.num(patient, "age")));
    d.addProperty("headUrl", Store.str(patient, "headUrl", ""));
    d.addProperty("date", Store.str(x, "date", date(stamp(x))));
    d.addProperty("status", Store.str(x, "status", ""));
    d.addProperty("mainComplaint", Store.str(x, "mainComplaint", Store.str(x, "symptom", "")));
    d.addProperty("sickHistory", Store.str(x, "sickHistory", ""));
    d.addProperty("diagnosisContent", Store.str(x, "diagnosisContent", Store.str(x, "bianBing", "")));
    d.addProperty("recognizeResult", Store.str(x, "recognizeResult", ""));
    d.addProperty("thought", Store.str(x, "thought", ""));
    d.addProperty("prescDoctorName", Store.str(q.store.doctor(), "name"));
    d.addProperty("hideDetailFee", 0);
    d.addProperty("externalPatient", false);
    d.add("pictures", x.has("photos") ? x.get("photos") : new JsonArray());
    JsonObject pc = new JsonObject();
    pc.addProperty("prescType", Store.str(x, "prescType", ""));
    pc.addProperty("herbs", x.has("herbs") ? herbs(q.store, x) : Store.str(x, "prescContent", ""));
    pc.addProperty("ownPrescContent", Store.str(x, "prescContent", ""));
    pc.addProperty("supplement", Store.str(x, "supplement", ""));
    pc.addProperty("taboo", Store.str(x, "taboo", ""));
    pc.addProperty("time", Store.str(x, "time", ""));
    pc.addProperty("hideWeight", "0");
    if (x.has("herbs")) {
      JsonObject charges = Presc.consultInfo(q.store, x).getAsJsonObject("costDetail");
      charges.addProperty("consultFee", Store.str(x, "consultFee", "0"));
      pc.add("chargesDetail", charges);
    }
    d.add("prescContent", pc);
    return d;
  }
}
