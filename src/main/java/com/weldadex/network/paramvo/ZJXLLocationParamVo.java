/*
 * Holds a truck number, an order id, a time range and a bak flag, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because Parcel values carry no names.
 */
package com.weldadex.network.paramvo;

import android.os.Parcel;
import android.os.Parcelable;

public class ZJXLLocationParamVo implements Parcelable {
    private String truckNo;
    private String orderId;
    private String startTime;
    private String endTime;
    /**
     * bak is the only field with a getter, so it is the only value that callers can read back.
     */
    private boolean bak;

    public ZJXLLocationParamVo() {
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isBak() {
        return bak;
    }

    public void setBak(boolean bak) {
        this.bak = bak;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.truckNo);
        parcel.writeString(this.orderId);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        // bak is written as one byte: 1 for true and 0 for false.
        parcel.writeByte(this.bak ? (byte) 1 : (byte) 0);
    }

    /**
     * This constructor is protected, so outside code creates instances through CREATOR or the
     * no-argument constructor.
     */
    protected ZJXLLocationParamVo(Parcel parcel) {
        this.truckNo = parcel.readString();
        this.orderId = parcel.readString();
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        // Any nonzero byte reads back as true, which matches the 1 written in writeToParcel.
        this.bak = parcel.readByte() != 0;
    }

    public static final Creator<ZJXLLocationParamVo> CREATOR = new Creator<ZJXLLocationParamVo>() {
        @Override
        public ZJXLLocationParamVo createFromParcel(Parcel source) {
            return new ZJXLLocationParamVo(source);
        }

        @Override
        public ZJXLLocationParamVo[] newArray(int size) {
            return new ZJXLLocationParamVo[size];
        }
    };
}
