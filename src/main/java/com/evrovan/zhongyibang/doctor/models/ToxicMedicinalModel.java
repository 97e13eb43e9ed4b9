/*
 * Holds a response about herbs: a code and message, a nested result map, and lists of herb entries
 * whose fields cover dose, poison, afraid, oppose and attention, all as strings. The top level and
 * ResultMapEntity each carry their own code, message and datas list. The same data can therefore
 * sit at either level, and nothing here reconciles them. Every accessor only stores or returns the
 * reference, with no parsing, copying or defaults. The field names follow the keys in the
 * documented entry shape, underscores included.
 */
package com.evrovan.zhongyibang.doctor.models;

import java.util.List;

public class ToxicMedicinalModel {

    /**
     * These status fields are repeated inside ResultMapEntity; the two pairs are set and read
     * independently.
     */
    private String code;
    private String message;
    /**
     * Null until setResultMap is called; a caller reading the nested datas must check it first.
     */
    private ResultMapEntity resultMap;
    /**
     * afraid : string
     * name : string
     * herb_id : string
     * poison : string
     * method : string
     * oppose : string
     * attention : string
     * pinyin : string
     * dose : string
     * alias_name : string
     */

    private List<DatasEntity> datas;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setResultMap(ResultMapEntity resultMap) {
        this.resultMap = resultMap;
    }

    /**
     * Here DatasEntity resolves to ToxicMedicinalModel.DatasEntity, the top-level nested class,
     * not the one inside ResultMapEntity.
     */
    public void setDatas(List<DatasEntity> datas) {
        this.datas = datas;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public ResultMapEntity getResultMap() {
        return resultMap;
    }

    public List<DatasEntity> getDatas() {
        return datas;
    }

    /**
     * Inside this class the name DatasEntity means its own nested class, which hides the top-level
     * one. Its datas list therefore holds ResultMapEntity.DatasEntity objects.
     */
    public static class ResultMapEntity {
        private String code;
        private String message;

        private List<DatasEntity> datas;

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setDatas(List<DatasEntity> datas) {
            this.datas = datas;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public List<DatasEntity> getDatas() {
            return datas;
        }

        /**
         * Has the same ten string fields as the top-level DatasEntity but is a separate type. An
         * entry from one list cannot be added to the other, and moving data across takes a
         * field-by-field copy.
         */
        public static class DatasEntity {
            private String afraid;
            private String name;
            /**
             * Nothing here checks that herb ids are unique within a list, so duplicates pass
             * through unchanged.
             */
            private String herb_id;
            private String poison;
            private String method;
            private String oppose;
            private String attention;
            private String pinyin;
            /**
             * Dose is free text, not a number; any calculation with it needs parsing by the
             * caller.
             */
            private String dose;
            private String alias_name;

            public void setAfraid(String afraid) {
                this.afraid = afraid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setHerb_id(String herb_id) {
                this.herb_id = herb_id;
            }

            public void setPoison(String poison) {
                this.poison = poison;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public void setOppose(String oppose) {
                this.oppose = oppose;
            }

            public void setAttention(String attention) {
                this.attention = attention;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public void setDose(String dose) {
                this.dose = dose;
            }

            public void setAlias_name(String alias_name) {
                this.alias_name = alias_name;
            }

            public String getAfraid() {
                return afraid;
            }

            public String getName() {
                return name;
            }

            public String getHerb_id() {
                return herb_id;
            }

            public String getPoison() {
                return poison;
            }

            public String getMethod() {
                return method;
            }

            public String getOppose() {
                return oppose;
            }

            public String getAttention() {
                return attention;
            }

            public String getPinyin() {
                return pinyin;
            }

            public String getDose() {
                return dose;
            }

            public String getAlias_name() {
                return alias_name;
            }
        }
    }

    /**
     * Element type of the top-level datas list. Adding or renaming a field here leaves
     * ResultMapEntity.DatasEntity unchanged, so the two classes must be edited separately to stay
     * alike.
     */
    public static class DatasEntity {
        private String afraid;
        private String name;
        private String herb_id;
        private String poison;
        private String method;
        private String oppose;
        private String attention;
        private String pinyin;
        private String dose;
        private String alias_name;

        public void setAfraid(String afraid) {
            this.afraid = afraid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setHerb_id(String herb_id) {
            this.herb_id = herb_id;
        }

        public void setPoison(String poison) {
            this.poison = poison;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setOppose(String oppose) {
            this.oppose = oppose;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setDose(String dose) {
            this.dose = dose;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        public String getAfraid() {
            return afraid;
        }

        public String getName() {
            return name;
        }

        public String getHerb_id() {
            return herb_id;
        }

        public String getPoison() {
            return poison;
        }

        public String getMethod() {
            return method;
        }

        public String getOppose() {
            return oppose;
        }

        public String getAttention() {
            return attention;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getDose() {
            return dose;
        }

        public String getAlias_name() {
            return alias_name;
        }
    }
}
