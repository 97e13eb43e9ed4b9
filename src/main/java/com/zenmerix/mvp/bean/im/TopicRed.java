/*
 * Read-only holder for reminder data: one nested RemindMapBean with boolean flags and counters,
 * reached through getRemindMap. Neither class has setters, so field values can only be written
 * from outside the getters.
 */
package com.zenmerix.mvp.bean.im;

public class TopicRed {
    private RemindMapBean remindMap;

    public static class RemindMapBean {
        private boolean boughtConsultReminder;
        private int markedReminder;
        private boolean newUnBuyHerb;
        /**
         * Some counters are held as strings (this one, newUnSendDiagnosis and unFollowUpNum) and
         * others as ints, so callers must parse the string ones themselves and handle null.
         */
        private String newUnConfirmed;
        private String newUnSendDiagnosis;
        private String unFollowUpNum;
        private int unvideoNumber;
        private boolean unvideoTabShown;
        private int waitingReplyReminder;

        public int getMarkedReminder() {
            return this.markedReminder;
        }

        public String getNewUnConfirmed() {
            return this.newUnConfirmed;
        }

        public String getNewUnSendDiagnosis() {
            return this.newUnSendDiagnosis;
        }

        public String getUnFollowUpNum() {
            return this.unFollowUpNum;
        }

        public int getUnvideoNumber() {
            return this.unvideoNumber;
        }

        public int getWaitingReplyReminder() {
            return this.waitingReplyReminder;
        }

        public boolean isBoughtConsultReminder() {
            return this.boughtConsultReminder;
        }

        public boolean isNewUnBuyHerb() {
            return this.newUnBuyHerb;
        }

        public boolean isUnvideoTabShown() {
            return this.unvideoTabShown;
        }
    }

    /**
     * Returns null when no remind map was set, so check it before calling its getters.
     */
    public RemindMapBean getRemindMap() {
        return this.remindMap;
    }
}
