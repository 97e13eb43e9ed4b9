/*
 * Part of the stand-in for the app's server (see Main): the doctor's secret recipes (协定方), kept
 * under "secretRecipes" ({secretPrescId, secretPrescName, secretPrescPic, version, canBuy,
 * doctorDetailShow, sortId}), their purchases (orders carrying the secretPrescId, counted once
 * paid), the doctor's secret-recipe permissions under "secretSettings" (type 0: students may
 * publish, 1: students may share; the permission screen sends the row's type),
 * the recipes shared with patients ("secretShares") and the doctor's buying limits
 * ("secretBuyLimits": {sort, questionType, questionContent}), a recipe keeping those it asks for
 * as buyLimits (the contents joined by "；", as BoughtLimitActivity hands them to the editor), the
 * id handed out for a new recipe not yet saved and the buying limits set for it ("newSecretRecipe"),
 * and the poster templates a recipe is published on ("secretPosterTemplates": {templateId, name,
 * fontColor, color of the background}).
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

final class SecretRecipes {
  private SecretRecipes() {
  }

  static void register(Router r) {
    r.on("v4p0/doctor/secretPresc/secretPrescList", q -> {
      long startId = Long.parseLong(q.p("startId", "0"));
      int size = q.i("pageSize", 20);
      String pattern = q.p("pattern", "");
      List<JsonObject> all = q.store.where("secretRecipes",
          x -> Store.str(x, "secretPrescName", "").contains(pattern));
      // Pinned first, then the newest; a page starts after the row whose sortId is startId.
      all.sort((a, b) -> Store.num(b, "stickStatus") != Store.num(a, "stickStatus")
          ? Store.num(b, "stickStatus") - Store.num(a, "stickStatus")
          : Long.compare(sortId(b), sortId(a)));
      JsonArray result = new JsonArray();
      boolean after = startId == 0;
      for (JsonObject x : all) {
        if (after && result.size() < size) {
          result.add(bean(q, x));
        }
        after = after || sortId(x) == startId;
      }
      JsonObject d = new JsonObject();
      d.addProperty("totalNum", all.size());
      d.add("result", result);
      d.addProperty("publishAccess", selected(q, 0));
      d.addProperty("shareAccess", selected(q, 1));
      return d;
    });
    r.on("v4p0/doctor/secretPresc/updateStatus", q -> {
      JsonObject x = q.store.find("secretRecipes", "secretPrescId", q.p("secretPrescId"));
      if (x == null) {
        throw new Fail("1117", "协定方已删除");
      }
      switch (q.i("type", -1)) {
        case 0:
          q.store.remove("secretRecipes", "secretPrescId", Store.str(x, "secretPrescId"));
          break;
        case 1:
        case 2:
          x.addProperty("canBuy", q.i("type", -1) == 1);
          break;
        case 3:
        case 4:
          x.addProperty("doctorDetailShow", q.i("type", -1) == 3);
          break;
        default:
          throw new Fail("1001", "操作类型错误");
      }
      return "";
    });
    r.on("v4p0/doctor/secretPresc/secretStick", q -> {
      JsonObject x = q.store.find("secretRecipes", "secretPrescId", q.p("secretPrescId"));
      if (x == null) {
        throw new Fail("1117", "协定方已删除");
      }
      x.addProperty("stickStatus", q.i("stickStatus", 0) == 1 ? 1 : 0);
      return "";
    });
    r.on("v4p0/doctor/secretPresc/paidOrderList", q -> {
      JsonArray list = new JsonArray();
      for (JsonObject o : paid(q, q.p("secretId"))) {
        JsonObject p = q.store.find("patients", "patientId", Store.str(o, "patientId"));
        JsonObject row = new JsonObject();
        row.addProperty("sortId", Store.str(o, "orderId"));
        row.addProperty("patientId", Store.str(o, "patientId"));
        row.addProperty("patientName", Store.str(p, "name", ""));
        row.addProperty("price", Store.str(o, "price", ""));
        row.addProperty("status", Store.str(o, "status"));
        row.addProperty("prescTime", Store.str(o, "paidTime", ""));
        list.add(row);
      }
      return list;
    });
    // SecretRecipeSharedActivity: each patient of the chosen groups (or all) gets the recipe in
    // the chat as the MsgSecretPresc card (clientMeta title, content, iconDoctor); kept under
    // "secretShares".
    r.on("v4p0/doctor/secretPresc/shareSecretPrescToPatient", q -> {
      JsonObject x = q.store.find("secretRecipes", "secretPrescId", q.p("secretPrescId"));
      if (x == null) {
        throw new Fail("1117", "协定方已删除");
      }
      JsonObject meta = new JsonObject();
      meta.addProperty("secretPrescId", Store.str(x, "secretPrescId"));
      meta.addProperty("title", Store.str(x, "secretPrescName", ""));
      meta.addProperty("content", q.p("shareText", ""));
      meta.addProperty("iconDoctor", q.p("shareImg", ""));
      JsonObject share = new JsonObject();
      share.addProperty("secretPrescId", Store.str(x, "secretPrescId"));
      share.addProperty("shareText", q.p("shareText", ""));
      share.addProperty("sendWechat", "1".equals(q.p("sendWechat")));
      share.addProperty("time", System.currentTimeMillis());
      JsonArray to = new JsonArray();
      for (JsonObject p : Patients.recipients(q, "groupIds")) {
        Chat.doctorSends(q.store, q.mqtt, p, "MsgSecretPresc", Store.str(x, "secretPrescName", ""),
            meta.toString(), null);
        to.add(Store.str(p, "patientId"));
      }
      share.add("patients", to);
      q.store.list("secretShares").add(share);
      return "";
    });
    // BoughtLimitActivity (SecretRecipeLimitPresenter), with the recipe's id as patientId.
    r.on("v4p0/doctor/secretPresc/getSecretPrescBuyLimit", q -> {
      JsonObject x = recipeOrNew(q, q.p("patientId"));
      List<String> asked = Arrays.asList(Store.str(x, "buyLimits", "").split("；"));
      JsonArray list = new JsonArray();
      for (JsonElement e : q.store.list("secretBuyLimits")) {
        JsonObject item = e.getAsJsonObject().deepCopy();
        item.addProperty("selected", asked.contains(Store.str(item, "questionContent")));
        list.add(item);
      }
      JsonObject d = new JsonObject();
      d.add("buyLimitList", list);
      d.add("exampleImgList", new JsonArray());
      return d;
    });
    r.on("v4p0/doctor/secretPresc/addSecretPrescBuyLimit", q -> {
      JsonObject item = new JsonObject();
      item.addProperty("sort", q.store.list("secretBuyLimits").size() + 1);
      item.addProperty("questionType", 0);
      item.addProperty("questionContent", q.need("questionContent", "请输入购买限制"));
      q.store.list("secretBuyLimits").add(item);
      JsonObject d = new JsonObject();
      d.add("buyLimitItem", item);
      return d;
    });
    r.on("v4p0/doctor/secretPresc/saveSecretPrescBuyLimit", q -> {
      JsonObject x = recipeOrNew(q, q.p("patientId"));
      if (x == null) {
        throw new Fail("1117", "协定方已删除");
      }
      StringBuilder asked = new StringBuilder();
      String sent = q.need("buyLimitList", "参数为空");
      for (JsonElement e : JsonParser.parseString(sent).getAsJsonArray()) {
        JsonObject item = e.getAsJsonObject();
        if (item.get("selected").getAsBoolean()) {
          asked.append(asked.length() > 0 ? "；" : "").append(Store.str(item, "questionContent"));
        }
      }
      x.addProperty("buyLimits", asked.toString());
      return "";
    });
    // ArcanaPreFragment's 确认发布: the image of the recipe's code (Cards.qr), then the poster drawn
    // (file) with its template and the doctor's details shown, kept as the recipe's picture.
    r.on("v4p0/doctor/secretPresc/getSecretPrescQrCodeUrl", q -> {
      JsonObject d = new JsonObject();
      d.addProperty("qrCodeUrl", "https://" + q.headers.get("host") + "/qr/"
          + Store.str(recipe(q, q.p("secretPrescId")), "secretPrescId") + ".png");
      return d;
    });
    r.on("v4p0/doctor/secretPresc/publishSecretPrescription", q -> {
      JsonObject x = recipe(q, q.p("patientId"));
      if (q.files.get("file") == null) {
        throw new Fail("1001", "请上传海报");
      }
      x.addProperty("secretPrescPic", Store.str(Uploads.upload(q, q.files.get("file")), "url"));
      x.addProperty("showInfo", q.i("doctorInfoSettings", 15));
      x.addProperty("bgTemplateType", q.p("bgTemplateType", ""));
      return "";
    });
    r.on("v4p0/doctor/secretPresc/secretSetting", q -> q.store.list("secretSettings"));
    r.on("v4p0/doctor/secretPresc/updateSecretSetting", q -> {
      JsonObject s = q.store.find("secretSettings", "type", q.p("type"));
      if (s == null) {
        throw new Fail("1001", "设置不存在");
      }
      s.addProperty("selected", q.i("selected", 0));
      return q.store.list("secretSettings");
    });
  }

  /**
   * The list's 新建 asks prescribeCacheJudge (from "MF"): the new recipe's id handed out before
   * ("newSecretRecipe") whose draft was written but never saved as a recipe is the cache the app
   * offers to edit on; else a new id.
   */
  static JsonObject cacheJudge(Req q) {
    JsonObject n = q.store.object("newSecretRecipe");
    String id = Store.str(n, "secretId", "");
    boolean cached = !id.isEmpty() && Drafts.stored(q.store, id) != null;
    JsonObject c = new JsonObject();
    c.addProperty("hasCache", cached);
    c.addProperty("secretId", cached ? id : newRecipe(q));
    return c;
  }

  private static String newRecipe(Req q) {
    String id = q.store.newId();
    q.store.object("newSecretRecipe").addProperty("secretId", id);
    q.store.object("newSecretRecipe").remove("buyLimits");
    return id;
  }

  private static JsonObject recipe(Req q, String id) throws Fail {
    JsonObject x = q.store.find("secretRecipes", "secretPrescId", id);
    if (x == null) {
      throw new Fail("1117", "协定方已删除");
    }
    return x;
  }

  /**
   * The editor's 预览 (prescribeSave with preview 1, the recipe stored by then): the poster's
   * MfPreview, the recipe as written (info: its consultInfo) on the templates ("secretPosterTemplates",
   * their backgrounds drawn by poster), with what the last publish chose (all shown at first).
   */
  static JsonObject preview(Req q, JsonObject info) throws Fail {
    JsonObject x = recipe(q, q.p("patientId"));
    JsonObject doctor = q.store.doctor();
    JsonObject di = new JsonObject();
    di.addProperty("doctorId", Store.str(doctor, "uid"));
    for (String[] k : new String[][] {{"headUrl", "headUrl"}, {"name", "name"},
        {"office", "department"}, {"organName", "organName"}, {"title", "title"}}) {
      di.addProperty(k[0], Store.str(doctor, k[1], ""));
    }
    JsonObject pi = new JsonObject();
    pi.addProperty("name", Store.str(x, "secretPrescName", ""));
    pi.addProperty("effect", Store.str(x, "effect", ""));
    pi.addProperty("prescType", Store.str(info, "prescLabel"));
    pi.addProperty("useMethod", "externalPresc".equals(Store.str(info, "prescType")) ? "外用" : "内服");
    pi.addProperty("makeMethod", "");
    pi.addProperty("totalPrice", Store.str(info.getAsJsonObject("costDetail"), "totalCost"));
    JsonArray templates = new JsonArray();
    for (JsonElement e : q.store.list("secretPosterTemplates")) {
      JsonObject t = e.getAsJsonObject().deepCopy();
      t.addProperty("background", "https://" + q.headers.get("host") + "/posters/"
          + Store.str(t, "templateId") + ".png");
      templates.add(t);
    }
    JsonObject d = new JsonObject();
    d.add("doctorInfo", di);
    d.add("prescriptionInfo", pi);
    d.addProperty("showInfo", x.has("showInfo") ? Store.num(x, "showInfo") : 15);
    d.addProperty("selectedTemplateId", Store.str(x, "bgTemplateType", ""));
    d.add("templateInfo", templates);
    return d;
  }

  /** A poster template's background (/posters/ID.png): its colour; null for no such template. */
  static byte[] poster(Store s, String name) throws java.io.IOException {
    JsonObject t = s.find("secretPosterTemplates", "templateId", name.replaceFirst("\\.png$", ""));
    if (t == null) {
      return null;
    }
    java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(540, 960,
        java.awt.image.BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = img.createGraphics();
    g.setColor(new java.awt.Color(Integer.parseInt(Store.str(t, "color"), 16)));
    g.fillRect(0, 0, 540, 960);
    g.dispose();
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    javax.imageio.ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  /** The stored recipe of the id, else the new one being written (which keeps its buyLimits). */
  private static JsonObject recipeOrNew(Req q, String id) {
    JsonObject x = q.store.find("secretRecipes", "secretPrescId", id);
    JsonObject n = q.store.object("newSecretRecipe");
    return x == null && id != null && id.equals(Store.str(n, "secretId")) ? n : x;
  }

  /**
   * The editor's prescribeSave for a recipe (its id as patientId) keeps the name and effect the
   * doctor wrote: a new recipe with a name joins the list. Says whether the id names a recipe.
   */
  static boolean saved(Req q) {
    String id = q.p("patientId", "");
    JsonObject x = q.store.find("secretRecipes", "secretPrescId", id);
    JsonObject n = q.store.object("newSecretRecipe");
    boolean isNew = x == null && id.equals(Store.str(n, "secretId"));
    if (isNew && !q.p("name", "").trim().isEmpty()) {
      x = new JsonObject();
      x.addProperty("secretPrescId", id);
      x.addProperty("version", "1");
      x.addProperty("sortId", String.valueOf(System.currentTimeMillis()));
      x.addProperty("buyLimits", Store.str(n, "buyLimits", ""));
      q.store.list("secretRecipes").add(x);
      n.remove("secretId");
      n.remove("buyLimits");
    }
    if (x != null && q.p("name") != null) {
      x.addProperty("secretPrescName", q.p("name"));
      x.addProperty("effect", q.p("effect", ""));
    }
    return x != null || isNew;
  }

  /**
   * The prescription editor (ArcanaAct) asks v2p7/doctor/presc/prescribe with the recipe's id as
   * patientId: a stored recipe, or the new one 新建 was handed ("MF": a new id), opens in the
   * secret-recipe mode ("secretb") with its secretRecipe.
   */
  static JsonObject inEditor(Req q, JsonObject detail) {
    String id = "MF".equals(q.p("patientId")) ? newRecipe(q) : q.p("patientId", "");
    JsonObject x = q.store.find("secretRecipes", "secretPrescId", id);
    if (x == null && id.equals(Store.str(q.store.object("newSecretRecipe"), "secretId"))) {
      x = new JsonObject();
      x.addProperty("secretPrescId", id);
      x.addProperty("buyLimits", Store.str(q.store.object("newSecretRecipe"), "buyLimits", ""));
    }
    if (x != null) {
      JsonObject secret = new JsonObject();
      secret.addProperty("secretId", Store.str(x, "secretPrescId"));
      secret.addProperty("buyLimits", Store.str(x, "buyLimits", ""));
      secret.addProperty("doctorDetailShow",
          Boolean.parseBoolean(Store.str(x, "doctorDetailShow", "false")));
      secret.addProperty("effect", Store.str(x, "effect", ""));
      secret.addProperty("exampleUrl", Store.str(x, "exampleUrl", ""));
      secret.addProperty("name", Store.str(x, "secretPrescName", ""));
      secret.addProperty("version", Store.str(x, "version", ""));
      detail.addProperty("prescMode", "secretb");
      detail.add("secretRecipe", secret);
    }
    return detail;
  }

  private static long sortId(JsonObject x) {
    return Long.parseLong(Store.str(x, "sortId", "0"));
  }

  private static boolean selected(Req q, int type) {
    return Store.num(q.store.find("secretSettings", "type", String.valueOf(type)), "selected") == 1;
  }

  /** Orders of the recipe that the patient has paid (payments only come from the patient side). */
  private static List<JsonObject> paid(Req q, String secretId) {
    return q.store.where("orders", o -> secretId != null
        && secretId.equals(Store.str(o, "secretPrescId"))
        && "paid".equals(Store.str(o, "status")));
  }

  private static JsonObject bean(Req q, JsonObject x) {
    JsonObject b = new JsonObject();
    for (String k : new String[] {"secretPrescId", "version", "secretPrescName", "secretPrescPic"}) {
      b.addProperty(k, Store.str(x, k, ""));
    }
    b.addProperty("purchaseTimes", paid(q, Store.str(x, "secretPrescId")).size());
    b.addProperty("canBuy", Boolean.parseBoolean(Store.str(x, "canBuy", "false")));
    b.addProperty("doctorDetailShow", Boolean.parseBoolean(Store.str(x, "doctorDetailShow", "false")));
    b.addProperty("sortId", sortId(x));
    b.addProperty("stickStatus", Store.num(x, "stickStatus"));
    JsonObject share = new JsonObject();
    share.addProperty("shareTitle", Store.str(x, "secretPrescName", ""));
    share.addProperty("shareContent", Store.str(x, "secretPrescName", ""));
    share.addProperty("shareUrl", "");
    share.addProperty("shareImgUrl", Store.str(x, "secretPrescPic", ""));
    share.addProperty("wxUserName", "");
    share.addProperty("wxPath", "");
    share.addProperty("type", 0);
    for (String k : new String[] {"shareAlbumImgUrl", "shareWxImgUrl", "shareMomentsImgUrl",
        "shareSecretImgUrl"}) {
      share.addProperty(k, Store.str(x, "secretPrescPic", ""));
    }
    b.add("shareParam", share);
    return b;
  }

}
