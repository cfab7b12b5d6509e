/*
 * A dictionary entry with an id, name and value that can be passed between Android components as a
 * Parcelable. The three strings are written and read in the same order: id, name, value.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DictVo implements Parcelable {
    private String dictId;
    private String dictName;
    private String dictValue;

    /**
     * This constructor is needed because declaring the Parcel constructor removes the implicit
     * no-argument one.
     */
    public DictVo() {
    }

    public String getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // If this order changes without the same change in the Parcel constructor, each field is
        // read back into its neighbour's slot.
        parcel.writeString(this.dictId);
        parcel.writeString(this.dictName);
        parcel.writeString(this.dictValue);
    }

    protected DictVo(Parcel parcel) {
        this.dictId = parcel.readString();
        this.dictName = parcel.readString();
        this.dictValue = parcel.readString();
    }

    public static final Creator<DictVo> CREATOR = new Creator<DictVo>() {
        @Override
        public DictVo createFromParcel(Parcel source) {
            return new DictVo(source);
        }

        @Override
        public DictVo[] newArray(int size) {
            return new DictVo[size];
        }
    };
}
