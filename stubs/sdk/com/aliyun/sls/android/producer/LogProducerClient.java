// Stand-in for the Aliyun log service producer (com.aliyun.sls.android.producer, not served by the
// registry; the log service can't be reached from here): keeps each added log as one JSON line in
// the config's persistent file (under files/sls when none is set), starting the file over when it
// reaches its maximum size. Nothing is sent, so the callback is never called.
package com.aliyun.sls.android.producer;

import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class LogProducerClient {
  private final LogProducerConfig config;
  private final LogProducerCallback callback;
  private boolean destroyed;

  public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
    if (config == null) {
      throw new LogProducerException("config is null");
    }
    this.config = config;
    this.callback = callback;
  }

  public synchronized LogProducerResult addLog(Log log) {
    if (destroyed || log == null) {
      return LogProducerResult.LOG_PRODUCER_INVALID;
    }
    String dir = config.persistentFilePath != null ? config.persistentFilePath
        : new File(config.context.getFilesDir(), "sls").getPath();
    File file = new File(dir, "logs.jsonl");
    try {
      File parent = file.getParentFile();
      if (parent != null && !parent.exists() && !parent.mkdirs()) {
        return LogProducerResult.LOG_PRODUCER_WRITE_ERROR;
      }
      boolean append = file.length() < config.persistentMaxFileSize;
      try (OutputStream os = new FileOutputStream(file, append)) {
        os.write((log.toJson().toString() + "\n").getBytes(StandardCharsets.UTF_8));
      }
      return LogProducerResult.LOG_PRODUCER_OK;
    } catch (IOException | JSONException e) {
      return LogProducerResult.LOG_PRODUCER_WRITE_ERROR;
    }
  }

  public synchronized void destroyLogProducer() {
    destroyed = true;
  }
}
