/*
 * Holds one payment record whose amounts are split between String fields and boxed Double fields,
 * each with a plain getter and setter and no conversion between them. The Double fields start as
 * null rather than 0.0, and the String fields keep whatever text was assigned, so callers must
 * handle the two kinds differently before doing any arithmetic.
 */
package com.weldadex.network.vo;

public class PayInfo {

    private String bankCard;
    /**
     * Boxed Double, so it is null until set; assigning getDriverSurplusLimit() to a primitive
     * double while it is null throws NullPointerException.
     */
    private Double driverSurplusLimit;
    /**
     * Text here, while OwnerDetailVo holds a dropValue as double, so moving the value between them
     * needs parsing or formatting.
     */
    private String dropValue;
    private String id;
    private String name;
    private String orderId;
    /**
     * platformServicePrice, servicePrice and servicePriceIn are Strings; parse them before adding
     * them to any of the Double amounts.
     */
    private String platformServicePrice;
    /**
     * rate and rateNew are independent strings; setting one does not change the other.
     */
    private String rate;
    private String rateNew;
    private Double realDriverCashPrice;
    private Double realDriverLNGPrice;
    private Double realDriverOilPrice;
    /**
     * realPrice is text while realTotalPrice is a Double; nothing here keeps the two in step.
     */
    private String realPrice;
    private Double realTotalPrice;
    private String servicePrice;
    private String servicePriceIn;
    private Double totalPrice;
    private String waybillId;

    public String getBankCard() {
        return bankCard;
    }

    public Double getDriverSurplusLimit() {
        return driverSurplusLimit;
    }

    public String getDropValue() {
        return dropValue;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlatformServicePrice() {
        return platformServicePrice;
    }

    public String getRate() {
        return rate;
    }

    public String getRateNew() {
        return rateNew;
    }

    public Double getRealDriverCashPrice() {
        return realDriverCashPrice;
    }

    public Double getRealDriverLNGPrice() {
        return realDriverLNGPrice;
    }

    public Double getRealDriverOilPrice() {
        return realDriverOilPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public Double getRealTotalPrice() {
        return realTotalPrice;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getServicePriceIn() {
        return servicePriceIn;
    }

    /**
     * May return null; check before unboxing or comparing with ==, which on two Double objects
     * compares references, not values.
     */
    public Double getTotalPrice() {
        return totalPrice;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    /**
     * Accepts null, which puts the field back to its unset state.
     */
    public void setDriverSurplusLimit(Double driverSurplusLimit) {
        this.driverSurplusLimit = driverSurplusLimit;
    }

    public void setDropValue(String dropValue) {
        this.dropValue = dropValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlatformServicePrice(String platformServicePrice) {
        this.platformServicePrice = platformServicePrice;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateNew(String rateNew) {
        this.rateNew = rateNew;
    }

    public void setRealDriverCashPrice(Double realDriverCashPrice) {
        this.realDriverCashPrice = realDriverCashPrice;
    }

    public void setRealDriverLNGPrice(Double realDriverLNGPrice) {
        this.realDriverLNGPrice = realDriverLNGPrice;
    }

    public void setRealDriverOilPrice(Double realDriverOilPrice) {
        this.realDriverOilPrice = realDriverOilPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public void setRealTotalPrice(Double realTotalPrice) {
        this.realTotalPrice = realTotalPrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setServicePriceIn(String servicePriceIn) {
        this.servicePriceIn = servicePriceIn;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
