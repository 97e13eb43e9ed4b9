package com.zenmerix.doctor.models;

import java.io.Serializable;

/**
 * One entry of an "other" consult item's consultParts: the part it points at.
 */
public class ContentMapOtherPart implements Serializable {

    private String pId;
    private String title;

    public String getpId() {
        return pId;
    }

    public String getTitle() {
        return title;
    }
}
