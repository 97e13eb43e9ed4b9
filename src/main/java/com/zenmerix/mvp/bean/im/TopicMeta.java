/*
 * Holds topic data as plain fields: a button string, a RemindMapBean of counters and flags, a list
 * of TopicMetaBean rows and a list of ImTopicBean items. The outer class and RemindMapBean expose
 * only getters, apart from setRemindMap, so their other fields keep Java defaults unless something
 * writes them by reflection. TopicMetaBean adds setters for its ids, text and colours, and
 * getTopicMetaInfo flattens one row plus its DBPatientInfo into a single string. Nothing is
 * validated or copied: lists and nested objects are handed out by reference, so a caller that
 * changes them changes this object.
 */
package com.zenmerix.mvp.bean.im;

import com.zenmerix.mvp.db.DBPatientInfo;

import java.util.List;

public class TopicMeta {
    private String boughtConsultBtn;
    /**
     * The only top-level field with a setter; it stays null until set, so callers of getRemindMap
     * should check for null.
     */
    private RemindMapBean remindMap;
    private List<TopicMetaBean> topicMeta;
    /**
     * Holds ImTopicBean items, a different element type from topicMeta; like the other fields it
     * is null, not an empty list, when never filled.
     */
    private List<ImTopicBean> waitingReplyList;

    /**
     * Three of its counts are Strings (newUnConfirmed, newUnSendDiagnosis, unFollowUpNum), so
     * callers must parse them and handle null. waitingReplyReminder is an int that defaults to 0,
     * and the three booleans default to false.
     */
    public static class RemindMapBean {
        private boolean boughtConsultReminder;
        private String newUnConfirmed;
        private boolean newUnBuyHerb;
        private boolean newUnFurtherConsult;
        private String newUnSendDiagnosis;
        private String unFollowUpNum; //待随访咨询数量
        private int waitingReplyReminder;

        public String getNewUnConfirmed() {
            return this.newUnConfirmed;
        }

        public String getNewUnSendDiagnosis() {
            return this.newUnSendDiagnosis;
        }

        public String getUnFollowUpNum() {
            return unFollowUpNum;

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

        public boolean isNewUnFurtherConsult() {
            return this.newUnFurtherConsult;
        }
    }

    /**
     * One row of topic data. userInfo must be non-null before getTopicMetaInfo is called.
     * countDown, price, userInfo, withdraw and marked have getters but no setters.
     */
    public static class TopicMetaBean {
        private int consult;
        private int countDown;
        private String newPatientId;
        private String newPatientName;
        private String newTopicId;
        private String orderTypeDisplayNew;
        private String orderTypeDisplayNewBaseColorHex;
        private String orderTypeDisplayNewFontColorHex;
        private String price;
        private String topicAbstract;
        private String topicAbstractFontColorHex;
        private String topicId;
        private DBPatientInfo userInfo;
        private boolean withdraw;
        private boolean marked;

        /**
         * Wraps every value in single quotes, numbers and booleans included, and reads the patient
         * fields through userInfo. A null userInfo throws NullPointerException at the getPatientId
         * call, and a null String field prints as null. For example, consult 2 and withdraw false
         * appear as consult='2' and withdraw='false'. topicId, newTopicId, newPatientId,
         * newPatientName and marked are not part of the output.
         */
        public String getTopicMetaInfo() {
            return "TopicMetaInfo{topicAbstractColor='" + getTopicAbstractFontColor() + '\'' + ", topicAbstract='"
                    + this.topicAbstract + '\'' + ", orderTypeDisplayColor='" + this.orderTypeDisplayNewBaseColorHex
                    + '\'' + ", orderTypeDisplay='" + this.orderTypeDisplayNew + '\'' + ", orderTypeDisplayNewFontColorHex='"
                    + this.orderTypeDisplayNewFontColorHex + '\'' + ", consult='" + this.consult + '\'' + ", patientId='"
                    + this.userInfo.getPatientId() + '\'' + ", patientName='" + this.userInfo.getPatientName() + '\''
                    + ", patientHeadPic='" + this.userInfo.getPatientHeadPic() + '\'' + ", patientSex='" + this.userInfo.getPatientSex()
                    + '\'' + ", patientAge='" + this.userInfo.getPatientAge() + '\'' + ", patientRemark='"
                    + this.userInfo.getPatientRemark() + '\'' + ", withdraw='" + this.withdraw + '\'' + ", countDown='"
                    + this.countDown + '\'' + ", price='" + this.price + '\'' + '}';
        }

        public int getConsult() {
            return this.consult;
        }

        public int getCountDown() {
            return this.countDown;
        }

        public String getNewPatientId() {
            return this.newPatientId;
        }

        public String getNewPatientName() {
            return this.newPatientName;
        }

        public String getNewTopicId() {
            return this.newTopicId;
        }

        public String getOrderTypeDisplayNew() {
            return this.orderTypeDisplayNew;
        }

        /**
         * Returns orderTypeDisplayNewBaseColorHex; this accessor and setOrderTypeDisplayNewColor
         * drop the BaseHex part of the field name.
         */
        public String getOrderTypeDisplayNewColor() {
            return this.orderTypeDisplayNewBaseColorHex;
        }

        public String getOrderTypeDisplayNewFontColorHex() {
            return this.orderTypeDisplayNewFontColorHex;
        }

        public String getPrice() {
            return this.price;
        }

        public String getTopicAbstract() {
            return this.topicAbstract;
        }

        /**
         * Returns topicAbstractFontColorHex; as with the order-type colour, the accessor and field
         * names differ, so search by field name when tracing writes.
         */
        public String getTopicAbstractFontColor() {
            return this.topicAbstractFontColorHex;
        }

        public String getTopicId() {
            return this.topicId;
        }

        public DBPatientInfo getUserInfo() {
            return this.userInfo;
        }

        public boolean isWithdraw() {
            return this.withdraw;
        }

        public boolean isMarked() {
            return this.marked;
        }

        public void setConsult(int consult) {
            this.consult = consult;
        }

        public void setNewPatientId(String newPatientId) {
            this.newPatientId = newPatientId;
        }

        public void setNewPatientName(String newPatientName) {
            this.newPatientName = newPatientName;
        }

        public void setNewTopicId(String newTopicId) {
            this.newTopicId = newTopicId;
        }

        public void setOrderTypeDisplayNew(String orderTypeDisplayNew) {
            this.orderTypeDisplayNew = orderTypeDisplayNew;
        }

        public void setOrderTypeDisplayNewColor(String orderTypeDisplayNewBaseColorHex) {
            this.orderTypeDisplayNewBaseColorHex = orderTypeDisplayNewBaseColorHex;
        }

        public void setOrderTypeDisplayNewFontColorHex(String orderTypeDisplayNewFontColorHex) {
            this.orderTypeDisplayNewFontColorHex = orderTypeDisplayNewFontColorHex;
        }

        public void setTopicAbstract(String topicAbstract) {
            this.topicAbstract = topicAbstract;
        }

        public void setTopicAbstractFontColor(String topicAbstractFontColorHex) {
            this.topicAbstractFontColorHex = topicAbstractFontColorHex;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }
    }

    public String getBoughtConsultBtn() {
        return this.boughtConsultBtn;
    }

    public RemindMapBean getRemindMap() {
        return this.remindMap;
    }

    public List<TopicMetaBean> getTopicMeta() {
        return this.topicMeta;
    }

    public List<ImTopicBean> getWaitingReplyList() {
        return this.waitingReplyList;
    }

    public void setRemindMap(RemindMapBean remindMap) {
        this.remindMap = remindMap;
    }
}
