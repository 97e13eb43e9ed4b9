/*
 * Part of the stand-in for the app's server (see Main): the clinic's goods for guidance sheets.
 * The catalogue (commodities, from the seed), the doctor's favourites (goodsCollections), each
 * patient's unsent cart (guidanceDrafts), the sheets sent to patients (guidances) and the
 * doctor's shortage reports (stockReports).
 */
package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Goods {
  private Goods() {
  }

  static final int LIMIT_SIZE = 20;

  static void register(Router r) {
    // The paged catalogue as one "all" category, with the patient's unsent cart.
    r.on("v2p7/doctor/youzan/listGuidanceCommodityV2", q -> {
      JsonArray all = catalogue(q.store, "");
      JsonObject cate = new JsonObject();
      cate.addProperty("id", "all");
      cate.addProperty("name", "全部商品");
      cate.addProperty("sortNo", 0);
      cate.add("products", page(all, q.i("pageNo", 1), q.i("pageSize", 200)));
      JsonArray categorys = new JsonArray();
      categorys.add(cate);
      JsonObject d = new JsonObject();
      d.add("categorys", categorys);
      d.add("guidanceCommodities", cart(q.store, q.p("patientId", "")));
      return d;
    });
    // The search: the commodities whose title holds searchContent, paged.
    r.on("v2p7/doctor/youzan/listGuidanceCommodity", q -> {
      JsonArray found = catalogue(q.store, q.p("searchContent", ""));
      int pageNo = q.i("pageNo", 1);
      int pageSize = q.i("pageSize", 20);
      JsonObject pager = new JsonObject();
      pager.add("data", page(found, pageNo, pageSize));
      pager.addProperty("pageNo", pageNo);
      pager.addProperty("pageSize", pageSize);
      pager.addProperty("totalNum", found.size());
      JsonObject d = new JsonObject();
      d.add("commodityPager", pager);
      d.add("guidanceCommodities", cart(q.store, q.p("patientId", "")));
      return d;
    });
    r.on("v2p7/doctor/youzan/collectOperate", q -> {
      String id = q.need("commodityId", "商品不存在");
      if (q.store.find("commodities", "commodityId", id) == null) {
        throw new Router.Fail("1001", "商品不存在");
      }
      q.store.remove("goodsCollections", "commodityId", id);
      if (q.i("operateType", 0) == 1) {
        JsonObject c = new JsonObject();
        c.addProperty("commodityId", id);
        c.addProperty("collectedTs", System.currentTimeMillis());
        q.store.list("goodsCollections").add(c);
      }
      return new JsonObject();
    });
    r.on("v4p0/guidance/saveGuidance", q -> {
      String patientId = q.need("patientId", "请选择患者");
      q.store.remove("guidanceDrafts", "patientId", patientId);
      JsonObject draft = new JsonObject();
      draft.addProperty("patientId", patientId);
      draft.add("commodities", minis(q.store, q.p("commodities", "[]")));
      q.store.list("guidanceDrafts").add(draft);
      return new JsonObject();
    });
    r.on("v4p0/guidance/sendGuidance", q -> {
      String patientId = q.need("patientId", "请选择患者");
      if (q.store.find("patients", "patientId", patientId) == null) {
        throw new Router.Fail("1001", "患者不存在");
      }
      JsonArray goods = minis(q.store, q.p("commodities", "[]"));
      if (goods.size() == 0) {
        throw new Router.Fail("1001", "请选择商品");
      }
      JsonObject g = new JsonObject();
      String guidanceId = q.store.newId();
      g.addProperty("guidanceId", guidanceId);
      g.addProperty("patientId", patientId);
      g.addProperty("directionDesc", q.p("directionDesc", ""));
      g.addProperty("from", q.p("from", ""));
      g.add("commodities", goods);
      g.addProperty("created", System.currentTimeMillis());
      q.store.list("guidances").add(g);
      q.store.remove("guidanceDrafts", "patientId", patientId);
      JsonObject d = new JsonObject();
      d.addProperty("guidanceId", guidanceId);
      return d;
    });
    r.on("v4p0/guidance/outOfStockReport", q -> {
      JsonObject report = new JsonObject();
      String reportId = q.store.newId();
      report.addProperty("reportId", reportId);
      report.addProperty("commodityName", q.need("commodityName", "请输入商品名称"));
      report.addProperty("commodityBrand", q.p("commodityBrand", ""));
      report.addProperty("created", System.currentTimeMillis());
      q.store.list("stockReports").add(report);
      JsonObject d = new JsonObject();
      d.addProperty("reportId", reportId);
      return d;
    });
  }

  /** The catalogue in the shape of the app's Commodity, those whose title holds pattern. */
  static JsonArray catalogue(Store store, String pattern) {
    JsonArray out = new JsonArray();
    for (JsonElement e : store.list("commodities")) {
      JsonObject c = e.getAsJsonObject();
      if (Store.str(c, "title", "").contains(pattern)) {
        out.add(commodity(store, c, 0));
      }
    }
    return out;
  }

  static JsonObject commodity(Store store, JsonObject stored, int count) {
    JsonObject c = stored.deepCopy();
    JsonObject fav = store.find("goodsCollections", "commodityId", Store.str(c, "commodityId"));
    c.addProperty("collected", fav != null);
    c.addProperty("collectedTs", fav == null ? 0L : fav.get("collectedTs").getAsLong());
    c.addProperty("commodityCount", count);
    c.addProperty("cid", "");
    c.addProperty("cname", "");
    c.addProperty("selected", false);
    // A secondary category names its products on the client, which fills them in.
    for (JsonElement cate : c.getAsJsonArray("categoryArray")) {
      cate.getAsJsonObject().add("products", new JsonArray());
    }
    return c;
  }

  /** The patient's unsent cart as full commodities with their counts. */
  static JsonObject cart(Store store, String patientId) {
    JsonArray goods = new JsonArray();
    JsonObject draft = store.find("guidanceDrafts", "patientId", patientId);
    if (draft != null) {
      for (JsonElement e : draft.getAsJsonArray("commodities")) {
        JsonObject m = e.getAsJsonObject();
        JsonObject c = store.find("commodities", "commodityId", Store.str(m, "commodityId"));
        if (c != null) {
          goods.add(commodity(store, c, m.get("commodityCount").getAsInt()));
        }
      }
    }
    JsonObject d = new JsonObject();
    d.add("commodities", goods);
    d.addProperty("commodityLimitSize", LIMIT_SIZE);
    return d;
  }

  /** The app's GoodsMini list (commodityId, commodityCount), keeping known goods counted > 0. */
  static JsonArray minis(Store store, String json) {
    JsonArray out = new JsonArray();
    for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
      JsonObject m = e.getAsJsonObject();
      String id = Store.str(m, "commodityId");
      if (store.find("commodities", "commodityId", id) != null
          && m.get("commodityCount").getAsInt() > 0) {
        out.add(m);
      }
    }
    return out;
  }

  static JsonArray page(JsonArray all, int pageNo, int pageSize) {
    JsonArray out = new JsonArray();
    int from = Math.max(0, (pageNo - 1) * pageSize);
    for (int i = from; i < all.size() && i < from + pageSize; i++) {
      out.add(all.get(i));
    }
    return out;
  }
}
