/*
 * Part of the stand-in for the app's server (see Main): the family coupons a doctor issues. The
 * kinds offered (couponConfigs, from the seed) and each issued batch, kept in familyCoupons; a
 * batch issued for sharing (source 0) is then shared by its batchId.
 */
package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Coupons {
  private Coupons() {
  }

  static void register(Router r) {
    r.on("v4p0/familycoupons/listFamilyCouponsConfig", q -> {
      JsonObject d = new JsonObject();
      d.add("contentConfig", q.store.list("couponConfigs"));
      return d;
    });
    r.on("v4p0/familycoupons/recordFamilyCoupons", q -> {
      JsonObject c = new JsonObject();
      String batchId = q.store.newId();
      c.addProperty("batchId", batchId);
      c.addProperty("type", q.need("type", "请选择券的类型"));
      c.addProperty("discount", q.need("discount", "请填写优惠"));
      c.addProperty("limitNum", q.p("limitNum", ""));
      c.addProperty("patientId", q.p("patientId", ""));
      c.addProperty("sourceType", q.i("source", 1));
      c.addProperty("received", 0);
      c.addProperty("created", System.currentTimeMillis());
      JsonArray all = q.store.list("familyCoupons");
      all.add(c);
      JsonObject d = new JsonObject();
      d.addProperty("batchId", batchId);
      return d;
    });
  }
}
