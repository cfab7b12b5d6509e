/*
 * Holds one page of sub-account records. The outer object stores paging counters and a list of
 * ListBean rows, and each row carries login, contact, profile, role and creator fields for one
 * account. Only ListBean is Parcelable. Its writeToParcel and its Parcel constructor share one
 * fixed field order, which lets a row written to a Parcel be rebuilt field for field. Values are
 * stored as given, with no checks or conversions.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 子账户列表
 */
public class SubAccountVo {

    /**
     * The counters are kept exactly as set and are not checked against list, so pages, total and
     * pageSize need not agree with the number of rows held.
     */
    private int pageNo;
    private int pageSize;
    private int total;
    private int pages;
    /**
     * Stays null until setList is called. getList returns this same reference, so edits made
     * through it change this page.
     */
    private List<ListBean> list;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Stores the caller's list by plain assignment rather than a copy, so the caller and this page
     * share one list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One sub-account row. All 22 fields take part in parceling, so every value, including the
     * three int codes, survives a round trip through a Parcel.
     */
    public static class ListBean implements Parcelable {

        private String loginName;
        private String accountId;
        private String mobile;
        private String realName;
        private String email;
        private String wechat;
        private String createTime;
        private String updateTime;
        private String fkId;
        private String openId;
        private String nickName;
        private String userLogo;
        private String sex;
        private String birthTime;
        private String createUserId;
        private String createUserName;
        private String roleName;
        private String roleId;
        private String qq;

        /**
         * enable, mainType and userType are plain int codes with no range check; they stay 0
         * unless a setter runs or they are read from a Parcel. sex and birthTime are strings kept
         * as received, not parsed.
         */
        private int enable;
        private int mainType;
        private int userType;

        public String getLoginName() {
            return loginName;
        }

        public String getAccountId() {
            return accountId;
        }

        public int getUserType() {
            return userType;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getQq() {
            return qq;
        }

        public String getWechat() {
            return wechat;
        }


        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getEnable() {
            return enable;
        }

        public int getMainType() {
            return mainType;
        }

        public String getFkId() {
            return fkId;
        }

        public String getOpenId() {
            return openId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthTime() {
            return birthTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }


        public void setEmail(String email) {
            this.email = email;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setFkId(String fkId) {
            this.fkId = fkId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserLogo(String userLogo) {
            this.userLogo = userLogo;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setBirthTime(String birthTime) {
            this.birthTime = birthTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setMainType(int mainType) {
            this.mainType = mainType;
        }

        /**
         * Returns 0 since no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 22 fields in a fixed order that differs from the declaration order: accountId
         * comes first and the three ints sit after updateTime. The Parcel constructor reads that
         * same sequence. Changing the position or type of one value on only one side makes every
         * later field read from the wrong slot. For example, reading enable with readString would
         * misalign realName and everything after it.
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
            // The three ints sit between two runs of strings, so their position here is part of
            // the format both sides rely on.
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
            dest.writeString(this.roleName);
            dest.writeString(this.roleId);
        }

        /**
         * Builds an empty row with null strings and zero ints, to be filled through setters.
         */
        public ListBean() {
        }

        /**
         * Mirrors writeToParcel with one read per write in the same order. Null strings written
         * earlier come back as null.
         */
        protected ListBean(Parcel in) {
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
            this.roleName = in.readString();
            this.roleId = in.readString();
        }

        /**
         * The Parcelable contract needs this public static CREATOR. createFromParcel delegates to
         * the protected Parcel constructor, and newArray returns a null-filled array for the
         * caller to fill.
         */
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
