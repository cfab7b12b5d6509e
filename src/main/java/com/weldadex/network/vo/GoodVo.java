/*
 * Models one page of goods results: page counters kept as text plus a list of ListBean rows, each
 * pairing a GoodsBean with an OrderStatusBean. The outer GoodVo is only a holder with getters and
 * setters. The nested types implement Android's Parcelable, so a single row and its two parts can
 * be flattened into a Parcel and rebuilt. Each Parcelable type keeps one rule: writeToParcel and
 * its Parcel constructor must handle the same fields in the same order, or every later field is
 * read into the wrong slot.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Unlike its nested types, this outer holder does not implement Parcelable, so only the ListBean
 * rows, not the page with its counters, can be written to a Parcel.
 */
public class GoodVo {
    /**
     * All four page counters are Strings and nothing here parses them, so a caller that needs
     * numbers must handle null or non-numeric text itself.
     */
    private String pageNo;
    private String pageSize;
    private String pages;
    private String total;
    /**
     * Stays null until setList is called; callers iterating it should expect null as well as an
     * empty list.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself, so changes made through the returned reference are seen by
     * every other holder of this GoodVo.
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

    public String getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list reference as given; later changes to that list by the caller show up
     * here.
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
     * One row of the page; it owns a GoodsBean and an OrderStatusBean and carries them through a
     * Parcel as nested Parcelables, so either part may be null.
     */
    public static class ListBean implements Parcelable {
        /**
         * Written first and read first in the Parcel layout below.
         */
        private GoodsBean goods;
        private OrderStatusBean orderStatus;

        public GoodsBean getGoods() {
            return goods;
        }

        public OrderStatusBean getOrderStatus() {
            return orderStatus;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public void setOrderStatus(OrderStatusBean orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Returns 0 because neither nested object holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the object's class name before its data, and a null object
            // is written as a null marker that readParcelable turns back into null.
            dest.writeParcelable(this.goods, flags);
            // Must stay second, matching the read in the Parcel constructor.
            dest.writeParcelable(this.orderStatus, flags);
        }

        /**
         * Public no-argument constructor for code that fills a row through the setters.
         */
        public ListBean() {
        }

        /**
         * Reads the two parts in the order writeToParcel wrote them; each call passes the matching
         * class loader so the nested class named in the Parcel can be found.
         */
        protected ListBean(Parcel in) {
            this.goods = in.readParcelable(GoodsBean.class.getClassLoader());
            this.orderStatus = in.readParcelable(OrderStatusBean.class.getClassLoader());
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild rows, so its name and
         * modifiers cannot change.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor so all reading logic stays in one place.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size filled with nulls; Android fills it when
                // reading arrays of rows.
                return new ListBean[size];
            }
        };

        /**
         * Flat record of one goods entry; nearly every field, including prices, amounts and
         * coordinates, is kept as a String, so callers doing arithmetic must parse the text and
         * cope with null.
         */
        public static class GoodsBean implements Parcelable {
            private String goodsId;
            private String ownerAccountId;
            private String ownerCompanyId;
            private String deliveryUser;
            private String deliveryMobile;
            private String startAddress;
            private String startAddressDetail;
            private String startProvinceCode;
            private String startCityCode;
            private String startCountyCode;
            private String endAddress;
            private String endAddressDetail;
            private String endProvinceCode;
            private String endCityCode;
            private String endCountyCode;
            private String createTime;
            private String updateTime;
            private String operatorId;
            private String receiptUser;
            private String receiptMobile;
            private String receiptCompanyName;
            private String goodsName;
            private String amount;
            private String cargo;
            private String goodsUnitPrice;
            private String goodsUnit;
            private String vehicleType;
            private String price;
            private String sumprice;
            private String transportRule;
            private String conversionRate;
            private String conversionAmount;
            private String loadingPrice;
            private String unloadingPrice;
            private String remark;
            private String publishTime;
            /**
             * Primitive int, so a missing value reads as 0 and cannot be told apart from a real 0.
             */
            private int status;
            /**
             * Boxed Integer, so it can be null; it is carried through the Parcel with writeValue
             * and readValue for that reason.
             */
            private Integer cargoUnit;
            private String ownerName;
            private String ownerCompanyName;
            /**
             * The start and end city names are kept apart from the city codes above; nothing here
             * links a name to its code.
             */
            private String startCityName;//始发地城市
            private String endCityName;//目的地城市
            private String businessType;//业主认证
            private String startCredentialNo;//货源编号
            private String unloadAmount;//卸货数量
            private String insurance;//保额
            /**
             * Coordinates are Strings, so a caller placing them on a map must convert them and
             * handle null or empty text first.
             */
            private String  startAddressLongitude;//经度
            private String  startAddressLatitude;//纬度
            private String endAddressLongitude;//经度
            private String endAddressLatitude;//纬度

