/*
 * Holds a doctor's service settings: helper and instruction texts, a consult switch, a remaining
 * count, sample phrases, doctorUnWorkTime strings, a top-level price and a list of
 * ServiceInfoListBean options. Each option carries its own prices, order limit, labels, fee scale
 * texts and a selected flag. It is a plain holder, so nothing here computes prices, checks ranges
 * or keeps the options consistent, and getters return the stored lists themselves. The sample
 * comment above the fields shows the key layout; uid, doctorId and the top-level servicePrice are
 * absent from it but are read and written like the rest.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class VolunteerInfoModel {


    /**
     * serviceTypeHelper : 质控志愿者是可以规范质控问诊记录、处方
     * serviceInfoList : [{"serviceType":"0","serviceIsSelected":false,"serviceInfoLabel":"本次","servicePrice":0,"servicePriceInstruction":"随诊算作问诊，不额外收取随诊费","servicePriceLabel":"随诊计费","serviceOrderLimit":0,"serviceOrderLimitInstruction":"","serviceOrderLimitLabel":"随诊数量","serviceFurtherPrice":10,"serviceFurtherPriceInstruction":"","serviceFurtherPriceLabel":"追加收费","serviceLabel":"免费随诊","feeScale":"0% - 10%","furtherFeeScale":"51% - 54%"},{"serviceType":"1","serviceIsSelected":true,"serviceInfoLabel":"下次起","servicePrice":30,"servicePriceInstruction":"开通随诊服务时病人购买一定次数的随诊服务，为付费随诊；病人支付价格低于实际的随诊费出现补贴情况","servicePriceLabel":"随诊收费","serviceOrderLimit":5,"serviceOrderLimitInstruction":"","serviceOrderLimitLabel":"随诊计费","serviceFurtherPrice":0,"serviceFurtherPriceInstruction":"未开通随诊服务的病人如果预约需要额外加收的费用","serviceFurtherPriceLabel":"追加收费","serviceLabel":"预约随诊","feeScale":"0% - 55%","furtherFeeScale":"55%"}]
     * servicePriceInstruction : 费用示意
     * presentServiceTypeLabel : 070102
     * consultOn : true
     * doctorUnWorkTime : []
     * serviceHelperV320 : 规范问诊内容，帮助医生快速进入状态；限时2小时解除回复，超时病人超时退款，支持消息提醒功能，避免错过重要消息；
     * serviceRemainNum : 100
     * serviceSampleList : ["昨天的问题忘了，我续个问","再开两天药就行了，微信补钱","最近怎么样了，心里一直悬着"]
     */

    private String serviceTypeHelper;
    /**
     * This servicePriceInstruction is separate from the field of the same name in each
     * ServiceInfoListBean; setting one never updates the other.
     */
    private String servicePriceInstruction;
    /**
     * A plain String; no parsing or lookup of the label happens here.
     */
    private String presentServiceTypeLabel;
    private String uid;
    private boolean consultOn;
    private String doctorId;
    /**
     * serviceHelperV320, doctorUnWorkTime and serviceSampleList have getters but no setters, so
     * only reflective assignment of the private fields can fill them; otherwise they stay null.
     */
    private String serviceHelperV320;
    /**
     * As an int, a missing value reads as 0, and nothing stops setServiceRemainNum from making it
     * negative.
     */
    private int serviceRemainNum;
    private List<ServiceInfoListBean> serviceInfoList;
    /**
     * Each doctorUnWorkTime entry is a plain string; no time format is parsed or checked here, and
     * the sample shows an empty list.
     */
    private List<String> doctorUnWorkTime;
    private List<String> serviceSampleList;
    /**
     * As a float, a price such as 19.9 is held as the nearest float value, so round when
     * formatting and avoid exact equality checks.
     */
    private float servicePrice;

    public String getDoctorId() {
        return doctorId;
    }

    public List<String> getDoctorUnWorkTime() {
        return doctorUnWorkTime;
    }

    public String getPresentServiceTypeLabel() {
        return presentServiceTypeLabel;
    }

    public String getServiceHelperV320() {
        return serviceHelperV320;
    }

    public List<ServiceInfoListBean> getServiceInfoList() {
        return serviceInfoList;
    }

    public float getServicePrice() {
        return servicePrice;
    }

    public String getServicePriceInstruction() {
        return servicePriceInstruction;
    }

    public int getServiceRemainNum() {
        return serviceRemainNum;
    }

    public List<String> getServiceSampleList() {
        return serviceSampleList;
    }

    public String getServiceTypeHelper() {
        return serviceTypeHelper;
    }

    public String getUid() {
        return uid;
    }

    public boolean isConsultOn() {
        return consultOn;
    }

    public void setConsultOn(boolean consultOn) {
        this.consultOn = consultOn;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setPresentServiceTypeLabel(String presentServiceTypeLabel) {
        this.presentServiceTypeLabel = presentServiceTypeLabel;
    }

    /**
     * Stores the list as given, without copying, so later edits by the caller show up in this
     * model.
     */
    public void setServiceInfoList(List<ServiceInfoListBean> serviceInfoList) {
        this.serviceInfoList = serviceInfoList;
    }

    public void setServicePrice(float servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setServicePriceInstruction(String servicePriceInstruction) {
        this.servicePriceInstruction = servicePriceInstruction;
    }

    public void setServiceRemainNum(int serviceRemainNum) {
        this.serviceRemainNum = serviceRemainNum;
    }

    public void setServiceTypeHelper(String serviceTypeHelper) {
        this.serviceTypeHelper = serviceTypeHelper;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Describes one service option. The sample has two options, serviceType "0" with
     * serviceIsSelected false and "1" with true. Nothing here ensures that only one option is
     * selected, so a caller that marks one must clear the others itself.
     */
    public static class ServiceInfoListBean {
        /**
         * serviceType : 0
         * serviceIsSelected : false
         * serviceInfoLabel : 本次
         * servicePrice : 0.0
         * servicePriceInstruction : 随诊算作问诊，不额外收取随诊费
         * servicePriceLabel : 随诊计费
         * serviceOrderLimit : 0
         * serviceOrderLimitInstruction :
         * serviceOrderLimitLabel : 随诊数量
         * serviceFurtherPrice : 10.0
         * serviceFurtherPriceInstruction :
         * serviceFurtherPriceLabel : 追加收费
         * serviceLabel : 免费随诊
         * feeScale : 0% - 10%
         * furtherFeeScale : 51% - 54%
         */

        private String serviceType;
        private boolean serviceIsSelected;
        private String serviceInfoLabel;
        /**
         * servicePrice and serviceFurtherPrice are floats, so an integer such as 30 in the sample
         * is held as 30.0, like the 0.0 and 10.0 shown in the comment above.
         */
        private float servicePrice;
        private String servicePriceInstruction;
        private String servicePriceLabel;
        /**
         * serviceOrderLimit is an int count (0 in the sample's first option, 5 in the second), and
         * no range is enforced.
         */
        private int serviceOrderLimit;
        /**
         * Instruction strings may be empty, as serviceOrderLimitInstruction is in both sample
         * options, so callers should test for empty as well as null.
         */
        private String serviceOrderLimitInstruction;
        private String serviceOrderLimitLabel;
        private float serviceFurtherPrice;
        private String serviceFurtherPriceInstruction;
        private String serviceFurtherPriceLabel;
        private String serviceLabel;
        /**
         * feeScale and furtherFeeScale are display texts such as "0% - 10%"; the bounds inside are
         * never turned into numbers here, so any percentage maths must parse them first.
         */
        private String feeScale;
        private String furtherFeeScale;

        public String getFeeScale() {
            return feeScale;
        }

        public String getFurtherFeeScale() {
            return furtherFeeScale;
        }

        public float getServiceFurtherPrice() {
            return serviceFurtherPrice;
        }

        public String getServiceFurtherPriceInstruction() {
            return serviceFurtherPriceInstruction;
        }

        public String getServiceFurtherPriceLabel() {
            return serviceFurtherPriceLabel;
        }

        public String getServiceInfoLabel() {
            return serviceInfoLabel;
        }


        public String getServiceLabel() {
            return serviceLabel;
        }

        public int getServiceOrderLimit() {
            return serviceOrderLimit;
        }

        public String getServiceOrderLimitInstruction() {
            return serviceOrderLimitInstruction;
        }

        public String getServiceOrderLimitLabel() {
            return serviceOrderLimitLabel;
        }

        public float getServicePrice() {
            return servicePrice;
        }

        public String getServicePriceInstruction() {
            return servicePriceInstruction;
        }

        public boolean isServiceIsSelected() {
            return serviceIsSelected;
        }

        public String getServicePriceLabel() {
            return servicePriceLabel;
        }

        /**
         * serviceType is a String, so compare it with "0" or "1" as text, as in the sample, not as
         * an int.
         */
        public String getServiceType() {
            return serviceType;
        }

        public void setFeeScale(String feeScale) {
            this.feeScale = feeScale;
        }

        public void setFurtherFeeScale(String furtherFeeScale) {
            this.furtherFeeScale = furtherFeeScale;
        }

        public void setServiceFurtherPrice(float serviceFurtherPrice) {
            this.serviceFurtherPrice = serviceFurtherPrice;
        }

        public void setServiceFurtherPriceInstruction(String serviceFurtherPriceInstruction) {
            this.serviceFurtherPriceInstruction = serviceFurtherPriceInstruction;
        }

        public void setServiceFurtherPriceLabel(String serviceFurtherPriceLabel) {
            this.serviceFurtherPriceLabel = serviceFurtherPriceLabel;
        }

        public void setServiceInfoLabel(String serviceInfoLabel) {
            this.serviceInfoLabel = serviceInfoLabel;
        }

        /**
         * Changes only this option; sibling options in the list keep their flags.
         */
        public void setServiceIsSelected(boolean serviceIsSelected) {
            this.serviceIsSelected = serviceIsSelected;
        }

        public void setServiceLabel(String serviceLabel) {
            this.serviceLabel = serviceLabel;
        }

        public void setServiceOrderLimit(int serviceOrderLimit) {
            this.serviceOrderLimit = serviceOrderLimit;
        }

        public void setServiceOrderLimitInstruction(String serviceOrderLimitInstruction) {
            this.serviceOrderLimitInstruction = serviceOrderLimitInstruction;
        }

        public void setServiceOrderLimitLabel(String serviceOrderLimitLabel) {
            this.serviceOrderLimitLabel = serviceOrderLimitLabel;
        }

        public void setServicePrice(float servicePrice) {
            this.servicePrice = servicePrice;
        }

        public void setServicePriceInstruction(String servicePriceInstruction) {
            this.servicePriceInstruction = servicePriceInstruction;
        }

        public void setServicePriceLabel(String servicePriceLabel) {
            this.servicePriceLabel = servicePriceLabel;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
    }
}
