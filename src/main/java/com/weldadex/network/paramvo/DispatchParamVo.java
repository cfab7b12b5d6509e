/*
 * Describes a dispatch: an order id, a total dispatch amount and a list of per-waybill entries.
 * Each entry names a driver, truck and contract, gives a quantity and splits its freight into
 * loading, unloading and receipt payments. All members are plain getters and setters. Nothing
 * checks that the three payments add up to the waybill amount, or that the waybill amounts add up
 * to dispatchAmount.
 */
package com.weldadex.network.paramvo;

import java.util.List;

/**
 * 指派
 */

public class DispatchParamVo {

    /**
     * Stored as a primitive double, so it reads 0.0 when never set, while the per-waybill amounts
     * below are held as strings.
     */
    private double dispatchAmount;
    private String orderId;
    /**
     * The setter keeps the caller's list itself, not a copy; an empty or null list is stored
     * without complaint.
     */
    private List<WayBillList> wayBillList;

    public double getDispatchAmount() {
        return dispatchAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<WayBillList> getWayBillList() {
        return wayBillList;
    }

    public void setDispatchAmount(double dispatchAmount) {
        this.dispatchAmount = dispatchAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setWayBillList(List<WayBillList> wayBillList) {
        this.wayBillList = wayBillList;
    }

    public static class WayBillList {
        //卸货付款
        private String arrivePayment;
        /**
         * A primitive int, so it reads 0 unless set; the meaning of other values is not defined in
         * this class.
         */
        private int automaticClockingFlag;
        private String contractId;
        private String driverId;
        //装货付款
        private String firstPayment;
        /**
         * A boxed Integer, so unlike automaticClockingFlag it can be null when no quantity was
         * given.
         */
        private Integer quantity;
        //回单付款
        private String receiptPayment;
        private String truckId;
        //运费
        private String waybillAmount;

        public String getArrivePayment() {
            return arrivePayment;
        }

        public int getAutomaticClockingFlag() {
            return automaticClockingFlag;
        }

        public String getContractId() {
            return contractId;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getFirstPayment() {
            return firstPayment;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public String getReceiptPayment() {
            return receiptPayment;
        }

        public String getTruckId() {
            return truckId;
        }

        public String getWaybillAmount() {
            return waybillAmount;
        }

        public void setArrivePayment(String arrivePayment) {
            this.arrivePayment = arrivePayment;
        }

        public void setAutomaticClockingFlag(int automaticClockingFlag) {
            this.automaticClockingFlag = automaticClockingFlag;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setFirstPayment(String firstPayment) {
            this.firstPayment = firstPayment;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setReceiptPayment(String receiptPayment) {
            this.receiptPayment = receiptPayment;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public void setWaybillAmount(String waybillAmount) {
            this.waybillAmount = waybillAmount;
        }
    }
}
