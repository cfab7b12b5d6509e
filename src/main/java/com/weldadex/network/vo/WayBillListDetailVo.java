/*
 * Holds the detail record of one waybill, with nested driver, truck, payee, audit, short-transport
 * and photo records, and carries it between Android components through a Parcel. Values enter
 * through the setters and leave through the getters. writeToParcel flattens every field in one
 * fixed sequence, handing nested beans to their own writeToParcel. The protected Parcel
 * constructor reads that same sequence back, and the platform reaches it through the static
 * CREATOR. Each nested bean repeats this writer, reader and CREATOR pattern for its own fields, so
 * in every class the writer and reader must match value for value and type for type.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 运单详情
 */

public class WayBillListDetailVo implements Parcelable {

    /**
     * Returns a primitive double, so an object that never received this amount reports 0.0, and a
     * caller cannot tell an unset charge from a zero one. The tax and platform-offer amounts are
     * different: they are boxed Double and can be null.
     */
    public double getAdditionalPrice() {
        return additionalPrice;
    }

    public void setAdditionalPrice(double additionalPrice) {
        this.additionalPrice = additionalPrice;
    }

    public String getArrivePayeeId() {
        return arrivePayeeId;
    }

    public void setArrivePayeeId(String arrivePayeeId) {
        this.arrivePayeeId = arrivePayeeId;
    }

    /**
     * Like firstPayment and receiptPayment, this amount is a primitive double written with
     * writeDouble, so it never comes back null from a Parcel; a default-constructed object reports
     * 0.0.
     */
    public double getArrivePayment() {
        return arrivePayment;
    }

    public void setArrivePayment(double arrivePayment) {
        this.arrivePayment = arrivePayment;
    }

    /**
     * The arrival payment status is a raw int whose codes this class does not interpret; a
     * default-constructed object holds 0, the same value an explicit code 0 would have.
     */
    public int getArrivePaymentStatus() {
        return arrivePaymentStatus;
    }

