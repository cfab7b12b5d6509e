/*
 * Plain holder for a shipment's start and end addresses, apply status, phone and platNum, read and
 * written through accessors. applyStatus is a boxed Integer, so it stays null until set, and
 * callers that unbox it must handle that.
 */
package com.weldadex.logisticsowner.widget;

public class ShipmentInfo {
   private String startAddress;
   private String endAddress;
   private Integer applyStatus;
   private String phone;
   private String platNum;

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatNum() {
        return platNum;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatNum(String platNum) {
        this.platNum = platNum;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }
}
