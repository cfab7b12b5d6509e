/*
 * Declares Retrofit POST endpoints for an owner's trailers: listing by owner or by driver, adding,
 * updating, detail lookups, driver or vehicle relation, and a second trailer update path. Every
 * method forwards a map of form fields and returns an RxJava Observable of a LogisStatusVo
 * envelope, so a null key or value in the map makes Retrofit reject the call.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.HandCarDetailVo;
import com.weldadex.network.vo.HandCarVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HandCarApi {
    @FormUrlEncoded
    @POST("ownerTrailer/getTrailerListByOwner")
    Observable<LogisStatusVo<HandCarVo>> getHandCarList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerTrailer/addTrailerByOwner")
    Observable<LogisStatusVo<String>> addHandCar(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerTrailer/updateTrailerByOwner")
    Observable<LogisStatusVo<String>> modifyHandCar(@FieldMap Map<String, String> params);

    /**
     * getDetailByTruckNo and getDetail both parse HandCarDetailVo but use different path prefixes,
     * ownerTrailer and trailer.
     */
    @FormUrlEncoded
    @POST("ownerTrailer/getTrailerByTrailerNo")
    Observable<LogisStatusVo<HandCarDetailVo>> getDetailByTruckNo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("trailer/getDetail")
    Observable<LogisStatusVo<HandCarDetailVo>> getDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerTrailer/trailerRelation")
    Observable<LogisStatusVo<Object>> relateDriverOrCar(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("vehicle/updateTrailer2")
    Observable<LogisStatusVo<Object>> updateTrailer2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerTrailer/getTrailerListByDriverId")
    Observable<LogisStatusVo<HandCarVo>> getHandCarListByDriver(@FieldMap Map<String, String> params);

}
