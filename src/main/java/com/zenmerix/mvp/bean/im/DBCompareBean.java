/*
 * Holds a total count string and a list of per-topic entries. Each entry carries a new and an old
 * message id, a topic id and a list of per-message-type counts. The nested classes are static, so
 * entries can be created without an outer instance.
 */
package com.zenmerix.mvp.bean.im;

import java.util.List;

public class DBCompareBean {

    /**
     * Counts are strings at both levels, so callers must parse them before doing arithmetic, and a
     * null or non-numeric value reaches them unchecked.
     */
    private String num;
    private List<TopicInfosBean> topicInfos;

    public String getNum() {
        return num;
    }

    public List<TopicInfosBean> getTopicInfos() {
        return topicInfos;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTopicInfos(List<TopicInfosBean> topicInfos) {
        this.topicInfos = topicInfos;
    }

    /**
     * Each topic keeps its two message ids side by side; nothing here compares them or checks that
     * both are set.
     */
    public static class TopicInfosBean {

        private String newMsgId;
        private String oldMsgId;
        private String topicId;
        private List<MsgTypesBean> msgTypes;

        public List<MsgTypesBean> getMsgTypes() {
            return msgTypes;
        }

        public String getNewMsgId() {
            return newMsgId;
        }

        public String getOldMsgId() {
            return oldMsgId;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setMsgTypes(List<MsgTypesBean> msgTypes) {
            this.msgTypes = msgTypes;
        }

        public void setNewMsgId(String newMsgId) {
            this.newMsgId = newMsgId;
        }

        public void setOldMsgId(String oldMsgId) {
            this.oldMsgId = oldMsgId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        /**
         * Pairs one message type with its count for the enclosing topic entry.
         */
        public static class MsgTypesBean {

            private String msgType;
            private String num;

            public String getMsgType() {
                return msgType;
            }

            public String getNum() {
                return num;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
