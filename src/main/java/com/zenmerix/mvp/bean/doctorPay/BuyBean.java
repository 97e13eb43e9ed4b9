/*
 * Holds the data for a medicine purchase screen: amounts kept as strings, two int counters, and
 * lists of herbs, herb statuses, package types, pharmacies and post companies, plus one receiver
 * address. Every type here is a plain holder with getters and setters and no logic, and the choice
 * lists carry an isSelected flag per entry. Each herb status owns its own pharmacy list of a
 * separate nested type, HerbStatusesBean.PharmaciesBean, whose fields match the top-level
 * PharmaciesBean. Only ReceiverBean is Parcelable, so it can be passed through a Parcel on its
 * own.
 */
package com.zenmerix.mvp.bean.doctorPay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 购药

public class BuyBean {

    /**
     * The amounts are stored as strings exactly as set; nothing here parses, sums or formats them,
     * so totolCost is never checked against the other amounts.
     */
    private String expressingCost;
    private String herbCost;
    private List<HerbInfosBean> herbInfos;
    private List<HerbStatusesBean> herbStatuses;
    /**
     * hideWeight is 0 when never set; no code here reads its value or acts on it.
     */
    private int hideWeight;
    private List<PackageTypesBean> packageTypes;
    /**
     * payNum is likewise 0 when unset.
     */
    private int payNum;
    /**
     * These pharmacies are BuyBean.PharmaciesBean; each herb status keeps its own list of a
     * different type.
     */
    private List<PharmaciesBean> pharmacies;
    private List<PostCompaniesBean> postCompanies;
    private String prescFee;
    private String processingCost;
    private String receiveTip;
    /**
     * The single receiver address, null until setReceiver is called.
     */
    private ReceiverBean receiver;
    private String totolCost;

    public String getExpressingCost() {
        return expressingCost;
    }

    public String getHerbCost() {
        return herbCost;
    }

    /**
     * The getters return the stored list itself, so edits made through the returned list change
     * this bean; the result is null if the list was never set.
     */
    public List<HerbInfosBean> getHerbInfos() {
        return herbInfos;
    }

    public List<HerbStatusesBean> getHerbStatuses() {
        return herbStatuses;
    }

    public int getHideWeight() {
        return hideWeight;
    }

    public List<PackageTypesBean> getPackageTypes() {
        return packageTypes;
    }

    public int getPayNum() {
        return payNum;
    }

    public List<PharmaciesBean> getPharmacies() {
        return pharmacies;
    }

    public List<PostCompaniesBean> getPostCompanies() {
        return postCompanies;
    }

    public String getPrescFee() {
        return prescFee;
    }

    public String getProcessingCost() {
        return processingCost;
    }

    public String getReceiveTip() {
        return receiveTip;
    }

    public ReceiverBean getReceiver() {
        return receiver;
    }

    public String getTotolCost() {
        return totolCost;
    }

    public void setExpressingCost(String expressingCost) {
        this.expressingCost = expressingCost;
    }

    public void setHerbCost(String herbCost) {
        this.herbCost = herbCost;
    }

    /**
     * Keeps the caller's list reference without copying it, so the caller and this bean share one
     * list.
     */
    public void setHerbInfos(List<HerbInfosBean> herbInfos) {
        this.herbInfos = herbInfos;
    }

    public void setHerbStatuses(List<HerbStatusesBean> herbStatuses) {
        this.herbStatuses = herbStatuses;
    }

    public void setHideWeight(int hideWeight) {
        this.hideWeight = hideWeight;
    }

