/*
 * Holds one section of a consultation: its state flags plus an ordered list of ConsultListContent
 * items. fromJson copies the flags and passes each element of "contentList" to
 * ConsultListContent.fromJson, keeping the array order.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConsultPart implements Serializable {
    private String pId;//部分Id
    private boolean finished;//是否完成
    private boolean selected;//当前是否被选中
    private boolean expected;//当前是否是期望选中的项
    /**
     * Defaults to true. A section made with the no-argument constructor is therefore clickable
     * unless set otherwise.
     */
    private boolean onOff = true;//当前是否是可被点击的

    private List<ConsultListContent> contentList;


    public ConsultPart() {

    }

    public static ConsultPart fromJson(JSONObject consultPartObj) {
        ConsultPart consultPart = new ConsultPart();
        consultPart.setpId(consultPartObj.optString("pId"));
        consultPart.setFinished(consultPartObj.optBoolean("finished"));
        consultPart.setSelected(consultPartObj.optBoolean("selected"));
        consultPart.setExpected(consultPartObj.optBoolean("expected"));
        // The explicit true default matches the field default, so a JSON object without "onOff"
        // still gives a clickable section.
        consultPart.setOnOff(consultPartObj.optBoolean("onOff", true));
        // The list is created before the loop. An absent "contentList" then leaves an empty list
        // rather than null.
        consultPart.setContentList(new ArrayList<>());
        JSONArray contentArr = consultPartObj.optJSONArray("contentList");
        // The null check is in the loop condition, so a missing array skips the loop entirely.
        for (int i = 0; contentArr != null && i < contentArr.length(); i++) {
            ConsultListContent content = ConsultListContent.fromJson(contentArr.optJSONObject(i));
            consultPart.contentList.add(content);
        }
        return consultPart;
    }

    public List<ConsultListContent> getContentList() {
        return contentList;
    }

    public void setContentList(List<ConsultListContent> contentList) {
        this.contentList = contentList;
    }

    public void setConsultPart(ConsultPart consultPart) {
    }


    public boolean isExpected() {
        return expected;
    }

    public void setExpected(boolean expected) {
        this.expected = expected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public boolean isFinished() {
        return finished;
    }
}
