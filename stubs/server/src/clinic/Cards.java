/*
 * Part of the stand-in for the app's server (see Main): the doctor's card (the doctor's own
 * details, the styles kept under settings.card.styles, the solar-term corner mark and whether the
 * hospital is hidden), the image of its QR code, and the famous-doctor (金扁鹊) poster
 * (settings.goldBianQue).
 */
package clinic;

import clinic.Router.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Cards {
  private Cards() {
  }

  static void register(Router r) {
    r.on("v2p7/doctor/card/getDoctorCard", q -> {
      JsonObject doctor = q.store.doctor();
      JsonObject card = card(q.store);
      boolean mark = !card.has("solarMark") || card.get("solarMark").getAsBoolean();
      JsonArray styles = new JsonArray();
      for (JsonElement e : arr(card, "styles")) {
        JsonObject s = e.getAsJsonObject().deepCopy();
        if (s.get("doctorCardType").getAsInt() == 3) {
          s.addProperty("cornerMarkShow", mark);
        }
        styles.add(s);
      }
      JsonObject d = new JsonObject();
      d.addProperty("doctorHeadUrl", Store.str(doctor, "headUrl", ""));
      d.addProperty("doctorHeadUrlWithVerifying", Store.str(doctor, "headUrl", ""));
      d.addProperty("doctorName", Store.str(doctor, "name"));
      d.addProperty("doctorTitle", Store.str(doctor, "title", ""));
      d.addProperty("organName", Store.str(doctor, "organName", ""));
      d.addProperty("doctorDepartment", Store.str(doctor, "department", ""));
      d.addProperty("qrcodeUrl", qrUrl(q));
      d.addProperty("qrtype", "1");
      d.addProperty("isHospitalHidden", Store.num(card, "isHospitalHidden"));
      d.add("doctorCardStyleVos", styles);
      return d;
    });
    r.on("v2p7/doctor/card/clearSolarMark", q -> {
      card(q.store).addProperty("solarMark", false);
      return true;
    });
    r.on("v2p7/doctor/card/updateCardHosVisibility", q -> {
      String hidden = q.need("hidden", "缺少参数");
      if (!"0".equals(hidden) && !"1".equals(hidden)) {
        throw new Fail("1001", "参数有误");
      }
      card(q.store).addProperty("isHospitalHidden", Integer.parseInt(hidden));
      return "修改成功";
    });
    r.on("v2p7/doctor/goldBianQue/poster", q -> {
      JsonObject doctor = q.store.doctor();
      if (!Store.str(doctor, "uid").equals(q.p("doctorId", Store.str(doctor, "uid")))) {
        throw new Fail("1001", "医生不存在");
      }
      JsonObject gold = Store.obj(q.store.object("settings"), "goldBianQue");
      JsonObject d = new JsonObject();
      d.addProperty("doctorAvatar", Store.str(doctor, "headUrl", ""));
      d.addProperty("doctorName", Store.str(doctor, "name"));
      d.addProperty("doctorTitle", Store.str(doctor, "title", ""));
      d.addProperty("doctorOrgan", Store.str(doctor, "organName", ""));
      d.addProperty("doctorDepartment", Store.str(doctor, "department", ""));
      d.add("goldBianQueImage", arr(gold, "images"));
      d.add("goldBianQueTitle", arr(gold, "titles"));
      d.addProperty("qrcodeUrl", qrUrl(q));
      d.addProperty("goldBianQueUrl", Store.str(gold, "url", ""));
      d.addProperty("publishUnit", Store.str(gold, "publishUnit", ""));
      d.addProperty("publishPlatform", Store.str(gold, "publishPlatform", ""));
      d.addProperty("qrType", 1);
      d.addProperty("posterImgUrl", Store.str(gold, "posterImgUrl", ""));
      return d;
    });
  }

  /**
   * The card code of the doctor signed in: at a clinic of a multi-site account, that clinic's
   * doctorId.
   */
  static String qrUrl(Router.Req q) {
    return "https://" + q.headers.get("host") + "/qr/"
        + Store.str(q.session, "doctorId", Store.str(q.store.doctor(), "uid")) + ".png";
  }

  /**
   * The image at a qrUrl (/qr/ID.png): a QR code of the card's link, the page DoctorCardActivity
   * shares (HOSTWX/doctor-share.html with the doctor's id and WeChat app id), for the doctor's id
   * or one of the doctorIds of the multi-site accounts' clinics; for a secret recipe's id, of its
   * page (HOSTWX/secret-presc.html). Null for another id.
   */
  static byte[] qr(Store s, String name, String host) throws Exception {
    JsonObject doctor = s.doctor();
    String id = name.endsWith(".png") ? name.substring(0, name.length() - 4) : "";
    boolean known = id.equals(Store.str(doctor, "uid"));
    for (JsonElement a : s.list("mpAccounts")) {
      for (JsonElement o : arr(a.getAsJsonObject(), "organList")) {
        known |= id.equals(Store.str(o.getAsJsonObject(), "doctorId"));
      }
    }
    String link = "https://" + host + "/clinicweb/patient/doctor-share.html?doctorId="
        + id + "&appId=" + Store.str(doctor, "weChatAppId", "");
    if (!known && s.find("secretRecipes", "secretPrescId", id) == null) {
      return null;
    } else if (!known) {
      link = "https://" + host + "/clinicweb/patient/secret-presc.html?secretPrescId=" + id
          + "&doctorId=" + Store.str(doctor, "uid");
    }
    com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
        .encode(link, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300,
            java.util.Map.of(com.google.zxing.EncodeHintType.MARGIN, 1));
    java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
        java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
    for (int y = 0; y < m.getHeight(); y++) {
      for (int x = 0; x < m.getWidth(); x++) {
        img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
      }
    }
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    javax.imageio.ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  private static JsonObject card(Store s) {
    return Store.obj(s.object("settings"), "card");
  }

  private static JsonArray arr(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }
}
