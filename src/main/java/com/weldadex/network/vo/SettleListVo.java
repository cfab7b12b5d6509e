/*
 * Holds one page of freight settlement and payment records. The outer object carries paging
 * counters and a list of ListBean rows, and each row is a flat set of waybill, driver, payee and
 * amount fields, filled through setters or rebuilt from a Parcel. Only ListBean is Parcelable, so
 * a single row can be passed between Android components while the page wrapper cannot. ListBean's
 * writeToParcel and its Parcel constructor write and read the same fields in the same fixed order,
 * and that shared order is what ties a written Parcel to the rebuilt row. The isCheck flag is left
 * out of that order and exists only in memory.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * desc   : 运费结算单/支付 vo
 */
public class SettleListVo {

    /**
     * Paging values are stored exactly as set and nothing here checks them against each other or
     * against the size of list, so a page with pageNo 3 and pageSize 10 may still hold any number
     * of rows.
     */
    private int pageNo;
    private int pageSize;
    private int total;
    private int pages;
    /**
     * Rows of this page; the field stays null until setList is called, so callers must handle a
     * null list as well as an empty one.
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

    /**
     * Returns the stored reference itself, so adding, removing or changing rows through the result
     * alters this page's rows.
     */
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
     * Keeps the caller's list reference by plain assignment; later changes the caller makes to
     * that list show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One settlement row, and the only Parcelable type in this file. Amounts come in two forms:
     * totalPrice, servicePrice, realTotalPrice, loadingAmount and unloadAmount are strings kept
     * exactly as received, while waybillPrice, invoiceAmount and rate are doubles. Any arithmetic
     * on the string amounts needs the caller to parse them first.
     */
    public static class ListBean implements Parcelable {

        private String companyId;
        private String truckNo;
        private String ltlSettlementId;
        private String driverPhone;
        private String waybillId;
        private String totalPrice;
        /**
         * The int codes (status, payType, statusInvoice, auditStatus, waybillStatus, payBatch,
         * payApplyFlag, batchPayStatus) are held as plain numbers with no range check, and they
         * stay 0 on a row built with the no-argument constructor until a setter runs.
         */
        private int status;
        private String skCard;
        private String companyName;
        private String servicePrice;
        private int payType;
        private String loadingAmount;
        private String startAddress;
        private double waybillPrice;
        private String unloadAmount;
        private String payee;
        private String createTime;
        private String biddingFlag;
        private int statusInvoice;
        private String realName;
        private int auditStatus;
        private int waybillStatus;
        private String realTotalPrice;
        private String startCityName;
        private String endAddress;
        private String goodsName;
        private String driverId;
        private String skrIdCard;
        private String endAddressDetail;
        private double rate;
        private double invoiceAmount;
        private int payBatch;
        private String skName;
        private String endCityName;
        private int payApplyFlag;
        private String mobile;
        private int batchPayStatus;
        private String goodsUnit;
        private String startAddressDetail;
        private String driverName;
        /**
         * In-memory selection flag. It is neither written by writeToParcel nor read by the Parcel
         * constructor, so a row rebuilt from a Parcel starts with isCheck false whatever its value
         * was before writing.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The only writer of isCheck. A row taken from getList is the same object that is held in
         * the list, so toggling it here changes the page's row directly.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getLtlSettlementId() {
            return ltlSettlementId;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public int getStatus() {
            return status;
        }

        public String getSkCard() {
            return skCard;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public int getPayType() {
            return payType;
        }

        public String getLoadingAmount() {
            return loadingAmount;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public double getWaybillPrice() {
            return waybillPrice;
        }

        public String getUnloadAmount() {
            return unloadAmount;
        }

        public String getPayee() {
            return payee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBiddingFlag() {
            return biddingFlag;
        }

        public int getStatusInvoice() {
            return statusInvoice;
        }

        public String getRealName() {
            return realName;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getWaybillStatus() {
            return waybillStatus;
        }

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getSkrIdCard() {
            return skrIdCard;
        }

        public String getEndAddressDetail() {
            return endAddressDetail;
        }

        public double getRate() {
            return rate;
        }

        public double getInvoiceAmount() {
            return invoiceAmount;
        }

        public int getPayBatch() {
            return payBatch;
        }

        public String getSkName() {
            return skName;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public int getPayApplyFlag() {
            return payApplyFlag;
        }

        public String getMobile() {
            return mobile;
        }

        public int getBatchPayStatus() {
            return batchPayStatus;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getStartAddressDetail() {
            return startAddressDetail;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public void setLtlSettlementId(String ltlSettlementId) {
            this.ltlSettlementId = ltlSettlementId;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSkCard(String skCard) {
            this.skCard = skCard;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setLoadingAmount(String loadingAmount) {
            this.loadingAmount = loadingAmount;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setWaybillPrice(double waybillPrice) {
            this.waybillPrice = waybillPrice;
        }

        public void setUnloadAmount(String unloadAmount) {
            this.unloadAmount = unloadAmount;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setBiddingFlag(String biddingFlag) {
            this.biddingFlag = biddingFlag;
        }

        public void setStatusInvoice(int statusInvoice) {
            this.statusInvoice = statusInvoice;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setWaybillStatus(int waybillStatus) {
            this.waybillStatus = waybillStatus;
        }

        public void setRealTotalPrice(String realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public void setStartCityName(String startCityName) {
            this.startCityName = startCityName;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setSkrIdCard(String skrIdCard) {
            this.skrIdCard = skrIdCard;
        }

        public void setEndAddressDetail(String endAddressDetail) {
            this.endAddressDetail = endAddressDetail;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public void setInvoiceAmount(double invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public void setPayBatch(int payBatch) {
            this.payBatch = payBatch;
        }

        public void setSkName(String skName) {
            this.skName = skName;
        }

        public void setEndCityName(String endCityName) {
            this.endCityName = endCityName;
        }

        public void setPayApplyFlag(int payApplyFlag) {
            this.payApplyFlag = payApplyFlag;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setBatchPayStatus(int batchPayStatus) {
            this.batchPayStatus = batchPayStatus;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public void setStartAddressDetail(String startAddressDetail) {
            this.startAddressDetail = startAddressDetail;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * Returns 0 because no field is a file descriptor, so the Parcel needs no
         * CONTENTS_FILE_DESCRIPTOR flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 40 values in one fixed sequence of strings, ints and doubles, covering every
         * field except isCheck. The Parcel constructor reads the same sequence with matching
         * types. If one line moves, is added or is dropped on only one side, every later read
         * lands on the wrong slot. For example, reading status with readString would consume the
         * int slot and misalign every field after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.waybillId);
            dest.writeString(this.companyId);
            dest.writeString(this.companyName);
            dest.writeString(this.driverId);
            dest.writeString(this.realName);
            dest.writeString(this.mobile);
            dest.writeString(this.truckNo);
            dest.writeString(this.goodsName);
            // The first four ints follow the eight leading strings. Their position and int type
            // are part of the format that the constructor's reads rely on.
            dest.writeInt(this.status);
            dest.writeInt(this.waybillStatus);
            dest.writeInt(this.auditStatus);
            dest.writeInt(this.batchPayStatus);
            dest.writeString(this.skName);
            dest.writeString(this.skCard);
            dest.writeString(this.loadingAmount);
            dest.writeString(this.unloadAmount);
            dest.writeString(this.totalPrice);
            dest.writeString(this.servicePrice);
            dest.writeString(this.realTotalPrice);
            dest.writeString(this.goodsUnit);
            dest.writeString(this.startAddress);
            dest.writeString(this.startAddressDetail);
            dest.writeString(this.endAddress);
            dest.writeString(this.endAddressDetail);
            dest.writeString(this.startCityName);
            dest.writeString(this.endCityName);
            dest.writeString(this.createTime);
            dest.writeString(this.ltlSettlementId);
            // payBatch and then the three doubles sit in the middle of the string run. A type
            // mismatch between write and read here shifts every value that follows.
            dest.writeInt(this.payBatch);
            dest.writeDouble(this.waybillPrice);
            dest.writeDouble(this.invoiceAmount);
            dest.writeDouble(this.rate);
            dest.writeString(this.payee);
            dest.writeString(this.driverName);
            dest.writeString(this.driverPhone);
            dest.writeInt(this.payType);
            dest.writeString(this.biddingFlag);
            dest.writeInt(this.statusInvoice);
            dest.writeInt(this.payApplyFlag);
            // skrIdCard closes the sequence. A field added to the parcel has to take the same
            // position both here and in the constructor.
            dest.writeString(this.skrIdCard);
        }

        /**
         * Builds a row whose strings are null, numbers 0 and isCheck false, ready to be filled
         * through setters.
         */
        public ListBean() {
        }

