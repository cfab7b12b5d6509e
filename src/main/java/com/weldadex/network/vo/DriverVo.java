/*
 * A list of drivers whose entries hold a driver id, real name and mobile. The entries implement
 * Parcelable, so a single entry can be handed to another Android component; the outer list holder
 * does not implement it.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class DriverVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String driverId;
        private String realName;
        private String mobile;

        /**
         * The no-argument constructor and the two setters let a caller build an entry by hand.
         * mobile has no setter, so an entry built this way keeps a null mobile.
         */
        public ListBean() {
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMobile() {
            return mobile;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The fields are written in the order id, name, mobile, and the Parcel constructor
            // reads them back in that same order.
            parcel.writeString(this.driverId);
            parcel.writeString(this.realName);
            parcel.writeString(this.mobile);
        }

        protected ListBean(Parcel parcel) {
            this.driverId = parcel.readString();
            this.realName = parcel.readString();
            this.mobile = parcel.readString();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
