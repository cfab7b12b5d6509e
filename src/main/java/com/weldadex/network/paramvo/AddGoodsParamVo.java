/*
 * Collects the fields of a goods listing to be posted: cargo kind and amounts, loading and
 * unloading places with province, city and county codes and coordinates, delivery and receipt
 * contacts, prices, a shipment time window and owner ids. Every field has a plain getter and
 * setter pair that stores the value unchanged. Most values are Strings, including amounts, prices
 * and coordinates, so no number parsing or rounding happens here. Only goodsValue, goodsValueFlag,
 * maxShipmentQuantity and goodsHallFlag have numeric types, and their defaults differ as noted at
 * each.
 */
package com.weldadex.network.paramvo;

/**
 * No constructor is declared, so instances start with every String and the Integer flag null, the
 * double at 0.0, and the int and long at 0 until setters run.
 */
public class AddGoodsParamVo {
    /**
     * 金额
     */
    private String amount;

    /**
     * 货源大类型
     */
    private String businessType;

    /**
     * 货物种类
     */
    private String cargo;

    /**
     * 货物类别编号
     */
    private String cargoCode;

    /**
     * 货物类别单位
     */
    private String cargoUnit;


    /**
     * 折合量
     */
    private String conversionAmount;


    /**
     *  折合比例
     */
    private String conversionRate;


    /**
     * 创建时间
     */
    private String  createTime;


    /**
     * The delivery name and mobile pair is stored as given; no phone number format or length check
     * is made.
     */
    private String deliveryMobile;


    private String deliveryUser;


    /**
     * 卸货地址名称
     */
    private String endAddress;

        /**
         * This detail text is kept alongside endAddress; the two are set separately and either may
         * stay null.
         */
        private String endAddressDetail;


    /**
     * Coordinates are Strings, so a value such as 31.2304 keeps exactly the digits the caller
     * sets, and an unset one is null rather than 0.
     */
    private String endAddressLatitude;


    private String endAddressLongitude;

    /**
     * 卸货地城市编号
     */
    private String endCityCode;

    /**
     * Stored apart from endCityCode; nothing here keeps the name and the code matching, so change
     * both together.
     */
    private String endCityName;

    /**
     * 卸货地县/区编号
     */
    private String endCountyCode;


    /**
     * This province code completes the county, city and province set for the unloading place; each
     * code is an independent String.
     */
    private String endProvinceCode;


    /**
     * 预估装载重量
     */
    private String estimateLoadTonnage;


    /**
     * 是否发布货源大厅
     */
    private Integer goodsHallFlag;


    /**
     * 货源ID
     */
    private String goodsId;


    /**
     * Name, unit and unit price of the goods are separate Strings; the unit price is not
     * multiplied by any quantity here.
     */
    private String goodsName;


    private String goodsUnit;


    private String goodsUnitPrice;


    /**
     * This is a primitive double, so an unset value reads back as 0.0 and cannot be told apart
     * from an explicit zero.
     */
    private double goodsValue;

    /**
     * This primitive int defaults to 0, and the class attaches no meaning to its values.
     */
    private int goodsValueFlag;


    /**
     * Insurance is free text; no amount parsing happens here.
     */
    private String insurance;


    /**
     * Loading price, unloading price, price and sumPrice are four separate Strings; nothing in
     * this class adds or compares them.
     */
    private String loadingPrice;


    /**
     * The map address strings for both ends sit beside startAddress and endAddress and are set
     * independently of them.
     */
    private String mapEndAddress;


    private String mapStartAddress;


    /**
     * This primitive long defaults to 0 when unset, and a value such as 3000000000, beyond the int
     * range, is stored without loss.
     */
    private long maxShipmentQuantity;


    /**
     * Owner account and company ids come only from the setters; nothing here fills them in.
     */
    private String ownerAccountId;


    private String ownerCompanyId;


    private String price;


    /**
     * Publish and create times are Strings, so the caller must produce whatever format the
     * receiving side expects.
     */
    private String publishTime;


    private String receiptCompanyName;


    /**
     * The receipt contact fields mirror the delivery pair and are likewise stored unchecked.
     */
    private String receiptMobile;


    private String receiptUser;


    private String remark;


    /**
     * The end and start of the shipment window are not compared, so an end earlier than the start
     * is kept as is.
     */
    private String shipmentQuantityEndTime;


    private String shipmentQuantityStartTime;

    /**
     * This is a plain String; no list of allowed photo types is applied.
     */
    private String shortTransportPhotoType;


    private String startAddress;


    private String startAddressDetail;


    private String startAddressLatitude;


    private String startAddressLongitude;


    private String startCityCode;


    private String startCityName;


    private String startCountyCode;


    /**
     * Only the start side has a credential number; there is no end-side counterpart in this class.
     */
    private String startCredentialNo;


    private String startProvinceCode;


    /**
     * Status is a String with no enforced set of values.
     */
    private String status;


    private String sumPrice;


    /**
     * The transport rule text is passed through without interpretation.
     */
    private String transportRule;


    private String unloadingPrice;


    /**
     * 车型
     */
    private String vehicleType;

    /**
     * Getters return the stored values directly and never substitute a default for null.
     */
    public String getAmount() {
        return amount;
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

    public String getCargoUnit() {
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

    /**
     * Returns an Integer that is null until set, so unboxing it straight into an int throws
     * NullPointerException.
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
     * Returns 0.0 when setGoodsValue was never called.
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
     * Returns 0 when never set.
     */
    public long getMaxShipmentQuantity() {
        return maxShipmentQuantity;
    }

    public String getOwnerAccountId() {
        return ownerAccountId;
    }

    public String getOwnerCompanyId() {
        return ownerCompanyId;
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

    public String getStatus() {
        return status;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public String getTransportRule() {
        return transportRule;
    }

    public String getUnloadingPrice() {
        return unloadingPrice;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * Setters overwrite the current value without checks; passing null clears a String field.
     */
    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setCargoUnit(String cargoUnit) {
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

    /**
     * Accepts null, which returns the flag to its unset state.
     */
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

    /**
     * Any double is accepted, including negative values and NaN.
     */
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

    /**
     * This takes a long, so large counts need no narrowing here.
     */
    public void setMaxShipmentQuantity(long maxShipmentQuantity) {
        this.maxShipmentQuantity = maxShipmentQuantity;
    }

    public void setOwnerAccountId(String ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public void setOwnerCompanyId(String ownerCompanyId) {
        this.ownerCompanyId = ownerCompanyId;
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

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the total exactly as given; it is never recomputed from price or amount.
     */
    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setTransportRule(String transportRule) {
        this.transportRule = transportRule;
    }

    public void setUnloadingPrice(String unloadingPrice) {
        this.unloadingPrice = unloadingPrice;
    }

    /**
     * The vehicle type is stored without any check against a list of known types.
     */
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
