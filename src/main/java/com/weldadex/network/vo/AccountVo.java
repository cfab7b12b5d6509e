/*
 * A person's mobile, real name and sex, together with a company name, credit code, legal person,
 * contact and business licence url. These are exposed through getters and through Parcelable, so
 * the object can be handed between Android components.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountVo implements Parcelable {
    private String mobile;
    private String realName;
    private String sex;
    /**
     * mainType is the only int field; the class does not define what its values mean.
     */
    private int mainType;
    private String companyName;
    private String creditCode;
    private String legalPerson;
    private String contactsName;
    private String businessLicenseURL;

    /**
     * There are no setters, and apart from the Parcel constructor this class never assigns its
     * fields.
     */
    public AccountVo() {
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public int getMainType() {
        return mainType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getBusinessLicenseURL() {
        return businessLicenseURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The fields are written in the order the Parcel constructor reads them, with mainType
        // written by writeInt in fourth place. Adding or moving a field means changing both
        // methods together.
        parcel.writeString(this.mobile);
        parcel.writeString(this.realName);
        parcel.writeString(this.sex);
        parcel.writeInt(this.mainType);
        parcel.writeString(this.companyName);
        parcel.writeString(this.creditCode);
        parcel.writeString(this.legalPerson);
        parcel.writeString(this.contactsName);
        parcel.writeString(this.businessLicenseURL);
    }

    protected AccountVo(Parcel parcel) {
        this.mobile = parcel.readString();
        this.realName = parcel.readString();
        this.sex = parcel.readString();
        // mainType is read as an int in fourth place to match writeInt; a mismatch here would
        // shift every string read after it.
        this.mainType = parcel.readInt();
        this.companyName = parcel.readString();
        this.creditCode = parcel.readString();
        this.legalPerson = parcel.readString();
        this.contactsName = parcel.readString();
        this.businessLicenseURL = parcel.readString();
    }

    public static final Creator<AccountVo> CREATOR = new Creator<AccountVo>() {
        @Override
        public AccountVo createFromParcel(Parcel source) {
            return new AccountVo(source);
        }

        @Override
        public AccountVo[] newArray(int size) {
            return new AccountVo[size];
        }
    };
}
