// Stand-in for the uni-app mini-program host SDK (io.dcloud, not served by the registry):
// the answer the app sends back to a mini-program's event.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
  void invoke(Object data);
}
