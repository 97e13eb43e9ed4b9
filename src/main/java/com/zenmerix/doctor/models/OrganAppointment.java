/*
 * Holds the appointment settings answer. Page-wide values sit at the top, and each clinic has a
 * list of days, each day with its own display and booking fields, all filled by Gson from keys
 * named like the fields. A few fields have setters so the parsed object can be changed in place:
 * the duty count at the top, and each day's color and duty type.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor's clinics and each one's appointment days (v2p7/doctor/appointment/appointmentSetting).
 */
public class OrganAppointment implements Serializable {

    private String clinicNotice;
    private String shareUrl;
    private String gaudPOITypeCode;
    /**
     * A long read as sent. No unit or time zone is applied here, and an absent key gives 0.
     */
    private long todayStartTimestamp;
    private int dutyRemainder;
    /**
     * Null, not empty, when the answer has no organAppointments. Each element's days list can be
     * null the same way.
     */
    private List<OrganAppointmentsBean> organAppointments;

    public String getClinicNotice() {
        return clinicNotice;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getGaudPOITypeCode() {
        return gaudPOITypeCode;
    }

    public long getTodayStartTimestamp() {
        return todayStartTimestamp;
    }

    public int getDutyRemainder() {
        return dutyRemainder;
    }

    public void setDutyRemainder(int dutyRemainder) {
        this.dutyRemainder = dutyRemainder;
    }

    public List<OrganAppointmentsBean> getOrganAppointments() {
        return organAppointments;
    }

    public static class OrganAppointmentsBean implements Serializable {
        private String dutyId;
        private String organName;
        private String organAddr;
        private String nonEditablePrompt;
        /**
         * The edit and delete switches come separately, so a clinic may allow one and not the
         * other. nonEditablePrompt is text kept alongside them.
         */
        private boolean canEdit;
        private boolean canDelete;
        private boolean publicOrgan;
        private boolean customerOrgan;
        private List<DaysBean> days;

        public String getDutyId() {
            return dutyId;
        }

        public String getOrganName() {
            return organName;
        }

        public String getOrganAddr() {
            return organAddr;
        }

        public String getNonEditablePrompt() {
            return nonEditablePrompt;
        }

        public boolean isCanEdit() {
            return canEdit;
        }

        public boolean isCanDelete() {
            return canDelete;
        }

        public boolean isPublicOrgan() {
            return publicOrgan;
        }

        public boolean isCustomerOrgan() {
            return customerOrgan;
        }

        public List<DaysBean> getDays() {
            return days;
        }

        public static class DaysBean implements Serializable {
            /**
             * The day arrives as text, so sorting or comparing days as numbers needs parsing
             * first.
             */
            private String dayOfMonth;
            private String displayColor;
            private String displayStatus;
            private String dutyType;
            /**
             * Held as strings. Gson's string adapter reads a JSON number such as 3 as "3", so
             * callers compare or parse text.
             */
            private String reserved;
            private String reservable;
            private boolean unreachedDate;

            public String getDayOfMonth() {
                return dayOfMonth;
            }

            public String getDisplayColor() {
                return displayColor;
            }

            public void setDisplayColor(String displayColor) {
                this.displayColor = displayColor;
            }

            public String getDisplayStatus() {
                return displayStatus;
            }

            public String getDutyType() {
                return dutyType;
            }

            public void setDutyType(String dutyType) {
                this.dutyType = dutyType;
            }

            public String getReserved() {
                return reserved;
            }

            public String getReservable() {
                return reservable;
            }

            public boolean isUnreachedDate() {
                return unreachedDate;
            }
        }
    }
}
