package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.OrderDetailVo;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderListVo;
import com.weldadex.network.vo.OrderTruckAmountVo;
import com.weldadex.network.vo.TransAgreementVo;

import io.reactivex.z;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Keys in the field maps go to the server unchanged; null keys or values are rejected by Retrofit.
 */
public interface OrderApi {
    @FormUrlEncoded
    @POST("wlOrder/getOrderList")
    z<LogisStatusVo<OrderListVo>> getOrderList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlOrder/getOrderById")
    z<LogisStatusVo<OrderListDetailVo>> getOrderDetail(@Field("id") String id);

    /**
     * Named freeze, but the route edits order status generally; the params decide the new status.
     */
    @FormUrlEncoded
    @POST("wlOrder/editOrderStatus")
    z<LogisStatusVo<String>> freeze(@FieldMap Map<String, String> params);

    /**
     * The id argument is sent under the key orderId.
     */
    @FormUrlEncoded
    @POST("QRCode/generateQRCode")
    z<LogisStatusVo<String>> getQrcode(@Field("orderId") String id);

    /**
     * The reply type is OrderDetailVo, not the OrderListDetailVo returned by getOrderDetail.
     */
    @FormUrlEncoded
    @POST("QRCode/callback")
    z<LogisStatusVo<OrderDetailVo>> getRecOrderDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("waybill/getUnloadWaybill")
    z<LogisStatusVo<String>> getUnloadBill(@Field("truckId") String truckId);

    @FormUrlEncoded
    @POST("waybill/waybillLoadOrUnload")
    z<LogisStatusVo<String>> loadOrUnload(@FieldMap Map<String, String> params);

    /**
     * Calls a waybill route that changes both driver and truck.
     */
    @FormUrlEncoded
    @POST("waybill/editDriverAndTruck")
    z<LogisStatusVo<String>> modifyDriver(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("waybill/checkDriverSignOrInsurance")
    z<LogisStatusVo<String>> checkCondition(@FieldMap Map<String, String> params);

    /**
     * dispatch and recOrder post to the same route. Only the declared payload type differs: Object
     * here, String in recOrder.
     */
    @FormUrlEncoded
    @POST("waybill/dispatchWaybill")
    z<LogisStatusVo<Object>> dispatch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("waybill/dispatchWaybill")
    z<LogisStatusVo<String>> recOrder(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("waybill/protocol")
    z<LogisStatusVo<TransAgreementVo>> getTransAgreement(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlDriverEvaluate/addWlDriverEvaluateApp")
    z<LogisStatusVo<String>> evaluate(@FieldMap Map<String, String> params);

    /**
     * The id is sent under the key orderId.
     */
    @FormUrlEncoded
    @POST("waybill/getOrderTruckAmount")
    z<LogisStatusVo<OrderTruckAmountVo>> getOrderTruckAmount(@Field("orderId") String orderId);

}
