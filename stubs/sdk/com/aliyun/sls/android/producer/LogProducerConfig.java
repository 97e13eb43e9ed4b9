// Stand-in for the Aliyun log service producer (com.aliyun.sls.android.producer, not served by the
// registry): where logs go and how they are kept. Only the settings this stand-in acts on are
// read back: the persistent file path and the endpoint, project and logstore.
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
  public enum CompressType {
    LZ4
  }

  final Context context;
  String endpoint;
  String project;
  String logstore;
  String persistentFilePath;
  int persistentMaxFileSize = 1024 * 1024;

  public LogProducerConfig(Context context, String endpoint, String project, String logstore)
      throws LogProducerException {
    if (context == null) {
      throw new LogProducerException("context is null");
    }
    this.context = context;
    this.endpoint = endpoint;
    this.project = project;
    this.logstore = logstore;
  }

  public void setEndpoint(String endpoint) {
    this.endpoint = endpoint;
  }

  public void setProject(String project) {
    this.project = project;
  }

  public void setLogstore(String logstore) {
    this.logstore = logstore;
  }

  public void setTopic(String topic) {
  }

  public void addTag(String key, String value) {
  }

  public void setConnectTimeoutSec(int seconds) {
  }

  public void setSendTimeoutSec(int seconds) {
  }

  public void setMaxLogDelayTime(int seconds) {
  }

  public void setDropDelayLog(int drop) {
  }

  public void setCompressType(CompressType type) {
  }

  public void setNtpTimeOffset(int offset) {
  }

  public void setDropUnauthorizedLog(int drop) {
  }

  public void setPersistent(int persistent) {
  }

  public void setPersistentFilePath(String path) {
    this.persistentFilePath = path;
  }

  public void setPersistentMaxFileCount(int count) {
  }

  public void setPersistentMaxFileSize(int size) {
    this.persistentMaxFileSize = size;
  }

  public void setPersistentMaxLogCount(int count) {
  }

  public void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
  }
}
