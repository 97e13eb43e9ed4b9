/*
 * Models a booking response as two independent trees of plain getter/setter beans. faceConsult
 * lists calendar days, each with a morning and an afternoon consult slot, plus a flat consultDesc
 * list. result holds per-period order counts, month-by-month appointment units, duty locations and
 * duty types. No method computes, validates or cross-checks anything: each getter returns the
 * field exactly as last set, and each setter stores its argument as given, including null. Unset
 * object and list fields stay null, ints read 0 and booleans read false, so callers must
 * null-check each branch before walking it.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

/**
 * Root holder. faceConsult and result are separate branches with no link between them, so filling
 * one leaves the other null. showTab is a standalone flag that reads false until setShowTab is
 * called.
 */
public class Booking {

    /**
     * Null until setFaceConsult is called; nothing in this class builds a default instance.
     */
    private FaceConsultBean faceConsult;

    private ResultBean result;
    private boolean showTab;

    /**
     * Returns the stored reference rather than a copy, so changing the returned bean also changes
     * this Booking's state.
     */
    public FaceConsultBean getFaceConsult() {
        return faceConsult;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Because a primitive boolean defaults to false, an unset flag cannot be told apart from one
     * explicitly set to false.
     */
    public boolean isShowTab() {
        return showTab;
    }

    public void setFaceConsult(FaceConsultBean faceConsult) {
        this.faceConsult = faceConsult;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setShowTab(boolean showTab) {
        this.showTab = showTab;
    }

    /**
     * Groups the per-day slot calendar with a flat list of consult descriptions. Nothing in this
     * class indexes the two lists against each other, so their lengths and orders need not match.
     */
    public static class FaceConsultBean {
        private List<CalendarBean> calendar;
        private List<ConsultDescBean> consultDesc;

        /**
         * Returns the live list, so adding or removing elements through it changes the model. The
         * element type CalendarBean has its own getCalendar(), which returns a CalendarModel, so
         * the same getter name yields two different types one level apart.
         */
        public List<CalendarBean> getCalendar() {
            return calendar;
        }

        public List<ConsultDescBean> getConsultDesc() {
            return consultDesc;
        }

        public void setCalendar(List<CalendarBean> calendar) {
            this.calendar = calendar;
        }

        public void setConsultDesc(List<ConsultDescBean> consultDesc) {
            this.consultDesc = consultDesc;
        }

        /**
         * One calendar entry: a CalendarModel holding the date parts and a ConsultInfoBean holding
         * the morning and afternoon slots for that date. Either can be null independently if only
         * one of them was set.
         */
        public static class CalendarBean {

            private CalendarModel calendar;

            private ConsultInfoBean consultInfo;

            /**
             * Returns the date holder for this entry, not a list; compare
             * FaceConsultBean.getCalendar(), which returns the list of these entries.
             */
            public CalendarModel getCalendar() {
                return calendar;
            }

            public ConsultInfoBean getConsultInfo() {
                return consultInfo;
            }

            public void setCalendar(CalendarModel calendar) {
                this.calendar = calendar;
            }

            public void setConsultInfo(ConsultInfoBean consultInfo) {
                this.consultInfo = consultInfo;
            }

            /**
             * Holds exactly two period slots, morning and afternoon. There is no evening slot in
             * this branch, although ResultBean keeps an evening order count.
             */
            public static class ConsultInfoBean {

                private AfternoonBean afternoon;

                private MorningBean morning;

                public AfternoonBean getAfternoon() {
                    return afternoon;
                }

                public MorningBean getMorning() {
                    return morning;
                }

                public void setAfternoon(AfternoonBean afternoon) {
                    this.afternoon = afternoon;
                }

                public void setMorning(MorningBean morning) {
                    this.morning = morning;
                }

                /**
                 * MorningBean, AfternoonBean and ConsultDescBean declare the same eight fields
                 * with the same types but are unrelated classes with no shared parent and no
                 * conversion between them. Code that handles all three must be written for each
                 * type, and a field added to one does not appear in the others.
                 */
                public static class MorningBean {
                    /**
                     * availableCount and existCount are separate ints that this class never
                     * relates; nothing keeps one below the other or either above zero.
                     */
                    private int availableCount;
                    /**
                     * Kept as an int, not a boolean, so callers test it against specific numbers;
                     * nothing here restricts which values it may hold.
                     */
                    private int clickable;
                    private String consultId;
                    /**
                     * The price is held as text, unlike DayUnitsBean.price, which is a float. Any
                     * arithmetic on it needs an explicit parse, and that parse can fail on
                     * non-numeric text.
                     */
                    private String consultPrice;
                    private String dutyType;
                    private int existCount;
                    private String organAddr;
                    private String organName;

                    public int getAvailableCount() {
                        return availableCount;
                    }

                    public int getClickable() {
                        return clickable;
                    }

                    public String getConsultId() {
                        return consultId;
                    }

                    public String getConsultPrice() {
                        return consultPrice;
                    }

                    public String getDutyType() {
                        return dutyType;
                    }

                    public int getExistCount() {
                        return existCount;
                    }

                    public String getOrganAddr() {
                        return organAddr;
                    }

                    public String getOrganName() {
                        return organName;
                    }

                    public void setAvailableCount(int availableCount) {
                        this.availableCount = availableCount;
                    }

                    public void setClickable(int clickable) {
                        this.clickable = clickable;
                    }

                    public void setConsultId(String consultId) {
                        this.consultId = consultId;
                    }

                    public void setConsultPrice(String consultPrice) {
                        this.consultPrice = consultPrice;
                    }

                    public void setDutyType(String dutyType) {
                        this.dutyType = dutyType;
                    }

                    public void setExistCount(int existCount) {
                        this.existCount = existCount;
                    }

                    public void setOrganAddr(String organAddr) {
                        this.organAddr = organAddr;
                    }

                    public void setOrganName(String organName) {
                        this.organName = organName;
                    }
                }

                /**
                 * Same field set as MorningBean. Because it is a separate field, a
                 * ConsultInfoBean's afternoon slot can be set, replaced or left null without
                 * touching the morning slot.
                 */
                public static class AfternoonBean {
                    private int availableCount;
                    private int clickable;
                    private String consultId;
                    private String consultPrice;
                    private String dutyType;
                    private int existCount;
                    private String organAddr;
                    private String organName;

                    public int getAvailableCount() {
                        return availableCount;
                    }

                    public int getClickable() {
                        return clickable;
                    }

                    public String getConsultId() {
                        return consultId;
                    }

                    public String getConsultPrice() {
                        return consultPrice;
                    }

                    public String getDutyType() {
                        return dutyType;
                    }

                    public int getExistCount() {
                        return existCount;
                    }

                    public String getOrganAddr() {
                        return organAddr;
                    }

                    public String getOrganName() {
                        return organName;
                    }

                    public void setAvailableCount(int availableCount) {
                        this.availableCount = availableCount;
                    }

                    public void setClickable(int clickable) {
                        this.clickable = clickable;
                    }

                    public void setConsultId(String consultId) {
                        this.consultId = consultId;
                    }

                    public void setConsultPrice(String consultPrice) {
                        this.consultPrice = consultPrice;
                    }

                    public void setDutyType(String dutyType) {
                        this.dutyType = dutyType;
                    }

                    public void setExistCount(int existCount) {
                        this.existCount = existCount;
                    }

                    public void setOrganAddr(String organAddr) {
                        this.organAddr = organAddr;
                    }

                    public void setOrganName(String organName) {
                        this.organName = organName;
                    }
                }
            }

            /**
             * Date parts are stored as separate ints with no validation. A combination such as day
             * 31 in a 30-day month, or a dayOfWeek that disagrees with the date, is kept exactly
             * as given, and nothing here converts these parts into a date object.
             */
            public static class CalendarModel {
                private int year;
                private int monthOfYear;
                private int dayOfMonth;
                private int dayOfWeek;
                /**
                 * Not derived from the date fields; it is stored and returned exactly as set.
                 */
                private int relativeCoordinate;

                public int getDayOfMonth() {
                    return dayOfMonth;
                }

                public int getDayOfWeek() {
                    return dayOfWeek;
                }

                public int getMonthOfYear() {
                    return monthOfYear;
                }

                public int getRelativeCoordinate() {
                    return relativeCoordinate;
                }

                public int getYear() {
                    return year;
                }

                public void setDayOfMonth(int dayOfMonth) {
                    this.dayOfMonth = dayOfMonth;
                }

                public void setDayOfWeek(int dayOfWeek) {
                    this.dayOfWeek = dayOfWeek;
                }

                public void setMonthOfYear(int monthOfYear) {
                    this.monthOfYear = monthOfYear;
                }

                public void setRelativeCoordinate(int relativeCoordinate) {
                    this.relativeCoordinate = relativeCoordinate;
                }

                public void setYear(int year) {
                    this.year = year;
                }
            }
        }

        /**
         * Flat description entries under FaceConsultBean, outside the per-day calendar. Each entry
         * carries price, place and counts but no date, so it cannot be placed on a day from its
         * own fields.
         */
        public static class ConsultDescBean {
            private int availableCount;
            private int clickable;
            private String consultId;
            private String consultPrice;
            private String dutyType;
            private int existCount;
            private String organAddr;
            private String organName;

            public int getAvailableCount() {
                return availableCount;
            }

            public int getClickable() {
                return clickable;
            }

            public String getConsultId() {
                return consultId;
            }

            public String getConsultPrice() {
                return consultPrice;
            }

            public String getDutyType() {
                return dutyType;
            }

            public int getExistCount() {
                return existCount;
            }

            public String getOrganAddr() {
                return organAddr;
            }

            public String getOrganName() {
                return organName;
            }

            public void setAvailableCount(int availableCount) {
                this.availableCount = availableCount;
            }

            public void setClickable(int clickable) {
                this.clickable = clickable;
            }

            public void setConsultId(String consultId) {
                this.consultId = consultId;
            }

            public void setConsultPrice(String consultPrice) {
                this.consultPrice = consultPrice;
            }

            public void setDutyType(String dutyType) {
                this.dutyType = dutyType;
            }

            public void setExistCount(int existCount) {
                this.existCount = existCount;
            }

            public void setOrganAddr(String organAddr) {
                this.organAddr = organAddr;
            }

            public void setOrganName(String organName) {
                this.organName = organName;
            }
        }
    }

    /**
     * Summary of the booking result: three per-period order counts, a remainder count, three lists
     * and a share link. The counts are independent ints; nothing sums the period counts or ties
     * them to the lengths of the lists.
     */
    public static class ResultBean {
        /**
         * The afternoon, evening and morning counts are separate fields that read 0 until set,
         * which looks the same as an explicit zero.
         */
        private int afternoonOrderNum;
        /**
         * Stored as given and never recomputed from the appointment units.
         */
        private int dutyRemainder;
        private int eveningOrderNum;
        private int morningOrderNum;

        /**
         * Each list is null until set, so callers must treat a missing list and an empty list as
         * two distinct states.
         */
        private List<AppointmentUnitListBean> appointmentUnitList;
        private List<DutyListBean> dutyList;
        private List<DutyTypeBean> dutyType;

        /**
         * A plain String; no URL parsing or validation happens here.
         */
        private String shareUrl;

        public int getAfternoonOrderNum() {
            return afternoonOrderNum;
        }

        public List<AppointmentUnitListBean> getAppointmentUnitList() {
            return appointmentUnitList;
        }

        public List<DutyListBean> getDutyList() {
            return dutyList;
        }

        public int getDutyRemainder() {
            return dutyRemainder;
        }

        public List<DutyTypeBean> getDutyType() {
            return dutyType;
        }

        public int getEveningOrderNum() {
            return eveningOrderNum;
        }

        public int getMorningOrderNum() {
            return morningOrderNum;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setAfternoonOrderNum(int afternoonOrderNum) {
            this.afternoonOrderNum = afternoonOrderNum;
        }

        public void setAppointmentUnitList(List<AppointmentUnitListBean> appointmentUnitList) {
            this.appointmentUnitList = appointmentUnitList;
        }

        public void setDutyList(List<DutyListBean> dutyList) {
            this.dutyList = dutyList;
        }

        public void setDutyRemainder(int dutyRemainder) {
            this.dutyRemainder = dutyRemainder;
        }

        public void setDutyType(List<DutyTypeBean> dutyType) {
            this.dutyType = dutyType;
        }

        public void setEveningOrderNum(int eveningOrderNum) {
            this.eveningOrderNum = eveningOrderNum;
        }

        public void setMorningOrderNum(int morningOrderNum) {
            this.morningOrderNum = morningOrderNum;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * One selectable duty type. selected is a per-item flag, so nothing in this class stops
         * several items in the dutyType list from being selected at once, or none at all.
         */
        public static class DutyTypeBean {
            private String appointmentDesc;
            private String appointmentLabel;
            private String appointmentType;
            private boolean selected;

            public String getAppointmentDesc() {
                return appointmentDesc;
            }

            public String getAppointmentLabel() {
                return appointmentLabel;
            }

            public String getAppointmentType() {
                return appointmentType;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setAppointmentDesc(String appointmentDesc) {
                this.appointmentDesc = appointmentDesc;
            }

            public void setAppointmentLabel(String appointmentLabel) {
                this.appointmentLabel = appointmentLabel;
            }

            public void setAppointmentType(String appointmentType) {
                this.appointmentType = appointmentType;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * One month of appointment units: year and month at this level, then one DataBean per day,
         * each holding that day's units. A single unit is reached through getAppointmentUnitList,
         * then a month, then getData, then a day, then getDayUnits.
         */
        public static class AppointmentUnitListBean {
            private int month;
            private int year;
            /**
             * Null until set; an empty list means a month with no day entries.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public int getMonth() {
                return month;
            }

            public int getYear() {
                return year;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setYear(int year) {
                this.year = year;
            }

            /**
             * day is not checked against the length of the enclosing month.
             */
            public static class DataBean {
                private int day;
                private List<DayUnitsBean> dayUnits;

                public int getDay() {
                    return day;
                }

                public List<DayUnitsBean> getDayUnits() {
                    return dayUnits;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                public void setDayUnits(List<DayUnitsBean> dayUnits) {
                    this.dayUnits = dayUnits;
                }

                /**
                 * Implements Serializable so a unit can go through Java serialization on its own.
                 * Its fields are all primitives and Strings, so the whole object serializes. As a
                 * static nested class it does not need its enclosing beans to be Serializable. No
                 * serialVersionUID is declared, so the runtime computes one from the class shape,
                 * and changing the fields changes that value.
                 */
                public static class DayUnitsBean implements Serializable {

                    private int availableCount;
                    private int clickable;
                    /**
                     * Each unit repeats its own year, month and day even though it sits inside a
                     * month entry and a day entry. Nothing keeps these copies equal to the
                     * enclosing AppointmentUnitListBean and DataBean values.
                     */
                    private int dayOfMonth;
                    private int dayOfWeek;
                    private String dutyId;
                    private String dutyType;
                    private int existCount;
                    private int monthOfYear;
                    /**
                     * A float stores binary fractions, so a value such as 0.1 is held
                     * approximately. Format it for display rather than comparing it with ==.
                     */
                    private float price;
                    /**
                     * Free text; this class defines no set of allowed values for it.
                     */
                    private String statusOfDay;
                    private int year;

                    public int getAvailableCount() {
                        return availableCount;
                    }

                    public int getClickable() {
                        return clickable;
                    }

                    public int getDayOfMonth() {
                        return dayOfMonth;
                    }

                    public int getDayOfWeek() {
                        return dayOfWeek;
                    }

                    public String getDutyId() {
                        return dutyId;
                    }

                    public String getDutyType() {
                        return dutyType;
                    }

                    public int getExistCount() {
                        return existCount;
                    }

                    public int getMonthOfYear() {
                        return monthOfYear;
                    }

                    public float getPrice() {
                        return price;
                    }

                    public String getStatusOfDay() {
                        return statusOfDay;
                    }

                    public int getYear() {
                        return year;
                    }

                    public void setAvailableCount(int availableCount) {
                        this.availableCount = availableCount;
                    }

                    public void setClickable(int clickable) {
                        this.clickable = clickable;
                    }

                    public void setDayOfMonth(int dayOfMonth) {
                        this.dayOfMonth = dayOfMonth;
                    }

                    public void setDayOfWeek(int dayOfWeek) {
                        this.dayOfWeek = dayOfWeek;
                    }

                    public void setDutyId(String dutyId) {
                        this.dutyId = dutyId;
                    }

                    public void setDutyType(String dutyType) {
                        this.dutyType = dutyType;
                    }

                    public void setExistCount(int existCount) {
                        this.existCount = existCount;
                    }

                    public void setMonthOfYear(int monthOfYear) {
                        this.monthOfYear = monthOfYear;
                    }

                    public void setPrice(float price) {
                        this.price = price;
                    }

                    public void setStatusOfDay(String statusOfDay) {
                        this.statusOfDay = statusOfDay;
                    }

                    public void setYear(int year) {
                        this.year = year;
                    }
                }
            }
        }

        /**
         * Serializable with String fields only, so an instance can go through Java serialization
         * whole. Like DayUnitsBean, it declares no serialVersionUID, so the computed value changes
         * when its fields change.
         */
        public static class DutyListBean implements Serializable {
            private String areaId;
            private String city;
            private String dutyId;
            /**
             * Spelled organAddress here but organAddr in the consult beans, so any mapping by
             * field name reads different keys for the two.
             */
            private String organAddress;
            private String organId;
            private String organName;
            /**
             * Kept as a String, so leading zeros and symbols are preserved exactly as given.
             */
            private String organTel;

            public String getAreaId() {
                return areaId;
            }

            public String getCity() {
                return city;
            }

            public String getDutyId() {
                return dutyId;
            }

            public String getOrganAddress() {
                return organAddress;
            }

            public String getOrganId() {
                return organId;
            }

            public String getOrganName() {
                return organName;
            }

            public String getOrganTel() {
                return organTel;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDutyId(String dutyId) {
                this.dutyId = dutyId;
            }

            public void setOrganAddress(String organAddress) {
                this.organAddress = organAddress;
            }

            public void setOrganId(String organId) {
                this.organId = organId;
            }

            public void setOrganName(String organName) {
                this.organName = organName;
            }

            public void setOrganTel(String organTel) {
                this.organTel = organTel;
            }
        }
    }
}
