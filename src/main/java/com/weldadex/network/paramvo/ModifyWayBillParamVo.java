/*
 * Carries the fields of a waybill change (load and unload times, amounts and photos, price and
 * payment split, payee and freight-difference reason) and can be passed between Android components
 * as a Parcelable. Callers build it with the public no-arg constructor and the setters; nothing is
 * validated or derived here. writeToParcel and the protected Parcel constructor must handle the
 * same fields in exactly the same order, because a Parcel is a plain sequence with no field names.
 * CREATOR is how the platform rebuilds an instance, by calling that constructor.
 */
package com.weldadex.network.paramvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldadex.network.vo.WayBillListDetailVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts null, or 0 for type, until a setter or the Parcel constructor fills it.
 */
public class ModifyWayBillParamVo implements Parcelable {
    private String waybillId;   //运单id
    private String loadingTime; //装货时间
    private String unloadTime;  //卸货时间
    private String loadingAmount; //装货数量
    private String unloadAmount;  //卸货数量
    private List<Object> loadPhotos;  //装货凭证
    private List<Object> unloadPhotos; //卸货凭证

    private String deliveryRemark; //备注
    /**
     * All price, payment and proportion fields are held as text, exactly as set, with no parsing
     * or rounding; only insurancePrice is numeric.
     */
    private String driverTotalPrice;
    private String totalPrice;
    /**
     * The only primitive field, so it is never null and reads as 0 when unset; it is the one field
     * sent with writeInt.
     */
    private int type;
    private String realTotalPrice;
    /**
     * Declared as ArrayList rather than List so that the ArrayList returned by
     * createTypedArrayList in the Parcel constructor can be stored directly.
     */
    private ArrayList<WayBillListDetailVo.WlWaybillShortTransportVosBean> wlWaybillShortTransportVos;
    private String firstPayment;              //首付
    private String arrivePayment;            //到达付
    private String receiptPayment;           //回单付
    private String realDriverCashPrice;
    private String realDriverOilPrice;
    private String realDriverLNGPrice;
    private String oilProportion;
    private String LNGProportion;
    private String payeeId;
    private String payeeName;
    private String idCard;
    private String freightDifferenceReasonDetail;
    private String freightDifferenceReason;
    /**
     * BigDecimal is not Parcelable, so this field travels through writeSerializable and
     * readSerializable instead.
     */
    private BigDecimal insurancePrice;

