/*
 * Holds an image upload limit, a mapping id and a nested QR code bean, all with getters only, so
 * the values can come only from reflective assignment of the private fields.
 */
package com.zenmerix.doctor.models;

public class UploadRecipeModel {

    /**
     * As an int, it stays 0 when never set.
     */
    private int uploadImageLimit;
    private QrCodeBean qrCode;
    private String mappingId;

    public String getMappingId() {
        return mappingId;
    }

    public QrCodeBean getQrCode() {
        return qrCode;
    }

    public int getUploadImageLimit() {
        return uploadImageLimit;
    }

    public static class QrCodeBean {

        private String url;
        private String title;
        private String exitPrompt;
        private String content;
        private String tip;

        public String getContent() {
            return content;
        }

        public String getExitPrompt() {
            return exitPrompt;
        }

        public String getTip() {
            return tip;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
