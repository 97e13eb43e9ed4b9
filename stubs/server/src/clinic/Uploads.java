/*
 * Part of the stand-in for the app's server (see Main): the app's uploads (chat pictures and
 * voice, notice and article pictures, photographed prescriptions); each file is kept under
 * <data>/files and served back at https://<host>/files/<name>.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonObject;

import java.nio.file.Path;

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
  }

  private static Object upload(Req q) throws Fail {
    if (q.files.isEmpty()) {
      throw new Fail("1001", "上传失败：没有文件");
    }
    Path f = q.files.values().iterator().next();
    String name = f.getFileName().toString();
    String url = "https://" + q.headers.getOrDefault("host", "localhost") + "/files/" + name;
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
