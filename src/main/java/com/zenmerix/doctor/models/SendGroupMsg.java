/*
 * Pairs message text with a list of photo strings, and the constructor stores both references as
 * given.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class SendGroupMsg {

    private String content;
    private List<String> photos;

    public SendGroupMsg(String content, List<String> photos) {
        this.content = content;
        this.photos = photos;
    }
}
