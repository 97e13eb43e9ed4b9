/*
 * Describes one system message with an id, an integer type, texts, a data string and a timestamp;
 * only the read flag can change after construction.
 */
package com.zenmerix.doctor.models;

public class SysMsg {

    public static final int NOTIFYSYSTEM = 0;
    private String id;
    private int type;
    private String title;
    private String desc;
    private String data;
    private long timeStamp;
    /**
     * The constructor never sets this, so every new message starts unread (false).
     */
    private boolean isread;

    public SysMsg(String id, int type, String title, String desc, String data, long timeStamp) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.data = data;
        this.timeStamp = timeStamp;
    }

    public String getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public boolean getIsread() {
        return isread;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * The boxed parameter is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setIsread(Boolean read) {
        isread = read;
    }
}