    public void setArrivePaymentStatus(int arrivePaymentStatus) {
        this.arrivePaymentStatus = arrivePaymentStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * object. After a Parcel round trip the list is rebuilt by readArrayList and is null if null
     * was written.
     */
    public List<AttachmentPhotosBean> getAttachmentOnePhotos() {
        return attachmentOnePhotos;
    }

    /**
     * Stores the caller's list reference without copying it; writeToParcel writes whatever the
     * list holds at that later moment, so edits made after this call still reach the Parcel.
     */
    public void setAttachmentOnePhotos(List<AttachmentPhotosBean> attachmentOnePhotos) {
        this.attachmentOnePhotos = attachmentOnePhotos;
    }

    public List<AttachmentPhotosBean> getAttachmentTwoPhotos() {
        return attachmentTwoPhotos;
    }

    public void setAttachmentTwoPhotos(List<AttachmentPhotosBean> attachmentTwoPhotos) {
        this.attachmentTwoPhotos = attachmentTwoPhotos;
    }

    /**
     * A boxed Integer, so null means the flag was never set. Assigning the result to an int
     * unboxes it and throws NullPointerException when it is null. writeValue and readValue carry
     * the null across a Parcel round trip.
     */
    public Integer getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Integer auditFlag) {
        this.auditFlag = auditFlag;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    /**
     * This int status belongs to the waybill itself and is kept apart from the values inside
     * wlWaybillAudit; nothing in this class keeps the two in step.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    /**
     * Boxed like auditFlag: a null return means unset, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getBiddingFlag() {
        return biddingFlag;
    }

    public void setBiddingFlag(Integer biddingFlag) {
        this.biddingFlag = biddingFlag;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    /**
     * cargoUnit is an int code while goodsUnit is free text; the two are stored and parceled
     * independently, and this class derives neither from the other.
     */
    public int getCargoUnit() {
        return cargoUnit;
    }

    public void setCargoUnit(int cargoUnit) {
        this.cargoUnit = cargoUnit;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public void setDeliveryRemark(String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryUser() {
        return deliveryUser;
    }

    public void setDeliveryUser(String deliveryUser) {
        this.deliveryUser = deliveryUser;
    }

    public String getDeliveryUserId() {
        return deliveryUserId;
    }

    public void setDeliveryUserId(String deliveryUserId) {
        this.deliveryUserId = deliveryUserId;
    }

    /**
     * Returns the nested DriverBean, or null when none was set. After unparceling it is whatever
     * readParcelable rebuilt, which is again null if null was written.
     */
    public DriverBean getDriver() {
        return driver;
    }

    public void setDriver(DriverBean driver) {
        this.driver = driver;
    }

    public String getDriverEvaluateStatus() {
        return driverEvaluateStatus;
    }

    public void setDriverEvaluateStatus(String driverEvaluateStatus) {
        this.driverEvaluateStatus = driverEvaluateStatus;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * The quota amounts are held as text exactly as received. Any comparison or arithmetic
     * requires the caller to parse them, and the caller must also handle a null or non-numeric
     * string.
     */
    public String getDriverSurplusLimit() {
        return driverSurplusLimit;
    }

    public void setDriverSurplusLimit(String driverSurplusLimit) {
        this.driverSurplusLimit = driverSurplusLimit;
    }

    public String getDriverTotalPrice() {
        return driverTotalPrice;
    }

    public void setDriverTotalPrice(String driverTotalPrice) {
        this.driverTotalPrice = driverTotalPrice;
    }

    public String getDriverUnUsedQuota() {
        return driverUnUsedQuota;
    }

    public void setDriverUnUsedQuota(String driverUnUsedQuota) {
        this.driverUnUsedQuota = driverUnUsedQuota;
    }

    public String getDriverUsedQuota() {
        return driverUsedQuota;
    }

    public void setDriverUsedQuota(String driverUsedQuota) {
        this.driverUsedQuota = driverUsedQuota;
    }

    public String getDropValue() {
        return dropValue;
    }

    public void setDropValue(String dropValue) {
        this.dropValue = dropValue;
    }

    public String getEnableRegionFlag() {
        return enableRegionFlag;
    }

    public void setEnableRegionFlag(String enableRegionFlag) {
        this.enableRegionFlag = enableRegionFlag;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getFirstPayeeId() {
        return firstPayeeId;
    }

    public void setFirstPayeeId(String firstPayeeId) {
        this.firstPayeeId = firstPayeeId;
    }

    public double getFirstPayment() {
        return firstPayment;
    }

    public void setFirstPayment(double firstPayment) {
        this.firstPayment = firstPayment;
    }

    public int getFirstPaymentStatus() {
        return firstPaymentStatus;
    }

    public void setFirstPaymentStatus(int firstPaymentStatus) {
        this.firstPaymentStatus = firstPaymentStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsOwnerEvaluateStatus() {
        return goodsOwnerEvaluateStatus;
    }

    public void setGoodsOwnerEvaluateStatus(String goodsOwnerEvaluateStatus) {
        this.goodsOwnerEvaluateStatus = goodsOwnerEvaluateStatus;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsUnitPrice() {
        return goodsUnitPrice;
    }

    public void setGoodsUnitPrice(String goodsUnitPrice) {
        this.goodsUnitPrice = goodsUnitPrice;
    }

    public int getGoodsValueFlag() {
        return goodsValueFlag;
    }

    public void setGoodsValueFlag(int goodsValueFlag) {
        this.goodsValueFlag = goodsValueFlag;
    }

    public int getInsurance() {
        return insurance;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }

    public String getInsuranceBuy() {
        return insuranceBuy;
    }

    public void setInsuranceBuy(String insuranceBuy) {
        this.insuranceBuy = insuranceBuy;
    }

    /**
     * BigDecimal keeps exact decimal digits, unlike the double amounts. It crosses a Parcel
     * through writeSerializable, and a null value comes back null.
     */
    public BigDecimal getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(BigDecimal insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public int getInsuranceStatus() {
        return insuranceStatus;
    }

    public void setInsuranceStatus(int insuranceStatus) {
        this.insuranceStatus = insuranceStatus;
    }

    public String getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(String invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    /**
     * An exact-decimal amount like oilPayment. Note that BigDecimal.equals treats 1.0 and 1.00 as
     * different, while compareTo returns 0 for them, so comparisons of these amounts should use
     * compareTo.
     */
    public BigDecimal getLngPayment() {
        return lngPayment;
    }

    public void setLngPayment(BigDecimal lngPayment) {
        this.lngPayment = lngPayment;
    }

    /**
     * Held as text, like oilProportion; this class links neither ratio to the oilPayment or
     * lngPayment amounts.
     */
    public String getLngproportion() {
        return lngproportion;
    }

    public void setLngproportion(String lngproportion) {
        this.lngproportion = lngproportion;
    }

    public String getLoadingAmount() {
        return loadingAmount;
    }

    public void setLoadingAmount(String loadingAmount) {
        this.loadingAmount = loadingAmount;
    }

    public String getLoadingGraspAddress() {
        return loadingGraspAddress;
    }

    public void setLoadingGraspAddress(String loadingGraspAddress) {
        this.loadingGraspAddress = loadingGraspAddress;
    }

    public String getLoadingGraspTime() {
        return loadingGraspTime;
    }

    public void setLoadingGraspTime(String loadingGraspTime) {
        this.loadingGraspTime = loadingGraspTime;
    }

    public String getLoadingLatitude() {
        return loadingLatitude;
    }

    public void setLoadingLatitude(String loadingLatitude) {
        this.loadingLatitude = loadingLatitude;
    }

    public String getLoadingLongitude() {
        return loadingLongitude;
    }

    public void setLoadingLongitude(String loadingLongitude) {
        this.loadingLongitude = loadingLongitude;
    }

    /**
     * Returns the live list. An object rebuilt from a Parcel has a non-null list here, because the
     * Parcel constructor creates a fresh ArrayList before readList fills it. An object built with
     * the no-argument constructor returns null until the setter is called.
     */
    public List<Object> getLoadingPhotoObjs() {
        return loadingPhotoObjs;
    }

    public void setLoadingPhotoObjs(List<Object> loadingPhotoObjs) {
        this.loadingPhotoObjs = loadingPhotoObjs;
    }

    /**
     * Declared as ArrayList because the Parcel constructor fills it through createTypedArrayList,
     * which returns that type; it is null after unparceling when a null list was written.
     */
    public ArrayList<LoadingPhotosBean> getLoadingPhotos() {
        return loadingPhotos;
    }

    public void setLoadingPhotos(ArrayList<LoadingPhotosBean> loadingPhotos) {
        this.loadingPhotos = loadingPhotos;
    }

    public String getLoadingPrice() {
        return loadingPrice;
    }

    public void setLoadingPrice(String loadingPrice) {
        this.loadingPrice = loadingPrice;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public BigDecimal getOilPayment() {
        return oilPayment;
    }

    public void setOilPayment(BigDecimal oilPayment) {
        this.oilPayment = oilPayment;
    }

    public String getOilProportion() {
        return oilProportion;
    }

    public void setOilProportion(String oilProportion) {
        this.oilProportion = oilProportion;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOwnerAccountId() {
        return ownerAccountId;
    }

    public void setOwnerAccountId(String ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public String getOwnerCompanyId() {
        return ownerCompanyId;
    }

    public void setOwnerCompanyId(String ownerCompanyId) {
        this.ownerCompanyId = ownerCompanyId;
    }

    public PayeeInfoBean getPayeeInfo() {
        return payeeInfo;
    }

    public void setPayeeInfo(PayeeInfoBean payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    /**
     * A boxed Double, so a missing platform offer stays distinct from an offer of 0.0; writeValue
     * and readValue keep a null as null.
     */
    public Double getPlatformOfferArrivePayment() {
        return platformOfferArrivePayment;
    }

    public void setPlatformOfferArrivePayment(Double platformOfferArrivePayment) {
        this.platformOfferArrivePayment = platformOfferArrivePayment;
    }

    public Double getPlatformOfferFirstPayment() {
        return platformOfferFirstPayment;
    }

    public void setPlatformOfferFirstPayment(Double platformOfferFirstPayment) {
        this.platformOfferFirstPayment = platformOfferFirstPayment;
    }

    public Double getPlatformOfferReceiptPayment() {
        return platformOfferReceiptPayment;
    }

    public void setPlatformOfferReceiptPayment(Double platformOfferReceiptPayment) {
        this.platformOfferReceiptPayment = platformOfferReceiptPayment;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRealCargo() {
        return realCargo;
    }

    public void setRealCargo(String realCargo) {
        this.realCargo = realCargo;
    }

    public String getRealDriverCashPrice() {
        return realDriverCashPrice;
    }

    public void setRealDriverCashPrice(String realDriverCashPrice) {
        this.realDriverCashPrice = realDriverCashPrice;
    }

    public String getRealDriverLNGPrice() {
        return realDriverLNGPrice;
    }

    public void setRealDriverLNGPrice(String realDriverLNGPrice) {
        this.realDriverLNGPrice = realDriverLNGPrice;
    }

    public String getRealDriverOilPrice() {
        return realDriverOilPrice;
    }

    public void setRealDriverOilPrice(String realDriverOilPrice) {
        this.realDriverOilPrice = realDriverOilPrice;
    }

    public String getRealRate() {
        return realRate;
    }

    public void setRealRate(String realRate) {
        this.realRate = realRate;
    }

    public String getRealTotalPrice() {
        return realTotalPrice;
    }

    public void setRealTotalPrice(String realTotalPrice) {
        this.realTotalPrice = realTotalPrice;
    }

    public String getReasonsRejection() {
        return reasonsRejection;
    }

    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }

    public String getReceiptCompanyName() {
        return receiptCompanyName;
    }

    public void setReceiptCompanyName(String receiptCompanyName) {
        this.receiptCompanyName = receiptCompanyName;
    }

    public String getReceiptMobile() {
        return receiptMobile;
    }

    public void setReceiptMobile(String receiptMobile) {
        this.receiptMobile = receiptMobile;
    }

    public double getReceiptPayment() {
        return receiptPayment;
    }

    public void setReceiptPayment(double receiptPayment) {
        this.receiptPayment = receiptPayment;
    }

    public int getReceiptPaymentStatus() {
        return receiptPaymentStatus;
    }

    public void setReceiptPaymentStatus(int receiptPaymentStatus) {
        this.receiptPaymentStatus = receiptPaymentStatus;
    }

    public String getReceiptUser() {
        return receiptUser;
    }

    public void setReceiptUser(String receiptUser) {
        this.receiptUser = receiptUser;
    }

    public String getRegionFlag() {
        return regionFlag;
    }

    public void setRegionFlag(String regionFlag) {
        this.regionFlag = regionFlag;
    }

    /**
     * The audit bean carries its own sdkAdressValid; the two values are stored separately, and
     * this class never copies one into the other.
     */
    public String getSdkAdressValid() {
        return sdkAdressValid;
    }

    public void setSdkAdressValid(String sdkAdressValid) {
        this.sdkAdressValid = sdkAdressValid;
    }

    /**
     * An Integer, so null can mean not set. It is parceled with writeValue, which tags the value's
     * type, and read back with a cast to Integer.
     */
    public Integer getShortTransportPhotoType() {
        return shortTransportPhotoType;
    }

    public void setShortTransportPhotoType(Integer shortTransportPhotoType) {
        this.shortTransportPhotoType = shortTransportPhotoType;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    /**
     * Has the same nullability as the platform-offer amounts: null survives the Parcel round trip,
     * and auto-unboxing a null result throws NullPointerException.
     */
    public Double getTaxArrivePayment() {
        return taxArrivePayment;
    }

    public void setTaxArrivePayment(Double taxArrivePayment) {
        this.taxArrivePayment = taxArrivePayment;
    }

    public Double getTaxFirstPayment() {
        return taxFirstPayment;
    }

    public void setTaxFirstPayment(Double taxFirstPayment) {
        this.taxFirstPayment = taxFirstPayment;
    }

    public BigDecimal getTaxLngPayment() {
        return taxLngPayment;
    }

    public void setTaxLngPayment(BigDecimal taxLngPayment) {
        this.taxLngPayment = taxLngPayment;
    }

    public BigDecimal getTaxOilPayment() {
        return taxOilPayment;
    }

    public void setTaxOilPayment(BigDecimal taxOilPayment) {
        this.taxOilPayment = taxOilPayment;
    }

    public String getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(String taxPrice) {
        this.taxPrice = taxPrice;
    }

    public Double getTaxReceiptPayment() {
        return taxReceiptPayment;
    }

    public void setTaxReceiptPayment(Double taxReceiptPayment) {
        this.taxReceiptPayment = taxReceiptPayment;
    }

    public String getTaxTotalPrice() {
        return taxTotalPrice;
    }

    public void setTaxTotalPrice(String taxTotalPrice) {
        this.taxTotalPrice = taxTotalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * The rule is a raw int code with default 0; its meaning is not defined in this class.
     */
    public int getTransportRule() {
        return transportRule;
    }

    public void setTransportRule(int transportRule) {
        this.transportRule = transportRule;
    }

    /**
     * Returns the nested TruckBean or null. Its truckId and truckNo are separate from the
     * same-named fields on this object and are not synchronised with them.
     */
    public TruckBean getTruck() {
        return truck;
    }

    public void setTruck(TruckBean truck) {
        this.truck = truck;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getUnloadAmount() {
        return unloadAmount;
    }

    public void setUnloadAmount(String unloadAmount) {
        this.unloadAmount = unloadAmount;
    }

    public String getUnloadGraspAddress() {
        return unloadGraspAddress;
    }

    public void setUnloadGraspAddress(String unloadGraspAddress) {
        this.unloadGraspAddress = unloadGraspAddress;
    }

    public String getUnloadGraspTime() {
        return unloadGraspTime;
    }

    public void setUnloadGraspTime(String unloadGraspTime) {
        this.unloadGraspTime = unloadGraspTime;
    }

    public String getUnloadLatitude() {
        return unloadLatitude;
    }

    public void setUnloadLatitude(String unloadLatitude) {
        this.unloadLatitude = unloadLatitude;
    }

    public String getUnloadLongitude() {
        return unloadLongitude;
    }

    public void setUnloadLongitude(String unloadLongitude) {
        this.unloadLongitude = unloadLongitude;
    }

    /**
     * Works like getLoadingPhotoObjs: the list is live, not copied, and a Parcel-built object
     * always has a fresh list here.
     */
    public List<Object> getUnloadPhotoObjs() {
        return unloadPhotoObjs;
    }

    public void setUnloadPhotoObjs(List<Object> unloadPhotoObjs) {
        this.unloadPhotoObjs = unloadPhotoObjs;
    }

    /**
     * The typed list of unload photos, rebuilt on read through UnloadPhotosBean.CREATOR; it is
     * null when a null list was written.
     */
    public ArrayList<UnloadPhotosBean> getUnloadPhotos() {
        return unloadPhotos;
    }

    public void setUnloadPhotos(ArrayList<UnloadPhotosBean> unloadPhotos) {
        this.unloadPhotos = unloadPhotos;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public String getUnloadingPrice() {
        return unloadingPrice;
    }

    public void setUnloadingPrice(String unloadingPrice) {
        this.unloadingPrice = unloadingPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getWaybillAmount() {
        return waybillAmount;
    }

    public void setWaybillAmount(String waybillAmount) {
        this.waybillAmount = waybillAmount;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getWaybillReportFlag() {
        return waybillReportFlag;
    }

    public void setWaybillReportFlag(String waybillReportFlag) {
        this.waybillReportFlag = waybillReportFlag;
    }

    /**
     * The nested audit record, or null. Several of its fields share names with fields on this
     * object, such as regionFlag, realTotalPrice and reasonsRejection, but they hold separate
     * values.
     */
    public WlWaybillAuditBean getWlWaybillAudit() {
        return wlWaybillAudit;
    }

    public void setWlWaybillAudit(WlWaybillAuditBean wlWaybillAudit) {
        this.wlWaybillAudit = wlWaybillAudit;
    }

    /**
     * Returns the live list of short-transport legs, or null when none was set or a null list was
     * written; on read, createTypedArrayList rebuilds it element by element.
     */
    public ArrayList<WlWaybillShortTransportVosBean> getWlWaybillShortTransportVos() {
        return wlWaybillShortTransportVos;
    }

    public void setWlWaybillShortTransportVos(ArrayList<WlWaybillShortTransportVosBean> wlWaybillShortTransportVos) {
        this.wlWaybillShortTransportVos = wlWaybillShortTransportVos;
    }


    private String waybillId;//运单ID
    private String orderId;//总运单号
    private String driverId;//承运司机ID
    private String truckId;//承运车辆ID
    private String truckNo;//车牌
    /**
     * Money and quantity values in this block are Strings holding the text the data arrived with;
     * parsing and rounding are left to whoever reads them.
     */
    private String loadingPrice;//运费单价
    private String unloadingPrice;//装卸费
    private String price;//总运费
    private String goodsUnitPrice;//货物单价
    private String cargo;//货物数量
    /**
     * An integer code for the unit, unlike goodsUnit on the next line, which is text; each is
     * written to the Parcel on its own.
     */
    private int cargoUnit;//货物单位
    private String goodsUnit;
    private String realCargo;//实际货物数量
    /**
     * loadingAmount and unloadAmount are text and independent of the cargo and waybill amount
     * fields; the class does not check them against each other.
     */
    private String loadingAmount;
    private String unloadAmount;
    private String loadingTime;//装货时间
    private String unloadTime;//卸货时间
    private String deliveryUserId;//交接人ID
    private String deliveryTime;//交接时间
    private String deliveryRemark;//交接备注
    private String auditTime;//审核时间
    private String auditUserId;//审核人ID
    private String auditRemark;//审核备注
    private int auditStatus;//审核状态
    private int status;//运单状态
    private String createUserId;//创建人ID
    private String createTime;//创建时间
    private String updateUserId;//修改人ID
    private String updateTime;//修改时间
    private String waybillAmount;//货物重量
    private String startAddress;//发货地址
    /**
     * The detail strings sit next to the address fields but are stored and parceled on their own;
     * nothing joins or splits them here.
     */
    private String startAddressDetail;
    private String endAddress;//收货地址
    private String endAddressDetail;
    private String deliveryUser;//发货方姓名
    private String deliveryMobile;//发货方手机号
    private String receiptUser;//签收人
    private String receiptMobile;//签收人手机号
    private String receiptCompanyName;//签收单位
    private String goodsName;//货物名称
    /**
     * Nested Parcelable records. writeToParcel writes each with writeParcelable, which puts the
     * class name ahead of the contents so the reader can find the matching CREATOR.
     */
    private TruckBean truck;//车辆
    private DriverBean driver;//司机
    private String totalPrice;
    private String realTotalPrice;
    private String driverTotalPrice;
    /**
     * payeeInfo carries its own quota fields with names like driverSurplusLimit, driverUsedQuota
     * and driverUnUsedQuota on this object; the two sets are stored apart.
     */
    private PayeeInfoBean payeeInfo;
    private WlWaybillAuditBean wlWaybillAudit;
    private int transportRule;
    private String ownerAccountId;
    private String ownerCompanyId;
    private String invoiceStatus;
    private String startCityName;
    private String endCityName;
    /**
     * Coordinates are strings; nothing here parses them or checks their range.
     */
    private String loadingLongitude;
    private String loadingLatitude;
    private String loadingGraspTime;
    private String unloadLongitude;
    private String unloadLatitude;
    private String unloadGraspTime;
    private String loadingGraspAddress;
    private String unloadGraspAddress;
    private String driverEvaluateStatus;
    private String goodsOwnerEvaluateStatus;
    private String waybillReportFlag;
    private String driverName;
    private String mobile;
    private String businessType;
    /**
     * Primitive doubles are binary floating point, so 0.1 + 0.2 is held as 0.30000000000000004;
     * the BigDecimal amounts further down keep exact digits.
     */
    private double firstPayment;
    private double arrivePayment;
    private double receiptPayment;
    /**
     * The status codes are ints whose meanings live outside this class; 0 is both the default and
     * a possible real code.
     */
    private int firstPaymentStatus;
    private int arrivePaymentStatus;
    private int receiptPaymentStatus;
    private String contractId;
    private String sdkAdressValid;
    private String invoicePrice;
    private String driverSurplusLimit;
    private String driverUsedQuota;//司机已用
    private String driverUnUsedQuota;//司机未用
    /**
     * insurance and insuranceStatus are separate int fields and insuranceBuy is text; nothing in
     * the class keeps them consistent.
     */
    private int insurance;//保险状态
    private String insuranceBuy;//保险
    private String enableRegionFlag;//禁运区域标识
    private String regionFlag;//禁运区域标识
    private String realDriverCashPrice;//初始应付总额
    private String realDriverOilPrice;//油费
    private String realDriverLNGPrice;//LNG额
    private String realRate;
    private String oilProportion;//油/LNG比例
    private String rate;
    private String dropValue;
    private String sysSource;
    private String creditCode;
    private String lngproportion;
    private ArrayList<LoadingPhotosBean> loadingPhotos;
    /**
     * An untyped companion to loadingPhotos, parceled with writeList and readList rather than the
     * typed list calls, so each element carries its own type tag in the Parcel.
     */
    private List<Object> loadingPhotoObjs;
    private ArrayList<UnloadPhotosBean> unloadPhotos;
    private List<Object> unloadPhotoObjs;
    /**
     * The typed list of short-transport legs, written with writeTypedList and read with that
     * bean's CREATOR.
     */
    private ArrayList<WlWaybillShortTransportVosBean> wlWaybillShortTransportVos;
    private Integer shortTransportPhotoType;
    private Integer biddingFlag;//标识是否是砍价单
    private String firstPayeeId;
    private String arrivePayeeId;
    private String reasonsRejection ;//不通过原因
    /**
     * Boxed Doubles from here on may be null. They are parceled with writeValue, unlike the
     * primitive payments above, which use writeDouble.
     */
    private Double taxFirstPayment;
    private Double taxArrivePayment;
    private Double taxReceiptPayment;
    private String taxTotalPrice;
    private Double platformOfferFirstPayment;
    private Double platformOfferArrivePayment;
    private Double platformOfferReceiptPayment;
    private double additionalPrice;//附加费用
    private int goodsValueFlag;
    private String taxPrice;
    /**
     * Exact decimal amounts, parceled through Java serialization with writeSerializable and cast
     * back on read.
     */
    private BigDecimal oilPayment;
    private BigDecimal taxOilPayment;
    private BigDecimal lngPayment;
    private BigDecimal taxLngPayment;
    private Integer auditFlag;//附加费用审核
    private BigDecimal insurancePrice;//保险费
    private int insuranceStatus;//保险费状态
    /**
     * Declared as List but rebuilt on read with readArrayList, so after unparceling they hold an
     * ArrayList, or null when a null list was written.
     */
    private List<AttachmentPhotosBean> attachmentOnePhotos;
    private List<AttachmentPhotosBean> attachmentTwoPhotos;

    /**
     * Leaves every field at its Java default: references null, ints 0, doubles 0.0, and the
     * Integer, Double and BigDecimal fields null. Callers fill the object through the setters.
     */
    public WayBillListDetailVo() {
    }

    /**
     * One short-transport leg of the waybill, with its own ids, load and unload amounts, times,
     * photo references and total price. Every field is a String, so writeToParcel and the Parcel
     * constructor are plain writeString and readString sequences that must list the fields in the
     * same order.
     */
    public static class WlWaybillShortTransportVosBean implements Parcelable {

        private String id;
        /**
         * This waybillId is stored independently of the outer object's waybillId; nothing checks
         * that they match.
         */
        private String waybillId;
        private String loadingAmount;
        private String unloadAmount;
        private String loadingTime;
        private String unloadTime;
        /**
         * Single photo references held as text, unlike the outer class, which keeps photo lists.
         */
        private String loadingPhoto;
        private String unloadPhoto;
        private String totalPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public String getLoadingAmount() {
            return loadingAmount;
        }

        public void setLoadingAmount(String loadingAmount) {
            this.loadingAmount = loadingAmount;
        }

        public String getUnloadAmount() {
            return unloadAmount;
        }

        public void setUnloadAmount(String unloadAmount) {
            this.unloadAmount = unloadAmount;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public String getUnloadTime() {
            return unloadTime;
        }

        public void setUnloadTime(String unloadTime) {
            this.unloadTime = unloadTime;
        }

        public String getLoadingPhoto() {
            return loadingPhoto;
        }

        public void setLoadingPhoto(String loadingPhoto) {
            this.loadingPhoto = loadingPhoto;
        }

        public String getUnloadPhoto() {
            return unloadPhoto;
        }

        public void setUnloadPhoto(String unloadPhoto) {
            this.unloadPhoto = unloadPhoto;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Returns 0 because no field is a file descriptor, so no CONTENTS_FILE_DESCRIPTOR bit is
         * reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.waybillId);
            dest.writeString(this.loadingAmount);
            dest.writeString(this.unloadAmount);
            dest.writeString(this.loadingTime);
            dest.writeString(this.unloadTime);
            dest.writeString(this.loadingPhoto);
            dest.writeString(this.unloadPhoto);
            dest.writeString(this.totalPrice);
        }

        /**
         * A no-argument constructor for code that builds a leg by hand; the Parcel constructor
         * below is the other way to create one.
         */
        public WlWaybillShortTransportVosBean() {
        }

        /**
         * Reads the strings back in exactly the order writeToParcel wrote them. Swapping two lines
         * here, such as loadingTime and unloadTime, would silently exchange those values, since
         * both are strings and nothing marks which is which.
         */
        protected WlWaybillShortTransportVosBean(Parcel in) {
            this.id = in.readString();
            this.waybillId = in.readString();
            this.loadingAmount = in.readString();
            this.unloadAmount = in.readString();
            this.loadingTime = in.readString();
            this.unloadTime = in.readString();
            this.loadingPhoto = in.readString();
            this.unloadPhoto = in.readString();
            this.totalPrice = in.readString();
        }

        /**
         * The platform finds this field by name when a leg is read with readParcelable, and the
         * outer Parcel constructor passes it directly to createTypedArrayList; both paths end in
         * the Parcel constructor.
         */
        public static final Creator<WlWaybillShortTransportVosBean> CREATOR = new Creator<WlWaybillShortTransportVosBean>() {
            @Override
            public WlWaybillShortTransportVosBean createFromParcel(Parcel source) {
                return new WlWaybillShortTransportVosBean(source);
            }

            @Override
            public WlWaybillShortTransportVosBean[] newArray(int size) {
                // Allocates an array of the requested size with every slot null; the caller fills
                // the slots.
                return new WlWaybillShortTransportVosBean[size];
            }
        };
    }

    /**
     * One loading photo entry: a numeric id and photoType, plus path, waybillId and createTime as
     * text. Its Parcel layout is int, string, string, int, string, the same as UnloadPhotosBean
     * and AttachmentPhotosBean, but each of those is a separate class with its own CREATOR.
     */
    public static class LoadingPhotosBean implements Parcelable {

        private int id;
        private String path;
        private String waybillId;
        private int photoType;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public int getPhotoType() {
            return photoType;
        }

        public void setPhotoType(int photoType) {
            this.photoType = photoType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns 0 because the bean holds no file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.path);
            dest.writeString(this.waybillId);
            dest.writeInt(this.photoType);
            dest.writeString(this.createTime);
        }

        public LoadingPhotosBean() {
        }

        /**
         * Mirrors writeToParcel: id, path, waybillId, photoType, createTime.
         */
        protected LoadingPhotosBean(Parcel in) {
            this.id = in.readInt();
            this.path = in.readString();
            this.waybillId = in.readString();
            this.photoType = in.readInt();
            this.createTime = in.readString();
        }

        /**
         * The outer Parcel constructor passes this straight to createTypedArrayList, which calls
         * createFromParcel once for each non-null element of the written list.
         */
        public static final Creator<LoadingPhotosBean> CREATOR = new Creator<LoadingPhotosBean>() {
            @Override
            public LoadingPhotosBean createFromParcel(Parcel source) {
                return new LoadingPhotosBean(source);
            }

            @Override
            public LoadingPhotosBean[] newArray(int size) {
                return new LoadingPhotosBean[size];
            }
        };
    }

    /**
     * The audit result for the waybill: validity codes and flags as ints, audited amounts, times
     * and the price breakdown as text, and photo references as single strings. It is written into
     * the outer Parcel with writeParcelable and rebuilt with readParcelable.
     */
    public static class WlWaybillAuditBean implements Parcelable {

        private String waybillAuditId;
        private String waybillId;
        /**
         * mapDis and the valid, auto-audit and risk fields are raw ints defaulting to 0; this
         * class does not interpret their codes.
         */
        private int mapDis;
        private int mapValid;
        private int loadingValid;
        private int unloadValid;
        private String sdkAdressValid;
        private String createTime;
        private String auditUser;
        private int isAutoAudit;
        private String auditRemark;
        private int isRisk;
        private String loadingAmount;
        private String unloadAmount;
        private String realTotalPrice;
        private String loadingTime;
        private String unloadTime;
        /**
         * loadPhotos and unloadPhotos are strings here, not lists like the outer photo fields;
         * this class converts between neither form.
         */
        private String loadPhotos;
        private String unloadPhotos;
        private String regionFlag;
        /**
         * The price breakdown fields mirror same-named fields on the outer waybill, but the class
         * never copies between them.
         */
        private String realDriverCashPrice;
        private String realDriverOilPrice;
        private String realDriverLNGPrice;
        private String reasonsRejection;


        public String getWaybillAuditId() {
            return waybillAuditId;
        }

        public void setWaybillAuditId(String waybillAuditId) {
            this.waybillAuditId = waybillAuditId;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public int getMapDis() {
            return mapDis;
        }

        public void setMapDis(int mapDis) {
            this.mapDis = mapDis;
        }

        public int getMapValid() {
            return mapValid;
        }

        public void setMapValid(int mapValid) {
            this.mapValid = mapValid;
        }

        public int getLoadingValid() {
            return loadingValid;
        }

        public void setLoadingValid(int loadingValid) {
            this.loadingValid = loadingValid;
        }

        public int getUnloadValid() {
            return unloadValid;
        }

        public void setUnloadValid(int unloadValid) {
            this.unloadValid = unloadValid;
        }

        public String getSdkAdressValid() {
            return sdkAdressValid;
        }

        public void setSdkAdressValid(String sdkAdressValid) {
            this.sdkAdressValid = sdkAdressValid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAuditUser() {
            return auditUser;
        }

        public void setAuditUser(String auditUser) {
            this.auditUser = auditUser;
        }

        public int getIsAutoAudit() {
            return isAutoAudit;
        }

        public void setIsAutoAudit(int isAutoAudit) {
            this.isAutoAudit = isAutoAudit;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public int getIsRisk() {
            return isRisk;
        }

        public void setIsRisk(int isRisk) {
            this.isRisk = isRisk;
        }

        public String getLoadingAmount() {
            return loadingAmount;
        }

        public void setLoadingAmount(String loadingAmount) {
            this.loadingAmount = loadingAmount;
        }

        public String getUnloadAmount() {
            return unloadAmount;
        }

        public void setUnloadAmount(String unloadAmount) {
            this.unloadAmount = unloadAmount;
        }

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public void setRealTotalPrice(String realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public String getUnloadTime() {
            return unloadTime;
        }

        public void setUnloadTime(String unloadTime) {
            this.unloadTime = unloadTime;
        }

        public String getLoadPhotos() {
            return loadPhotos;
        }

        public void setLoadPhotos(String loadPhotos) {
            this.loadPhotos = loadPhotos;
        }

        public String getUnloadPhotos() {
            return unloadPhotos;
        }

        public void setUnloadPhotos(String unloadPhotos) {
            this.unloadPhotos = unloadPhotos;
        }

        public String getRegionFlag() {
            return regionFlag;
        }

        public void setRegionFlag(String regionFlag) {
            this.regionFlag = regionFlag;
        }

        public String getRealDriverCashPrice() {
            return realDriverCashPrice;
        }

        public void setRealDriverCashPrice(String realDriverCashPrice) {
            this.realDriverCashPrice = realDriverCashPrice;
        }

        public String getRealDriverOilPrice() {
            return realDriverOilPrice;
        }

        public void setRealDriverOilPrice(String realDriverOilPrice) {
            this.realDriverOilPrice = realDriverOilPrice;
        }

        public String getRealDriverLNGPrice() {
            return realDriverLNGPrice;
        }

        public void setRealDriverLNGPrice(String realDriverLNGPrice) {
            this.realDriverLNGPrice = realDriverLNGPrice;
        }

        public String getReasonsRejection() {
            return reasonsRejection;
        }

        public void setReasonsRejection(String reasonsRejection) {
            this.reasonsRejection = reasonsRejection;
        }

        /**
         * Returns 0 because there is no file descriptor content.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.waybillAuditId);
            dest.writeString(this.waybillId);
            dest.writeInt(this.mapDis);
            dest.writeInt(this.mapValid);
            dest.writeInt(this.loadingValid);
            dest.writeInt(this.unloadValid);
            dest.writeString(this.sdkAdressValid);
            dest.writeString(this.createTime);
            dest.writeString(this.auditUser);
            dest.writeInt(this.isAutoAudit);
            dest.writeString(this.auditRemark);
            dest.writeInt(this.isRisk);
            dest.writeString(this.loadingAmount);
            dest.writeString(this.unloadAmount);
            dest.writeString(this.realTotalPrice);
            dest.writeString(this.loadingTime);
            dest.writeString(this.unloadTime);
            dest.writeString(this.loadPhotos);
            dest.writeString(this.unloadPhotos);
            dest.writeString(this.regionFlag);
            dest.writeString(this.realDriverCashPrice);
            dest.writeString(this.realDriverOilPrice);
            dest.writeString(this.realDriverLNGPrice);
            dest.writeString(this.reasonsRejection);
        }

        public WlWaybillAuditBean() {
        }

        /**
         * Reads back in writeToParcel's order. For example, the fifth and sixth reads are readInt
         * for loadingValid and unloadValid, and then readString returns sdkAdressValid.
         */
        protected WlWaybillAuditBean(Parcel in) {
            this.waybillAuditId = in.readString();
            this.waybillId = in.readString();
            this.mapDis = in.readInt();
            this.mapValid = in.readInt();
            this.loadingValid = in.readInt();
            this.unloadValid = in.readInt();
            this.sdkAdressValid = in.readString();
            this.createTime = in.readString();
            this.auditUser = in.readString();
            this.isAutoAudit = in.readInt();
            this.auditRemark = in.readString();
            this.isRisk = in.readInt();
            this.loadingAmount = in.readString();
            this.unloadAmount = in.readString();
            this.realTotalPrice = in.readString();
            this.loadingTime = in.readString();
            this.unloadTime = in.readString();
            this.loadPhotos = in.readString();
            this.unloadPhotos = in.readString();
            this.regionFlag = in.readString();
            this.realDriverCashPrice = in.readString();
            this.realDriverOilPrice = in.readString();
            this.realDriverLNGPrice = in.readString();
            this.reasonsRejection = in.readString();
        }

        /**
         * Located by the platform through readParcelable in the outer constructor, using the class
         * name that writeParcelable recorded.
         */
        public static final Creator<WlWaybillAuditBean> CREATOR = new Creator<WlWaybillAuditBean>() {
            @Override
            public WlWaybillAuditBean createFromParcel(Parcel source) {
                return new WlWaybillAuditBean(source);
            }

            @Override
            public WlWaybillAuditBean[] newArray(int size) {
                return new WlWaybillAuditBean[size];
            }
        };
    }

    /**
     * The vehicle record attached to the waybill: identifiers, plate and trailer data, licences
     * and due dates as text, plus a few status and count fields as ints. It travels inside the
     * outer Parcel through writeParcelable and is rebuilt through this CREATOR.
     */
    public static class TruckBean implements Parcelable {

        /**
         * truckId and truckNo repeat the outer waybill's fields of the same names, but they are
         * set and parceled independently.
         */
        private String truckId;
        private String truckNo;
        private String platenoType;
        private String trailerNo;
        private int trailerType;
        private String ownerName;
        private String relationId;
        private String truckLength;
        private String driverId;
        private String transportLicense;
        private String engineNo;
        private String carframeNo;
        /**
         * truckStatus, auditStatus, enable and isDraft are int codes defaulting to 0; this class
         * gives them no meaning.
         */
        private int truckStatus;
        private int auditStatus;
        private String createTime;
        private String updateTime;
        private String operatorId;
        /**
         * axle is held as an int, while deadWeight and totalMass are text.
         */
        private int axle;
        private String deadWeight;
        private String drivingLicense;
        private String vehicleCode;
        private String vehicleType;
        private int authorityType;
        private int enable;
        private String chasisNo;
        /**
         * Due dates and other dates are plain strings; no parsing or format check happens here.
         */
        private String licenseDueTime;
        private String trailerDueTime;
        private String trailerLicense;
        private String licenceNo;
        private int isDraft;
        private String transportDueTime;
        private String insuranceDueTime;
        private String rejectReason;
        private String createUserId;
        private String vin;
        private String registrationDate;
        private String issueDate;
        private String issuingAuthority;
        private String vehicleNature;
        private String vehicleEnergyType;
        private String totalMass;
        private String licensePlateColor;
        private String source;
        private String sourceId;
        private String gpsno;

        public String getTruckId() {
            return truckId;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public String getPlatenoType() {
            return platenoType;
        }

        public void setPlatenoType(String platenoType) {
            this.platenoType = platenoType;
        }

        public String getTrailerNo() {
            return trailerNo;
        }

        public void setTrailerNo(String trailerNo) {
            this.trailerNo = trailerNo;
        }

        public int getTrailerType() {
            return trailerType;
        }

        public void setTrailerType(int trailerType) {
            this.trailerType = trailerType;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getTruckLength() {
            return truckLength;
        }

        public void setTruckLength(String truckLength) {
            this.truckLength = truckLength;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getTransportLicense() {
            return transportLicense;
        }

        public void setTransportLicense(String transportLicense) {
            this.transportLicense = transportLicense;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getCarframeNo() {
            return carframeNo;
        }

        public void setCarframeNo(String carframeNo) {
            this.carframeNo = carframeNo;
        }

        public int getTruckStatus() {
            return truckStatus;
        }

        public void setTruckStatus(int truckStatus) {
            this.truckStatus = truckStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public int getAxle() {
            return axle;
        }

        public void setAxle(int axle) {
            this.axle = axle;
        }

        public String getDeadWeight() {
            return deadWeight;
        }

        public void setDeadWeight(String deadWeight) {
            this.deadWeight = deadWeight;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public int getAuthorityType() {
            return authorityType;
        }

        public void setAuthorityType(int authorityType) {
            this.authorityType = authorityType;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getChasisNo() {
            return chasisNo;
        }

        public void setChasisNo(String chasisNo) {
            this.chasisNo = chasisNo;
        }

        public String getLicenseDueTime() {
            return licenseDueTime;
        }

        public void setLicenseDueTime(String licenseDueTime) {
            this.licenseDueTime = licenseDueTime;
        }

        public String getTrailerDueTime() {
            return trailerDueTime;
        }

        public void setTrailerDueTime(String trailerDueTime) {
            this.trailerDueTime = trailerDueTime;
        }

        public String getTrailerLicense() {
            return trailerLicense;
        }

        public void setTrailerLicense(String trailerLicense) {
            this.trailerLicense = trailerLicense;
        }

        public String getLicenceNo() {
            return licenceNo;
        }

        public void setLicenceNo(String licenceNo) {
            this.licenceNo = licenceNo;
        }

        public int getIsDraft() {
            return isDraft;
        }

        public void setIsDraft(int isDraft) {
            this.isDraft = isDraft;
        }

        public String getTransportDueTime() {
            return transportDueTime;
        }

        public void setTransportDueTime(String transportDueTime) {
            this.transportDueTime = transportDueTime;
        }

        public String getInsuranceDueTime() {
            return insuranceDueTime;
        }

        public void setInsuranceDueTime(String insuranceDueTime) {
            this.insuranceDueTime = insuranceDueTime;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getIssuingAuthority() {
            return issuingAuthority;
        }

        public void setIssuingAuthority(String issuingAuthority) {
            this.issuingAuthority = issuingAuthority;
        }

        public String getVehicleNature() {
            return vehicleNature;
        }

        public void setVehicleNature(String vehicleNature) {
            this.vehicleNature = vehicleNature;
        }

        public String getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public void setVehicleEnergyType(String vehicleEnergyType) {
            this.vehicleEnergyType = vehicleEnergyType;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public void setTotalMass(String totalMass) {
            this.totalMass = totalMass;
        }

        public String getLicensePlateColor() {
            return licensePlateColor;
        }

        public void setLicensePlateColor(String licensePlateColor) {
            this.licensePlateColor = licensePlateColor;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getGpsno() {
            return gpsno;
        }

        public void setGpsno(String gpsno) {
            this.gpsno = gpsno;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.truckId);
            dest.writeString(this.truckNo);
            dest.writeString(this.platenoType);
            dest.writeString(this.trailerNo);
            dest.writeInt(this.trailerType);
            dest.writeString(this.ownerName);
            dest.writeString(this.relationId);
            dest.writeString(this.truckLength);
            dest.writeString(this.driverId);
            dest.writeString(this.transportLicense);
            dest.writeString(this.engineNo);
            dest.writeString(this.carframeNo);
            dest.writeInt(this.truckStatus);
            dest.writeInt(this.auditStatus);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.operatorId);
            dest.writeInt(this.axle);
            dest.writeString(this.deadWeight);
            dest.writeString(this.drivingLicense);
            dest.writeString(this.vehicleCode);
            dest.writeString(this.vehicleType);
            dest.writeInt(this.authorityType);
            dest.writeInt(this.enable);
            dest.writeString(this.chasisNo);
            dest.writeString(this.licenseDueTime);
            dest.writeString(this.trailerDueTime);
            dest.writeString(this.trailerLicense);
            dest.writeString(this.licenceNo);
            dest.writeInt(this.isDraft);
            dest.writeString(this.transportDueTime);
            dest.writeString(this.insuranceDueTime);
            dest.writeString(this.rejectReason);
            dest.writeString(this.createUserId);
            dest.writeString(this.vin);
            dest.writeString(this.registrationDate);
            dest.writeString(this.issueDate);
            dest.writeString(this.issuingAuthority);
            dest.writeString(this.vehicleNature);
            dest.writeString(this.vehicleEnergyType);
            dest.writeString(this.totalMass);
            dest.writeString(this.licensePlateColor);
            dest.writeString(this.source);
            dest.writeString(this.sourceId);
            dest.writeString(this.gpsno);
        }

        public TruckBean() {
        }

        /**
         * Reads in the same order as writeToParcel. If a String field were written but not read
         * here, every later readString would return the value meant for the field before it, and
         * the int reads would pick up string data.
         */
        protected TruckBean(Parcel in) {
            this.truckId = in.readString();
            this.truckNo = in.readString();
            this.platenoType = in.readString();
            this.trailerNo = in.readString();
            this.trailerType = in.readInt();
            this.ownerName = in.readString();
            this.relationId = in.readString();
            this.truckLength = in.readString();
            this.driverId = in.readString();
            this.transportLicense = in.readString();
            this.engineNo = in.readString();
            this.carframeNo = in.readString();
            this.truckStatus = in.readInt();
            this.auditStatus = in.readInt();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.operatorId = in.readString();
            this.axle = in.readInt();
            this.deadWeight = in.readString();
            this.drivingLicense = in.readString();
            this.vehicleCode = in.readString();
            this.vehicleType = in.readString();
            this.authorityType = in.readInt();
            this.enable = in.readInt();
            this.chasisNo = in.readString();
            this.licenseDueTime = in.readString();
            this.trailerDueTime = in.readString();
            this.trailerLicense = in.readString();
            this.licenceNo = in.readString();
            this.isDraft = in.readInt();
            this.transportDueTime = in.readString();
            this.insuranceDueTime = in.readString();
            this.rejectReason = in.readString();
            this.createUserId = in.readString();
            this.vin = in.readString();
            this.registrationDate = in.readString();
            this.issueDate = in.readString();
            this.issuingAuthority = in.readString();
            this.vehicleNature = in.readString();
            this.vehicleEnergyType = in.readString();
            this.totalMass = in.readString();
            this.licensePlateColor = in.readString();
            this.source = in.readString();
            this.sourceId = in.readString();
            this.gpsno = in.readString();
        }

        /**
         * Used by readParcelable in the outer constructor to rebuild the truck from the class name
         * written before it.
         */
        public static final Creator<TruckBean> CREATOR = new Creator<TruckBean>() {
            @Override
            public TruckBean createFromParcel(Parcel source) {
                return new TruckBean(source);
            }

            @Override
            public TruckBean[] newArray(int size) {
                return new TruckBean[size];
            }
        };
    }

    /**
     * The unload-side photo entry, with the same five fields and Parcel layout as
     * LoadingPhotosBean. The outer class keeps the two kinds in separate typed lists and reads
     * each with its own CREATOR.
     */
    public static class UnloadPhotosBean implements Parcelable {

        private int id;
        private String path;
        private String waybillId;
        private int photoType;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public int getPhotoType() {
            return photoType;
        }

        public void setPhotoType(int photoType) {
            this.photoType = photoType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns 0 because the bean holds no file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.path);
            dest.writeString(this.waybillId);
            dest.writeInt(this.photoType);
            dest.writeString(this.createTime);
        }

        public UnloadPhotosBean() {
        }

        /**
         * Mirrors writeToParcel value for value.
         */
        protected UnloadPhotosBean(Parcel in) {
            this.id = in.readInt();
            this.path = in.readString();
            this.waybillId = in.readString();
            this.photoType = in.readInt();
            this.createTime = in.readString();
        }

        /**
         * Passed to createTypedArrayList for unloadPhotos in the outer Parcel constructor.
         */
        public static final Creator<UnloadPhotosBean> CREATOR = new Creator<UnloadPhotosBean>() {
            @Override
            public UnloadPhotosBean createFromParcel(Parcel source) {
                return new UnloadPhotosBean(source);
            }

            @Override
            public UnloadPhotosBean[] newArray(int size) {
                return new UnloadPhotosBean[size];
            }
        };
    }


    /**
     * The driver record attached to the waybill: account and identity data, licence details and
     * status codes. Here the Parcel constructor and CREATOR come before the accessors, and
     * writeToParcel refers to fields without this., which leaves the rule that the writer and
     * reader must match unchanged.
     */
    public static class DriverBean implements Parcelable {

        private String driverId;//司机id
        private String accountId;//签约账户
        private String realName;//真实姓名
        private String mobile;//联系电话
        /**
         * sex, enable, isDraft, auditStatus and reportStatus are ints written with writeInt, while
         * signStatus, pushStatus and supplementSignStatus are strings written with writeString.
         */
        private int sex;//性别
        private String identityCard;//身份证号
        private String drivingCard;//驾驶证号
        private String drivingLimit;//有效期
        private String createTime;//创建时间
        private String updateTime;//修改时间
        private String operatorId;//操作人
        private int enable;//是否有效
        private String qualificationNo;//从业资格证编号
        private int isDraft;//是否草稿
        private int auditStatus;//审核状态
        private String rejectReason;//拒绝原因
        private String createUserId;
        private String pushStatus;//推送状态
        private String quasiDriving;//准驾证明
        private String issuingAuthority;//发证机关
        private String drivingLimitStart;//有效期开始时间
        private int reportStatus;//是否已上报
        private String signStatus;//签约状态
        private String signTime;//签约时间
        private String source;//来源
        private String sourceId;//来源id
        private String supplementSignStatus;//补充签约状态

        public DriverBean() {
        }

        /**
         * Reads the fields in declaration order, the same order writeToParcel uses at the end of
         * the class. The two methods sit far apart, so an edit to either must be carried over to
         * the other by hand.
         */
        protected DriverBean(Parcel in) {
            driverId = in.readString();
            accountId = in.readString();
            realName = in.readString();
            mobile = in.readString();
            sex = in.readInt();
            identityCard = in.readString();
            drivingCard = in.readString();
            drivingLimit = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            operatorId = in.readString();
            enable = in.readInt();
            qualificationNo = in.readString();
            isDraft = in.readInt();
            auditStatus = in.readInt();
            rejectReason = in.readString();
            createUserId = in.readString();
            pushStatus = in.readString();
            quasiDriving = in.readString();
            issuingAuthority = in.readString();
            drivingLimitStart = in.readString();
            reportStatus = in.readInt();
            signStatus = in.readString();
            signTime = in.readString();
            source = in.readString();
            sourceId = in.readString();
            supplementSignStatus = in.readString();
        }

        /**
         * Used by readParcelable in the outer constructor to rebuild the driver from the class
         * name written before it.
         */
        public static final Creator<DriverBean> CREATOR = new Creator<DriverBean>() {
            @Override
            public DriverBean createFromParcel(Parcel in) {
                return new DriverBean(in);
            }

            @Override
            public DriverBean[] newArray(int size) {
                return new DriverBean[size];
            }
        };

        /**
         * This driverId is independent of the outer waybill's driverId; nothing keeps the two
         * equal.
         */
        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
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

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public String getDrivingCard() {
            return drivingCard;
        }

        public void setDrivingCard(String drivingCard) {
            this.drivingCard = drivingCard;
        }

        public String getDrivingLimit() {
            return drivingLimit;
        }

        public void setDrivingLimit(String drivingLimit) {
            this.drivingLimit = drivingLimit;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getQualificationNo() {
            return qualificationNo;
        }

        public void setQualificationNo(String qualificationNo) {
            this.qualificationNo = qualificationNo;
        }

        public int getIsDraft() {
            return isDraft;
        }

        public void setIsDraft(int isDraft) {
            this.isDraft = isDraft;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getPushStatus() {
            return pushStatus;
        }

        public void setPushStatus(String pushStatus) {
            this.pushStatus = pushStatus;
        }

        public String getQuasiDriving() {
            return quasiDriving;
        }

        public void setQuasiDriving(String quasiDriving) {
            this.quasiDriving = quasiDriving;
        }

        public String getIssuingAuthority() {
            return issuingAuthority;
        }

        public void setIssuingAuthority(String issuingAuthority) {
            this.issuingAuthority = issuingAuthority;
        }

        public String getDrivingLimitStart() {
            return drivingLimitStart;
        }

        public void setDrivingLimitStart(String drivingLimitStart) {
            this.drivingLimitStart = drivingLimitStart;
        }

        public int getReportStatus() {
            return reportStatus;
        }

        public void setReportStatus(int reportStatus) {
            this.reportStatus = reportStatus;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSupplementSignStatus() {
            return supplementSignStatus;
        }

        public void setSupplementSignStatus(String supplementSignStatus) {
            this.supplementSignStatus = supplementSignStatus;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(driverId);
            dest.writeString(accountId);
            dest.writeString(realName);
            dest.writeString(mobile);
            dest.writeInt(sex);
            dest.writeString(identityCard);
            dest.writeString(drivingCard);
            dest.writeString(drivingLimit);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeString(operatorId);
            dest.writeInt(enable);
            dest.writeString(qualificationNo);
            dest.writeInt(isDraft);
            dest.writeInt(auditStatus);
            dest.writeString(rejectReason);
            dest.writeString(createUserId);
            dest.writeString(pushStatus);
            dest.writeString(quasiDriving);
            dest.writeString(issuingAuthority);
            dest.writeString(drivingLimitStart);
            dest.writeInt(reportStatus);
            dest.writeString(signStatus);
            dest.writeString(signTime);
            dest.writeString(source);
            dest.writeString(sourceId);
            dest.writeString(supplementSignStatus);
        }
    }

    /**
     * The payee record, with identity, bank and account-status data, plus signing counts and quota
     * amounts as text. The outer class parcels it through writeParcelable, and its
     * describeContents sits after CREATOR rather than beside writeToParcel.
     */
    public static class PayeeInfoBean implements Parcelable {

        private String payeeId;
        private String payeeName;
        private String mobile;
        private String idCard;
        private int enable;
        private String createUser;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private String bankCard;
        private String openBank;
        private String bankCity;
        private String dataFlag;
        /**
         * openAccountStatus and bindBankcardStatus are int codes, and signNum and notSignNum are
         * counts; all default to 0.
         */
        private int openAccountStatus;
        private int bindBankcardStatus;
        private int signNum;
        private int notSignNum;
        /**
         * The quota amounts stay as text, as they are on the outer waybill; this class does not
         * compare or sum them.
         */
        private String driverSurplusLimit;
        private String unUsedQuota;
        private String usedQuota;
        private String driverUsedQuota;
        private String driverUnUsedQuota;

        public String getPayeeId() {
            return payeeId;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getBankCity() {
            return bankCity;
        }

        public void setBankCity(String bankCity) {
            this.bankCity = bankCity;
        }

        public String getDataFlag() {
            return dataFlag;
        }

        public void setDataFlag(String dataFlag) {
            this.dataFlag = dataFlag;
        }

        public int getOpenAccountStatus() {
            return openAccountStatus;
        }

        public void setOpenAccountStatus(int openAccountStatus) {
            this.openAccountStatus = openAccountStatus;
        }

        public int getBindBankcardStatus() {
            return bindBankcardStatus;
        }

        public void setBindBankcardStatus(int bindBankcardStatus) {
            this.bindBankcardStatus = bindBankcardStatus;
        }

        public int getSignNum() {
            return signNum;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }

        public int getNotSignNum() {
            return notSignNum;
        }

        public void setNotSignNum(int notSignNum) {
            this.notSignNum = notSignNum;
        }

        public String getDriverSurplusLimit() {
            return driverSurplusLimit;
        }

        public void setDriverSurplusLimit(String driverSurplusLimit) {
            this.driverSurplusLimit = driverSurplusLimit;
        }

        public String getUnUsedQuota() {
            return unUsedQuota;
        }

        public void setUnUsedQuota(String unUsedQuota) {
            this.unUsedQuota = unUsedQuota;
        }

        public String getUsedQuota() {
            return usedQuota;
        }

        public void setUsedQuota(String usedQuota) {
            this.usedQuota = usedQuota;
        }

        public String getDriverUsedQuota() {
            return driverUsedQuota;
        }

        public void setDriverUsedQuota(String driverUsedQuota) {
            this.driverUsedQuota = driverUsedQuota;
        }

        public String getDriverUnUsedQuota() {
            return driverUnUsedQuota;
        }

        public void setDriverUnUsedQuota(String driverUnUsedQuota) {
            this.driverUnUsedQuota = driverUnUsedQuota;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payeeId);
            dest.writeString(this.payeeName);
            dest.writeString(this.mobile);
            dest.writeString(this.idCard);
            dest.writeInt(this.enable);
            dest.writeString(this.createUser);
            dest.writeString(this.createTime);
            dest.writeString(this.updateUser);
            dest.writeString(this.updateTime);
            dest.writeString(this.bankCard);
            dest.writeString(this.openBank);
            dest.writeString(this.bankCity);
            dest.writeString(this.dataFlag);
            dest.writeInt(this.openAccountStatus);
            dest.writeInt(this.bindBankcardStatus);
            dest.writeInt(this.signNum);
            dest.writeInt(this.notSignNum);
            dest.writeString(this.driverSurplusLimit);
            dest.writeString(this.unUsedQuota);
            dest.writeString(this.usedQuota);
            dest.writeString(this.driverUsedQuota);
            dest.writeString(this.driverUnUsedQuota);
        }

        public PayeeInfoBean() {
        }

        /**
         * Reads in the same order as writeToParcel; for example, the four readInt calls for the
         * status and count fields come right after dataFlag.
         */
        protected PayeeInfoBean(Parcel in) {
            this.payeeId = in.readString();
            this.payeeName = in.readString();
            this.mobile = in.readString();
            this.idCard = in.readString();
            this.enable = in.readInt();
            this.createUser = in.readString();
            this.createTime = in.readString();
            this.updateUser = in.readString();
            this.updateTime = in.readString();
            this.bankCard = in.readString();
            this.openBank = in.readString();
            this.bankCity = in.readString();
            this.dataFlag = in.readString();
            this.openAccountStatus = in.readInt();
            this.bindBankcardStatus = in.readInt();
            this.signNum = in.readInt();
            this.notSignNum = in.readInt();
            this.driverSurplusLimit = in.readString();
            this.unUsedQuota = in.readString();
            this.usedQuota = in.readString();
            this.driverUsedQuota = in.readString();
            this.driverUnUsedQuota = in.readString();
        }

        /**
         * Used by readParcelable in the outer constructor, which passes PayeeInfoBean's class
         * loader.
         */
        public static final Creator<PayeeInfoBean> CREATOR = new Creator<PayeeInfoBean>() {
            @Override
            public PayeeInfoBean createFromParcel(Parcel source) {
                return new PayeeInfoBean(source);
            }

            @Override
            public PayeeInfoBean[] newArray(int size) {
                return new PayeeInfoBean[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * An attachment photo entry, with the same five fields and Parcel layout as the loading and
     * unloading photo beans. It declares only the Parcel constructor, so any new instance has to
     * be built from a Parcel. The outer class stores two lists of these and parcels them with
     * writeList, not writeTypedList.
     */
    public static class AttachmentPhotosBean implements Parcelable{

        private int id;
        private String path;
        private String waybillId;
        private int photoType;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public int getPhotoType() {
            return photoType;
        }

        public void setPhotoType(int photoType) {
            this.photoType = photoType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns 0 because the bean holds no file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.path);
            dest.writeString(this.waybillId);
            dest.writeInt(this.photoType);
            dest.writeString(this.createTime);
        }

        /**
         * Called from CREATOR, including when readArrayList in the outer constructor meets one of
         * these elements and resolves this class by the name written before it.
         */
        protected AttachmentPhotosBean(Parcel in) {
            this.id = in.readInt();
            this.path = in.readString();
            this.waybillId = in.readString();
            this.photoType = in.readInt();
            this.createTime = in.readString();
        }

        /**
         * Must stay public static and named CREATOR, because readArrayList resolves each element
         * by its written class name and finds this field by reflection.
         */
        public static final Creator<AttachmentPhotosBean> CREATOR = new Creator<AttachmentPhotosBean>() {
            @Override
            public AttachmentPhotosBean createFromParcel(Parcel source) {
                return new AttachmentPhotosBean(source);
            }

            @Override
            public AttachmentPhotosBean[] newArray(int size) {
                return new AttachmentPhotosBean[size];
            }
        };
    }


    /**
     * Returns 0 because neither this object nor the beans it writes report file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.waybillId);
        dest.writeString(this.orderId);
        dest.writeString(this.driverId);
        dest.writeString(this.truckId);
        dest.writeString(this.truckNo);
        dest.writeString(this.loadingPrice);
        dest.writeString(this.unloadingPrice);
        dest.writeString(this.price);
        dest.writeString(this.goodsUnitPrice);
        dest.writeString(this.cargo);
        dest.writeInt(this.cargoUnit);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.realCargo);
        dest.writeString(this.loadingAmount);
        dest.writeString(this.unloadAmount);
        dest.writeString(this.loadingTime);
        dest.writeString(this.unloadTime);
        dest.writeString(this.deliveryUserId);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.deliveryRemark);
        dest.writeString(this.auditTime);
        dest.writeString(this.auditUserId);
        dest.writeString(this.auditRemark);
        dest.writeInt(this.auditStatus);
        dest.writeInt(this.status);
        dest.writeString(this.createUserId);
        dest.writeString(this.createTime);
        dest.writeString(this.updateUserId);
        dest.writeString(this.updateTime);
        dest.writeString(this.waybillAmount);
        dest.writeString(this.startAddress);
        dest.writeString(this.startAddressDetail);
        dest.writeString(this.endAddress);
        dest.writeString(this.endAddressDetail);
        dest.writeString(this.deliveryUser);
        dest.writeString(this.deliveryMobile);
        dest.writeString(this.receiptUser);
        dest.writeString(this.receiptMobile);
        dest.writeString(this.receiptCompanyName);
        dest.writeString(this.goodsName);
        // writeParcelable writes the bean's class name and then its own writeToParcel output; a
        // null truck or driver writes only a null name and comes back null.
        dest.writeParcelable(this.truck, flags);
        dest.writeParcelable(this.driver, flags);
        dest.writeString(this.totalPrice);
        dest.writeString(this.realTotalPrice);
        dest.writeString(this.driverTotalPrice);
        // payeeInfo and wlWaybillAudit follow the same rule: a class name first, then the
        // contents, or only a null name when the field is null.
        dest.writeParcelable(this.payeeInfo, flags);
        dest.writeParcelable(this.wlWaybillAudit, flags);
        dest.writeInt(this.transportRule);
        dest.writeString(this.ownerAccountId);
        dest.writeString(this.ownerCompanyId);
        dest.writeString(this.invoiceStatus);
        dest.writeString(this.startCityName);
        dest.writeString(this.endCityName);
        dest.writeString(this.loadingLongitude);
        dest.writeString(this.loadingLatitude);
        dest.writeString(this.loadingGraspTime);
        dest.writeString(this.unloadLongitude);
        dest.writeString(this.unloadLatitude);
        dest.writeString(this.unloadGraspTime);
        dest.writeString(this.loadingGraspAddress);
        dest.writeString(this.unloadGraspAddress);
        dest.writeString(this.driverEvaluateStatus);
        dest.writeString(this.goodsOwnerEvaluateStatus);
        dest.writeString(this.waybillReportFlag);
        dest.writeString(this.driverName);
        dest.writeString(this.mobile);
        dest.writeString(this.businessType);
        // The three payments are primitives, so writeDouble always writes a number, and a missing
        // amount looks the same as 0.0 on the other side.
        dest.writeDouble(this.firstPayment);
        dest.writeDouble(this.arrivePayment);
        dest.writeDouble(this.receiptPayment);
        dest.writeInt(this.firstPaymentStatus);
        dest.writeInt(this.arrivePaymentStatus);
        dest.writeInt(this.receiptPaymentStatus);
        dest.writeString(this.contractId);
        dest.writeString(this.sdkAdressValid);
        dest.writeString(this.invoicePrice);
        dest.writeString(this.driverSurplusLimit);
        dest.writeString(this.driverUsedQuota);
        dest.writeString(this.driverUnUsedQuota);
        dest.writeInt(this.insurance);
        dest.writeString(this.insuranceBuy);
        dest.writeString(this.enableRegionFlag);
        dest.writeString(this.regionFlag);
        dest.writeString(this.realDriverCashPrice);
        dest.writeString(this.realDriverOilPrice);
        dest.writeString(this.realDriverLNGPrice);
        dest.writeString(this.realRate);
        dest.writeString(this.oilProportion);
        dest.writeString(this.rate);
        dest.writeString(this.dropValue);
        dest.writeString(this.sysSource);
        dest.writeString(this.creditCode);
        dest.writeString(this.lngproportion);
        // writeTypedList writes the size, then for each element a presence marker and its
        // contents, with no class name; a null list writes -1. For example, two loading photos
        // write 2, then 1 followed by five values, then 1 followed by five values.
        dest.writeTypedList(this.loadingPhotos);
        // writeList writes the size and then each element through writeValue with a type tag, so
        // the reader needs no type hint beyond a class loader.
        dest.writeList(this.loadingPhotoObjs);
        dest.writeTypedList(this.unloadPhotos);
        dest.writeList(this.unloadPhotoObjs);
        // Same typed encoding as the photo lists, with each leg's nine strings written through its
        // own writeToParcel.
        dest.writeTypedList(this.wlWaybillShortTransportVos);
        // writeValue records a type tag before the value, so a null Integer is written as a null
        // tag and read back as null.
        dest.writeValue(this.shortTransportPhotoType);
        dest.writeValue(this.biddingFlag);
        dest.writeString(this.firstPayeeId);
        dest.writeString(this.arrivePayeeId);
        dest.writeString(this.reasonsRejection);
        // Boxed Doubles use writeValue for the same reason, keeping null distinct from 0.0.
        dest.writeValue(this.taxFirstPayment);
        dest.writeValue(this.taxArrivePayment);
        dest.writeValue(this.taxReceiptPayment);
        dest.writeString(this.taxTotalPrice);
        dest.writeValue(this.platformOfferFirstPayment);
        dest.writeValue(this.platformOfferArrivePayment);
        dest.writeValue(this.platformOfferReceiptPayment);
        // additionalPrice and goodsValueFlag are primitives again, written with writeDouble and
        // writeInt.
        dest.writeDouble(this.additionalPrice);
        dest.writeInt(this.goodsValueFlag);
        dest.writeString(this.taxPrice);
        // BigDecimal is not Parcelable, so these amounts go through Java serialization; the reader
        // casts the result of readSerializable back to BigDecimal.
        dest.writeSerializable(this.oilPayment);
        dest.writeSerializable(this.taxOilPayment);
        dest.writeSerializable(this.lngPayment);
        dest.writeSerializable(this.taxLngPayment);
        dest.writeValue(this.auditFlag);
        dest.writeSerializable(this.insurancePrice);
        dest.writeInt(this.insuranceStatus);
        // The attachment lists use writeList, so each element is written with its class name; this
        // matches readArrayList in the constructor, not createTypedArrayList.
        dest.writeList(this.attachmentOnePhotos);
        dest.writeList(this.attachmentTwoPhotos);
    }


    /**
     * Rebuilds a waybill by reading each value in exactly the order writeToParcel wrote it. Plain
     * fields carry no tags, so position alone decides which field a value lands in. For example,
     * if a String were written between goodsName and truck with no matching read here,
     * readParcelable would take that string as the truck's class name, and every later value would
     * be misaligned.
     */
    protected WayBillListDetailVo(Parcel in) {
        this.waybillId = in.readString();
        this.orderId = in.readString();
        this.driverId = in.readString();
        this.truckId = in.readString();
        this.truckNo = in.readString();
        this.loadingPrice = in.readString();
        this.unloadingPrice = in.readString();
        this.price = in.readString();
        this.goodsUnitPrice = in.readString();
        this.cargo = in.readString();
        this.cargoUnit = in.readInt();
        this.goodsUnit = in.readString();
        this.realCargo = in.readString();
        this.loadingAmount = in.readString();
        this.unloadAmount = in.readString();
        this.loadingTime = in.readString();
        this.unloadTime = in.readString();
        this.deliveryUserId = in.readString();
        this.deliveryTime = in.readString();
        this.deliveryRemark = in.readString();
        this.auditTime = in.readString();
        this.auditUserId = in.readString();
        this.auditRemark = in.readString();
        this.auditStatus = in.readInt();
        this.status = in.readInt();
        this.createUserId = in.readString();
        this.createTime = in.readString();
        this.updateUserId = in.readString();
        this.updateTime = in.readString();
        this.waybillAmount = in.readString();
        this.startAddress = in.readString();
        this.startAddressDetail = in.readString();
        this.endAddress = in.readString();
        this.endAddressDetail = in.readString();
        this.deliveryUser = in.readString();
        this.deliveryMobile = in.readString();
        this.receiptUser = in.readString();
        this.receiptMobile = in.readString();
        this.receiptCompanyName = in.readString();
        this.goodsName = in.readString();
        // The class loader lets readParcelable resolve the class name that writeParcelable
        // recorded; each call uses the loader of the bean class it expects.
        this.truck = in.readParcelable(TruckBean.class.getClassLoader());
        this.driver = in.readParcelable(DriverBean.class.getClassLoader());
        this.totalPrice = in.readString();
        this.realTotalPrice = in.readString();
        this.driverTotalPrice = in.readString();
        this.payeeInfo = in.readParcelable(PayeeInfoBean.class.getClassLoader());
        this.wlWaybillAudit = in.readParcelable(WlWaybillAuditBean.class.getClassLoader());
        this.transportRule = in.readInt();
        this.ownerAccountId = in.readString();
        this.ownerCompanyId = in.readString();
        this.invoiceStatus = in.readString();
        this.startCityName = in.readString();
        this.endCityName = in.readString();
        this.loadingLongitude = in.readString();
        this.loadingLatitude = in.readString();
        this.loadingGraspTime = in.readString();
        this.unloadLongitude = in.readString();
        this.unloadLatitude = in.readString();
        this.unloadGraspTime = in.readString();
        this.loadingGraspAddress = in.readString();
        this.unloadGraspAddress = in.readString();
        this.driverEvaluateStatus = in.readString();
        this.goodsOwnerEvaluateStatus = in.readString();
        this.waybillReportFlag = in.readString();
        this.driverName = in.readString();
        this.mobile = in.readString();
        this.businessType = in.readString();
        // Primitive reads that match writeDouble and writeInt; they never yield null.
        this.firstPayment = in.readDouble();
        this.arrivePayment = in.readDouble();
        this.receiptPayment = in.readDouble();
        this.firstPaymentStatus = in.readInt();
        this.arrivePaymentStatus = in.readInt();
        this.receiptPaymentStatus = in.readInt();
        this.contractId = in.readString();
        this.sdkAdressValid = in.readString();
        this.invoicePrice = in.readString();
        this.driverSurplusLimit = in.readString();
        this.driverUsedQuota = in.readString();
        this.driverUnUsedQuota = in.readString();
        this.insurance = in.readInt();
        this.insuranceBuy = in.readString();
        this.enableRegionFlag = in.readString();
        this.regionFlag = in.readString();
        this.realDriverCashPrice = in.readString();
        this.realDriverOilPrice = in.readString();
        this.realDriverLNGPrice = in.readString();
        this.realRate = in.readString();
        this.oilProportion = in.readString();
        this.rate = in.readString();
        this.dropValue = in.readString();
        this.sysSource = in.readString();
        this.creditCode = in.readString();
        this.lngproportion = in.readString();
        // createTypedArrayList reads the size and calls the given CREATOR for each present
        // element; it returns null when -1 was written.
        this.loadingPhotos = in.createTypedArrayList(LoadingPhotosBean.CREATOR);
        // A fresh list is created first because readList appends into an existing list rather than
        // returning one; as a result, these two fields are non-null after unparceling.
        this.loadingPhotoObjs = new ArrayList<Object>();
        in.readList(this.loadingPhotoObjs, Object.class.getClassLoader());
        this.unloadPhotos = in.createTypedArrayList(UnloadPhotosBean.CREATOR);
        this.unloadPhotoObjs = new ArrayList<Object>();
        in.readList(this.unloadPhotoObjs, Object.class.getClassLoader());
        // Rebuilds the short-transport legs with that bean's CREATOR, using the same typed
        // encoding as the photo lists.
        this.wlWaybillShortTransportVos = in.createTypedArrayList(WlWaybillShortTransportVosBean.CREATOR);
        // readValue returns Object, so the cast restores the Integer; a null tag yields null, and
        // the cast passes it through.
        this.shortTransportPhotoType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.biddingFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.firstPayeeId=in.readString();
        this.arrivePayeeId=in.readString();
        this.reasonsRejection=in.readString();
        // The Double casts work the same way, leaving null where null was written.
        this.taxFirstPayment=(Double)in.readValue(Double.class.getClassLoader());
        this.taxArrivePayment=(Double)in.readValue(Double.class.getClassLoader());
        this.taxReceiptPayment=(Double)in.readValue(Double.class.getClassLoader());
        this.taxTotalPrice=in.readString();
        this.platformOfferFirstPayment=(Double)in.readValue(Double.class.getClassLoader());
        this.platformOfferArrivePayment=(Double)in.readValue(Double.class.getClassLoader());
        this.platformOfferReceiptPayment=(Double)in.readValue(Double.class.getClassLoader());
        // additionalPrice and goodsValueFlag return to primitive reads, matching writeDouble and
        // writeInt.
        this.additionalPrice=in.readDouble();
        this.goodsValueFlag=in.readInt();
        this.taxPrice=in.readString();
        // readSerializable returns a Serializable, so the cast is needed; a null written by
        // writeSerializable comes back as null.
        this.oilPayment=(BigDecimal) in.readSerializable();
        this.taxOilPayment=(BigDecimal) in.readSerializable();
        this.lngPayment=(BigDecimal) in.readSerializable();
        this.taxLngPayment=(BigDecimal) in.readSerializable();
        this.auditFlag=(Integer)in.readValue(Integer.class.getClassLoader());
        this.insurancePrice=(BigDecimal) in.readSerializable();
        this.insuranceStatus=in.readInt();
        // readArrayList returns a raw ArrayList, which is assigned to the List of
        // AttachmentPhotosBean through an unchecked conversion; it returns null when the written
        // list was null.
        this.attachmentOnePhotos =in.readArrayList(AttachmentPhotosBean.class.getClassLoader());
        this.attachmentTwoPhotos =in.readArrayList(AttachmentPhotosBean.class.getClassLoader());

    }

    /**
     * The entry point the platform uses to rebuild a waybill from a Parcel; it must stay public
     * static final and named CREATOR so it can be found by name.
     */
    public static final Creator<WayBillListDetailVo> CREATOR = new Creator<WayBillListDetailVo>() {
        @Override
        public WayBillListDetailVo createFromParcel(Parcel source) {
            return new WayBillListDetailVo(source);
        }

        @Override
        public WayBillListDetailVo[] newArray(int size) {
            // Allocates an array of the requested size with every slot null, for the caller to
            // fill.
            return new WayBillListDetailVo[size];
        }
    };
}