    public String getArrivePayment() {
        return arrivePayment;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public String getDriverTotalPrice() {
        return driverTotalPrice;
    }

    public String getFirstPayment() {
        return firstPayment;
    }

    public String getFreightDifferenceReason() {
        return freightDifferenceReason;
    }

    public String getFreightDifferenceReasonDetail() {
        return freightDifferenceReasonDetail;
    }

    public String getIdCard() {
        return idCard;
    }

    public BigDecimal getInsurancePrice() {
        return insurancePrice;
    }

    public String getLNGProportion() {
        return LNGProportion;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * anything later parcelled from it.
     */
    public List<Object> getLoadPhotos() {
        return loadPhotos;
    }

    public String getLoadingAmount() {
        return loadingAmount;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getOilProportion() {
        return oilProportion;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getRealDriverCashPrice() {
        return realDriverCashPrice;
    }

    public String getRealDriverLNGPrice() {
        return realDriverLNGPrice;
    }

    public String getRealDriverOilPrice() {
        return realDriverOilPrice;
    }

    public String getRealTotalPrice() {
        return realTotalPrice;
    }

    public String getReceiptPayment() {
        return receiptPayment;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getType() {
        return type;
    }

    public String getUnloadAmount() {
        return unloadAmount;
    }

    public List<Object> getUnloadPhotos() {
        return unloadPhotos;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public String getWaybillId() {
        return waybillId;
    }

    /**
     * Returns the stored list itself; it may be null after unparcelling if the sender's list was
     * null.
     */
    public ArrayList<WayBillListDetailVo.WlWaybillShortTransportVosBean> getWlWaybillShortTransportVos() {
        return wlWaybillShortTransportVos;
    }

    public void setArrivePayment(String arrivePayment) {
        this.arrivePayment = arrivePayment;
    }

    public void setDeliveryRemark(String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }

    public void setDriverTotalPrice(String driverTotalPrice) {
        this.driverTotalPrice = driverTotalPrice;
    }

    public void setFirstPayment(String firstPayment) {
        this.firstPayment = firstPayment;
    }

    public void setFreightDifferenceReason(String freightDifferenceReason) {
        this.freightDifferenceReason = freightDifferenceReason;
    }

    public void setFreightDifferenceReasonDetail(String freightDifferenceReasonDetail) {
        this.freightDifferenceReasonDetail = freightDifferenceReasonDetail;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInsurancePrice(BigDecimal insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public void setLNGProportion(String LNGProportion) {
        this.LNGProportion = LNGProportion;
    }

    /**
     * Keeps the caller's list reference without copying; each element must be a type
     * Parcel.writeList can write, or writeToParcel fails at runtime.
     */
    public void setLoadPhotos(List<Object> loadPhotos) {
        this.loadPhotos = loadPhotos;
    }

    public void setLoadingAmount(String loadingAmount) {
        this.loadingAmount = loadingAmount;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setOilProportion(String oilProportion) {
        this.oilProportion = oilProportion;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setRealDriverCashPrice(String realDriverCashPrice) {
        this.realDriverCashPrice = realDriverCashPrice;
    }

    public void setRealDriverLNGPrice(String realDriverLNGPrice) {
        this.realDriverLNGPrice = realDriverLNGPrice;
    }

    public void setRealDriverOilPrice(String realDriverOilPrice) {
        this.realDriverOilPrice = realDriverOilPrice;
    }

    public void setRealTotalPrice(String realTotalPrice) {
        this.realTotalPrice = realTotalPrice;
    }

    public void setReceiptPayment(String receiptPayment) {
        this.receiptPayment = receiptPayment;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnloadAmount(String unloadAmount) {
        this.unloadAmount = unloadAmount;
    }

    public void setUnloadPhotos(List<Object> unloadPhotos) {
        this.unloadPhotos = unloadPhotos;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public void setWlWaybillShortTransportVos(ArrayList<WayBillListDetailVo.WlWaybillShortTransportVosBean> wlWaybillShortTransportVos) {
        this.wlWaybillShortTransportVos = wlWaybillShortTransportVos;
    }

    /**
     * Public no-arg constructor for building a request field by field; the Parcel constructor
     * below is kept separate and is protected.
     */
    public ModifyWayBillParamVo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor reads the same 27 values in this
        // same sequence, so a field added, removed or moved here must change there too, or every
        // later field is read into the wrong place.
        dest.writeString(this.waybillId);
        dest.writeString(this.loadingTime);
        dest.writeString(this.unloadTime);
        dest.writeString(this.loadingAmount);
        dest.writeString(this.unloadAmount);
        // writeList writes each element with its type, so mixed element types in the photo lists
        // are allowed as long as each one is writable.
        dest.writeList(this.loadPhotos);
        dest.writeList(this.unloadPhotos);
        dest.writeString(this.deliveryRemark);
        dest.writeString(this.driverTotalPrice);
        dest.writeString(this.totalPrice);
        dest.writeInt(this.type);
        dest.writeString(this.realTotalPrice);
        // writeTypedList writes only the elements' own Parcelable content, without class names, so
        // the reader must supply the element CREATOR explicitly.
        dest.writeTypedList(this.wlWaybillShortTransportVos);
        dest.writeString(this.firstPayment);
        dest.writeString(this.arrivePayment);
        dest.writeString(this.receiptPayment);
        dest.writeString(this.realDriverCashPrice);
        dest.writeString(this.realDriverOilPrice);
        dest.writeString(this.realDriverLNGPrice);
        dest.writeString(this.oilProportion);
        dest.writeString(this.LNGProportion);
        dest.writeString(this.payeeId);
        dest.writeString(this.payeeName);
        dest.writeString(this.idCard);
        dest.writeString(this.freightDifferenceReasonDetail);
        dest.writeString(this.freightDifferenceReason);
        // Written last, so it is also read last.
        dest.writeSerializable(this.insurancePrice);
    }

    /**
     * Mirrors writeToParcel one-for-one; reading a String where the writer put a list or an int
     * would shift everything after it.
     */
    protected ModifyWayBillParamVo(Parcel in) {
        this.waybillId = in.readString();
        this.loadingTime = in.readString();
        this.unloadTime = in.readString();
        this.loadingAmount = in.readString();
        this.unloadAmount = in.readString();
        // A fresh ArrayList is made before readList fills it, so after unparcelling loadPhotos and
        // unloadPhotos are never null even if the sender's were; they come back empty instead.
        this.loadPhotos = new ArrayList<Object>();
        in.readList(this.loadPhotos, Object.class.getClassLoader());
        this.unloadPhotos = new ArrayList<Object>();
        in.readList(this.unloadPhotos, Object.class.getClassLoader());
        this.deliveryRemark = in.readString();
        this.driverTotalPrice = in.readString();
        this.totalPrice = in.readString();
        this.type = in.readInt();
        this.realTotalPrice = in.readString();
        // Uses the bean's CREATOR because writeTypedList left no class names; a null list on the
        // writing side comes back as null here, unlike the photo lists.
        this.wlWaybillShortTransportVos = in.createTypedArrayList(WayBillListDetailVo.WlWaybillShortTransportVosBean.CREATOR);
        this.firstPayment = in.readString();
        this.arrivePayment = in.readString();
        this.receiptPayment = in.readString();
        this.realDriverCashPrice = in.readString();
        this.realDriverOilPrice = in.readString();
        this.realDriverLNGPrice = in.readString();
        this.oilProportion = in.readString();
        this.LNGProportion = in.readString();
        this.payeeId = in.readString();
        this.payeeName = in.readString();
        this.idCard = in.readString();
        this.freightDifferenceReasonDetail = in.readString();
        this.freightDifferenceReason = in.readString();
        // The cast matches the writeSerializable call for insurancePrice; a null value round-trips
        // as null.
        this.insurancePrice = (BigDecimal) in.readSerializable();
    }

    /**
     * The platform calls createFromParcel to rebuild an instance and newArray when it needs a
     * typed array of them.
     */
    public static final Creator<ModifyWayBillParamVo> CREATOR = new Creator<ModifyWayBillParamVo>() {
        @Override
        public ModifyWayBillParamVo createFromParcel(Parcel source) {
            return new ModifyWayBillParamVo(source);
        }

        @Override
        public ModifyWayBillParamVo[] newArray(int size) {
            // Returns an array of nulls of the requested size; the platform fills it.
            return new ModifyWayBillParamVo[size];
        }
    };
}
