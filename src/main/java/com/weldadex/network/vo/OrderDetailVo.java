/*
 * Holds a flat set of order, driver and truck values with getters only; the amount is kept as
 * text, so arithmetic needs parsing and a null value must be handled first.
 */
package com.weldadex.network.vo;

/**
 * 司机码对应的接单信息：订单、司机及其车辆
 */
public class OrderDetailVo {

    private String orderId;
    private String goodsName;
    /**
     * A string, not a number, so it must be parsed before it can be compared with other amounts.
     */
    private String waitDispatchAmount;
    private String driverId;
    private String driverName;
    private String driverMobile;
    private String truckId;
    private String truckNo;

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getWaitDispatchAmount() {
        return waitDispatchAmount;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getTruckId() {
        return truckId;
    }

    public String getTruckNo() {
        return truckNo;
    }
}
