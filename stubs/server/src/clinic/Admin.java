/*
 * Part of the stand-in for the app's server (see Main): the patient's side, which the app has
 * not. Paths under /admin/ (no ticket; run.sh says, video, pays, comments, scan and agrees call them) make a
 * stored patient write a message (or send a video), pay an order, send a pennant, rate the doctor, agree to a photographed prescription's
 * upload, or a new patient scan the doctor's card, as a patient's app would; /admin/reviewDoctor
 * sets the doctor's verification as the back office does; /admin/reset puts the seed data back
 * (the tests call it before each sign-in).
 */
package clinic;

import clinic.Router.Fail;

import com.google.gson.JsonObject;

final class Admin {
  private Admin() {
  }

  /** The stored patient named by id, phone or name (run.sh sends the one word as all three). */
  private static JsonObject patient(Router.Req q) throws Fail {
    JsonObject p = q.store.find("patients", "patientId", q.p("patientId"));
    if (p == null) {
      p = q.store.find("patients", "phone", q.p("phone"));
    }
    if (p == null) {
      p = q.store.find("patients", "name", q.p("name"));
    }
    if (p == null) {
      throw new Fail("1001", "no such patient");
    }
    return p;
  }

  static void register(Router r) {
    r.open("/admin/reset", q -> {
      q.store.reset();
      return new JsonObject();
    });
    r.open("/admin/patientSays", q -> {
      JsonObject p = patient(q);
      // A voice message (msgType MsgSound) carries its file's address and its seconds (clientMeta).
      // A video (MsgVideo) the patient's app uploads as the part "file": the message carries its
      // play address, which redirects to the stored file (Router), and its length (clientMeta).
      String type = q.p("msgType", "MsgText");
      java.nio.file.Path video = "MsgVideo".equals(type) ? q.files.get("file") : null;
      return Chat.patientSends(q.store, q.mqtt, p, type, video != null
          ? "https://" + q.headers.get("host") + "/videos/" + video.getFileName()
          : q.need("content", "content is empty"), q.p("clientMeta", ""), null);
    });
    r.open("/admin/patientPays", q -> {
      JsonObject o = q.store.find("orders", "orderId", q.p("orderId"));
      if (o == null) {
        String patientId = q.p("patientId", "");
        for (JsonObject x : q.store.where("orders", x -> "unpaid".equals(Store.str(x, "status"))
            && (patientId.isEmpty() || patientId.equals(Store.str(x, "patientId"))))) {
          o = x;
        }
      }
      if (o == null) {
        throw new Fail("1001", "no unpaid order");
      }
      return Orders.pay(q.store, o);
    });
    // The patient buys a text consultation (the doctor's textPic price): a paid order on the
    // patient's topic, and the patient's first question in it.
    r.open("/admin/patientBuysConsult", q -> {
      JsonObject p = q.store.find("patients", "patientId", q.p("patientId"));
      if (p == null) {
        throw new Fail("1001", "no such patient");
      }
      JsonObject o = new JsonObject();
      o.addProperty("orderId", q.store.newId());
      o.addProperty("patientId", Store.str(p, "patientId"));
      o.addProperty("type", "consult");
      o.addProperty("price", q.p("price", "30"));
      o.addProperty("status", "unpaid");
      o.addProperty("created", System.currentTimeMillis());
      q.store.list("orders").add(o);
      Orders.pay(q.store, o);
      Chat.topic(q.store, p).addProperty("orderId", Store.str(o, "orderId"));
      Chat.patientWrites(q.store, q.mqtt, p, q.p("content", "医生您好，我想咨询一下。"));
      return o;
    });
    // The patient fills in the doctor's inquiry form: its card comes into the chat.
    r.open("/admin/patientFillsInquiry", q -> {
      JsonObject p = q.store.find("patients", "patientId", q.p("patientId"));
      JsonObject i = q.store.find("inquiries", "inquiryId", q.p("inquiryId"));
      if (p == null || i == null) {
        throw new Fail("1001", "no such patient or inquiry");
      }
      JsonObject meta = new JsonObject();
      meta.addProperty("id", Store.str(i, "inquiryId"));
      meta.addProperty("patientInfoSnapshotId", "");
      JsonObject card = new JsonObject();
      card.addProperty("title", Store.str(i, "title", ""));
      card.addProperty("patientName", Store.str(p, "name"));
      card.addProperty("patientSex", Patients.sexText(p));
      card.addProperty("patientAge", String.valueOf(Store.num(p, "age")));
      card.addProperty("dt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
      card.addProperty("bottomText", "查看问诊单");
      return Chat.patientSends(q.store, q.mqtt, p, "MsgInquiry", "已填写问诊单", meta.toString(), card);
    });
    // A clinic (organ) writes in its chat with the doctor.
    r.open("/admin/clinicSays", q -> {
      JsonObject t = q.store.find("organTopics", "organId", q.p("organId"));
      if (t == null) {
        throw new Fail("1001", "no such clinic");
      }
      return Clinics.clinicWrites(q.store, q.mqtt, t, q.need("content", "content is empty"));
    });
    // A patient rates the doctor (1 to 5 stars, shown as the comment's type) and writes a comment,
    // on the latest order and prescription he had: 患者评价 (AssessmentDetailsActivity) lists it.
    r.open("/admin/patientComments", q -> {
      JsonObject p = patient(q);
      int stars = q.i("stars", 0);
      if (stars < 1 || stars > 5) {
        throw new Fail("1001", "stars: 1 to 5");
      }
      String id = Store.str(p, "patientId");
      java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
      JsonObject o = null;
      for (JsonObject x : q.store.where("orders", x -> id.equals(Store.str(x, "patientId")) && x.has("paidTime"))) {
        o = x;
      }
      JsonObject presc = null;
      for (JsonObject x : q.store.where("prescriptions", x -> id.equals(Store.str(x, "patientId")))) {
        presc = x;
      }
      JsonObject first = new JsonObject();
      first.addProperty("type", new String[] {"很不满意", "不满意", "一般", "满意", "很满意"}[stars - 1]);
      first.addProperty("stars", stars);
      first.addProperty("desc", q.need("content", "content is empty"));
      first.addProperty("diagnosis_content", Store.str(presc, "bianBing", ""));
      first.addProperty("symptom", Store.str(presc, "symptom", ""));
      first.add("desc_tags", new com.google.gson.JsonArray());
      JsonObject c = new JsonObject();
      c.addProperty("patient_id", id);
      c.addProperty("patient_name", Store.str(p, "name"));
      c.addProperty("patient_remark", Store.str(p, "remark", ""));
      c.addProperty("patient_phone", Store.str(p, "phone", ""));
      c.addProperty("doctor_id", Store.str(q.store.doctor(), "uid"));
      c.addProperty("topic_id", Store.str(p, "topicId", ""));
      c.addProperty("order_id", Store.str(o, "orderId", ""));
      c.addProperty("order_time", o == null ? "" : day.format(new java.util.Date(o.get("paidTime").getAsLong())));
      c.addProperty("comment_time", day.format(new java.util.Date()));
      c.add("first_comment", first);
      q.store.list("comments").add(c);
      return c;
    });
    // A patient sends the doctor a pennant (锦旗) with a few words.
    r.open("/admin/patientSendsPennant", q -> {
      JsonObject p = q.store.find("patients", "patientId", q.p("patientId"));
      if (p == null) {
        throw new Fail("1001", "no such patient");
      }
      JsonObject f = new JsonObject();
      f.addProperty("patientName", Store.str(p, "name"));
      f.addProperty("pennantName", q.need("pennantName", "pennantName is empty"));
      f.addProperty("remark", q.p("remark", ""));
      f.addProperty("pennantUrl", q.p("pennantUrl", ""));
      f.addProperty("sendTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
      q.store.list("pennants").add(f);
      return f;
    });
    // A patient scans the code of the doctor's photographed prescription (the mapping named, else
    // the latest waiting) and agrees to its upload: the app hears it over MQTT.
    r.open("/admin/patientAgreesUpload", q -> {
      JsonObject p = q.store.find("patients", "patientId", q.p("patientId"));
      JsonObject m = q.store.find("uploadMappings", "mappingId", q.p("mappingId"));
      for (JsonObject x : q.store.where("uploadMappings", x -> "waiting".equals(Store.str(x, "state")))) {
        m = q.p("mappingId", "").isEmpty() ? x : m;
      }
      if (p == null || m == null || !"waiting".equals(Store.str(m, "state"))) {
        throw new Fail("1001", "no such patient or waiting upload");
      }
      m.addProperty("state", "agreed");
      m.addProperty("patientId", Store.str(p, "patientId"));
      JsonObject push = new JsonObject();
      push.addProperty("msg_type", "PatientAgreeDoctorUploadPresc");
      push.addProperty("from", Store.str(p, "patientId"));
      push.addProperty("to", Store.str(q.store.doctor(), "uid"));
      push.addProperty("topic_id", Store.str(p, "topicId"));
      push.addProperty("msg_desc", Store.str(m, "mappingId"));
      push.addProperty("msg_time", System.currentTimeMillis());
      push.addProperty("channel", 0);
      q.mqtt.publish("XLYYDOCTOR_" + Store.str(q.store.doctor(), "uid"), push.toString());
      return m;
    });
    // The back office sets the doctor's verification (verifyPassed, verifying, unVerified, ...).
    r.open("/admin/reviewDoctor", q -> {
      q.store.doctor().addProperty("verifyStatus", q.need("verifyStatus", "verifyStatus is empty"));
      return q.store.doctor();
    });
    r.open("/admin/newPatient", q -> {
      String phone = q.p("phone", "");
      if (!phone.isEmpty() && q.store.find("patients", "phone", phone) != null) {
        throw new Fail("1001", "a patient with this phone exists");
      }
      JsonObject p = Patients.add(q.store, q.need("name", "name is empty"),
          "女".equals(q.p("sex")) || "1".equals(q.p("sex")) ? 1 : 0, q.i("age", 0), phone, "扫码");
      JsonObject push = new JsonObject();
      push.addProperty("msg_type", "NotifyNewScanPatient");
      push.addProperty("from", Store.str(p, "patientId"));
      push.addProperty("to", Store.str(q.store.doctor(), "uid"));
      push.addProperty("topic_id", Store.str(p, "topicId"));
      push.addProperty("msg_time", System.currentTimeMillis());
      push.addProperty("channel", 0);
      q.mqtt.publish("XLYYDOCTOR_" + Store.str(q.store.doctor(), "uid"), push.toString());
      return p;
    });
  }
}
