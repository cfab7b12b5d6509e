/*
 * Holds one page of a paged listing as plain mutable values: four paging figures kept as strings
 * and a list of ListBean rows, each row a flat set of string fields plus one int status. No method
 * computes, checks or converts anything. Each getter returns the stored field and each setter
 * replaces it, so any parsing, validation or consistency between fields, such as total against
 * pages, is left to the code that fills or reads these objects. Both classes have only the
 * implicit no-argument constructor, so a new instance starts with every reference null and status
 * at 0.
 */
package com.weldadex.network.vo;

import java.util.List;

/**
 * The paging fields and the row list are independent: nothing ties the list size to pageSize, so a
 * list of 7 rows with pageSize "10" is accepted as is.
 */
public class RelationWayBillVo {

    /**
     * pageNo, pageSize, pages and total are text, so arithmetic needs parsing first. For pageNo
     * "3", Integer.parseInt(pageNo) + 1 gives 4, while pageNo + 1 gives the string "31". A null or
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    private String pageNo;
    private String pageSize;
    private String pages;
    private String total;
    /**
     * Null until setList is called, so a reader must tell an empty page (an empty list) apart from
     * an object never filled (null).
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, so adding or removing through the returned list changes
     * this object's rows.
     */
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

    /**
     * Returned exactly as stored, and comparing totals as strings orders them by characters:
     * "9".compareTo("10") is positive even though 9 is less than 10.
     */
    public String getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show through getList; passing null clears the rows.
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
     * Static, so rows can be created with new RelationWayBillVo.ListBean() without an outer
     * instance, and a row holds no link back to the page that lists it.
     */
    public static class ListBean {

        private String loadingTime;
        private String wlWaybillAudit;
        /**
         * The four latitude and longitude fields are separate strings with no range check, so a
         * value such as "200" is stored unchanged and must be checked where it is used.
         */
        private String loadingLatitude;
        private String auditUserId;
        /**
         * driver, driverId and driverName are stored separately and never kept in step; setting
         * one leaves the others as they were.
         */
        private String driver;
        /**
         * The fields whose names mention price (loadingPrice, price, unloadingPrice, totalPrice,
         * realTotalPrice, goodsUnitPrice) are independent strings; nothing here derives one from
         * another, so no total is recomputed when a price setter runs.
         */
        private String loadingPrice;
        /**
         * Time fields are plain text with no format enforced, so string comparison only orders
         * them correctly if every value uses the same fixed-width layout.
         */
        private String auditTime;
        private String auditRemark;
        /**
         * Unlike status, auditStatus is a String, so comparing the two needs a conversion;
         * Integer.parseInt on null or empty text throws NumberFormatException.
         */
        private String auditStatus;
        /**
         * Identifier fields such as orderId, waybillId, driverId and truckId are strings, so
         * equality must use equals: two equal ids read separately are usually distinct objects,
         * and == can then be false.
         */
        private String orderId;
        private String goodsName;
        private String goodsOwnerEvaluateStatus;
        private String createTime;
        private String ownerCompanyId;
        private String driverEvaluateStatus;
        private String driverId;
        private String loadingGraspTime;
        private String loadingGraspAddress;
        private String unloadLongitude;
        private String driverName;
        private String price;
        private String startAddress;
        private String endAddress;
        private String unloadGraspAddress;
        /**
         * Each photo field is a single String, not a list, so however several values are packed
         * into it is decided outside this class.
         */
        private String loadingPhotos;
        private String deliveryRemark;
        private String deliveryUserId;
        private String updateUserId;
        private String startAddressDetail;
        private String realCargo;
        private String waybillId;
        private String transportRule;
        private String unloadingPrice;
        private String deliveryTime;
        private String createUserId;
        private String endCityName;
        private String cargo;
        /**
         * deliveryMobile, receiptMobile and mobile are unchecked text, so digits, spaces or an
         * empty value are all stored as given.
         */
        private String deliveryMobile;
        private String unloadTime;
        private String unloadPhotos;
        /**
         * Amounts are text, so adding them as strings concatenates: "2" + "3" gives "23". Parsing
         * first, Double.parseDouble("2") + Double.parseDouble("3") gives 5.0.
         */
        private String unloadAmount;
        /**
         * The one int field defaults to 0 when never set, so an unset status cannot be told apart
         * from an explicit 0, unlike the String fields, which stay null.
         */
        private int status;
        private String cargoUnit;
        private String loadingAmount;
        private String updateTime;
        private String deliveryUser;
        private String goodsUnit;
        private String unloadLatitude;
        private String realTotalPrice;
        private String startCityName;
        private String receiptMobile;
        private String ownerAccountId;
        private String mobile;
        private String unloadGraspTime;
        private String totalPrice;
        /**
         * truck, truckId and truckNo are three unrelated fields as far as this class goes;
         * updating one does not touch the other two.
         */
        private String truckId;
        private String truckNo;
        private String truck;
        private String receiptCompanyName;
        private String receiptUser;
        private String endAddressDetail;
        private String goodsUnitPrice;
        private String loadingLongitude;
        private String waybillAmount;
        private String invoiceStatus;

