/*
 * Plain holders for a paged comment-list reply. The top level carries code and message plus a
 * DatasEntity, which holds page size, page number and a list of CommentsEntity. Each
 * CommentsEntity carries its first comment as a FirstCommentEntity. The snake_case field names
 * read like keys of a JSON payload. Each class has only setters and getters that store and return
 * fields as is, with no defaults, so anything never set stays null or 0.
 */
package com.evrovan.zhongyibang.doctor.models;

import java.util.List;

public class CommentsModel {

    /**
     * Stays null until setDatas is called; callers must check it before reaching the page data or
     * the list.
     */
    private DatasEntity datas;
    private String message;
    private String code;

    public void setDatas(DatasEntity datas) {
        this.datas = datas;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DatasEntity getDatas() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    /**
     * Paging data of the reply; page_size and page_no are 0 when never set.
     */
    public static class DatasEntity {
        private int page_size;
        private int page_no;
        /**
         * The list is stored and returned by reference, not copied, so changes made through
         * getComments are seen by every holder of it.
         */
        private List<CommentsEntity> comments;

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public void setComments(List<CommentsEntity> comments) {
            this.comments = comments;
        }

        public int getPage_size() {
            return page_size;
        }

        public int getPage_no() {
            return page_no;
        }

        public List<CommentsEntity> getComments() {
            return comments;
        }

        /**
         * One comment row that pairs patient and order details with a nested first comment; every
         * scalar field, ids and times included, is kept as a String.
         */
        public static class CommentsEntity {
            private String patient_name;
            private String order_time;
            private String doctor_id;
            private String patient_phone;
            private String disease_info;
            private String patient_id;
            private String order_id;
            private String topic_id;
            private String patient_remark;
            /**
             * Null when no first comment was set; getFirst_comment returns it unchecked.
             */
            private FirstCommentEntity first_comment;
            private String comment_time;

            public void setPatient_name(String patient_name) {
                this.patient_name = patient_name;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public void setDoctor_id(String doctor_id) {
                this.doctor_id = doctor_id;
            }

            public void setPatient_phone(String patient_phone) {
                this.patient_phone = patient_phone;
            }

            public void setDisease_info(String disease_info) {
                this.disease_info = disease_info;
            }

            public void setPatient_id(String patient_id) {
                this.patient_id = patient_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setPatient_remark(String patient_remark) {
                this.patient_remark = patient_remark;
            }

            public void setFirst_comment(FirstCommentEntity first_comment) {
                this.first_comment = first_comment;
            }

            public void setComment_time(String comment_time) {
                this.comment_time = comment_time;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public String getOrder_time() {
                return order_time;
            }

            public String getDoctor_id() {
                return doctor_id;
            }

            public String getPatient_phone() {
                return patient_phone;
            }

            public String getDisease_info() {
                return disease_info;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public String getPatient_remark() {
                return patient_remark;
            }

            public FirstCommentEntity getFirst_comment() {
                return first_comment;
            }

            public String getComment_time() {
                return comment_time;
            }

            /**
             * Raw form of a comment. Unlike CommentInfo, type stays a String and desc_tags is
             * already a list rather than a comma-joined string, so the two shapes need conversion
             * to be used in place of each other.
             */
            public static class FirstCommentEntity {
                private String type;
                private String desc;
                private List<String> desc_tags;

                /**
                 * symptom and diagnosis_content are declared below their accessors, but they are
                 * ordinary fields like the rest and stay null until set.
                 */
                public String getSymptom() {
                    return symptom;
                }

                public void setSymptom(String symptom) {
                    this.symptom = symptom;
                }

                public String getDiagnosis_content() {
                    return diagnosis_content;
                }

                public void setDiagnosis_content(String diagnosis_content) {
                    this.diagnosis_content = diagnosis_content;
                }

                private String symptom;//症状
                private String diagnosis_content;//开具药方

                public void setType(String type) {
                    this.type = type;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setDesc_tags(List<String> desc_tags) {
                    this.desc_tags = desc_tags;
                }

                /**
                 * Returned as stored; no mapping to the 0, 1, 2 values that
                 * CommentInfo.getCommentInfo produces is done here.
                 */
                public String getType() {
                    return type;
                }

                public String getDesc() {
                    return desc;
                }

                public List<String> getDesc_tags() {
                    return desc_tags;
                }
            }
        }
    }
}
