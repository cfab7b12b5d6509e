/*
 * Holds one order's details in memory: a flat set of order values plus five nested beans for the
 * goods, the publishing account and company, and the receiving account and company. Data goes in
 * only through setters and comes out only through getters. No method validates, converts or
 * derives anything, so each value comes back exactly as stored, or null if it was never set. Only
 * the goods bean can be written to an Android Parcel and rebuilt from one. It writes its 44 fields
 * in one fixed order and reads them back in that same order.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike its goods bean, this class does not implement Parcelable. Android calls that require a
 * Parcelable therefore accept the result of getGoods() but not this object or its four other
 * beans.
 */
public class OrderListDetailVo {

    /**
     * Times are kept as unparsed strings, so their format is whatever the setter received.
     * Comparing two of them as strings orders them correctly only if both use one fixed-width
     * format; for example "9" sorts after "10".
     */
    private String completeTime;
    private String createTime;
    /**
     * The amount fields (dispatch, loading, order, unload and wait-dispatch) are strings, not
     * numbers. A caller that adds or compares them must parse them first and handle null or
     * non-numeric text, because nothing here checks either.
     */
    private String dispatchAmount;
    /**
     * Held by reference. The setter stores the given object as it is, so later changes made
     * through that reference also show up in this order, and getGoods() returns that same object.
     */
    private GoodsBean goods;
    /**
     * Stored separately from goods. Nothing keeps this value in step with goods.getGoodsId(), so
     * the two can differ, or one can be null while the other is set.
     */
    private String goodsId;
    /**
     * A String rather than a boolean, so any text or null is accepted. Deciding what counts as
     * true is left to the caller.
     */
    private String isManualCompletion;
    private String loadingAmount;
    private String operatorId;
    private String orderAmount;
    private String orderId;
    /**
     * Owner account and company ids also exist on GoodsBean, and operatorId exists on both as
     * well. Each copy is set independently, so a reader should take a given value from one source
     * consistently.
     */
    private String ownerAccountId;
    private String ownerCompanyId;
    /**
     * Each account pair and each company pair declares the same fields, but the publish and
     * receive sides use four distinct classes. A PublishAccountBean therefore cannot be assigned
     * where a ReceiveAccountBean is expected, and code that treats both sides alike must copy
     * fields across or be written once per type.
     */
    private PublishAccountBean publishAccount;
    private PublishCompanyBean publishCompany;
    private ReceiveAccountBean receiveAccount;
    private ReceiveCompanyBean receiveCompany;
    private String receiveId;
    private String receiveTime;
    private String receiveUserId;
    /**
     * Kept as raw text with no set of allowed values enforced here. GoodsBean has its own separate
     * status field, which can hold a different value.
     */
    private String status;
    private String unloadAmount;
    private String updateTime;
    /**
     * Like the other amounts, this is not computed from orderAmount and dispatchAmount. It holds
     * only what setWaitDispatchAmount last stored.
     */
    private String waitDispatchAmount;