        /**
         * Reads values back in exactly the order writeToParcel wrote them. A null string written
         * with writeString comes back as null from readString, so null fields survive the round
         * trip. The constructor is protected, so other classes rebuild rows through CREATOR rather
         * than calling it directly.
         */
        protected ListBean(Parcel in) {
            this.waybillId = in.readString();
            this.companyId = in.readString();
            this.companyName = in.readString();
            this.driverId = in.readString();
            this.realName = in.readString();
            this.mobile = in.readString();
            this.truckNo = in.readString();
            this.goodsName = in.readString();
            this.status = in.readInt();
            this.waybillStatus = in.readInt();
            this.auditStatus = in.readInt();
            this.batchPayStatus = in.readInt();
            this.skName = in.readString();
            this.skCard = in.readString();
            this.loadingAmount = in.readString();
            this.unloadAmount = in.readString();
            this.totalPrice = in.readString();
            this.servicePrice = in.readString();
            this.realTotalPrice = in.readString();
            this.goodsUnit = in.readString();
            this.startAddress = in.readString();
            this.startAddressDetail = in.readString();
            this.endAddress = in.readString();
            this.endAddressDetail = in.readString();
            this.startCityName = in.readString();
            this.endCityName = in.readString();
            this.createTime = in.readString();
            this.ltlSettlementId = in.readString();
            this.payBatch = in.readInt();
            this.waybillPrice = in.readDouble();
            this.invoiceAmount = in.readDouble();
            this.rate = in.readDouble();
            this.payee = in.readString();
            this.driverName = in.readString();
            this.driverPhone = in.readString();
            this.payType = in.readInt();
            this.biddingFlag = in.readString();
            this.statusInvoice = in.readInt();
            this.payApplyFlag = in.readInt();
            this.skrIdCard = in.readString();
        }

        /**
         * The Parcelable contract needs a public static field named CREATOR. createFromParcel
         * rebuilds one row through the Parcel constructor, and newArray sizes the array when a
         * typed array of rows is unparceled.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the given size holding only nulls; the caller fills its
                // slots afterwards.
                return new ListBean[size];
            }
        };
    }
}
