/*
 * Part of the stand-in for the app's server (see Main): the patients' orders (consultations,
 * herbs, goods), the doctor's income counted from them, and the bank card it is paid to.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonObject;

final class Orders {
  private Orders() {
  }

  static JsonObject order(Req q) throws Fail {
    JsonObject o = q.store.find("orders", "orderId", q.p("orderId"));
    if (o == null) {
      throw new Fail("1001", "订单不存在");
    }
    return o;
  }

  static void endFor(Store s, String orderId) {
    JsonObject o = s.find("orders", "orderId", orderId);
    if (o != null) {
      o.addProperty("status", "ended");
    }
  }
}
