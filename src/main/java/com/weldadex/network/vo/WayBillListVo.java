/*
 * Holds one page of waybill results: four paging values and a list of ListBean rows, each row
 * describing a single waybill with route, goods, driver, truck, owner, price, audit and invoice
 * fields. The outer class only holds values behind getters and setters and is not Parcelable, so
 * only single rows can be written to a Parcel. ListBean writes itself through writeToParcel and is
 * rebuilt by CREATOR, which calls the protected Parcel constructor. Those two methods share one
 * fixed value order and must change together. The public no-argument constructor leaves every
 * field at its Java default until setters fill it.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WayBillListVo {

    /**
     * The paging values are kept as strings, so a caller that needs numbers must parse them
     * itself. Nothing here checks that they are numeric or that they agree with each other, for
     * example that pages matches total divided by pageSize.
     */
    private String pageNo;
    private String pageSize;
    private String pages;
    private String total;
    /**
     * Null until setList is called. getList returns this same list object rather than a copy, so
     * adding or removing rows through the returned reference changes this page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPages() {
        return pages;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list also
     * show up in this page.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One waybill row. Text fields stay strings even when they hold amounts, times or flags.
     * status, the insurance flags, the additional-fee fields, statusInvoice and sysSource are
     * primitives that read as 0 or 0.0 when never set. auditFlag and the two evaluation statuses
     * are boxed Integers that stay null when unset.
     */
    public static class ListBean implements Parcelable {
        /**
         * Android looks up a public static field with exactly this name to rebuild Parcelable
         * objects, so renaming it or making it non-static breaks unparceling of rows.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Reads a whole row from the parcel's current position by delegating to the Parcel
                // constructor, which consumes the values in the order writeToParcel produced them.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array whose slots are all null; the framework fills them one at a
                // time through createFromParcel.
                return new ListBean[size];
            }
        };
        private String waybillId;
        private String startAddress;
        private String startAddressDetail;
        private String endAddress;
        private String endAddressDetail;
        private String goodsName;
        private String deliveryUser;
        private String deliveryMobile;
        private String driverId;
        private String driverName;
        private String driverMobile;
        private String startCityName;
        private String endCityName;
        private String price;
        /**
         * A primitive int, so a row built without calling setStatus reports 0, which cannot be
         * told apart from a real status of 0.
         */
        private int status;
        private String auditStatus;
        private String ownerCompanyId;
        private String ownerAccountId;
        private String ownerCompanyName;
        private String history;
        /**
         * Boxed so that an absent value can stay null. writeToParcel writes it with writeValue,
         * which records a type marker and so carries null across the parcel; writeInt cannot do
         * that.
         */
        private Integer auditFlag;
        private Integer driverEvaluateStatus;
        private String loadingTime;
        private String unloadTime;
        private String loadingAmount;
        private String unloadAmount;
        /**
         * Kept as a string rather than a boolean, so callers compare its text; it is parceled with
         * writeString like the other text fields.
         */
        private String isRisk;//是否存在风险
        private String ownerName;
        private Integer goodsOwnerEvaluateStatus;
        private String realCargo;       //实装吨数
        private String realTotalPrice;  //实际支付
        private String orderId;         //订单Id
        private String contactsName;    //运输联系人姓名
        private String contactsMobile;  //运输联系人手机号
        private String mobile;          //货主手机号
        private String totalPrice;      //运单总价
        private String truckId;         //车辆Id
        private String truckNo;         //车牌号
        /**
         * cargoUnit and goodsUnit are stored and parceled separately, and nothing here keeps them
         * equal.
         */
        private String cargoUnit;       //货物单位
        private String goodsUnit;       //货物单位2
        private String dispatchTime;    //派车时间
        private String waybillAmount;
        private String truckAuditStatus;
        private String businessType;
        /**
         * insurance and insuranceBuy are ints written with writeInt, so they default to 0 and can
         * never be null.
         */
        private int insurance;
        private int insuranceBuy;
        private String truckAuditStatusName;
        private String driverAuditStatus;
        private String virtualPhone;
        private String contractId;
        private String biddingFlag;
        private String authStatus;
        /**
         * An int flag rather than a boolean and parceled with writeInt, so any value, including
         * values other than 0 and 1, comes back unchanged.
         */
        private int isAdditional;   // 增值费用是否开启
        /**
         * The three double fields default to 0.0 and pass through writeDouble and readDouble
         * unchanged. Nothing here rounds them or ties additionalPrice to additionalRate and
         * goodsValue.
         */
        private double additionalRate;
        private double goodsValue;     // 货值
        private int additionalStatus;
        private double additionalPrice;
        private String trailerId;         //挂车Id
        private String trailerNo;         //挂车号
        private String vehicleTypeName;

        //开票
        private int statusInvoice; //开票状态
        /**
         * Like statusInvoice, an int parceled with writeInt; the two are the last values of the
         * parcel layout.
         */
        private int sysSource;

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getCargoUnit() {
            return cargoUnit;
        }

        public void setCargoUnit(String cargoUnit) {
            this.cargoUnit = cargoUnit;
        }

        public String getDispatchTime() {
            return dispatchTime;
        }

        public void setDispatchTime(String dispatchTime) {
            this.dispatchTime = dispatchTime;
        }

        public String getWaybillAmount() {
            return waybillAmount;
        }

        public void setWaybillAmount(String waybillAmount) {
            this.waybillAmount = waybillAmount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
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

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public void setRealTotalPrice(String realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getContactsMobile() {
            return contactsMobile;
        }

        public void setContactsMobile(String contactsMobile) {
            this.contactsMobile = contactsMobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getIsRisk() {
            return isRisk;
        }

        public void setIsRisk(String isRisk) {
            this.isRisk = isRisk;
        }

        public String getRealCargo() {
            return realCargo;
        }

        public void setRealCargo(String realCargo) {
            this.realCargo = realCargo;
        }

        /**
         * Returns the boxed value, which may be null. Assigning it to an int unboxes it and throws
         * NullPointerException when it is null. The same holds for getAuditFlag and
         * getDriverEvaluateStatus.
         */
        public Integer getGoodsOwnerEvaluateStatus() {
            return goodsOwnerEvaluateStatus;
        }

        public void setGoodsOwnerEvaluateStatus(Integer goodsOwnerEvaluateStatus) {
            this.goodsOwnerEvaluateStatus = goodsOwnerEvaluateStatus;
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

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getDeliveryUser() {
            return deliveryUser;
        }

        public void setDeliveryUser(String deliveryUser) {
            this.deliveryUser = deliveryUser;
        }

        public String getDeliveryMobile() {
            return deliveryMobile;
        }

        public void setDeliveryMobile(String deliveryMobile) {
            this.deliveryMobile = deliveryMobile;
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

        public String getDriverMobile() {
            return driverMobile;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public void setStartCityName(String startCityName) {
            this.startCityName = startCityName;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public void setEndCityName(String endCityName) {
            this.endCityName = endCityName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getOwnerCompanyId() {
            return ownerCompanyId;
        }

        public void setOwnerCompanyId(String ownerCompanyId) {
            this.ownerCompanyId = ownerCompanyId;
        }

        public String getOwnerAccountId() {
            return ownerAccountId;
        }

        public void setOwnerAccountId(String ownerAccountId) {
            this.ownerAccountId = ownerAccountId;
        }

        public String getOwnerCompanyName() {
            return ownerCompanyName;
        }

        public void setOwnerCompanyName(String ownerCompanyName) {
            this.ownerCompanyName = ownerCompanyName;
        }

        public String getHistory() {
            return history;
        }

        public void setHistory(String history) {
            this.history = history;
        }

        public Integer getAuditFlag() {
            return auditFlag;
        }

        public void setAuditFlag(Integer auditFlag) {
            this.auditFlag = auditFlag;
        }

        public Integer getDriverEvaluateStatus() {
            return driverEvaluateStatus;
        }

        public void setDriverEvaluateStatus(Integer driverEvaluateStatus) {
            this.driverEvaluateStatus = driverEvaluateStatus;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getTruckAuditStatus() {
            return truckAuditStatus;
        }

        public void setTruckAuditStatus(String truckAuditStatus) {
            this.truckAuditStatus = truckAuditStatus;
        }

        public String getTruckAuditStatusName() {
            return truckAuditStatusName;
        }

        public void setTruckAuditStatusName(String truckAuditStatusName) {
            this.truckAuditStatusName = truckAuditStatusName;
        }

        public String getDriverAuditStatus() {
            return driverAuditStatus;
        }

        public void setDriverAuditStatus(String driverAuditStatus) {
            this.driverAuditStatus = driverAuditStatus;
        }

        public int getInsurance() {
            return insurance;
        }

        public void setInsurance(int insurance) {
            this.insurance = insurance;
        }

        public int getInsuranceBuy() {
            return insuranceBuy;
        }

        public void setInsuranceBuy(int insuranceBuy) {
            this.insuranceBuy = insuranceBuy;
        }

        public String getVirtualPhone() {
            return virtualPhone;
        }

        public void setVirtualPhone(String virtualPhone) {
            this.virtualPhone = virtualPhone;
        }

        public String getBiddingFlag() {
            return biddingFlag;
        }

        public void setBiddingFlag(String biddingFlag) {
            this.biddingFlag = biddingFlag;
        }

        public int getIsAdditional() {
            return isAdditional;
        }

        public void setIsAdditional(int isAdditional) {
            this.isAdditional = isAdditional;
        }

        public double getAdditionalRate() {
            return additionalRate;
        }

        public void setAdditionalRate(double additionalRate) {
            this.additionalRate = additionalRate;
        }

        public double getGoodsValue() {
            return goodsValue;
        }

        public void setGoodsValue(double goodsValue) {
            this.goodsValue = goodsValue;
        }

        public int getAdditionalStatus() {
            return additionalStatus;
        }

        public void setAdditionalStatus(int additionalStatus) {
            this.additionalStatus = additionalStatus;
        }

        public double getAdditionalPrice() {
            return additionalPrice;
        }

        public void setAdditionalPrice(double additionalPrice) {
            this.additionalPrice = additionalPrice;
        }

        public String getTrailerId() {
            return trailerId;
        }

        public void setTrailerId(String trailerId) {
            this.trailerId = trailerId;
        }

        public String getTrailerNo() {
            return trailerNo;
        }

        public void setTrailerNo(String trailerNo) {
            this.trailerNo = trailerNo;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        public int getStatusInvoice() {
            return statusInvoice;
        }

        public void setStatusInvoice(int statusInvoice) {
            this.statusInvoice = statusInvoice;
        }

        public int getSysSource() {
            return sysSource;
        }

        public void setSysSource(int sysSource) {
            this.sysSource = sysSource;
        }


        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor, so the parcel needs no
            // special-object flag.
            return 0;
        }

        /**
         * The write order here is the parcel layout. The Parcel constructor reads the same 62
         * values in the same order. Inserting, removing or reordering a line without mirroring it
         * there shifts every later read, so fields get each other's values or are read as the
         * wrong type. writeString accepts null and the matching readString returns null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // orderId is written first although it is declared far down; the constructor must
            // mirror the parcel order, not the declaration order. For example, if a new
            // writeString followed this line without a matching readString in the constructor,
            // waybillId would receive the new value and startAddress would receive the waybill id.
            // Every later string would shift by one slot in the same way.
            dest.writeString(this.orderId);
            dest.writeString(this.waybillId);
            dest.writeString(this.startAddress);
            dest.writeString(this.startAddressDetail);
            dest.writeString(this.endAddress);
            dest.writeString(this.endAddressDetail);
            dest.writeString(this.goodsName);
            dest.writeString(this.deliveryUser);
            dest.writeString(this.ownerCompanyName);
            dest.writeString(this.deliveryMobile);
            dest.writeString(this.driverName);
            dest.writeString(this.driverMobile);
            dest.writeString(this.cargoUnit);
            dest.writeString(this.goodsUnit);
            dest.writeString(this.truckNo);
            dest.writeString(this.dispatchTime);
            dest.writeString(this.loadingTime);
            dest.writeString(this.unloadTime);
            dest.writeString(this.waybillAmount);
            dest.writeString(this.loadingAmount);
            dest.writeString(this.unloadAmount);
            // The first int in the layout, paired with readInt at the same position. Reading an
            // int where a string was written, or the reverse, misaligns every value after it.
            dest.writeInt(this.status);
            dest.writeString(this.auditStatus);
            dest.writeString(this.realCargo);
            dest.writeString(this.ownerCompanyId);
            dest.writeString(this.ownerAccountId);
            dest.writeString(this.driverId);
            dest.writeString(this.truckId);
            dest.writeString(this.price);
            dest.writeString(this.isRisk);
            dest.writeString(this.realTotalPrice);
            dest.writeString(this.history);
            // Both evaluation statuses go through writeValue so that null survives. Switching one
            // to writeInt would need readInt on the reading side too, and it would throw
            // NullPointerException when unboxing a null Integer.
            dest.writeValue(this.driverEvaluateStatus);
            dest.writeValue(this.goodsOwnerEvaluateStatus);
            dest.writeString(this.startCityName);
            dest.writeString(this.endCityName);
            dest.writeString(this.ownerName);
            dest.writeString(this.mobile);
            dest.writeString(this.contactsName);
            dest.writeString(this.contactsMobile);
            dest.writeString(this.totalPrice);
            dest.writeString(this.truckAuditStatus);
            dest.writeString(this.truckAuditStatusName);
            dest.writeString(this.driverAuditStatus);
            dest.writeString(this.businessType);
            dest.writeInt(this.insurance);
            dest.writeInt(this.insuranceBuy);
            dest.writeString(this.virtualPhone);
            dest.writeString(this.contractId);
            dest.writeString(this.biddingFlag);
            dest.writeString(this.authStatus);
            dest.writeInt(this.isAdditional);
            // The doubles are read back with readDouble at the same positions; changing the type
            // on only one side corrupts every value after it.
            dest.writeDouble(this.additionalRate);
            dest.writeDouble(this.goodsValue);
            dest.writeInt(this.additionalStatus);
            dest.writeDouble(this.additionalPrice);
            dest.writeString(this.trailerId);
            dest.writeString(this.trailerNo);
            dest.writeString(this.vehicleTypeName);
            // auditFlag is written after vehicleTypeName, far from where it is declared, and the
            // constructor reads it at the same point, just before statusInvoice.
            dest.writeValue(this.auditFlag);
            dest.writeInt(this.statusInvoice);
            // sysSource is the last value written. A value appended after it, with a matching read
            // after sysSource in the constructor, leaves every earlier position unchanged.
            dest.writeInt(this.sysSource);
        }

        /**
         * Used when a row is built in code and then filled through setters; every field starts at
         * null, 0 or 0.0.
         */
        public ListBean() {
        }

        /**
         * Protected so that CREATOR and any subclass can call it. Each assignment consumes the
         * next value in the parcel, so its statements follow writeToParcel line for line.
         */
        protected ListBean(Parcel in) {
            this.orderId = in.readString();
            this.waybillId = in.readString();
            this.startAddress = in.readString();
            this.startAddressDetail = in.readString();
            this.endAddress = in.readString();
            this.endAddressDetail = in.readString();
            this.goodsName = in.readString();
            this.deliveryUser = in.readString();
            this.ownerCompanyName = in.readString();
            this.deliveryMobile = in.readString();
            this.driverName = in.readString();
            this.driverMobile = in.readString();
            this.cargoUnit = in.readString();
            this.goodsUnit = in.readString();
            this.truckNo = in.readString();
            this.dispatchTime = in.readString();
            this.loadingTime = in.readString();
            this.unloadTime = in.readString();
            this.waybillAmount = in.readString();
            this.loadingAmount = in.readString();
            this.unloadAmount = in.readString();
            this.status = in.readInt();
            this.auditStatus = in.readString();
            this.realCargo = in.readString();
            this.ownerCompanyId = in.readString();
            this.ownerAccountId = in.readString();
            this.driverId = in.readString();
            this.truckId = in.readString();
            this.price = in.readString();
            this.isRisk = in.readString();
            this.realTotalPrice = in.readString();
            this.history = in.readString();
            // readValue returns the Integer that writeValue stored, or null when null was written.
            // The class loader argument is used when readValue has to load a class for the stored
            // value.
            this.driverEvaluateStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            // Mirrors the second writeValue in writeToParcel; the two evaluation statuses must
            // keep this relative order, or each receives the other's value.
            this.goodsOwnerEvaluateStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.startCityName = in.readString();
            this.endCityName = in.readString();
            this.ownerName = in.readString();
            this.mobile = in.readString();
            this.contactsName = in.readString();
            this.contactsMobile = in.readString();
            this.totalPrice = in.readString();
            this.truckAuditStatus = in.readString();
            this.truckAuditStatusName = in.readString();
            this.driverAuditStatus = in.readString();
            this.businessType = in.readString();
            this.insurance = in.readInt();
            this.insuranceBuy = in.readInt();
            this.virtualPhone = in.readString();
            this.contractId = in.readString();
            this.biddingFlag = in.readString();
            this.authStatus = in.readString();
            this.isAdditional = in.readInt();
            this.additionalRate = in.readDouble();
            this.goodsValue = in.readDouble();
            this.additionalStatus = in.readInt();
            this.additionalPrice = in.readDouble();
            this.trailerId = in.readString();
            this.trailerNo = in.readString();
            this.vehicleTypeName = in.readString();
            this.auditFlag = (Integer) in.readValue(Integer.class.getClassLoader());
            this.statusInvoice = in.readInt();
            // The final read. While the writer and reader stay in step, the parcel position ends
            // right after the row, so whatever was written after it starts where the next reader
            // expects.
            this.sysSource = in.readInt();
        }
    }
}
