/*
 * Declares Retrofit POST endpoints for orders and waybills: list and detail queries, status edits,
 * QR code generation and callback, load or unload, driver and truck changes, dispatch, the
 * transport agreement, driver evaluation and per-order truck amounts. Each returns an RxJava
 * Observable of a LogisStatusVo envelope whose type argument decides how the payload is parsed.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.OrderDetailVo;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderListVo;
import com.weldadex.network.vo.OrderTruckAmountVo;
import com.weldadex.network.vo.TransAgreementVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderApi {
    @FormUrlEncoded
    @POST("wlOrder/getOrderList")
    Observable<LogisStatusVo<OrderListVo>> getOrderList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlOrder/getOrderById")
    Observable<LogisStatusVo<OrderListDetailVo>> getOrderDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("wlOrder/editOrderStatus")
    Observable<LogisStatusVo<String>> freeze(@FieldMap Map<String, String> params);

    /**
     * The argument is sent in the orderId field, and the generated code comes back as a String.
     */
    @FormUrlEncoded
    @POST("QRCode/generateQRCode")
    Observable<LogisStatusVo<String>> getQrcode(@Field("orderId") String id);

    /**
     * Posts to the QR code callback path and parses OrderDetailVo, not the OrderListDetailVo
     * returned by getOrderDetail.
     */
    @FormUrlEncoded
    @POST("QRCode/callback")
    Observable<LogisStatusVo<OrderDetailVo>> getRecOrderDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("waybill/getUnloadWaybill")
    Observable<LogisStatusVo<String>> getUnloadBill(@Field("truckId") String truckId);

    @FormUrlEncoded
    @POST("waybill/waybillLoadOrUnload")
    Observable<LogisStatusVo<String>> loadOrUnload(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("waybill/editDriverAndTruck")
    Observable<LogisStatusVo<String>> modifyDriver(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("waybill/checkDriverSignOrInsurance")
    Observable<LogisStatusVo<String>> checkCondition(@FieldMap Map<String, String> params);

    /**
     * dispatch and recOrder share this path; dispatch types the payload as Object, accepting any
     * shape, while recOrder expects a String.
     */
    @FormUrlEncoded
    @POST("waybill/dispatchWaybill")
    Observable<LogisStatusVo<Object>> dispatch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("waybill/dispatchWaybill")
    Observable<LogisStatusVo<String>> recOrder(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("waybill/protocol")
    Observable<LogisStatusVo<TransAgreementVo>> getTransAgreement(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlDriverEvaluate/addWlDriverEvaluateApp")
    Observable<LogisStatusVo<String>> evaluate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("waybill/getOrderTruckAmount")
    Observable<LogisStatusVo<OrderTruckAmountVo>> getOrderTruckAmount(@Field("orderId") String orderId);

}
