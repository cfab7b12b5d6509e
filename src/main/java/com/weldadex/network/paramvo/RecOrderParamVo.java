/*
 * Describes taking an order: the order id and the total dispatch amount, plus one WayBillList
 * entry per waybill, each naming a driver, a truck and that waybill's amount. The totals are not
 * checked against each other here; amounts stay as text exactly as set.
 */
package com.weldadex.network.paramvo;

import java.util.List;

public class RecOrderParamVo {

    private String orderId;
    private String dispatchAmount;
    /**
     * Stored by reference from setWayBillList; null until set.
     */
    private List<WayBillList> wayBillList;

    public String getDispatchAmount() {
        return dispatchAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<WayBillList> getWayBillList() {
        return wayBillList;
    }

    public void setDispatchAmount(String dispatchAmount) {
        this.dispatchAmount = dispatchAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setWayBillList(List<WayBillList> wayBillList) {
        this.wayBillList = wayBillList;
    }

    /**
     * One entry per waybill to create, tying a driver and a truck to an amount; static so it can
     * be built without an enclosing RecOrderParamVo.
     */
    public static class WayBillList {

        private String driverId;
        private String waybillAmount;
        private String truckId;

        public String getDriverId() {
            return driverId;
        }

        public String getTruckId() {
            return truckId;
        }

        public String getWaybillAmount() {
            return waybillAmount;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public void setWaybillAmount(String waybillAmount) {
            this.waybillAmount = waybillAmount;
        }
    }
}
