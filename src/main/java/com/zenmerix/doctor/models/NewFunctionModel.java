/*
 * The response for a new-feature announcement: code and message plus DatasBean. DatasBean holds
 * version strings, an optional notification and a list of feature cards. Each card carries a
 * picture URL, a button label, a forward action path and several title lines. Serializing a
 * DatasBean that has notications set also requires LinkImg to be Serializable.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

public class NewFunctionModel implements Serializable {

    /**
     * code : 0
     * message : success
     */

    private String code;
    private String message;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {
        /**
         * version : 2.6.1
         * appType : 0
         * v : 1.6
         */

        private String version;
        private String appType;
        private String v;
        /**
         * Has only a getter, so it is filled only by code that writes the field directly.
         */
        private LinkImg notications;
        private List<NewFeatureListBean> newFeatureList;

        public String getVersion() {
            return version;
        }

        public String getAppType() {
            return appType;
        }

        public String getV() {
            return v;
        }

        public LinkImg getNotications() {
            return notications;
        }

        public List<NewFeatureListBean> getNewFeatureList() {
            return newFeatureList;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public void setV(String v) {
            this.v = v;
        }

        public void setNewFeatureList(List<NewFeatureListBean> newFeatureList) {
            this.newFeatureList = newFeatureList;
        }


        public static class NewFeatureListBean implements Serializable{
            /**
             * title : ["面诊开方后，会自动给患者推送一条药方到配伍请求。","如果排除与门诊收费的冲突，请点击“排除冲突”"]
             * button : 立即开通
             * forwardAction : /openExternalOrgan
             */

            private String picUrl;
            private String button;
            /**
             * A path-like string, as in the sample, left for the caller to route. It has no
             * setter, and neither does button.
             */
            private String forwardAction;
            /**
             * Holds several lines of text rather than one string. The sample has two sentences.
             */
            private List<String> title;

            public String getPicUrl() {
                return picUrl;
            }

            public String getButton() {
                return button;
            }

            public String getForwardAction() {
                return forwardAction;
            }

            public List<String> getTitle() {
                return title;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setTitle(List<String> title) {
                this.title = title;
            }

        }
    }
}