    public void setPackageTypes(List<PackageTypesBean> packageTypes) {
        this.packageTypes = packageTypes;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public void setPharmacies(List<PharmaciesBean> pharmacies) {
        this.pharmacies = pharmacies;
    }

    public void setPostCompanies(List<PostCompaniesBean> postCompanies) {
        this.postCompanies = postCompanies;
    }

    public void setPrescFee(String prescFee) {
        this.prescFee = prescFee;
    }

    public void setProcessingCost(String processingCost) {
        this.processingCost = processingCost;
    }

    public void setReceiveTip(String receiveTip) {
        this.receiveTip = receiveTip;
    }

    public void setReceiver(ReceiverBean receiver) {
        this.receiver = receiver;
    }

    public void setTotolCost(String totolCost) {
        this.totolCost = totolCost;
    }

    /**
     * One herb line of the purchase; weight is kept as a string, and hint and warning are separate
     * texts that nothing here combines.
     */
    public static class HerbInfosBean {
        private String herbId;
        private String hint;
        private String title;
        private String warning;
        private String weight;

        public String getHerbId() {
            return herbId;
        }

        public String getHint() {
            return hint;
        }

        public String getTitle() {
            return title;
        }

        public String getWarning() {
            return warning;
        }

        public String getWeight() {
            return weight;
        }

        public void setHerbId(String herbId) {
            this.herbId = herbId;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * Top-level pharmacy choice, used by BuyBean.pharmacies. It is a different type from
     * HerbStatusesBean.PharmaciesBean even though the fields match, so instances of one cannot be
     * put into a list of the other.
     */
    public static class PharmaciesBean {
        private boolean doctorRecommend;
        /**
         * Both boolean flags are false until set.
         */
        private boolean isSelected;
        private String pharmacyDescLabel;
        private String pharmacyDescUrl;
        private String pharmacyId;
        private String pharmacyName;

        public String getPharmacyDescLabel() {
            return pharmacyDescLabel;
        }

        public String getPharmacyDescUrl() {
            return pharmacyDescUrl;
        }

        public String getPharmacyId() {
            return pharmacyId;
        }

        public String getPharmacyName() {
            return pharmacyName;
        }

        public boolean isDoctorRecommend() {
            return doctorRecommend;
        }

        /**
         * The accessor pair isIsSelected/setIsSelected follows the field name isSelected as
         * written.
         */
        public boolean isIsSelected() {
            return isSelected;
        }

        public void setDoctorRecommend(boolean doctorRecommend) {
            this.doctorRecommend = doctorRecommend;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setPharmacyDescLabel(String pharmacyDescLabel) {
            this.pharmacyDescLabel = pharmacyDescLabel;
        }

        public void setPharmacyDescUrl(String pharmacyDescUrl) {
            this.pharmacyDescUrl = pharmacyDescUrl;
        }

        public void setPharmacyId(String pharmacyId) {
            this.pharmacyId = pharmacyId;
        }

        public void setPharmacyName(String pharmacyName) {
            this.pharmacyName = pharmacyName;
        }

    }

    /**
     * Post company choice; isSelected and selectedAble are independent fields, and nothing here
     * stops a company from being marked selected while selectedAble is false.
     */
    public static class PostCompaniesBean {
        private String companyId;
        private String companyName;
        private boolean isSelected;
        private String postTip;
        private boolean selectedAble;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPostTip() {
            return postTip;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public boolean isSelectedAble() {
            return selectedAble;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setPostTip(String postTip) {
            this.postTip = postTip;
        }

        public void setSelectedAble(boolean selectedAble) {
            this.selectedAble = selectedAble;
        }
    }

    /**
     * Package type choice with a name, a description and a selection flag; nothing here limits how
     * many entries in a list are selected.
     */
    public static class PackageTypesBean {
        private String description;
        private boolean isSelected;
        private String name;

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Herb status choice. It carries its own pharmacy list plus a selectedAble flag and a
     * selectedAbleFalseReason string, which are set separately and are not kept in step by any
     * code here.
     */
    public static class HerbStatusesBean {
        private String statusId;
        private String statusLabel;
        private String statusName;
        private String statusUrl;
        private String statusUrlLabel;
        private boolean doctorRecommend;
        private boolean isSelected;
        /**
         * This simple name resolves to the nested HerbStatusesBean.PharmaciesBean below, because
         * that member class shadows BuyBean.PharmaciesBean inside this class.
         */
        private List<PharmaciesBean> pharmacies;
        private boolean selectedAble;
        private String selectedAbleFalseReason;

        public List<PharmaciesBean> getPharmacies() {
            return pharmacies;
        }

        public String getSelectedAbleFalseReason() {
            return selectedAbleFalseReason;
        }

        public String getStatusId() {
            return statusId;
        }

        public String getStatusLabel() {
            return statusLabel;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getStatusUrl() {
            return statusUrl;
        }

        public String getStatusUrlLabel() {
            return statusUrlLabel;
        }

        public boolean isDoctorRecommend() {
            return doctorRecommend;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public boolean isSelectedAble() {
            return selectedAble;
        }

        public void setDoctorRecommend(boolean doctorRecommend) {
            this.doctorRecommend = doctorRecommend;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setPharmacies(List<PharmaciesBean> pharmacies) {
            this.pharmacies = pharmacies;
        }

        public void setSelectedAble(boolean selectedAble) {
            this.selectedAble = selectedAble;
        }

        public void setSelectedAbleFalseReason(String selectedAbleFalseReason) {
            this.selectedAbleFalseReason = selectedAbleFalseReason;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        public void setStatusLabel(String statusLabel) {
            this.statusLabel = statusLabel;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setStatusUrl(String statusUrl) {
            this.statusUrl = statusUrl;
        }

        public void setStatusUrlLabel(String statusUrlLabel) {
            this.statusUrlLabel = statusUrlLabel;
        }

        /**
         * Separate type with the same six fields and accessors as BuyBean.PharmaciesBean; adding a
         * field to one does not add it to the other.
         */
        public static class PharmaciesBean {
            private boolean doctorRecommend;
            private boolean isSelected;
            private String pharmacyDescLabel;
            private String pharmacyDescUrl;
            private String pharmacyId;
            private String pharmacyName;

            public String getPharmacyDescLabel() {
                return pharmacyDescLabel;
            }

            public String getPharmacyDescUrl() {
                return pharmacyDescUrl;
            }

            public String getPharmacyId() {
                return pharmacyId;
            }

            public String getPharmacyName() {
                return pharmacyName;
            }

            public boolean isDoctorRecommend() {
                return doctorRecommend;
            }

            public boolean isIsSelected() {
                return isSelected;
            }

            public void setDoctorRecommend(boolean doctorRecommend) {
                this.doctorRecommend = doctorRecommend;
            }

            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public void setPharmacyDescLabel(String pharmacyDescLabel) {
                this.pharmacyDescLabel = pharmacyDescLabel;
            }

            public void setPharmacyDescUrl(String pharmacyDescUrl) {
                this.pharmacyDescUrl = pharmacyDescUrl;
            }

            public void setPharmacyId(String pharmacyId) {
                this.pharmacyId = pharmacyId;
            }

            public void setPharmacyName(String pharmacyName) {
                this.pharmacyName = pharmacyName;
            }
        }
    }

    /**
     * Receiver address; it is the only Parcelable type here, so it can be written to and read back
     * from a Parcel without BuyBean.
     */
    public static class ReceiverBean implements Parcelable{
        /**
         * Leaves all six fields null until their setters are called.
         */
        public ReceiverBean() {
        }

        /**
         * Reads the six strings in exactly the order writeToParcel writes them; changing the order
         * on one side only would put values into the wrong fields, for example phone into
         * userName.
         */
        public ReceiverBean(Parcel in) {
            addressId = in.readString();
            userName = in.readString();
            phone = in.readString();
            areaId = in.readString();
            city = in.readString();
            address = in.readString();
        }

        /**
         * Android calls CREATOR to rebuild instances from a Parcel; createFromParcel hands off to
         * the Parcel constructor above.
         */
        public static final Creator<ReceiverBean> CREATOR = new Creator<ReceiverBean>() {
            @Override
            public ReceiverBean createFromParcel(Parcel in) {
                return new ReceiverBean(in);
            }

            @Override
            public ReceiverBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new ReceiverBean[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getCity() {
            return city;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * These fields are declared after the methods, and that placement does not matter; only
         * the read and write order in the Parcel methods must match.
         */
        private String addressId;
        private String userName;
        private String phone;
        private String areaId;
        private String city;
        private String address;

        @Override
        public int describeContents() {
            // 0 means the written data holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes addressId, userName, phone, areaId, city and address in that order; a null
            // string is written as null and is read back as null.
            dest.writeString(addressId);
            dest.writeString(userName);
            dest.writeString(phone);
            dest.writeString(areaId);
            dest.writeString(city);
            dest.writeString(address);
        }
    }
}
