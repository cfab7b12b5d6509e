package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.CarGoVo;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.network.vo.GoodVo;

import io.reactivex.z;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodsApi {
    @POST("wlGoods/getGoodsCargoCodeList")
    z<LogisStatusVo<List<CarGoVo>>> getCarGoList();

    @FormUrlEncoded
    @POST("wlGoods/getGoodsList")
    z<LogisStatusVo<GoodVo>> getGoodsList(@FieldMap Map<String, String> params);

    /**
     * The detail reuses GoodVo.ListBean, the same type as one entry of the list response.
     */
    @FormUrlEncoded
    @POST("wlGoods/getGoodsById")
    z<LogisStatusVo<GoodVo.ListBean>> getGoodsDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("wlGoods/freezeThaw")
    z<LogisStatusVo<String>> freezeOrUnFreeze(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlGoods/add")
    z<LogisStatusVo<String>> addGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlGoods/edit")
    z<LogisStatusVo<String>> modifyGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlGoods/editGoodsStatus")
    z<LogisStatusVo<String>> pubGoodsSrc(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlGoods/modifyPrice")
    z<LogisStatusVo<String>> modifyPrice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wlGoods/getWaitDispatchAmount")
    z<LogisStatusVo<String>> getWaitDispatchAmount(@FieldMap Map<String, String> params);

    /**
     * The server replies with a bare Double inside the wrapper; both arguments go as form fields.
     */
    @FormUrlEncoded
    @POST("owner/selectFreightCap")
    z<LogisStatusVo<Double>> getOrderPriceLimit(@Field("freightCap") String freightCap, @Field("companyId") String companyId);

    /**
     * The "Adress" spelling is part of the server route and must stay exactly as written.
     */
    @FormUrlEncoded
    @POST("umDailyAddress/updateAdress")
    z<LogisStatusVo<String>> updateCommonCity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("umDailyAddress/queryAddress")
    z<LogisStatusVo<CommonCityVo>> getCommonCitys(@FieldMap Map<String, String> map);

    /**
     * Same route spelling as updateCommonCity; it must match the server exactly.
     */
    @FormUrlEncoded
    @POST("umDailyAddress/insertAdress")
    z<LogisStatusVo<String>> addCommonCity(@FieldMap Map<String, String> map);

}
