/*
 * Declares Retrofit POST endpoints for goods listings: cargo codes, list and detail queries,
 * create, edit, freeze or unfreeze, status and price changes, the pending dispatch amount, a
 * freight cap lookup, and common-address management. Each method returns an RxJava Observable of a
 * LogisStatusVo envelope. Methods that take a map forward its entries as form fields.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.CarGoVo;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.network.vo.GoodVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodsApi {
    /**
     * No body is sent; the cargo codes come back as a list.
     */
    @POST("wlGoods/getGoodsCargoCodeList")
    Observable<LogisStatusVo<List<CarGoVo>>> getCarGoList();

    @FormUrlEncoded
    @POST("wlGoods/getGoodsList")
    Observable<LogisStatusVo<GoodVo>> getGoodsList(@FieldMap Map<String, String> params);

    /**
     * Only the id field is sent; the result is parsed as one GoodVo.ListBean, the element type of
     * the getGoodsList payload.
     */
    @FormUrlEncoded
    @POST("wlGoods/getGoodsById")
    Observable<LogisStatusVo<GoodVo.ListBean>> getGoodsDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("wlGoods/freezeThaw")
    Observable<LogisStatusVo<String>> freezeOrUnFreeze(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlGoods/add")
    Observable<LogisStatusVo<String>> addGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlGoods/edit")
    Observable<LogisStatusVo<String>> modifyGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlGoods/editGoodsStatus")
    Observable<LogisStatusVo<String>> pubGoodsSrc(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlGoods/modifyPrice")
    Observable<LogisStatusVo<String>> modifyPrice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlGoods/getWaitDispatchAmount")
    Observable<LogisStatusVo<String>> getWaitDispatchAmount(@FieldMap Map<String, String> params);

    /**
     * The payload is parsed as a Double; a null argument is left out of the form rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("owner/selectFreightCap")
    Observable<LogisStatusVo<Double>> getOrderPriceLimit(@Field("freightCap") String freightCap, @Field("companyId") String companyId);

    @FormUrlEncoded
    @POST("umDailyAddress/updateAdress")
    Observable<LogisStatusVo<String>> updateCommonCity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("umDailyAddress/queryAddress")
    Observable<LogisStatusVo<CommonCityVo>> getCommonCitys(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("umDailyAddress/insertAdress")
    Observable<LogisStatusVo<String>> addCommonCity(@FieldMap Map<String, String> map);

}