    /**
     * Each getter returns its field directly, with no default substituted. Any of them can return
     * null, and the nested-bean getters return the stored object rather than a copy.
     */
    public String getCompleteTime() {
        return completeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDispatchAmount() {
        return dispatchAmount;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getIsManualCompletion() {
        return isManualCompletion;
    }

    public String getLoadingAmount() {
        return loadingAmount;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOwnerAccountId() {
        return ownerAccountId;
    }

    public String getOwnerCompanyId() {
        return ownerCompanyId;
    }

    /**
     * Returns null when no publishing account has been set, so callers reading its fields must
     * check for null first; the same holds for the other three party getters.
     */
    public PublishAccountBean getPublishAccount() {
        return publishAccount;
    }

    public PublishCompanyBean getPublishCompany() {
        return publishCompany;
    }

    public ReceiveAccountBean getReceiveAccount() {
        return receiveAccount;
    }

    public ReceiveCompanyBean getReceiveCompany() {
        return receiveCompany;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getStatus() {
        return status;
    }

    public String getUnloadAmount() {
        return unloadAmount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWaitDispatchAmount() {
        return waitDispatchAmount;
    }

    /**
     * Setters assign without checks or trimming. Passing null clears the field, and an empty
     * string is stored as an empty string, which stays distinct from null.
     */
    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDispatchAmount(String dispatchAmount) {
        this.dispatchAmount = dispatchAmount;
    }

    /**
     * Replaces the whole goods reference. It does not merge with the fields of any goods object
     * set earlier.
     */
    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setIsManualCompletion(String isManualCompletion) {
        this.isManualCompletion = isManualCompletion;
    }

    public void setLoadingAmount(String loadingAmount) {
        this.loadingAmount = loadingAmount;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOwnerAccountId(String ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public void setOwnerCompanyId(String ownerCompanyId) {
        this.ownerCompanyId = ownerCompanyId;
    }

    public void setPublishAccount(PublishAccountBean publishAccount) {
        this.publishAccount = publishAccount;
    }

    public void setPublishCompany(PublishCompanyBean publishCompany) {
        this.publishCompany = publishCompany;
    }

    public void setReceiveAccount(ReceiveAccountBean receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public void setReceiveCompany(ReceiveCompanyBean receiveCompany) {
        this.receiveCompany = receiveCompany;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnloadAmount(String unloadAmount) {
        this.unloadAmount = unloadAmount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWaitDispatchAmount(String waitDispatchAmount) {
        this.waitDispatchAmount = waitDispatchAmount;
    }

    /**
     * Static nested class, so it can be created with new OrderListDetailVo.PublishAccountBean()
     * without an outer instance. It is the type of publishAccount: twenty string fields with
     * matching getters and setters and no Parcel support.
     */
    public static class PublishAccountBean {

        private String accountId;
        private String birthTime;
        private String createTime;
        private String createUserId;
        private String createUserName;
        private String email;
        /**
         * A String rather than a boolean, so any text or null is accepted. Its meaning is left to
         * callers.
         */
        private String enable;
        private String fkId;
        private String loginName;
        private String mainType;
        private String mobile;
        private String nickName;
        private String openId;
        private String qq;
        private String realName;
        private String sex;
        private String updateTime;
        private String userLogo;
        private String userType;
        private String wechat;

        /**
         * Returns the stored value, which is null until setAccountId runs; the same holds for
         * every getter in this bean.
         */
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

        public String getEnable() {
            return enable;
        }

        public String getFkId() {
            return fkId;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getMainType() {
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

        public String getUserType() {
            return userType;
        }

        public String getWechat() {
            return wechat;
        }

        /**
         * Stores the argument unchanged, null included; the same holds for every setter in this
         * bean.
         */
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

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public void setFkId(String fkId) {
            this.fkId = fkId;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setMainType(String mainType) {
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

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * Static nested class and the type of publishCompany: nineteen string fields with matching
     * getters and setters. It cannot go through a Parcel.
     */
    public static class PublishCompanyBean {

        private String accountId;
        /**
         * The audit status, submit status and reject reason are independent text fields. No link
         * between them is enforced, such as a reason appearing only for one particular status.
         */
        private String auditStatus;
        private String companyAddress;
        private String companyId;
        private String companyLogo;
        private String companyName;
        private String contactsMobile;
        private String contactsName;
        private String createTime;
        private String createUserId;
        private String creditCode;
        private String enable;
        private String legalPerson;
        private String legalPersonId;
        private String permitCode;
        /**
         * Kept as text, so any arithmetic needs the caller to parse it and to handle null or
         * non-numeric values.
         */
        private String rate;
        private String rejectReason;
        private String submitStatus;
        private String updateTime;

        /**
         * Each getter returns its field directly, null until set.
         */
        public String getAccountId() {
            return accountId;
        }

        public String getAuditStatus() {
            return auditStatus;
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

        public String getContactsMobile() {
            return contactsMobile;
        }

        public String getContactsName() {
            return contactsName;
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

        public String getEnable() {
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

        public String getRate() {
            return rate;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getSubmitStatus() {
            return submitStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Each setter stores its argument as given. Setting one field never touches another, so
         * companyId and accountId can disagree with values held elsewhere in the order.
         */
        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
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

        public void setContactsMobile(String contactsMobile) {
            this.contactsMobile = contactsMobile;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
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

        public void setEnable(String enable) {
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

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setSubmitStatus(String submitStatus) {
            this.submitStatus = submitStatus;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Field for field the same as PublishAccountBean, but a separate type. Adding a field to one
     * of the two does not add it to the other, so both must be edited together if they are to
     * carry the same data.
     */
    public static class ReceiveAccountBean {

        private String accountId;
        private String birthTime;
        private String createTime;
        private String createUserId;
        private String createUserName;
        private String email;
        private String enable;
        private String fkId;
        private String loginName;
        private String mainType;
        private String mobile;
        private String nickName;
        private String openId;
        private String qq;
        private String realName;
        private String sex;
        private String updateTime;
        private String userLogo;
        private String userType;
        private String wechat;

        /**
         * Returns the stored value, null until set; the same holds for every getter in this bean.
         */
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

        public String getEnable() {
            return enable;
        }

        public String getFkId() {
            return fkId;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getMainType() {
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

        public String getUserType() {
            return userType;
        }

        public String getWechat() {
            return wechat;
        }

        /**
         * Stores the argument unchanged, null included; the same holds for every setter in this
         * bean.
         */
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

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public void setFkId(String fkId) {
            this.fkId = fkId;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setMainType(String mainType) {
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

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * Field for field the same as PublishCompanyBean but a distinct type, and it is the type of
     * receiveCompany. Changes to either class must be mirrored by hand.
     */
    public static class ReceiveCompanyBean {

        private String accountId;
        private String auditStatus;
        private String companyAddress;
        private String companyId;
        private String companyLogo;
        private String companyName;
        private String contactsMobile;
        private String contactsName;
        private String createTime;
        private String createUserId;
        private String creditCode;
        private String enable;
        private String legalPerson;
        private String legalPersonId;
        private String permitCode;
        private String rate;
        private String rejectReason;
        private String submitStatus;
        private String updateTime;

        /**
         * Each getter returns its field directly, null until set.
         */
        public String getAccountId() {
            return accountId;
        }

        public String getAuditStatus() {
            return auditStatus;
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

        public String getContactsMobile() {
            return contactsMobile;
        }

        public String getContactsName() {
            return contactsName;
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

        public String getEnable() {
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

        public String getRate() {
            return rate;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getSubmitStatus() {
            return submitStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Each setter stores its argument as given, with no validation.
         */
        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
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

        public void setContactsMobile(String contactsMobile) {
            this.contactsMobile = contactsMobile;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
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

        public void setEnable(String enable) {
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

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setSubmitStatus(String submitStatus) {
            this.submitStatus = submitStatus;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * The only nested type here that can travel through an Android Parcel, for example in a Bundle
     * or as an Intent extra. Writing goes through writeToParcel, and rebuilding goes through
     * CREATOR, which calls the protected Parcel constructor. Both must handle the same fields in
     * the same order.
     */
    public static class GoodsBean implements Parcelable {

        private String amount;
        private String businessType;
        private String cargo;
        /**
         * The only non-String field. It is a boxed Integer so that it can be null, which is why it
         * goes through writeValue and readValue. Passing a null Integer to writeInt would throw
         * NullPointerException when it is unboxed.
         */
        private Integer cargoUnit;
        private String conversionAmount;
        private String conversionRate;
        private String createTime;
        private String deliveryMobile;
        private String deliveryUser;
        private String endAddress;
        private String endAddressDetail;
        private String endCityCode;
        private String endCityName;
        private String endCountyCode;
        private String endProvinceCode;
        private String goodsId;
        private String goodsName;
        private String goodsUnit;
        /**
         * Prices, amounts and conversion values are all text. Nothing here computes sumprice from
         * price and amount, or conversionAmount from conversionRate, and nothing checks that they
         * agree.
         */
        private String goodsUnitPrice;
        private String insurance;
        private String loadingPrice;
        private String operatorId;
        private String ownerAccountId;
        private String ownerCompanyId;
        private String ownerCompanyName;
        private String ownerName;
        private String price;
        /**
         * publishTime, createTime and updateTime are three separate strings. No order between them
         * is checked.
         */
        private String publishTime;
        private String receiptCompanyName;
        private String receiptMobile;
        private String receiptUser;
        private String remark;
        private String startAddress;
        private String startAddressDetail;
        private String startCityCode;
        private String startCityName;
        private String startCountyCode;
        private String startProvinceCode;
        private String status;
        private String sumprice;
        private String transportRule;
        private String unloadingPrice;
        private String updateTime;
        private String vehicleType;

        /**
         * Declared explicitly because declaring the Parcel constructor removes Java's implicit
         * default constructor. Without it, code that creates an empty GoodsBean and fills it
         * through setters would not compile.
         */
        public GoodsBean() {
        }

        /**
         * Parcel entries carry no field names, so position alone decides which value lands in
         * which field, and values must be read in exactly the order writeToParcel wrote them. If
         * the ownerAccountId read were dropped, for example, ownerCompanyId would receive the
         * stored ownerAccountId and every later field would shift by one. Being protected, this
         * constructor is reached from outside the package through CREATOR.createFromParcel.
         */
        protected GoodsBean(Parcel in) {
            // Entry 1 of 44. Each read here must sit at the same position as its write in
            // writeToParcel.
            goodsId = in.readString();
            ownerAccountId = in.readString();
            ownerCompanyId = in.readString();
            deliveryUser = in.readString();
            deliveryMobile = in.readString();
            startAddress = in.readString();
            startAddressDetail = in.readString();
            startProvinceCode = in.readString();
            startCityCode = in.readString();
            startCountyCode = in.readString();
            endAddress = in.readString();
            endAddressDetail = in.readString();
            endProvinceCode = in.readString();
            endCityCode = in.readString();
            endCountyCode = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            operatorId = in.readString();
            receiptUser = in.readString();
            receiptMobile = in.readString();
            receiptCompanyName = in.readString();
            goodsName = in.readString();
            amount = in.readString();
            cargo = in.readString();
            goodsUnitPrice = in.readString();
            goodsUnit = in.readString();
            vehicleType = in.readString();
            price = in.readString();
            sumprice = in.readString();
            transportRule = in.readString();
            conversionRate = in.readString();
            conversionAmount = in.readString();
            loadingPrice = in.readString();
            unloadingPrice = in.readString();
            remark = in.readString();
            publishTime = in.readString();
            status = in.readString();
            // Entry 38 of 44. readValue returns the Object stored by writeValue, null included, so
            // the cast keeps a null cargoUnit null. Using readInt here would not match the tagged
            // entry that writeValue wrote.
            cargoUnit = (Integer) in.readValue(Integer.class.getClassLoader());
            // These last six reads come after cargoUnit, so moving the cargoUnit entry in either
            // method misaligns them too.
            ownerName = in.readString();
            ownerCompanyName = in.readString();
            startCityName = in.readString();
            endCityName = in.readString();
            businessType = in.readString();
            insurance = in.readString();
        }

        /**
         * Writes all 44 fields in a fixed order that differs from the declaration order, so the
         * declaration list is no guide when editing. A new field must go in at the same position
         * here and in the Parcel constructor. writeString accepts null and readString returns it
         * as null, so unset strings survive the round trip.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodsId);
            dest.writeString(ownerAccountId);
            dest.writeString(ownerCompanyId);
            dest.writeString(deliveryUser);
            dest.writeString(deliveryMobile);
            dest.writeString(startAddress);
            dest.writeString(startAddressDetail);
            dest.writeString(startProvinceCode);
            dest.writeString(startCityCode);
            dest.writeString(startCountyCode);
            dest.writeString(endAddress);
            dest.writeString(endAddressDetail);
            dest.writeString(endProvinceCode);
            dest.writeString(endCityCode);
            dest.writeString(endCountyCode);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeString(operatorId);
            dest.writeString(receiptUser);
            dest.writeString(receiptMobile);
            dest.writeString(receiptCompanyName);
            dest.writeString(goodsName);
            dest.writeString(amount);
            dest.writeString(cargo);
            dest.writeString(goodsUnitPrice);
            dest.writeString(goodsUnit);
            dest.writeString(vehicleType);
            dest.writeString(price);
            dest.writeString(sumprice);
            dest.writeString(transportRule);
            dest.writeString(conversionRate);
            dest.writeString(conversionAmount);
            dest.writeString(loadingPrice);
            dest.writeString(unloadingPrice);
            dest.writeString(remark);
            dest.writeString(publishTime);
            dest.writeString(status);
            // writeValue writes a type tag followed by the value, or a null marker, which is why
            // the reading side must use readValue at this same position.
            dest.writeValue(cargoUnit);
            dest.writeString(ownerName);
            dest.writeString(ownerCompanyName);
            dest.writeString(startCityName);
            dest.writeString(endCityName);
            dest.writeString(businessType);
            dest.writeString(insurance);
        }

        /**
         * Returns 0 because no field written is a file descriptor. The bitmask would need
         * CONTENTS_FILE_DESCRIPTOR only if one were.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks for a public static field named exactly CREATOR to rebuild Parcelable
         * objects, so renaming it breaks unparceling. Creator resolves to Parcelable.Creator
         * because GoodsBean implements Parcelable and inherits that nested interface's name.
         */
        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            // Delegates to the Parcel constructor, which reads from the Parcel's current position,
            // so the Parcel must already be at the start of this bean's entries.
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            // Used when unparceling arrays. Returns an array of the requested length with every
            // slot null, for the caller to fill.
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };

        /**
         * Getters return each field as stored. A field is null if it was never set, or if null was
         * written into the Parcel it was rebuilt from.
         */
        public String getAmount() {
            return amount;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCargo() {
            return cargo;
        }

        /**
         * Returns a boxed Integer that may be null, so assigning it to an int without a check
         * throws NullPointerException.
         */
        public Integer getCargoUnit() {
            return cargoUnit;
        }

        public String getConversionAmount() {
            return conversionAmount;
        }

        public String getConversionRate() {
            return conversionRate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliveryMobile() {
            return deliveryMobile;
        }

        public String getDeliveryUser() {
            return deliveryUser;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getEndAddressDetail() {
            return endAddressDetail;
        }

        public String getEndCityCode() {
            return endCityCode;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public String getEndCountyCode() {
            return endCountyCode;
        }

        public String getEndProvinceCode() {
            return endProvinceCode;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getGoodsUnitPrice() {
            return goodsUnitPrice;
        }

        public String getInsurance() {
            return insurance;
        }

        public String getLoadingPrice() {
            return loadingPrice;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public String getOwnerAccountId() {
            return ownerAccountId;
        }

        public String getOwnerCompanyId() {
            return ownerCompanyId;
        }

        public String getOwnerCompanyName() {
            return ownerCompanyName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getPrice() {
            return price;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getReceiptCompanyName() {
            return receiptCompanyName;
        }

        public String getReceiptMobile() {
            return receiptMobile;
        }

        public String getReceiptUser() {
            return receiptUser;
        }

        public String getRemark() {
            return remark;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getStartAddressDetail() {
            return startAddressDetail;
        }

        public String getStartCityCode() {
            return startCityCode;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public String getStartCountyCode() {
            return startCountyCode;
        }

        public String getStartProvinceCode() {
            return startProvinceCode;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the stored text only. It does not recalculate the value from price or amount.
         */
        public String getSumprice() {
            return sumprice;
        }

        public String getTransportRule() {
            return transportRule;
        }

        public String getUnloadingPrice() {
            return unloadingPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        /**
         * Setters change only this object. A Parcel already written from it, or a bean rebuilt
         * from that Parcel, keeps its own values.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCargo(String cargo) {
            this.cargo = cargo;
        }

        /**
         * Accepts null, which writeToParcel passes through writeValue as a null marker.
         */
        public void setCargoUnit(Integer cargoUnit) {
            this.cargoUnit = cargoUnit;
        }

        public void setConversionAmount(String conversionAmount) {
            this.conversionAmount = conversionAmount;
        }

        public void setConversionRate(String conversionRate) {
            this.conversionRate = conversionRate;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryMobile(String deliveryMobile) {
            this.deliveryMobile = deliveryMobile;
        }

        public void setDeliveryUser(String deliveryUser) {
            this.deliveryUser = deliveryUser;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setEndAddressDetail(String endAddressDetail) {
            this.endAddressDetail = endAddressDetail;
        }

        public void setEndCityCode(String endCityCode) {
            this.endCityCode = endCityCode;
        }

        public void setEndCityName(String endCityName) {
            this.endCityName = endCityName;
        }

        public void setEndCountyCode(String endCountyCode) {
            this.endCountyCode = endCountyCode;
        }

        public void setEndProvinceCode(String endProvinceCode) {
            this.endProvinceCode = endProvinceCode;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public void setGoodsUnitPrice(String goodsUnitPrice) {
            this.goodsUnitPrice = goodsUnitPrice;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public void setLoadingPrice(String loadingPrice) {
            this.loadingPrice = loadingPrice;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setOwnerAccountId(String ownerAccountId) {
            this.ownerAccountId = ownerAccountId;
        }

        public void setOwnerCompanyId(String ownerCompanyId) {
            this.ownerCompanyId = ownerCompanyId;
        }

        public void setOwnerCompanyName(String ownerCompanyName) {
            this.ownerCompanyName = ownerCompanyName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReceiptCompanyName(String receiptCompanyName) {
            this.receiptCompanyName = receiptCompanyName;
        }

        public void setReceiptMobile(String receiptMobile) {
            this.receiptMobile = receiptMobile;
        }

        public void setReceiptUser(String receiptUser) {
            this.receiptUser = receiptUser;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setStartAddressDetail(String startAddressDetail) {
            this.startAddressDetail = startAddressDetail;
        }

        public void setStartCityCode(String startCityCode) {
            this.startCityCode = startCityCode;
        }

        public void setStartCityName(String startCityName) {
            this.startCityName = startCityName;
        }

        public void setStartCountyCode(String startCountyCode) {
            this.startCountyCode = startCountyCode;
        }

        public void setStartProvinceCode(String startProvinceCode) {
            this.startProvinceCode = startProvinceCode;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSumprice(String sumprice) {
            this.sumprice = sumprice;
        }

        public void setTransportRule(String transportRule) {
            this.transportRule = transportRule;
        }

        public void setUnloadingPrice(String unloadingPrice) {
            this.unloadingPrice = unloadingPrice;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * A value set here reaches another component only through writeToParcel, where it is entry
         * 27, between goodsUnit and price.
         */
        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }
    }
}
