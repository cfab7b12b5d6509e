/*
 * Holds one page of invoice history as a mutable bean: four paging values plus a list of ListBean
 * rows, each a flat set of string fields with one getter and one setter per field. No method
 * computes or checks anything. Each setter stores its argument as given and each getter returns
 * the stored reference, so a list passed to setList is shared with the caller rather than copied.
 * Every field is null until it is set.
 */
package com.weldadex.network.vo;

import java.util.List;

public class InvoiceHistoryListVo {
    /**
     * The four paging values are kept as strings. Any arithmetic on them, such as comparing pageNo
     * with pages to see whether another page exists, needs parsing first and must cope with null
     * or non-numeric text.
     */
    private String pageNo;
    private String pageSize;
    private String pages;
    private String total;
    /**
     * Null until setList is called. getList then returns that same list, so a change made through
     * either reference is seen through the other.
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
     * Static nested, so rows can be created without an outer instance. A different ListBean is
     * also nested in InvoiceListVo, so code that uses both must qualify each by its outer class.
     */
    public static class ListBean {
        private String applicantAccountId;
        /**
         * Times are plain strings with no parsing or format check. Sorting rows by them orders
         * text, not instants, unless the caller converts them first.
         */
        private String applicantTime;
        private String billHead;
        private String companyId;
        private String id;
        private String invoiceAccountId;
        private String invoiceCode;
        /**
         * Prices are stored as text, not numbers, so sums or comparisons across rows need explicit
         * parsing. No rounding or format is applied here.
         */
        private String invoicePrice;
        private String invoiceStatus;
        private String invoiceTime;
        private String realTotalPrice;
        private String servicePrice;
        private String waybillId;
        private String waybillNum;

        public String getApplicantAccountId() {
            return applicantAccountId;
        }

        public String getApplicantTime() {
            return applicantTime;
        }

        public String getBillHead() {
            return billHead;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getId() {
            return id;
        }

        public String getInvoiceAccountId() {
            return invoiceAccountId;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoicePrice() {
            return invoicePrice;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public String getInvoiceTime() {
            return invoiceTime;
        }

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public String getWaybillNum() {
            return waybillNum;
        }

        public void setApplicantAccountId(String applicantAccountId) {
            this.applicantAccountId = applicantAccountId;
        }

        public void setApplicantTime(String applicantTime) {
            this.applicantTime = applicantTime;
        }

        public void setBillHead(String billHead) {
            this.billHead = billHead;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiceAccountId(String invoiceAccountId) {
            this.invoiceAccountId = invoiceAccountId;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public void setInvoicePrice(String invoicePrice) {
            this.invoicePrice = invoicePrice;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public void setInvoiceTime(String invoiceTime) {
            this.invoiceTime = invoiceTime;
        }

        public void setRealTotalPrice(String realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public void setWaybillNum(String waybillNum) {
            this.waybillNum = waybillNum;
        }
    }
}
