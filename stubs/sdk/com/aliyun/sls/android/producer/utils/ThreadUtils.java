// Stand-in for the Aliyun log service producer (com.aliyun.sls.android.producer, not served by the
// registry): runs work off the calling thread.
package com.aliyun.sls.android.producer.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
  private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

  public static void exec(Runnable runnable) {
    EXECUTOR.execute(runnable);
  }
}