            private String mapStartAddress;//起止点地址
            private String mapEndAddress;//目的地址

            private String shortTransportPhotoType;//回单类型

            private String estimateLoadTonnage;//预估载重吨
            /**
             * Primitive long, so an unset value is 0.
             */
            private long maxShipmentQuantity;//最大承运数量
            /**
             * Boxed and nullable, unlike goodsValueFlag just below, which is a primitive int
             * defaulting to 0.
             */
            private Integer goodsHallFlag;//货源大厅标志
            private int goodsValueFlag;//保价标志
            /**
             * Primitive double; an unset value is 0.0.
             */
            private double goodsValue;//保额
            private String shipmentQuantityEndTime;//装车结束时间
            private String shipmentQuantityStartTime;//装车开始时间
            private String cargoCode;//货物编码
            /**
             * The three payment parts are primitive doubles defaulting to 0.0, while their tax
             * counterparts below are boxed Doubles that can stay null.
             */
            private double firstPayment;
            private double arrivePayment;
            private double  receiptPayment;
            /**
             * Nullable Double; unboxing a null here into a double throws NullPointerException.
             */
            private Double taxFirstPayment;
            private Double taxArrivePayment;
            private Double taxReceiptPayment;
            private String taxPrice;
            /**
             * Nullable Integer, written last and read last in the Parcel layout.
             */
            private Integer biddingFlag;

            public String getAmount() {
                return amount;
            }

            /**
             * Returns 0.0 when the value was never set, since the field is a primitive double.
             */
            public double getArrivePayment() {
                return arrivePayment;
            }

            /**
             * Can return null; assigning the result straight to an int unboxes it and throws
             * NullPointerException when null.
             */
            public Integer getBiddingFlag() {
                return biddingFlag;
            }

            public String getBusinessType() {
                return businessType;
            }

            public String getCargo() {
                return cargo;
            }

            public String getCargoCode() {
                return cargoCode;
            }

            /**
             * Can return null; compare with equals or check for null before unboxing.
             */
            public Integer getCargoUnit() {
                return cargoUnit;
            }

            public String getConversionAmount() {
                return conversionAmount;
            }

