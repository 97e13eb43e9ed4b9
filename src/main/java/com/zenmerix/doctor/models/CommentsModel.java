/*
 * Holds a paged comments response: a code and message, then datas with a page number, a page size
 * and a list of comment entries. Each entry carries patient and order details, an optional first
 * comment and a list of dated feedback entries. The fields use snake_case names, so a mapper that
 * binds by field name, such as Gson with default naming, reads snake_case keys as written. Each
 * getter returns the stored reference and each setter stores its argument as given; objects and
 * lists stay null and ints stay 0 until set.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class CommentsModel {

    /**
     * Kept as a String and never interpreted here, so callers compare it as text.
     */
    private String code;
    private String message;

    private DatasEntity datas;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDatas(DatasEntity datas) {
        this.datas = datas;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatasEntity getDatas() {
        return datas;
    }

    public static class DatasEntity {
        /**
         * Both values are stored as given, and nothing checks the size of comments against
         * page_size.
         */
        private int page_no;
        private int page_size;

        private List<CommentsEntity> comments;

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public void setComments(List<CommentsEntity> comments) {
            this.comments = comments;
        }

        public int getPage_no() {
            return page_no;
        }

        public int getPage_size() {
            return page_size;
        }

        public List<CommentsEntity> getComments() {
            return comments;
        }

        /**
         * One comment entry. Apart from first_comment and herbedFeedbacks, all its fields are
         * Strings, including the id and time fields, so no numeric or date parsing happens in this
         * class.
         */
        public static class CommentsEntity {
            private String patient_id;
            private String patient_name;
            private String patient_remark;

            /**
             * May be null when the entry has no first comment; check it before reading its type or
             * tags.
             */
            private FirstCommentEntity first_comment;
            private String patient_phone;
            private String disease_info;
            private String doctor_id;
            private String comment_time;
            private String order_id;
            /**
             * Has a getter but no setter, unlike its siblings, so it can be filled only by direct
             * field access such as reflection-based deserialization, not by calls in this code.
             */
            private String order_time;
            private String topic_id;

            /**
             * Null until set. Entries stay in the order they were given and are not sorted by
             * dateTime.
             */
            private List<HerbedFeedbacksBean> herbedFeedbacks;

            public void setPatient_id(String patient_id) {
                this.patient_id = patient_id;
            }

            public void setPatient_name(String patient_name) {
                this.patient_name = patient_name;
            }

            public void setPatient_remark(String patient_remark) {
                this.patient_remark = patient_remark;
            }

            public void setFirst_comment(FirstCommentEntity first_comment) {
                this.first_comment = first_comment;
            }

            public void setPatient_phone(String patient_phone) {
                this.patient_phone = patient_phone;
            }

            public void setDisease_info(String disease_info) {
                this.disease_info = disease_info;
            }

            public void setDoctor_id(String doctor_id) {
                this.doctor_id = doctor_id;
            }

            public void setComment_time(String comment_time) {
                this.comment_time = comment_time;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setHerbedFeedbacks(List<HerbedFeedbacksBean> herbedFeedbacks) {
                this.herbedFeedbacks = herbedFeedbacks;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public String getPatient_remark() {
                return patient_remark;
            }

            public FirstCommentEntity getFirst_comment() {
                return first_comment;
            }

            public String getPatient_phone() {
                return patient_phone;
            }

            public String getDisease_info() {
                return disease_info;
            }

            public String getDoctor_id() {
                return doctor_id;
            }

            public String getComment_time() {
                return comment_time;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_time() {
                return order_time;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public List<HerbedFeedbacksBean> getHerbedFeedbacks() {
                return herbedFeedbacks;
            }

            /**
             * Keeps type as a raw String and desc_tags as a List<String>.
             * CommentInfo.getCommentInfo instead reduces type to 0, 1 or 2 and splits tags from a
             * comma string, and no code here converts between the two forms.
             */
            public static class FirstCommentEntity {
                private String type;
                private String diagnosis_content;
                private String symptom;
                private String desc;

                private List<String> desc_tags;

                public void setType(String type) {
                    this.type = type;
                }

                public void setDiagnosis_content(String diagnosis_content) {
                    this.diagnosis_content = diagnosis_content;
                }

                public void setSymptom(String symptom) {
                    this.symptom = symptom;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setDesc_tags(List<String> desc_tags) {
                    this.desc_tags = desc_tags;
                }

                public String getType() {
                    return type;
                }

                public String getDiagnosis_content() {
                    return diagnosis_content;
                }

                public String getSymptom() {
                    return symptom;
                }

                public String getDesc() {
                    return desc;
                }

                public List<String> getDesc_tags() {
                    return desc_tags;
                }
            }

            /**
             * Uses the camelCase names dateTime and content, unlike the snake_case names of its
             * parent, so mapping by field name reads camelCase keys here. dateTime is a plain
             * String and is never parsed.
             */
            public static class HerbedFeedbacksBean {
                private String dateTime;
                private String content;

                public void setDateTime(String dateTime) {
                    this.dateTime = dateTime;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getDateTime() {
                    return dateTime;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
