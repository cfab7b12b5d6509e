/*
 * Models a login result as a tree of Parcelable objects: an outer object holding two nested
 * records plus three scalar values, so the whole result can be flattened into a Parcel and
 * rebuilt. Each of the three classes writes its fields in writeToParcel and reads them back in its
 * Parcel constructor in the same fixed order. Each class's static CREATOR is what the framework
 * calls to rebuild it. The outer writeToParcel hands the nested records to writeParcelable, so
 * their bytes sit in the parcel ahead of the outer strings and int. The no-argument constructors
 * leave every field at its Java default, and setters fill them in afterwards.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginVo implements Parcelable {

    /**
     * May be null: writeParcelable then writes only a null marker, and readParcelable in the
     * Parcel constructor returns null for it.
     */
    private AccountBean account;
    private CompanyBean company;
    /**
     * Travels through the parcel as one string value; nothing in this class parses or checks its
     * content.
     */
    private String menus;
    private String token;
    /**
     * Stays 0 on an instance built with the no-argument constructor and never set; it is the last
     * value written and the last one read.
     */
    private int pwdOverdue;

    public AccountBean getAccount() {
        return account;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public String getMenus() {
        return menus;
    }

    public int getPwdOverdue() {
        return pwdOverdue;
    }

    public String getToken() {
        return token;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public void setMenus(String menus) {
        this.menus = menus;
    }

    public void setPwdOverdue(int pwdOverdue) {
        this.pwdOverdue = pwdOverdue;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Static nested record, so it holds no hidden reference to a LoginVo and can be built and
     * parcelled on its own. Its 20 fields go into the parcel as 17 strings and 3 ints.
     */
    public static class AccountBean implements Parcelable {

        private String accountId;
        private String loginName;
        private String mobile;
        private String email;
        private String qq;
        private String wechat;
        private String createTime;
        private String updateTime;
        /**
         * The three int fields of this record are written as one consecutive block, between
         * updateTime and realName, and default to 0 until set.
         */
        private int enable;
        private int mainType;
        private int userType;
        private String realName;
        private String fkId;
        private String openId;
        private String nickName;
        private String userLogo;
        private String sex;
        private String birthTime;
        private String createUserId;
        private String createUserName;

        public String getAccountId() {
            return accountId;
        }

        public String getBirthTime() {
            return birthTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getEmail() {
            return email;
        }

        public int getEnable() {
            return enable;
        }

        public String getFkId() {
            return fkId;
        }

        public String getLoginName() {
            return loginName;
        }

        public int getMainType() {
            return mainType;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOpenId() {
            return openId;
        }

        public String getQq() {
            return qq;
        }

        public String getRealName() {
            return realName;
        }

        public String getSex() {
            return sex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public int getUserType() {
            return userType;
        }

        public String getWechat() {
            return wechat;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setBirthTime(String birthTime) {
            this.birthTime = birthTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setFkId(String fkId) {
            this.fkId = fkId;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setMainType(int mainType) {
            this.mainType = mainType;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserLogo(String userLogo) {
            this.userLogo = userLogo;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        /**
         * Returns 0 because no field holds a file descriptor; the CONTENTS_FILE_DESCRIPTOR bit is
         * the only flag this value is meant to carry.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Parcel stores values by position, not by name, so the Parcel constructor below must
         * read these exact types in this exact order. writeString accepts null, so a null field
         * comes back as null. The flags are not needed here because no field is itself Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accountId);
            dest.writeString(this.loginName);
            dest.writeString(this.mobile);
            dest.writeString(this.email);
            dest.writeString(this.qq);
            dest.writeString(this.wechat);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeInt(this.enable);
            dest.writeInt(this.mainType);
            dest.writeInt(this.userType);
            dest.writeString(this.realName);
            dest.writeString(this.fkId);
            dest.writeString(this.openId);
            dest.writeString(this.nickName);
            dest.writeString(this.userLogo);
            dest.writeString(this.sex);
            dest.writeString(this.birthTime);
            dest.writeString(this.createUserId);
            dest.writeString(this.createUserName);
        }

        /**
         * Leaves every String null and every int 0; callers then fill the fields through the
         * setters.
         */
        public AccountBean() {
        }

        /**
         * Reads in the sequence writeToParcel wrote: 8 strings, 3 ints, then 9 strings, 20 reads
         * in all. If a field is added to one method and not the other, or two lines are swapped,
         * every later read shifts. For example, an extra string written before enable would be
         * consumed by readInt for enable. Protected, so code outside this package and its
         * subclasses rebuilds instances through CREATOR.
         */
        protected AccountBean(Parcel in) {
            this.accountId = in.readString();
            this.loginName = in.readString();
            this.mobile = in.readString();
            this.email = in.readString();
            this.qq = in.readString();
            this.wechat = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.enable = in.readInt();
            this.mainType = in.readInt();
            this.userType = in.readInt();
            this.realName = in.readString();
            this.fkId = in.readString();
            this.openId = in.readString();
            this.nickName = in.readString();
            this.userLogo = in.readString();
            this.sex = in.readString();
            this.birthTime = in.readString();
            this.createUserId = in.readString();
            this.createUserName = in.readString();
        }

        /**
         * Must stay a public static final field named CREATOR, because readParcelable looks it up
         * by reflection on the class name that writeParcelable recorded. newArray only allocates
         * an empty array of the requested size, for reads of typed arrays.
         */
        public static final Parcelable.Creator<AccountBean> CREATOR = new Parcelable.Creator<AccountBean>() {
            @Override
            public AccountBean createFromParcel(Parcel source) {
                return new AccountBean(source);
            }

            @Override
            public AccountBean[] newArray(int size) {
                return new AccountBean[size];
            }
        };
    }

    /**
     * Static nested record for the company part, parcelled as 23 strings and 3 ints. It follows
     * the same rule as AccountBean: the write order and the read order must match exactly.
     */
    public static class CompanyBean implements Parcelable {

        private String companyId;
        private String companyName;
        private String accountId;
        private String createTime;
        private int enable;
        private String contactsName;
        private String contactsMobile;
        private String companyAddress;
        private String legalPerson;
        private String legalPersonId;
        private String companyLogo;
        private String creditCode;
        private String permitCode;
        /**
         * auditStatus and submitStatus form the second block of ints, written together right after
         * permitCode; enable is the only other int in this record.
         */
        private int auditStatus;
        private int submitStatus;
        private String updateTime;
        private String rejectReason;
        private String createUserId;
        private String rate;
        private String provinceCode;
        private String cityCode;
        private String countyCode;
        private String address;
        private String addressDetail;
        private String contactsIdcard;
        private String creditFlag;

        public String getAccountId() {
            return accountId;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactsIdcard() {
            return contactsIdcard;
        }

        public String getContactsMobile() {
            return contactsMobile;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getCreditFlag() {
            return creditFlag;
        }

        public int getEnable() {
            return enable;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLegalPersonId() {
            return legalPersonId;
        }

        public String getPermitCode() {
            return permitCode;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getRate() {
            return rate;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public int getSubmitStatus() {
            return submitStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContactsIdcard(String contactsIdcard) {
            this.contactsIdcard = contactsIdcard;
        }

        public void setContactsMobile(String contactsMobile) {
            this.contactsMobile = contactsMobile;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public void setCreditFlag(String creditFlag) {
            this.creditFlag = creditFlag;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public void setLegalPersonId(String legalPersonId) {
            this.legalPersonId = legalPersonId;
        }

        public void setPermitCode(String permitCode) {
            this.permitCode = permitCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setSubmitStatus(int submitStatus) {
            this.submitStatus = submitStatus;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Also 0: no field of this record holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in declaration order, but only the match with the Parcel constructor's
         * read order matters. Reordering the field declarations is harmless; reordering these
         * lines without changing the reads is not.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.companyId);
            dest.writeString(this.companyName);
            dest.writeString(this.accountId);
            dest.writeString(this.createTime);
            dest.writeInt(this.enable);
            dest.writeString(this.contactsName);
            dest.writeString(this.contactsMobile);
            dest.writeString(this.companyAddress);
            dest.writeString(this.legalPerson);
            dest.writeString(this.legalPersonId);
            dest.writeString(this.companyLogo);
            dest.writeString(this.creditCode);
            dest.writeString(this.permitCode);
            dest.writeInt(this.auditStatus);
            dest.writeInt(this.submitStatus);
            dest.writeString(this.updateTime);
            dest.writeString(this.rejectReason);
            dest.writeString(this.createUserId);
            dest.writeString(this.rate);
            dest.writeString(this.provinceCode);
            dest.writeString(this.cityCode);
            dest.writeString(this.countyCode);
            dest.writeString(this.address);
            dest.writeString(this.addressDetail);
            dest.writeString(this.contactsIdcard);
            dest.writeString(this.creditFlag);
        }

        /**
         * Starts with all Strings null and all ints 0.
         */
        public CompanyBean() {
        }

        /**
         * Mirrors writeToParcel: 4 strings, 1 int, 8 strings, 2 ints, then 11 strings, 26 reads in
         * all. When this is called from LoginVo's constructor, the outer read of menus continues
         * from where the read of creditFlag stops. So any extra or missing read here would also
         * corrupt menus, token and pwdOverdue.
         */
        protected CompanyBean(Parcel in) {
            this.companyId = in.readString();
            this.companyName = in.readString();
            this.accountId = in.readString();
            this.createTime = in.readString();
            this.enable = in.readInt();
            this.contactsName = in.readString();
            this.contactsMobile = in.readString();
            this.companyAddress = in.readString();
            this.legalPerson = in.readString();
            this.legalPersonId = in.readString();
            this.companyLogo = in.readString();
            this.creditCode = in.readString();
            this.permitCode = in.readString();
            this.auditStatus = in.readInt();
            this.submitStatus = in.readInt();
            this.updateTime = in.readString();
            this.rejectReason = in.readString();
            this.createUserId = in.readString();
            this.rate = in.readString();
            this.provinceCode = in.readString();
            this.cityCode = in.readString();
            this.countyCode = in.readString();
            this.address = in.readString();
            this.addressDetail = in.readString();
            this.contactsIdcard = in.readString();
            this.creditFlag = in.readString();
        }

        /**
         * Same contract as AccountBean.CREATOR; LoginVo's constructor reaches it through
         * readParcelable, using the CompanyBean class name that writeParcelable stored.
         */
        public static final Parcelable.Creator<CompanyBean> CREATOR = new Parcelable.Creator<CompanyBean>() {
            @Override
            public CompanyBean createFromParcel(Parcel source) {
                return new CompanyBean(source);
            }

            @Override
            public CompanyBean[] newArray(int size) {
                return new CompanyBean[size];
            }
        };
    }

    /**
     * 0 because neither nested record nor any scalar field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the nested object's class name and then calls its writeToParcel with
     * the same flags, or writes only a null marker when the field is null. The order is account,
     * company, menus, token, pwdOverdue, and the Parcel constructor depends on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.account, flags);
        dest.writeParcelable(this.company, flags);
        dest.writeString(this.menus);
        dest.writeString(this.token);
        dest.writeInt(this.pwdOverdue);
    }

    /**
     * Leaves both nested records, menus and token null and pwdOverdue 0; nothing is created for
     * the nested records until a setter supplies one.
     */
    public LoginVo() {
    }

    /**
     * Each nested record's own class loader is passed so the class name stored by writeParcelable
     * can be resolved to a class and its CREATOR. Without a loader that can see the app's classes,
     * unparcelling would fail. The scalars are then read in write order.
     */
    protected LoginVo(Parcel in) {
        this.account = in.readParcelable(AccountBean.class.getClassLoader());
        this.company = in.readParcelable(CompanyBean.class.getClassLoader());
        this.menus = in.readString();
        this.token = in.readString();
        this.pwdOverdue = in.readInt();
    }

    /**
     * Called by framework code that unparcels a LoginVo, such as reading it back from a Bundle;
     * the field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<LoginVo> CREATOR = new Parcelable.Creator<LoginVo>() {
        @Override
        public LoginVo createFromParcel(Parcel source) {
            return new LoginVo(source);
        }

        @Override
        public LoginVo[] newArray(int size) {
            return new LoginVo[size];
        }
    };
}
