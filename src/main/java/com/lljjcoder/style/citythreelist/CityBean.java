/*
 * Parcelable holder of one level's code and name so it can travel in an Intent. writeToParcel
 * writes code then name, and the Parcel constructor reads them back in that same order; changing
 * one order without the other would swap the two values.
 */
package com.lljjcoder.style.citythreelist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked level (province, city or area) returned as an Intent extra: its name and code.
 */
public class CityBean implements Parcelable {
    private String code;
    private String name;

    public CityBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    protected CityBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
    }

    /**
     * The static CREATOR field that Android's Parcelable machinery uses to rebuild single beans
     * and arrays from a Parcel.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
