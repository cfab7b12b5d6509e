package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.HandCarDetailVo;
import com.weldadex.network.vo.HandCarVo;

import io.reactivex.z;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every call takes a free-form field map. Keys must match the server's parameter names, because
 * nothing here checks them.
 */
public interface HandCarApi {
    @FormUrlEncoded
    @POST("ownerTrailer/getTrailerListByOwner")
    z<LogisStatusVo<HandCarVo>> getHandCarList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerTrailer/addTrailerByOwner")
    z<LogisStatusVo<String>> addHandCar(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerTrailer/updateTrailerByOwner")
    z<LogisStatusVo<String>> modifyHandCar(@FieldMap Map<String, String> params);

    /**
     * Returns the same HandCarDetailVo as getDetail, but looks it up through a different route.
     */
    @FormUrlEncoded
    @POST("ownerTrailer/getTrailerByTrailerNo")
    z<LogisStatusVo<HandCarDetailVo>> getDetailByTruckNo(@FieldMap Map<String, String> params);

    /**
     * This route sits outside the ownerTrailer prefix that the other lookups use.
     */
    @FormUrlEncoded
    @POST("trailer/getDetail")
    z<LogisStatusVo<HandCarDetailVo>> getDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerTrailer/trailerRelation")
    z<LogisStatusVo<Object>> relateDriverOrCar(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("vehicle/updateTrailer2")
    z<LogisStatusVo<Object>> updateTrailer2(@FieldMap Map<String, String> params);

    /**
     * Returns the same HandCarVo page type as getHandCarList, filtered by driver instead of owner.
     */
    @FormUrlEncoded
    @POST("ownerTrailer/getTrailerListByDriverId")
    z<LogisStatusVo<HandCarVo>> getHandCarListByDriver(@FieldMap Map<String, String> params);

}
