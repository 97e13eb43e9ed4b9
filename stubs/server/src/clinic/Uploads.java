/*
 * Part of the stand-in for the app's server (see Main): the app's uploads (chat pictures and
 * voice, notice and article pictures, photographed prescriptions); each file is kept under
 * <data>/files and served back at https://<host>/files/<name>.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

final class Uploads {
  private Uploads() {
  }

  static void register(Router r) {
    for (String path : new String[] {"file/uploadImg", "v2/doctor/chat/yunFileUpLoad",
        "v2/doctor/article/uploadArticlePhoto", "v2/doctor/createNoticePhoto",
        "v2/doctor/presc/createPhoto", "tool/uploadLocal",
        "v2p7/doctor/presc/uploadDoctorUploadEntityOrganPrescPicture"}) {
      r.on(path, Uploads::upload);
    }
    r.on("v2/doctor/presc/deletePhoto", q -> {
      if (!q.store.remove("files", "imageKey", q.p("imageKey"))) {
        throw new Fail("1001", "图片不存在");
      }
      return null;
    });

    // A photographed prescription (UploadRecipeActivity): a mapping whose code the patient scans
    // to agree (Admin, patientAgreesUpload), then the doctor's photos under it.
    r.on("v2p7/doctor/presc/uploadPrescriptionPage", q -> {
      JsonObject m;
      if (q.p("mappingId", "").isEmpty()) {
        m = new JsonObject();
        m.addProperty("mappingId", q.store.newId());
        m.addProperty("state", "waiting");
        q.store.list("uploadMappings").add(m);
      } else {
        m = mapping(q);
        if ("agreed".equals(Store.str(m, "state"))) {
          throw new Fail("1064", "患者已同意上传");
        }
      }
      JsonObject set = Store.obj(q.store.object("settings"), "uploadPresc");
      JsonObject qr = new JsonObject();
      qr.addProperty("url", Store.str(q.store.doctor(), "qrUrl", ""));
      for (String k : new String[] {"title", "content", "tip", "exitPrompt"}) {
        qr.addProperty(k, Store.str(set, k, ""));
      }
      JsonObject d = new JsonObject();
      d.addProperty("mappingId", Store.str(m, "mappingId"));
      d.addProperty("uploadImageLimit", Store.num(set, "uploadImageLimit"));
      d.add("qrCode", qr);
      return d;
    });
    r.on("v2p7/doctor/presc/doctorUploadPrescription", q -> {
      JsonObject m = mapping(q);
      if (!"agreed".equals(Store.str(m, "state"))) {
        throw new Fail("1001", "患者尚未同意上传");
      }
      if (q.files.isEmpty()) {
        throw new Fail("1001", "请添加处方照片");
      }
      JsonObject p = q.store.find("patients", "patientId", Store.str(m, "patientId"));
      JsonArray photos = new JsonArray();
      for (Path f : q.files.values()) {
        photos.add(upload(q, f).get("url"));
      }
      m.addProperty("state", "uploaded");
      return photoPresc(q.store, p, photos);
    });
    r.on("v2p7/doctor/presc/cancelUploadPrescription", q -> {
      mapping(q);
      q.store.remove("uploadMappings", "mappingId", q.p("mappingId"));
      return null;
    });
    // The pictures' add tile of a patient the doctor may not upload for (AddRecordActivity): the
    // patient is reminded (kept under "uploadReminders") and the doctor told so, until the patient
    // has agreed to an upload of his (Admin, patientAgreesUpload).
    r.on("v2p7/doctor/presc/reminderPatientAgreeDoctorUpload", q -> {
      String id = Store.str(Patients.patient(q), "patientId");
      if (!q.store.where("uploadMappings", m -> id.equals(Store.str(m, "patientId"))).isEmpty()) {
        return null;
      }
      JsonObject reminder = new JsonObject();
      reminder.addProperty("patientId", id);
      reminder.addProperty("time", System.currentTimeMillis());
      q.store.list("uploadReminders").add(reminder);
      throw new Fail("1001", "已提醒患者同意上传，患者同意后即可上传图片");
    });
  }

  /** A photographed prescription of the patient (none: a blank one) waiting for the doctor. */
  static JsonObject photoPresc(Store s, JsonObject p, JsonArray photos) {
    JsonObject presc = new JsonObject();
    presc.addProperty("prescId", s.newId());
    presc.addProperty("patientId", Store.str(p, "patientId", ""));
    presc.addProperty("name", Store.str(p, "name", ""));
    presc.addProperty("prescType", "photo");
    presc.addProperty("status", "confirm");
    presc.addProperty("text", "拍方待确认");
    presc.addProperty("remark", "");
    presc.addProperty("headUrl", Store.str(p, "headUrl", ""));
    presc.addProperty("editor", "");
    presc.addProperty("topicId", Store.str(p, "topicId", ""));
    presc.add("photos", photos);
    presc.addProperty("uploadTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    s.list("photoPrescs").add(presc);
    return presc;
  }

  /** The mapping named, while it waits for the patient or the photos. */
  static JsonObject mapping(Req q) throws Fail {
    JsonObject m = q.store.find("uploadMappings", "mappingId", q.p("mappingId"));
    if (m == null || "uploaded".equals(Store.str(m, "state"))) {
      throw new Fail("1001", "二维码已失效，请重新拍方");
    }
    return m;
  }

  private static Object upload(Req q) throws Fail, IOException {
    if (q.files.isEmpty()) {
      throw new Fail("1001", "上传失败：没有文件");
    }
    return upload(q, q.files.values().iterator().next());
  }

  static JsonObject upload(Req q, Path f) throws IOException {
    String name = f.getFileName().toString();
    if (q.path.endsWith("presc/createPhoto")) {
      // The photo prescription's page reads a saved photo's key between the dashes of its url
      // (TakePhotoFragment.getPhotoKey): the file is kept as presc-<imageKey>.
      f = Files.move(f, f.resolveSibling("presc-" + name));
    }
    String url = "https://" + q.headers.getOrDefault("host", "localhost") + "/files/" + f.getFileName();
    JsonObject rec = new JsonObject();
    rec.addProperty("imageKey", name);
    rec.addProperty("imageName", name);
    rec.addProperty("imageUrl", url);
    rec.addProperty("url", url);
    rec.addProperty("fileUrl", url);
    rec.addProperty("path", q.path);
    rec.addProperty("patientId", q.p("patientId", ""));
    q.store.list("files").add(rec);
    return rec;
  }
}
