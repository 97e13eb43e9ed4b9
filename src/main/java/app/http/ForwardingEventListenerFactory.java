package app.http;

import okhttp3.Call;
import okhttp3.EventListener;

/** Hands out the same listener instance for every call.
 * */
public final class ForwardingEventListenerFactory implements EventListener.Factory {
  public final EventListener listener;

  public ForwardingEventListenerFactory(EventListener listener) {
    this.listener = listener;
  }

  /**
   * Every call gets this one shared listener, so it must handle events from concurrent calls.
   */
  @Override public final EventListener create(Call call) {
    return listener;
  }
}