            public String getConversionRate() {
                return conversionRate;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeliveryMobile() {
                return deliveryMobile;
            }

            public String getDeliveryUser() {
                return deliveryUser;
            }

            public String getEndAddress() {
                return endAddress;
            }

            public String getEndAddressDetail() {
                return endAddressDetail;
            }

            public String getEndAddressLatitude() {
                return endAddressLatitude;
            }

            public String getEndAddressLongitude() {
                return endAddressLongitude;
            }

            public String getEndCityCode() {
                return endCityCode;
            }

            public String getEndCityName() {
                return endCityName;
            }

            public String getEndCountyCode() {
                return endCountyCode;
            }

            public String getEndProvinceCode() {
                return endProvinceCode;
            }

            public String getEstimateLoadTonnage() {
                return estimateLoadTonnage;
            }

            public double getFirstPayment() {
                return firstPayment;
            }

            /**
             * Can return null, unlike getGoodsValueFlag, which returns a primitive int.
             */
            public Integer getGoodsHallFlag() {
                return goodsHallFlag;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public String getGoodsUnitPrice() {
                return goodsUnitPrice;
            }

            /**
             * Returns 0.0 when unset; goodsValueFlag is a separate field and is not derived from
             * this value.
             */
            public double getGoodsValue() {
                return goodsValue;
            }

            public int getGoodsValueFlag() {
                return goodsValueFlag;
            }

            public String getInsurance() {
                return insurance;
            }

            public String getLoadingPrice() {
                return loadingPrice;
            }

            public String getMapEndAddress() {
                return mapEndAddress;
            }

            public String getMapStartAddress() {
                return mapStartAddress;
            }

            /**
             * Returns 0 when unset, since the field is a primitive long.
             */
            public long getMaxShipmentQuantity() {
                return maxShipmentQuantity;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public String getOwnerAccountId() {
                return ownerAccountId;
            }

            public String getOwnerCompanyId() {
                return ownerCompanyId;
            }

            public String getOwnerCompanyName() {
                return ownerCompanyName;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getPrice() {
                return price;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getReceiptCompanyName() {
                return receiptCompanyName;
            }

            public String getReceiptMobile() {
                return receiptMobile;
            }

            public double getReceiptPayment() {
                return receiptPayment;
            }

            public String getReceiptUser() {
                return receiptUser;
            }

            public String getRemark() {
                return remark;
            }

            public String getShipmentQuantityEndTime() {
                return shipmentQuantityEndTime;
            }

            public String getShipmentQuantityStartTime() {
                return shipmentQuantityStartTime;
            }

            public String getShortTransportPhotoType() {
                return shortTransportPhotoType;
            }

            public String getStartAddress() {
                return startAddress;
            }

            public String getStartAddressDetail() {
                return startAddressDetail;
            }

            public String getStartAddressLatitude() {
                return startAddressLatitude;
            }

            public String getStartAddressLongitude() {
                return startAddressLongitude;
            }

            public String getStartCityCode() {
                return startCityCode;
            }

            public String getStartCityName() {
                return startCityName;
            }

            public String getStartCountyCode() {
                return startCountyCode;
            }

            public String getStartCredentialNo() {
                return startCredentialNo;
            }

            public String getStartProvinceCode() {
                return startProvinceCode;
            }

            /**
             * Returns the goods record's own status, which is a separate field from
             * OrderStatusBean's status in the same row.
             */
            public int getStatus() {
                return status;
            }

            public String getSumprice() {
                return sumprice;
            }

            /**
             * The three tax payment getters return boxed Doubles that may be null; the plain
             * payment getters above never return null.
             */
            public Double getTaxArrivePayment() {
                return taxArrivePayment;
            }

            public Double getTaxFirstPayment() {
                return taxFirstPayment;
            }

            public String getTaxPrice() {
                return taxPrice;
            }

            public Double getTaxReceiptPayment() {
                return taxReceiptPayment;
            }

            public String getTransportRule() {
                return transportRule;
            }

            public String getUnloadAmount() {
                return unloadAmount;
            }

            public String getUnloadingPrice() {
                return unloadingPrice;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * Takes a primitive double, so this setter cannot record "no value"; use the boxed tax
             * setters' pattern if null must be kept.
             */
            public void setArrivePayment(double arrivePayment) {
                this.arrivePayment = arrivePayment;
            }

            public void setBiddingFlag(Integer biddingFlag) {
                this.biddingFlag = biddingFlag;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setCargo(String cargo) {
                this.cargo = cargo;
            }

            public void setCargoCode(String cargoCode) {
                this.cargoCode = cargoCode;
            }

            public void setCargoUnit(Integer cargoUnit) {
                this.cargoUnit = cargoUnit;
            }

            public void setConversionAmount(String conversionAmount) {
                this.conversionAmount = conversionAmount;
            }

            public void setConversionRate(String conversionRate) {
                this.conversionRate = conversionRate;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeliveryMobile(String deliveryMobile) {
                this.deliveryMobile = deliveryMobile;
            }

            public void setDeliveryUser(String deliveryUser) {
                this.deliveryUser = deliveryUser;
            }

            public void setEndAddress(String endAddress) {
                this.endAddress = endAddress;
            }

            public void setEndAddressDetail(String endAddressDetail) {
                this.endAddressDetail = endAddressDetail;
            }

            public void setEndAddressLatitude(String endAddressLatitude) {
                this.endAddressLatitude = endAddressLatitude;
            }

            public void setEndAddressLongitude(String endAddressLongitude) {
                this.endAddressLongitude = endAddressLongitude;
            }

            public void setEndCityCode(String endCityCode) {
                this.endCityCode = endCityCode;
            }

            public void setEndCityName(String endCityName) {
                this.endCityName = endCityName;
            }

            public void setEndCountyCode(String endCountyCode) {
                this.endCountyCode = endCountyCode;
            }

            public void setEndProvinceCode(String endProvinceCode) {
                this.endProvinceCode = endProvinceCode;
            }

            public void setEstimateLoadTonnage(String estimateLoadTonnage) {
                this.estimateLoadTonnage = estimateLoadTonnage;
            }

            public void setFirstPayment(double firstPayment) {
                this.firstPayment = firstPayment;
            }

            public void setGoodsHallFlag(Integer goodsHallFlag) {
                this.goodsHallFlag = goodsHallFlag;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public void setGoodsUnitPrice(String goodsUnitPrice) {
                this.goodsUnitPrice = goodsUnitPrice;
            }

            public void setGoodsValue(double goodsValue) {
                this.goodsValue = goodsValue;
            }

            public void setGoodsValueFlag(int goodsValueFlag) {
                this.goodsValueFlag = goodsValueFlag;
            }

            public void setInsurance(String insurance) {
                this.insurance = insurance;
            }

            public void setLoadingPrice(String loadingPrice) {
                this.loadingPrice = loadingPrice;
            }

            public void setMapEndAddress(String mapEndAddress) {
                this.mapEndAddress = mapEndAddress;
            }

            public void setMapStartAddress(String mapStartAddress) {
                this.mapStartAddress = mapStartAddress;
            }

            public void setMaxShipmentQuantity(long maxShipmentQuantity) {
                this.maxShipmentQuantity = maxShipmentQuantity;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            public void setOwnerAccountId(String ownerAccountId) {
                this.ownerAccountId = ownerAccountId;
            }

            public void setOwnerCompanyId(String ownerCompanyId) {
                this.ownerCompanyId = ownerCompanyId;
            }

            public void setOwnerCompanyName(String ownerCompanyName) {
                this.ownerCompanyName = ownerCompanyName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public void setReceiptCompanyName(String receiptCompanyName) {
                this.receiptCompanyName = receiptCompanyName;
            }

            public void setReceiptMobile(String receiptMobile) {
                this.receiptMobile = receiptMobile;
            }

            public void setReceiptPayment(double receiptPayment) {
                this.receiptPayment = receiptPayment;
            }

            public void setReceiptUser(String receiptUser) {
                this.receiptUser = receiptUser;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setShipmentQuantityEndTime(String shipmentQuantityEndTime) {
                this.shipmentQuantityEndTime = shipmentQuantityEndTime;
            }

            public void setShipmentQuantityStartTime(String shipmentQuantityStartTime) {
                this.shipmentQuantityStartTime = shipmentQuantityStartTime;
            }

            public void setShortTransportPhotoType(String shortTransportPhotoType) {
                this.shortTransportPhotoType = shortTransportPhotoType;
            }

            public void setStartAddress(String startAddress) {
                this.startAddress = startAddress;
            }

            public void setStartAddressDetail(String startAddressDetail) {
                this.startAddressDetail = startAddressDetail;
            }

            public void setStartAddressLatitude(String startAddressLatitude) {
                this.startAddressLatitude = startAddressLatitude;
            }

            public void setStartAddressLongitude(String startAddressLongitude) {
                this.startAddressLongitude = startAddressLongitude;
            }

            public void setStartCityCode(String startCityCode) {
                this.startCityCode = startCityCode;
            }

            public void setStartCityName(String startCityName) {
                this.startCityName = startCityName;
            }

            public void setStartCountyCode(String startCountyCode) {
                this.startCountyCode = startCountyCode;
            }

            public void setStartCredentialNo(String startCredentialNo) {
                this.startCredentialNo = startCredentialNo;
            }

            public void setStartProvinceCode(String startProvinceCode) {
                this.startProvinceCode = startProvinceCode;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSumprice(String sumprice) {
                this.sumprice = sumprice;
            }

            /**
             * Accepts null, which writeToParcel keeps as null through the Parcel.
             */
            public void setTaxArrivePayment(Double taxArrivePayment) {
                this.taxArrivePayment = taxArrivePayment;
            }

            public void setTaxFirstPayment(Double taxFirstPayment) {
                this.taxFirstPayment = taxFirstPayment;
            }

            public void setTaxPrice(String taxPrice) {
                this.taxPrice = taxPrice;
            }

            public void setTaxReceiptPayment(Double taxReceiptPayment) {
                this.taxReceiptPayment = taxReceiptPayment;
            }

            public void setTransportRule(String transportRule) {
                this.transportRule = transportRule;
            }

            public void setUnloadAmount(String unloadAmount) {
                this.unloadAmount = unloadAmount;
            }

            public void setUnloadingPrice(String unloadingPrice) {
                this.unloadingPrice = unloadingPrice;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Strings use writeString, which also handles null, so any of these text fields
                // may be null.
                dest.writeString(this.goodsId);
                dest.writeString(this.ownerAccountId);
                dest.writeString(this.ownerCompanyId);
                dest.writeString(this.deliveryUser);
                dest.writeString(this.deliveryMobile);
                dest.writeString(this.startAddress);
                dest.writeString(this.startAddressDetail);
                dest.writeString(this.startProvinceCode);
                dest.writeString(this.startCityCode);
                dest.writeString(this.startCountyCode);
                dest.writeString(this.endAddress);
                dest.writeString(this.endAddressDetail);
                dest.writeString(this.endProvinceCode);
                dest.writeString(this.endCityCode);
                dest.writeString(this.endCountyCode);
                dest.writeString(this.createTime);
                dest.writeString(this.updateTime);
                dest.writeString(this.operatorId);
                dest.writeString(this.receiptUser);
                dest.writeString(this.receiptMobile);
                dest.writeString(this.receiptCompanyName);
                dest.writeString(this.goodsName);
                dest.writeString(this.amount);
                dest.writeString(this.cargo);
                dest.writeString(this.goodsUnitPrice);
                dest.writeString(this.goodsUnit);
                dest.writeString(this.vehicleType);
                dest.writeString(this.price);
                dest.writeString(this.sumprice);
                dest.writeString(this.transportRule);
                dest.writeString(this.conversionRate);
                dest.writeString(this.conversionAmount);
                dest.writeString(this.loadingPrice);
                dest.writeString(this.unloadingPrice);
                dest.writeString(this.remark);
                dest.writeString(this.publishTime);
                // Plain int; read back with readInt.
                dest.writeInt(this.status);
                // writeValue writes a type tag before the value, so a null Integer survives; for
                // example cargoUnit null goes out as a null tag and comes back as null.
                dest.writeValue(this.cargoUnit);
                dest.writeString(this.ownerName);
                dest.writeString(this.ownerCompanyName);
                dest.writeString(this.startCityName);
                dest.writeString(this.endCityName);
                dest.writeString(this.businessType);
                dest.writeString(this.startCredentialNo);
                dest.writeString(this.unloadAmount);
                dest.writeString(this.insurance);
                dest.writeString(this.startAddressLongitude);
                dest.writeString(this.startAddressLatitude);
                dest.writeString(this.endAddressLongitude);
                dest.writeString(this.endAddressLatitude);
                dest.writeString(this.mapStartAddress);
                dest.writeString(this.mapEndAddress);
                dest.writeString(this.shortTransportPhotoType);
                dest.writeString(this.estimateLoadTonnage);
                // Written as a long and must be read with readLong, not readInt, or the next
                // fields shift.
                dest.writeLong(this.maxShipmentQuantity);
                // A tagged value, so goodsHallFlag 1 is stored as an Integer tag plus 1, and null
                // as a null tag.
                dest.writeValue(this.goodsHallFlag);
                dest.writeInt(this.goodsValueFlag);
                dest.writeDouble(this.goodsValue);
                // The start time is written before the end time although the fields are declared
                // the other way round; the Parcel order follows this method, not the declarations.
                dest.writeString(this.shipmentQuantityStartTime);
                dest.writeString(this.shipmentQuantityEndTime);
                dest.writeString(this.cargoCode);
                // The three primitive payments go out as raw doubles; an unset one is sent as 0.0.
                dest.writeDouble(this.firstPayment);
                dest.writeDouble(this.arrivePayment);
                dest.writeDouble(this.receiptPayment);
                // The boxed tax payments use writeValue so a null one stays null after reading.
                dest.writeValue(this.taxFirstPayment);
                dest.writeValue(this.taxArrivePayment);
                dest.writeValue(this.taxReceiptPayment);
                dest.writeString(this.taxPrice);
                // Last value written; the Parcel constructor also ends with this field.
                dest.writeValue(this.biddingFlag);
            }

            /**
             * Public no-argument constructor for building a record through the setters.
             */
            public GoodsBean() {
            }

            /**
             * Reads each field in exactly the order writeToParcel wrote it; if one read were
             * dropped, for example ownerAccountId, the ownerCompanyId text would land in
             * ownerAccountId and every following field would be off by one.
             */
            protected GoodsBean(Parcel in) {
                this.goodsId = in.readString();
                this.ownerAccountId = in.readString();
                this.ownerCompanyId = in.readString();
                this.deliveryUser = in.readString();
                this.deliveryMobile = in.readString();
                this.startAddress = in.readString();
                this.startAddressDetail = in.readString();
                this.startProvinceCode = in.readString();
                this.startCityCode = in.readString();
                this.startCountyCode = in.readString();
                this.endAddress = in.readString();
                this.endAddressDetail = in.readString();
                this.endProvinceCode = in.readString();
                this.endCityCode = in.readString();
                this.endCountyCode = in.readString();
                this.createTime = in.readString();
                this.updateTime = in.readString();
                this.operatorId = in.readString();
                this.receiptUser = in.readString();
                this.receiptMobile = in.readString();
                this.receiptCompanyName = in.readString();
                this.goodsName = in.readString();
                this.amount = in.readString();
                this.cargo = in.readString();
                this.goodsUnitPrice = in.readString();
                this.goodsUnit = in.readString();
                this.vehicleType = in.readString();
                this.price = in.readString();
                this.sumprice = in.readString();
                this.transportRule = in.readString();
                this.conversionRate = in.readString();
                this.conversionAmount = in.readString();
                this.loadingPrice = in.readString();
                this.unloadingPrice = in.readString();
                this.remark = in.readString();
                this.publishTime = in.readString();
                // Matches the writeInt for status; the value sits between publishTime and
                // cargoUnit in the stream.
                this.status = in.readInt();
                // readValue returns whatever the tag says, so a null written earlier comes back as
                // null and the cast to Integer is safe for it.
                this.cargoUnit = (Integer) in.readValue(Integer.class.getClassLoader());
                this.ownerName = in.readString();
                this.ownerCompanyName = in.readString();
                this.startCityName = in.readString();
                this.endCityName = in.readString();
                this.businessType = in.readString();
                this.startCredentialNo = in.readString();
                this.unloadAmount = in.readString();
                this.insurance = in.readString();
                this.startAddressLongitude = in.readString();
                this.startAddressLatitude = in.readString();
                this.endAddressLongitude = in.readString();
                this.endAddressLatitude = in.readString();
                this.mapStartAddress = in.readString();
                this.mapEndAddress = in.readString();
                this.shortTransportPhotoType = in.readString();
                this.estimateLoadTonnage = in.readString();
                // Matches the writeLong, consuming 8 bytes before the goodsHallFlag value.
                this.maxShipmentQuantity = in.readLong();
                this.goodsHallFlag = (Integer) in.readValue(Integer.class.getClassLoader());
                this.goodsValueFlag = in.readInt();
                this.goodsValue = in.readDouble();
                // Start time read before end time, matching the write order rather than the field
                // declarations.
                this.shipmentQuantityStartTime = in.readString();
                this.shipmentQuantityEndTime = in.readString();
                this.cargoCode = in.readString();
                this.firstPayment = in.readDouble();
                this.arrivePayment = in.readDouble();
                this.receiptPayment = in.readDouble();
                // Each tax payment is read as a tagged value and cast to Double, so null stays
                // null.
                this.taxFirstPayment = (Double) in.readValue(Double.class.getClassLoader());
                this.taxArrivePayment = (Double) in.readValue(Double.class.getClassLoader());
                this.taxReceiptPayment = (Double) in.readValue(Double.class.getClassLoader());
                this.taxPrice = in.readString();
                // Final read; nothing follows it in this record's part of the Parcel.
                this.biddingFlag = (Integer) in.readValue(Integer.class.getClassLoader());
            }

            /**
             * Public static CREATOR that Android uses to rebuild GoodsBean objects, including when
             * ListBean reads its goods part.
             */
            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel source) {
                    return new GoodsBean(source);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size.
                    return new GoodsBean[size];
                }
            };
        }

        /**
         * Small record of a row's order: an order id and a status code, carried through a Parcel
         * in that order.
         */
        public static class OrderStatusBean implements Parcelable {
            private String orderId;
            /**
             * Primitive int, so a row with no status set reads as 0.
             */
            private int status;

            /**
             * May return null when no order id was set; writeString and readString carry that null
             * through the Parcel.
             */
            public String getOrderId() {
                return orderId;
            }

            public int getStatus() {
                return status;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            @Override
            public int describeContents() {
                // Returns 0 because neither field is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The id is written before the status; the Parcel constructor reads them in the
                // same order.
                dest.writeString(this.orderId);
                dest.writeInt(this.status);
            }

            /**
             * Public no-argument constructor for filling the record through setters.
             */
            public OrderStatusBean() {
            }

            /**
             * Reads the id then the status, mirroring writeToParcel; swapping these would misread
             * the stream.
             */
            protected OrderStatusBean(Parcel in) {
                this.orderId = in.readString();
                this.status = in.readInt();
            }

            /**
             * Public static CREATOR that ListBean relies on when it reads its orderStatus part
             * with readParcelable.
             */
            public static final Parcelable.Creator<OrderStatusBean> CREATOR = new Parcelable.Creator<OrderStatusBean>() {
                @Override
                public OrderStatusBean createFromParcel(Parcel source) {
                    return new OrderStatusBean(source);
                }

                @Override
                public OrderStatusBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size.
                    return new OrderStatusBean[size];
                }
            };
        }
    }
}
