package com.zenmerix.doctor.models;

public class AboutUsModel {
  private FooterBean footer;
  /**
   * Kept as a String, not a boolean, so callers must compare text, and an unset value reads as
   * null rather than false.
   */
  private String hasNewer;
  private NewVersionInfoBean newVersionInfo;

  public FooterBean getFooter() {
    return footer;
  }

  public String getHasNewer() {
    return hasNewer;
  }

  public NewVersionInfoBean getNewVersionInfo() {
    return newVersionInfo;
  }

  public void setFooter(FooterBean footer) {
    this.footer = footer;
  }

  public void setHasNewer(String hasNewer) {
    this.hasNewer = hasNewer;
  }

  public void setNewVersionInfo(NewVersionInfoBean newVersionInfo) {
    this.newVersionInfo = newVersionInfo;
  }

  public static class FooterBean {
    private String copyright;
    private String userAgreement;
    private String wechat;

    public String getCopyright() {
      return copyright;
    }

    public String getUserAgreement() {
      return userAgreement;
    }

    public String getWechat() {
      return wechat;
    }

    public void setCopyright(String copyright) {
      this.copyright = copyright;
    }

    public void setUserAgreement(String userAgreement) {
      this.userAgreement = userAgreement;
    }

    public void setWechat(String wechat) {
      this.wechat = wechat;
    }
  }

  /**
   * Filled independently of hasNewer; nothing here checks that the two agree.
   */
  public static class NewVersionInfoBean {
    private String changeLog;
    private String newerUrl;
    private String newerVersion;

    public String getChangeLog() {
      return changeLog;
    }

    public String getNewerUrl() {
      return newerUrl;
    }

    public String getNewerVersion() {
      return newerVersion;
    }

    public void setChangeLog(String changeLog) {
      this.changeLog = changeLog;
    }

    public void setNewerUrl(String newerUrl) {
      this.newerUrl = newerUrl;
    }

    public void setNewerVersion(String newerVersion) {
      this.newerVersion = newerVersion;
    }
  }
}
