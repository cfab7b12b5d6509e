/*
 * Declares the owner settlement calls for Retrofit: payee lookups, pending settlement lists and
 * the payment requests themselves. Every method is a POST returning a cold RxJava Observable that
 * sends its request on subscription, and all but getInvoiceFlag send form-encoded bodies. Lists
 * are parsed as List<DriverPayee> or SettleListVo, while most payment calls expect a String
 * payload.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.SettleListVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 货主结算
 */
public interface SettleApi {

    /**
     * 获取司机账户列表
     */
    @FormUrlEncoded
    @POST("bindPayee/listDriverPayee")
    Observable<LogisStatusVo<List<DriverPayee>>> getDriverPayee(@FieldMap Map<String, String> paramsMap);


    /**
     * Differs from getDriverPayee only in the plural path; the parameter and the List<DriverPayee>
     * result are the same, so picking the wrong one still compiles.
     */
    @FormUrlEncoded
    @POST("bindPayee/listDriverPayees")
    Observable<LogisStatusVo<List<DriverPayee>>> getDriverPayees(@FieldMap Map<String, String> paramsMap);
    /**
     * 获取运单收款人
     */
    @FormUrlEncoded
    @POST("msYunShunPay/getWaybillPayee")
    Observable<LogisStatusVo<DriverPayee>> getDriverPayees_settle(@Field("waybillId") String  waybillId);

    /**
     * 货主获取待结算运单列表
     */
    @FormUrlEncoded
    @POST("waybillSettle/queryOwnerWaybill")
    Observable<LogisStatusVo<SettleListVo>> getSettleList(@FieldMap Map<String, String> paramsMap);

    /**
     * The only call here without a form body; the flag is parsed as an Integer.
     */
    @POST("owner/getInvoiceFlag")
    Observable<LogisStatusVo<Integer>> getInvoiceFlag();

    /**
     * 货主结算
     */
    @FormUrlEncoded
    @POST("msYunShunPay/applyPayment")
    Observable<LogisStatusVo<String>> settle(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主结算　零担
     */
    @FormUrlEncoded
    @POST("msYunShunPay/ltlApplyPayment")
    Observable<LogisStatusVo<String>> settleLD(@FieldMap Map<String, String> paramsMap);
    /**
     * 竞价货主结算
     */
    @FormUrlEncoded
    @POST("offerGoodsPay/ltlpayment")
    Observable<LogisStatusVo<String>> settleBiddingLD(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主零担结算列表
     */
    @FormUrlEncoded
    @POST("ltlSettlement/queryOwnerList")
    Observable<LogisStatusVo<SettleListVo>> getSettleTLTList(@FieldMap Map<String, String> paramsMap);

    /**
     * The result is typed Object, so the payload is left untyped and the caller must inspect it,
     * unlike settle, which expects a String.
     */
    @FormUrlEncoded
    @POST("msYunShunPay/batchApplyPayment")
    Observable<LogisStatusVo<Object>> batchApplyPayment(@FieldMap Map<String, String> paramsMap);
}
