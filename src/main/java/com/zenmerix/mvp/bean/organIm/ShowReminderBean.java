/*
 * Public-field data telling whether to show an advisory reminder and, in AdvisoryBean, the money,
 * organization name and tip to display.
 */
package com.zenmerix.mvp.bean.organIm;

public class ShowReminderBean {
    public String organUrl;
    public String orderId;
    public String hisOrganId;
    public boolean showAdvisory;
    public AdvisoryBean advisory;

    public static class AdvisoryBean {
        public String money;
        public String organName;
        public String tip;
    }
}
