/*
 * Declares the waybill calls for Retrofit: listing and searching waybills, reading details and
 * agreements, dispatching, editing waybills and fares, evaluation, contract and transport-system
 * checks, freight payment, bidding details and load or unload events. Every method is a
 * form-encoded POST, taking either named Field values, mostly a single waybill id, or a
 * caller-built FieldMap whose keys become the form field names. Each returns a cold RxJava
 * Observable, so nothing is sent until subscription, and the type inside LogisStatusVo fixes how
 * the reply is parsed; several calls expect only a String.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.OrderDetailVo;
import com.weldadex.network.vo.PayDataVo;
import com.weldadex.network.vo.TransAgreementVo;
import com.weldadex.network.vo.WayBillCheckVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.network.vo.WayBillListVo;
import com.weldadex.network.vo.WaybillTotalCostVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 运单
 */
public interface WaybillApi {

    /**
     * 货主运单列表
     */
    @FormUrlEncoded
    @POST("waybill/getWaybillList")
    Observable<LogisStatusVo<WayBillListVo>> getWayBillList(@FieldMap Map<String, String> paramsMap);

    /**
     * 按关键字搜索运单列表(APP)
     */
    @FormUrlEncoded
    @POST("waybill/getAppWaybillList")
    Observable<LogisStatusVo<WayBillListVo>> getWayBillListBySearchStr(@FieldMap Map<String, String> paramsMap);

    /**
     * 获取运输协议
     */
    @FormUrlEncoded
    @POST("waybill/protocol")
    Observable<LogisStatusVo<TransAgreementVo>> getTransAgreement(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主获取运单详情
     */
    @FormUrlEncoded
    @POST("waybill/getWaybillById")
    Observable<LogisStatusVo<WayBillListDetailVo>> getWayBillDetail(@Field("id") String id);

    /**
     * 查询车辆未卸货的运单
     */
    @FormUrlEncoded
    @POST("waybill/getUnloadWaybill")
    Observable<LogisStatusVo<String>> getUnloadBill(@Field("truckId") String truckId);

    /**
     * 设置接单状态
     */
    @FormUrlEncoded
    @POST("waybill/editWaybillStatus")
    Observable<LogisStatusVo<String>> wayBillCancle(@FieldMap Map<String, String> paramsMap);

    /**
     * 确认调度
     */
    @FormUrlEncoded
    @POST("waybill/dispatchWaybill")
    Observable<LogisStatusVo<String>> dispatch(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主订单接单
     */
    @FormUrlEncoded
    @POST("QRCode/callback")
    Observable<LogisStatusVo<OrderDetailVo>> getRecOrderDetail(@FieldMap Map<String, String> paramsMap);

    /**
     * Posts to the same waybill/dispatchWaybill path as dispatch, with the same map parameter and
     * String result, so at the HTTP level the two calls are identical and any difference comes
     * only from the entries the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("waybill/dispatchWaybill")
    Observable<LogisStatusVo<String>> recOrder(@FieldMap Map<String, String> paramsMap);

    /**
     * 评价
     */
    @FormUrlEncoded
    @POST("wlDriverEvaluate/addWlDriverEvaluateApp")
    Observable<LogisStatusVo<String>> evaluate(@FieldMap Map<String, String> paramsMap);

    /**
     * 修改运单
     */
    @FormUrlEncoded
    @POST("waybill/editWaybill")
    Observable<LogisStatusVo<String>> wayBillModify(@FieldMap Map<String, String> paramsMap);

    /**
     * 修改零担运单
     */
    @FormUrlEncoded
    @POST("waybill/editWaybill4LD")
    Observable<LogisStatusVo<String>> editWaybillld(@FieldMap Map<String, String> paramsMap);

    /**
     * 修改零担运费（首付、到付、回单付）; json = EditFareParamVo
     */
    @FormUrlEncoded
    @POST("waybill/editFare")
    Observable<LogisStatusVo<String>> editFare(@FieldMap Map<String, String> paramsMap);

    /**
     * 获取货值保险跳转链接
     */
    @FormUrlEncoded
    @POST("qzg/getUrl")
    Observable<LogisStatusVo<String>> wayBillInsure(@Field("waybillId") String waybillId);

    /**
     * 获取运费结算详情
     */
    @FormUrlEncoded
    @POST("waybill/getWaybillTotalCost")
    Observable<LogisStatusVo<String>> getWayBillTotalPrice(@FieldMap Map<String, String> paramsMap);

    /**
     * 更新合同
     */
    @FormUrlEncoded
    @POST("waybill/update/contract")
    Observable<LogisStatusVo<Object>> updateContract(@Field("waybillId") String waybillId, @Field("contractId") String contractId);

    /**
     * 确认运单对接运输系统
     */
    @FormUrlEncoded
    @POST("waybill/checkWaybillYS")
    Observable<LogisStatusVo<WayBillCheckVo>> wayBillCheck(@Field("waybillId") String waybillId);

    /**
     * 取消确认对接运输系统
     */
    @FormUrlEncoded
    @POST("waybill/revokeWaybillCheck")
    Observable<LogisStatusVo<String>> revokeWaybillCheck(@Field("waybillId") String waybillId);

    /**
     * 校验收款人是否为法人
     */
    @FormUrlEncoded
    @POST("waybill/checkPayeeLegalPerson")
    Observable<LogisStatusVo<String>> wayBillCheckPayee(@Field("waybillId") String waybillId);

    /**
     * 运费支付
     */
    @FormUrlEncoded
    @POST("msYunShunPay/addPay")
    Observable<LogisStatusVo<String>> goodsValuePay(@FieldMap Map<String, String> paramsMap);

    /**
     * 查询运费支付消息
     */
    @FormUrlEncoded
    @POST(" msYunShunPay/getPayData")
    Observable<LogisStatusVo<PayDataVo>> getPayData(@Field("waybillId") String waybillId);

    /**
     * 竞价的详情
     */
    @FormUrlEncoded
    @POST("offerGoods/waybillInfo")
    Observable<LogisStatusVo<WayBillListDetailVo>> getBiddingWayBillDetail(@Field("id") String id);

    /**
     * 运费结算竞价详情
     */
    @FormUrlEncoded
    @POST("waybill/offerGoods/getWaybillTotalCost")
    Observable<LogisStatusVo<WaybillTotalCostVo>> getBiddingWayBillTotalPrice(@FieldMap Map<String, String> paramsMap);
    /**
     * 装车或卸货
     */
    @FormUrlEncoded
    @POST("waybill/waybillLoadOrUnload")
    Observable<LogisStatusVo<String>> loadOrUnload(@FieldMap Map<String, String> paramsMap);
}
