/*
 * Models paid herbal orders: a status string, a type string and a list of OrdersBean orders. None
 * of the classes here has setters, so field values come only from deserialization, reflection or,
 * for OrdersBean, the Parcel constructor. OrdersBean is both Serializable and Parcelable. Its
 * writeToParcel and OrdersBean(Parcel) form a pair that must read exactly what the other writes,
 * with matching calls at each position. CostDetailBean and its ItemsBean rows travel inside that
 * parcel as one Java-serialized object rather than field by field.
 */
package com.zenmerix.doctor.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 已缴费的草药
 */
public class PaidOrders implements Serializable{


    private String status;
    private String type;
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * One paid order. Every field is a String except costDetail, logistics and deliverDetail, and
     * each field travels through a parcel.
     */
    public static class OrdersBean implements Serializable,Parcelable{

        private String orderId;
        private String payStatus;
        private String prescribedStatus;
        private String isDoctorPay;
        private String pharmacyName;
        private String herbType;
        private String receiver;
        private String addr;
        private String orderRemark;
        private String customerService;
        private String logisticsUrl;
        private String herbDetailUrl;
        private CostDetailBean costDetail;
        private List<LogisticsBean> logistics;
        private DeliverDetail deliverDetail;

        public DeliverDetail getDeliverDetail() {
            return deliverDetail;
        }

        public String getAddr() {
            return addr;
        }

        public CostDetailBean getCostDetail() {
            return costDetail;
        }

        public String getCustomerService() {
            return customerService;
        }

        public String getHerbDetailUrl() {
            return herbDetailUrl;
        }

        public String getHerbType() {
            return herbType;
        }

        public String getIsDoctorPay() {
            return isDoctorPay;
        }

        public List<LogisticsBean> getLogistics() {
            return logistics;
        }

        public String getLogisticsUrl() {
            return logisticsUrl;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPharmacyName() {
            return pharmacyName;
        }

        public String getPrescribedStatus() {
            return prescribedStatus;
        }

        public String getReceiver() {
            return receiver;
        }

        /**
         * Cost breakdown of an order: a herbInfos string and a list of ItemsBean rows, each row
         * holding seven strings.
         */
        public static class CostDetailBean implements Serializable{
            private String herbInfos;
            private List<ItemsBean> items;

            public String getHerbInfos() {
                return herbInfos;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean implements Serializable{


                private String left;
                private String right;
                private String topColor;
                private String bottom;
                private String bottomColor;
                private String costTip;
                private String costTipHref;

                public String getTopColor() {
                    return topColor;
                }

                public String getBottom() {
                    return bottom;
                }

                public String getBottomColor() {
                    return bottomColor;
                }

                public String getCostTip() {
                    return costTip;
                }

                public String getCostTipHref() {
                    return costTipHref;
                }

                public String getLeft() {
                    return left;
                }

                public String getRight() {
                    return right;
                }
            }
        }


        /**
         * Writes twelve strings, then costDetail, then logistics, then deliverDetail. A new field
         * has to go at the same position in OrdersBean(Parcel).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderId);
            dest.writeString(payStatus);
            dest.writeString(prescribedStatus);
            dest.writeString(isDoctorPay);
            dest.writeString(pharmacyName);
            dest.writeString(herbType);
            dest.writeString(receiver);
            dest.writeString(addr);
            dest.writeString(orderRemark);
            dest.writeString(customerService);
            dest.writeString(logisticsUrl);
            dest.writeString(herbDetailUrl);
            // Because costDetail goes through writeSerializable, CostDetailBean and every object
            // it reaches, including each ItemsBean in items, must be Serializable. The reading
            // side must call readSerializable at this same position.
            dest.writeSerializable(costDetail);
            // writeList writes each element as a generic value, so the reader has to pass a class
            // loader that can find LogisticsBean.
            dest.writeList(logistics);
            dest.writeValue(deliverDetail);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors or other special objects.
            return 0;
        }

        /**
         * Declared because adding OrdersBean(Parcel) removes the implicit no-argument constructor.
         */
        public OrdersBean()
        {

        }

        /**
         * A field read out of place would take another field's bytes and shift every read after
         * it.
         */
        public OrdersBean(Parcel in)
        {
            orderId = in.readString();
            payStatus = in.readString();
            prescribedStatus = in.readString();
            isDoctorPay = in.readString();
            pharmacyName = in.readString();
            herbType = in.readString();
            receiver = in.readString();
            addr = in.readString();
            orderRemark = in.readString();
            customerService = in.readString();
            logisticsUrl = in.readString();
            herbDetailUrl = in.readString();
            costDetail = (CostDetailBean) in.readSerializable();
            // readList fills a list it is given instead of returning one. So logistics is always a
            // fresh, non-null list after this constructor.
            logistics = new ArrayList<>();
            in.readList(logistics, LogisticsBean.class.getClassLoader());
            // readValue returns whatever type was written, so this cast relies on writeToParcel
            // having written a DeliverDetail or null at this position.
            deliverDetail = (DeliverDetail) in.readValue(DeliverDetail.class.getClassLoader());
        }


        /**
         * Android looks up this public static CREATOR field to rebuild OrdersBean objects and
         * arrays from a parcel. createFromParcel hands straight to the Parcel constructor.
         */
        public static final Creator<OrdersBean> CREATOR = new Creator<OrdersBean>() {
            @Override
            public OrdersBean createFromParcel(Parcel in) {
                return new OrdersBean(in);
            }

            @Override
            public OrdersBean[] newArray(int size) {
                return new OrdersBean[size];
            }
        };
    }
}
