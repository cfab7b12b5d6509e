/*
 * Declares Retrofit POST endpoints for an owner's drivers and vehicles: list queries, adding and
 * updating a driver, single-driver lookups by mobile or ID card, and a recommended-driver list.
 * Every call returns an RxJava Observable of a LogisStatusVo envelope and sends its request on
 * subscription.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.RecommendDriverVo;
import com.weldadex.network.vo.VehicleListVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DriverApi {
    @FormUrlEncoded
    @POST("owner/listDriverListByOwnerId")
    Observable<LogisStatusVo<DriverListVo>> getDriverList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ownerVehicle/getTruckListByOwner")
    Observable<LogisStatusVo<VehicleListVo>> getVehicleList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("owner/addDriverByOwner")
    Observable<LogisStatusVo<String>> addDriver(@FieldMap Map<String, String> params);

    /**
     * Both lookups parse a single DriverListVo.ListBean, the same element type nested in the
     * getDriverList result.
     */
    @FormUrlEncoded
    @POST("owner/getDriverByMobile")
    Observable<LogisStatusVo<DriverListVo.ListBean>> queryDriverByMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("owner/getDriverByIdCard")
    Observable<LogisStatusVo<DriverListVo.ListBean>> queryDriverByIdCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("owner/updateDriverByOwner")
    Observable<LogisStatusVo<String>> modifyDriver(@FieldMap Map<String, String> params);

    //推荐司机
    @POST("dailyStatistics/statistics/waybillDriver")
    Observable<LogisStatusVo<List<RecommendDriverVo>>> getRecommendDriverList();
}
