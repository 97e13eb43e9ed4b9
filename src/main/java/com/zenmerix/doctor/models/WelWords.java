/*
 * Holds a welcome-words configuration: a consult text with an on/off flag, an audio flag, and two
 * lists of welcome entries, one for audio clips and one for text. The outer class has a getter and
 * a setter for each of its five fields, while the two nested entry types expose getters only, so
 * their values can be read but not changed through this class's methods.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class WelWords {

    private String consultStr;
    /**
     * Stored independently of audioWelcome; nothing here keeps this flag in step with whether that
     * list is empty.
     */
    private boolean hasAudio;
    /**
     * Either list stays null until its setter runs, and the getters return the stored reference
     * itself, so callers share and can modify the same list.
     */
    private List<AudioWelcomeBean> audioWelcome;
    private List<TextWelcomeBean> textWelcome;

    public List<AudioWelcomeBean> getAudioWelcome() {
        return audioWelcome;
    }

    private boolean consultOn;

    public String getConsultStr() {
        return consultStr;
    }

    public List<TextWelcomeBean> getTextWelcome() {
        return textWelcome;
    }

    public boolean isConsultOn() {
        return consultOn;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public void setAudioWelcome(List<AudioWelcomeBean> audioWelcome) {
        this.audioWelcome = audioWelcome;
    }

    public void setConsultOn(boolean consultOn) {
        this.consultOn = consultOn;
    }

    public void setConsultStr(String consultStr) {
        this.consultStr = consultStr;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public void setTextWelcome(List<TextWelcomeBean> textWelcome) {
        this.textWelcome = textWelcome;
    }

    /**
     * One audio welcome entry; date and duration are plain strings with no parsing or validation
     * here.
     */
    public static class AudioWelcomeBean {

        private String content;
        private String date;
        private String duration;
        private String infoId;
        private String url;

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getDuration() {
            return duration;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One text welcome entry; hasDelete is only stored and reported, never acted on by this class.
     */
    public static class TextWelcomeBean {

        private String content;
        private String date;
        private boolean hasDelete;
        private String infoId;

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public boolean isHasDelete() {
            return hasDelete;
        }

        public String getInfoId() {
            return infoId;
        }
    }
}