        public String getLoadingTime() {
            return loadingTime;
        }

        public String getWlWaybillAudit() {
            return wlWaybillAudit;
        }

        public String getLoadingLatitude() {
            return loadingLatitude;
        }

        public String getAuditUserId() {
            return auditUserId;
        }

        public String getDriver() {
            return driver;
        }

        public String getLoadingPrice() {
            return loadingPrice;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsOwnerEvaluateStatus() {
            return goodsOwnerEvaluateStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOwnerCompanyId() {
            return ownerCompanyId;
        }

        public String getDriverEvaluateStatus() {
            return driverEvaluateStatus;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getLoadingGraspTime() {
            return loadingGraspTime;
        }

        public String getLoadingGraspAddress() {
            return loadingGraspAddress;
        }

        public String getUnloadLongitude() {
            return unloadLongitude;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getPrice() {
            return price;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getUnloadGraspAddress() {
            return unloadGraspAddress;
        }

        public String getLoadingPhotos() {
            return loadingPhotos;
        }

        public String getDeliveryRemark() {
            return deliveryRemark;
        }

        public String getDeliveryUserId() {
            return deliveryUserId;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public String getStartAddressDetail() {
            return startAddressDetail;
        }

        public String getRealCargo() {
            return realCargo;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public String getTransportRule() {
            return transportRule;
        }

        public String getUnloadingPrice() {
            return unloadingPrice;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public String getCargo() {
            return cargo;
        }

        public String getDeliveryMobile() {
            return deliveryMobile;
        }

        public String getUnloadTime() {
            return unloadTime;
        }

        public String getUnloadPhotos() {
            return unloadPhotos;
        }

        public String getUnloadAmount() {
            return unloadAmount;
        }

        /**
         * Never null and never throws, because the primitive int field always holds a value, 0 if
         * no setter ran.
         */
        public int getStatus() {
            return status;
        }

        public String getCargoUnit() {
            return cargoUnit;
        }

        public String getLoadingAmount() {
            return loadingAmount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getDeliveryUser() {
            return deliveryUser;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getUnloadLatitude() {
            return unloadLatitude;
        }

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public String getReceiptMobile() {
            return receiptMobile;
        }

        public String getOwnerAccountId() {
            return ownerAccountId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUnloadGraspTime() {
            return unloadGraspTime;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTruckId() {
            return truckId;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getTruck() {
            return truck;
        }

        public String getReceiptCompanyName() {
            return receiptCompanyName;
        }

        public String getReceiptUser() {
            return receiptUser;
        }

        public String getEndAddressDetail() {
            return endAddressDetail;
        }

        public String getGoodsUnitPrice() {
            return goodsUnitPrice;
        }

        public String getLoadingLongitude() {
            return loadingLongitude;
        }

        public String getWaybillAmount() {
            return waybillAmount;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        /**
         * Setters may be called in any order: each touches only its own field and none reads
         * another, so the order of filling does not change the resulting state.
         */
        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        /**
         * Stores the argument as given, including null or an empty string; no trimming is done, so
         * " 12:00" keeps its leading space.
         */
        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public void setWlWaybillAudit(String wlWaybillAudit) {
            this.wlWaybillAudit = wlWaybillAudit;
        }

        public void setLoadingLatitude(String loadingLatitude) {
            this.loadingLatitude = loadingLatitude;
        }

        public void setAuditUserId(String auditUserId) {
            this.auditUserId = auditUserId;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        public void setLoadingPrice(String loadingPrice) {
            this.loadingPrice = loadingPrice;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsOwnerEvaluateStatus(String goodsOwnerEvaluateStatus) {
            this.goodsOwnerEvaluateStatus = goodsOwnerEvaluateStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOwnerCompanyId(String ownerCompanyId) {
            this.ownerCompanyId = ownerCompanyId;
        }

        public void setDriverEvaluateStatus(String driverEvaluateStatus) {
            this.driverEvaluateStatus = driverEvaluateStatus;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setLoadingGraspTime(String loadingGraspTime) {
            this.loadingGraspTime = loadingGraspTime;
        }

        public void setLoadingGraspAddress(String loadingGraspAddress) {
            this.loadingGraspAddress = loadingGraspAddress;
        }

        public void setUnloadLongitude(String unloadLongitude) {
            this.unloadLongitude = unloadLongitude;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setUnloadGraspAddress(String unloadGraspAddress) {
            this.unloadGraspAddress = unloadGraspAddress;
        }

        public void setLoadingPhotos(String loadingPhotos) {
            this.loadingPhotos = loadingPhotos;
        }

        public void setDeliveryRemark(String deliveryRemark) {
            this.deliveryRemark = deliveryRemark;
        }

        public void setDeliveryUserId(String deliveryUserId) {
            this.deliveryUserId = deliveryUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setStartAddressDetail(String startAddressDetail) {
            this.startAddressDetail = startAddressDetail;
        }

        public void setRealCargo(String realCargo) {
            this.realCargo = realCargo;
        }

        /**
         * Replacing waybillId leaves every other field of the row untouched, so a reused row can
         * pair a new id with stale values unless those are also set.
         */
        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public void setTransportRule(String transportRule) {
            this.transportRule = transportRule;
        }

        public void setUnloadingPrice(String unloadingPrice) {
            this.unloadingPrice = unloadingPrice;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setEndCityName(String endCityName) {
            this.endCityName = endCityName;
        }

        public void setCargo(String cargo) {
            this.cargo = cargo;
        }

        public void setDeliveryMobile(String deliveryMobile) {
            this.deliveryMobile = deliveryMobile;
        }

        public void setUnloadTime(String unloadTime) {
            this.unloadTime = unloadTime;
        }

        public void setUnloadPhotos(String unloadPhotos) {
            this.unloadPhotos = unloadPhotos;
        }

        public void setUnloadAmount(String unloadAmount) {
            this.unloadAmount = unloadAmount;
        }

        /**
         * Accepts any int, negative values included; no range or allowed set of values is checked.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setCargoUnit(String cargoUnit) {
            this.cargoUnit = cargoUnit;
        }

        public void setLoadingAmount(String loadingAmount) {
            this.loadingAmount = loadingAmount;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setDeliveryUser(String deliveryUser) {
            this.deliveryUser = deliveryUser;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public void setUnloadLatitude(String unloadLatitude) {
            this.unloadLatitude = unloadLatitude;
        }

        public void setRealTotalPrice(String realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public void setStartCityName(String startCityName) {
            this.startCityName = startCityName;
        }

        public void setReceiptMobile(String receiptMobile) {
            this.receiptMobile = receiptMobile;
        }

        public void setOwnerAccountId(String ownerAccountId) {
            this.ownerAccountId = ownerAccountId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUnloadGraspTime(String unloadGraspTime) {
            this.unloadGraspTime = unloadGraspTime;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public void setTruck(String truck) {
            this.truck = truck;
        }

        public void setReceiptCompanyName(String receiptCompanyName) {
            this.receiptCompanyName = receiptCompanyName;
        }

        public void setReceiptUser(String receiptUser) {
            this.receiptUser = receiptUser;
        }

        public void setEndAddressDetail(String endAddressDetail) {
            this.endAddressDetail = endAddressDetail;
        }

        public void setGoodsUnitPrice(String goodsUnitPrice) {
            this.goodsUnitPrice = goodsUnitPrice;
        }

        public void setLoadingLongitude(String loadingLongitude) {
            this.loadingLongitude = loadingLongitude;
        }

        /**
         * No check ties waybillAmount to loadingAmount or unloadAmount, so each of the three can
         * be set alone and may disagree with the others.
         */
        public void setWaybillAmount(String waybillAmount) {
            this.waybillAmount = waybillAmount;
        }
    }
}
