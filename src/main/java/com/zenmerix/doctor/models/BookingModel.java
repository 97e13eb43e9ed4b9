/*
 * Holds one page of appointment records: an organ name, a display word and paging fields, then
 * appointmentList entries, each with a count, a datatime string and patient entries. Gson fills
 * each annotated field from the key named in @SerializedName. Because every key matches its field
 * name, the annotations keep the JSON key fixed even if a Java field is renamed. Only organName
 * has a setter, so the other fields change only through deserialization.
 */
package com.zenmerix.doctor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookingModel {

    @SerializedName("organName")
    private String organName;
    @SerializedName("showWord")
    private String showWord;
    /**
     * Kept as a String, so no arithmetic is done on it here. hasMore reads false when its key is
     * absent from the JSON.
     */
    @SerializedName("pageOffset")
    private String pageOffset;
    @SerializedName("hasMore")
    private boolean hasMore;

    @SerializedName("appointmentList")
    private List<AppointmentListBean> appointmentList;

    public List<AppointmentListBean> getAppointmentList() {
        return appointmentList;
    }

    public String getOrganName() {
        return organName;
    }

    public String getPageOffset() {
        return pageOffset;
    }

    public String getShowWord() {
        return showWord;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public static class AppointmentListBean {
        @SerializedName("appointmentNumber")
        private int appointmentNumber;
        @SerializedName("datatime")
        private String datatime;

        @SerializedName("patientList")
        private List<PatientListBean> patientList;

        public int getAppointmentNumber() {
            return appointmentNumber;
        }

        public String getDatatime() {
            return datatime;
        }

        public List<PatientListBean> getPatientList() {
            return patientList;
        }

        /**
         * Serializable with only String, int and boolean fields, so an entry can go through Java
         * serialization on its own.
         */
        public static class PatientListBean implements Serializable {
            @SerializedName("content")
            private String content;
            @SerializedName("orderId")
            private String orderId;
            /**
             * Has no annotation, so under Gson's default naming it binds to the key indexText, and
             * renaming the field would change which key fills it.
             */
            private String indexText;
            @SerializedName("overdue")
            private int overdue;
            @SerializedName("overduePopInfo")
            private String overduePopInfo;
            @SerializedName("overdueInfo")
            private String overdueInfo;

            public String getContent() {
                return content;
            }

            public String getIndexText() {
                return indexText;
            }

            public int getOverdue() {
                return overdue;
            }

            public String getOverduePopInfo() {
                return overduePopInfo;
            }

            public String getOverdueInfo() {
                return overdueInfo;
            }

            /**
             * Declared after the getters, but Gson still reads it like the other fields; when the
             * key is absent it reads false.
             */
            @SerializedName("ifRefund")
            private boolean ifRefund;

            public String getOrderId() {
                return orderId;
            }

            public boolean isIfRefund() {
                return ifRefund;
            }
        }
    }
}
