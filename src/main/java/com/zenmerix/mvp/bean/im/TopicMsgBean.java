/*
 * Carries a list of Message objects with a long nextMsgTime and a remaining flag through plain
 * getters and setters. The list is stored and returned by reference, and nothing checks the three
 * values or relates them to each other.
 */
package com.zenmerix.mvp.bean.im;

import com.zenmerix.im.model.Message;

import java.util.List;

public class TopicMsgBean {


    private List<Message> msgList;

    private long nextMsgTime;
    private boolean remaining;

    public List<Message> getMsgList() {
        return msgList;
    }

    public long getNextMsgTime() {
        return nextMsgTime;
    }

    public boolean isRemaining() {
        return remaining;
    }

    public void setMsgList(List<Message> msgList) {
        this.msgList = msgList;
    }

    public void setNextMsgTime(long nextMsgTime) {
        this.nextMsgTime = nextMsgTime;
    }

    public void setRemaining(boolean remaining) {
        this.remaining = remaining;
    }

}
