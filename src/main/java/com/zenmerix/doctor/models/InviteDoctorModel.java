/*
 * Holds the data for a doctor-invitation screen: a few top-level text fields plus two nested
 * holders, one for invite statistics and one for a message to share. Values are only stored and
 * returned. Nothing is computed or checked, so getters return null, or 0 for the int counts, when
 * the source left a field unset. bottomTip has a getter but no setter, so only code that writes
 * the private field directly, for example by reflection, can fill it.
 */
package com.zenmerix.doctor.models;

public class InviteDoctorModel {

    private String label;
    private InvitedDataBean invitedData;
    private MsgDataBean msgData;
    private String title;
    private String bottomTip;

    public String getBottomTip() {
        return bottomTip;
    }

    public InvitedDataBean getInvitedData() {
        return invitedData;
    }

    public String getLabel() {
        return label;
    }

    public MsgDataBean getMsgData() {
        return msgData;
    }

    public String getTitle() {
        return title;
    }

    public void setInvitedData(InvitedDataBean invitedData) {
        this.invitedData = invitedData;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMsgData(MsgDataBean msgData) {
        this.msgData = msgData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The message shown when sharing. msgShowUrl is not in the sample above but is held the same
     * way as the two sampled fields, with no check on its form.
     */
    public static class MsgDataBean {
        /**
         * msgTitle : 让好友成为你的邀请码吧
         * msgContent : 恭喜您，医生身份认证通过，快来告诉您的同事吧~
         */

        private String msgTitle;
        private String msgContent;
        private String msgShowUrl;

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgShowUrl() {
            return msgShowUrl;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgShowUrl(String msgShowUrl) {
            this.msgShowUrl = msgShowUrl;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }
    }

    /**
     * The earning total comes as a ready-made display string that already carries its unit, so it
     * is shown as it is and not formatted here. The two counts are plain ints that stay 0 when
     * absent.
     */
    public static class InvitedDataBean {
        /**
         * totalInvitedEarningLabel : 548元
         * invitedFinishedOrderNum : 27
         * invitedNum : 7
         */

        private String totalInvitedEarningLabel;
        /**
         * No range check is made, so any int, including a negative one, is stored unchanged.
         */
        private int invitedFinishedOrderNum;
        private int invitedNum;

        public int getInvitedFinishedOrderNum() {
            return invitedFinishedOrderNum;
        }

        public int getInvitedNum() {
            return invitedNum;
        }

        public String getTotalInvitedEarningLabel() {
            return totalInvitedEarningLabel;
        }

        public void setInvitedFinishedOrderNum(int invitedFinishedOrderNum) {
            this.invitedFinishedOrderNum = invitedFinishedOrderNum;
        }

        public void setInvitedNum(int invitedNum) {
            this.invitedNum = invitedNum;
        }

        public void setTotalInvitedEarningLabel(String totalInvitedEarningLabel) {
            this.totalInvitedEarningLabel = totalInvitedEarningLabel;
        }
    }
}
