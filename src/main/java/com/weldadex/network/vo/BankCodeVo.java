/*
 * A bank code and name pair that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor both keep the code first and the name second.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCodeVo implements Parcelable {
    private String bankCode;
    private String bankName;

    public BankCodeVo() {
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order matters: the Parcel constructor reads bankCode and then bankName, so swapping
        // these writes would swap the two values when they are read.
        parcel.writeString(this.bankCode);
        parcel.writeString(this.bankName);
    }

    protected BankCodeVo(Parcel parcel) {
        this.bankCode = parcel.readString();
        this.bankName = parcel.readString();
    }

    public static final Creator<BankCodeVo> CREATOR = new Creator<BankCodeVo>() {
        @Override
        public BankCodeVo createFromParcel(Parcel source) {
            return new BankCodeVo(source);
        }

        @Override
        public BankCodeVo[] newArray(int size) {
            return new BankCodeVo[size];
        }
    };
}
