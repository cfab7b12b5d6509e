/*
 * Wraps a list of trucks that can be handed between screens: each ListBean is Parcelable and
 * writes all five strings, so a copy rebuilt from a Parcel has the same truck, type, driver and
 * phone values. The two setters let a caller fill only truckId and truckNo, which leaves the other
 * three null.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class VehicleVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String truckId;
        private String truckNo;
        private String vehicleTypeName;
        private String driverName;
        private String mobile;

        public ListBean() {
        }

        public String getTruckId() {
            return truckId;
        }

        /**
         * When truckId and truckNo are set on a bean made with the public no-argument constructor,
         * its other fields stay null; writeToParcel writes those nulls and readString returns them
         * as null.
         */
        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getDriverName() {
            return driverName;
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
            // The five writes and the five reads in the Parcel constructor must stay in the same
            // order.
            parcel.writeString(this.truckId);
            parcel.writeString(this.truckNo);
            parcel.writeString(this.vehicleTypeName);
            parcel.writeString(this.driverName);
            parcel.writeString(this.mobile);
        }

        protected ListBean(Parcel parcel) {
            this.truckId = parcel.readString();
            this.truckNo = parcel.readString();
            this.vehicleTypeName = parcel.readString();
            this.driverName = parcel.readString();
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
