/*
 * Holds one page of invoice rows as a mutable bean, with four string paging values and a list of
 * ListBean rows. Each row is a flat set of string fields covering addresses, truck and goods,
 * billing and bank details, receipt contact, prices and status, plus one boolean selection flag.
 * Getters and setters only store and return references; nothing is validated, parsed or derived.
 * Every field starts null, except the flag, which starts false.
 */
package com.weldadex.network.vo;

import java.util.List;

public class InvoiceListVo {

    /**
     * Kept as strings like the rest of the bean. Code that pages through results must parse
     * pageNo, pages and total itself and handle null or non-numeric text.
     */
    private String pageNo;
    private String pageSize;
    private String pages;
    private String total;
    /**
     * Null until setList is called. The getter hands back the stored list itself, so editing it in
     * place changes what this object holds.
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
     * Static nested, so instances need no outer object. InvoiceHistoryListVo nests a different
     * ListBean, so code that imports both needs the outer class name to tell them apart.
     */
    public static class ListBean {
        /**
         * Times stay as unparsed text. Comparing two of them with String methods orders
         * characters, not moments, so convert them before sorting or measuring spans.
         */
        private String endTime;
        private String createTime;
        /**
         * Address data comes in several overlapping forms for both ends: the whole address, the
         * city name and the detail line. Nothing here keeps them consistent, so a setter that
         * changes one leaves the others as they were.
         */
        private String startAddress;
        private String endAddress;
        private String truckNo;
        private String goodsName;
        private String realName;
        /**
         * billHead, taxpayerNumber, address, bankName and bankCard are stored exactly as set, with
         * no trimming or format check. Any validation of tax or account numbers has to happen
         * before the setter is called.
         */
        private String billHead;
        private String taxpayerNumber;
        private String address;
        /**
         * mobile and receiptMobile are distinct fields, and nothing copies one into the other.
         */
        private String mobile;
        private String endCityName;
        private String endAddressDetail;
        private String receiptAddress;
        /**
         * A single waybillId and a waybillIds field exist side by side and are set independently;
         * neither setter touches the other.
         */
        private String waybillId;
        /**
         * status and invoiceStatus are separate fields with separate setters, so updating one does
         * not update the other.
         */
        private String status;
        private String bankName;
        /**
         * servicePrice, rate, invoicePrice and realTotalPrice are text. Any check that they add
         * up, and any rounding for display, must parse them first; no relation among them is
         * enforced here.
         */
        private String servicePrice;
        private String receiptMobile;
        private String rate;
        private String startAddressDetail;
        private String startCityName;
        private String invoiceCode;
        private String waybillIds;
        private String invoiceTime;
        private String receiptUser;
        private String bankCard;
        private String invoicePrice;
        private String realTotalPrice;
        private String companyId;
        private String invoiceId;
        private String invoiceStatus;
        /**
         * The only non-string field and the only one with a primitive default: a fresh row reads
         * false until setSelect(true) is called, whatever the other fields hold.
         */
        private boolean select;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getBillHead() {
            return billHead;
        }

        public void setBillHead(String billHead) {
            this.billHead = billHead;
        }

        public String getTaxpayerNumber() {
            return taxpayerNumber;
        }

        public void setTaxpayerNumber(String taxpayerNumber) {
            this.taxpayerNumber = taxpayerNumber;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public void setEndCityName(String endCityName) {
            this.endCityName = endCityName;
        }

        public String getEndAddressDetail() {
            return endAddressDetail;
        }

        public void setEndAddressDetail(String endAddressDetail) {
            this.endAddressDetail = endAddressDetail;
        }

        public String getReceiptAddress() {
            return receiptAddress;
        }

        public void setReceiptAddress(String receiptAddress) {
            this.receiptAddress = receiptAddress;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getReceiptMobile() {
            return receiptMobile;
        }

        public void setReceiptMobile(String receiptMobile) {
            this.receiptMobile = receiptMobile;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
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

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public String getWaybillIds() {
            return waybillIds;
        }

        public void setWaybillIds(String waybillIds) {
            this.waybillIds = waybillIds;
        }

        public String getInvoiceTime() {
            return invoiceTime;
        }

        public void setInvoiceTime(String invoiceTime) {
            this.invoiceTime = invoiceTime;
        }

        public String getReceiptUser() {
            return receiptUser;
        }

        public void setReceiptUser(String receiptUser) {
            this.receiptUser = receiptUser;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getInvoicePrice() {
            return invoicePrice;
        }

        public void setInvoicePrice(String invoicePrice) {
            this.invoicePrice = invoicePrice;
        }

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public void setRealTotalPrice(String realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        /**
         * Named isSelect rather than getSelect, following the bean convention for boolean
         * properties, so tools that map properties by getter name see it as select.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
