/*
 * Part of the stand-in for the app's server (see Main): what a share sheet offers for a thing the
 * doctor shares (getShareWechatContent: the sheet's content as a JSON string, the app's ShareBean)
 * and the values a share poster is drawn from (getShareAlbumParam), built from the stored doctor
 * and the shared thing when stored here (a coupon batch, share type 4; an article, 11).
 */
package clinic;

import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class Share {
  private Share() {
  }

  static void register(Router r) {
    r.on("v4p0/doctor/getShareWechatContent", q -> {
      JsonObject doctor = q.store.doctor();
      int type = q.i("shareType", 0);
      JsonObject extra = new JsonObject();
      for (Map.Entry<String, String> e : q.params.entrySet()) {
        if (!"shareType".equals(e.getKey())) {
          extra.addProperty(e.getKey(), e.getValue());
        }
      }
      String name = Store.str(doctor, "name", "");
      String title = name + "医生的分享";
      String text = Store.str(doctor, "organName", "");
      String img = Store.str(doctor, "headUrl", "");
      String activityName = title;
      if (type == 4) {
        JsonObject c = q.store.find("familyCoupons", "batchId", q.p("batchId"));
        if (c == null) {
          throw new Router.Fail("1001", "券不存在");
        }
        title = name + "医生送你一张亲友券";
        text = Store.str(c, "discount", "");
        activityName = "亲友券";
      } else if (type == 11) {
        JsonObject a = q.store.find("articles", "articleId", q.p("articleId"));
        if (a == null) {
          throw new Router.Fail("1001", "文章不存在");
        }
        title = Store.str(a, "title", "");
        text = name + "医生推荐了这篇文章给你";
        img = Store.str(a, "headUrl", img);
        activityName = title;
      }
      JsonObject bean = new JsonObject();
      JsonArray flavors = new JsonArray();
      flavors.add(flavor("WxChat", "webPage", "微信好友"));
      flavors.add(flavor("WxMoment", "webPage", "微信朋友圈"));
      flavors.add(flavor("Patients", "", "通讯录患者"));
      flavors.add(flavor("SaveToAlbum", "", "保存到相册"));
      bean.add("flavors", flavors);
      bean.addProperty("dialogTitle", "分享给患者");
      bean.addProperty("title", title);
      bean.addProperty("text", text);
      bean.addProperty("imgUrl", img);
      bean.addProperty("thumbImage", img);
      bean.addProperty("shareType", type);
      bean.addProperty("activityName", activityName);
      bean.add("extra", extra);
      JsonObject d = new JsonObject();
      d.addProperty("shareContent", bean.toString());
      return d;
    });
    r.on("v4p0/doctor/getShareAlbumParam", q -> {
      JsonObject doctor = q.store.doctor();
      JsonObject d = new JsonObject();
      d.addProperty("headUrl", Store.str(doctor, "headUrl", ""));
      d.addProperty("name", Store.str(doctor, "name", ""));
      d.addProperty("office", Store.str(doctor, "department", ""));
      d.addProperty("title", Store.str(doctor, "title", ""));
      d.addProperty("qrUrl", Store.str(doctor, "qrUrl", ""));
      d.addProperty("shareType", q.i("shareType", 0));
      d.addProperty("activityName", q.p("activityName", ""));
      return d;
    });
  }

  private static JsonObject flavor(String flavor, String shareType, String title) {
    JsonObject f = new JsonObject();
    f.addProperty("flavor", flavor);
    f.addProperty("shareType", shareType);
    f.addProperty("title", title);
    return f;
  }
}
