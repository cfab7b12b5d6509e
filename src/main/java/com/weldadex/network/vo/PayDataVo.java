/*
 * Holds three double amounts, all 0.0 until set, with plain accessors; nothing here derives
 * additionalPrice from goodsValue and additionalRate, so callers must set each one themselves.
 */
package com.weldadex.network.vo;

public class PayDataVo {

    private double additionalPrice;
    private double additionalRate;
    private double goodsValue;

    public double getAdditionalPrice() {
        return additionalPrice;
    }

    public double getAdditionalRate() {
        return additionalRate;
    }

    public double getGoodsValue() {
        return goodsValue;
    }

    public void setAdditionalPrice(double additionalPrice) {
        this.additionalPrice = additionalPrice;
    }

    public void setAdditionalRate(double additionalRate) {
        this.additionalRate = additionalRate;
    }

    public void setGoodsValue(double goodsValue) {
        this.goodsValue = goodsValue;
    }
}
