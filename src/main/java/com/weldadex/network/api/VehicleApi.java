/*
 * Declares vehicle and driver management calls for Retrofit: swapping a vehicle's driver or
 * trailer, listing, adding, editing and deleting vehicles, checking a truck against an order, and
 * listing drivers. Each method is a POST, and all but getOwnerDriverList send form-encoded bodies
 * built from a caller map or from named fields. Each returns a cold RxJava Observable that sends
 * its request per subscription. Result types range from Object and String acknowledgements to
 * typed lists, so moving a path to another method also changes how the reply is parsed.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.OwnerDriverVo;
import com.weldadex.network.vo.SearchDriverVo;
import com.weldadex.network.vo.VehicleDetailVo;
import com.weldadex.network.vo.VehicleVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 车辆管理
 */
public interface VehicleApi {

    /**
     * 更换司机
     */
    @FormUrlEncoded
    @POST("vehicle/updateDriverId")
    Observable<LogisStatusVo<Object>> updateMainDriver(@FieldMap Map<String, String> paramsMap);

    /**
     * 更换挂车
     */
    @FormUrlEncoded
    @POST("vehicle/updateTrailer")
    Observable<LogisStatusVo<String>> updateTrailer(@FieldMap Map<String, String> paramsMap);

    /**
     * 库内车辆列表
     */
    @FormUrlEncoded
    @POST("vehicle/listDispatch")
    Observable<LogisStatusVo<VehicleVo>> getVehicleList(@FieldMap Map<String, String> paramsMap);

    /**
     * Parses into the same VehicleVo as getVehicleList but queries the listTrailerAdd path, so the
     * compiler treats the two alike and they differ only in path and in what the server returns.
     */
    @FormUrlEncoded
    @POST("vehicle/listTrailerAdd")
    Observable<LogisStatusVo<VehicleVo>> getVehicleListAll(@FieldMap Map<String, String> paramsMap);

    /**
     * 下单是检查司机和车辆是否在使用中
     */
    @FormUrlEncoded
    @POST("waybill/checkTruck")
    Observable<LogisStatusVo<Object>> checkVehicle(@Field("orderId") String orderId, @Field("truckNo") String truckNo);

    /**
     * 获取车辆类型
     */
    @FormUrlEncoded
    @POST("dict/getDictByCode")
    Observable<LogisStatusVo<List<DictVo>>> getVehicleTypes(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主新增车辆
     */
    @FormUrlEncoded
    @POST("ownerVehicle/addVehicleByOwner")
    Observable<LogisStatusVo<String>> addVehicle(@FieldMap Map<String, String> paramsMap);

    /**
     * 删除车辆
     */
    @FormUrlEncoded
    @POST("vehicle/delete")
    Observable<LogisStatusVo<String>> delVehicle(@FieldMap Map<String, String> paramsMap);

    /**
     * 车辆详情
     */
    @FormUrlEncoded
    @POST("ownerVehicle/getVehicleByTruckNo")
    Observable<LogisStatusVo<VehicleDetailVo>> getDetail(@FieldMap Map<String, String> paramsMap);

    /**
     * Edit counterpart of addVehicle: both take a caller-built map and return a String, and
     * Retrofit throws before sending if any key or value in the map is null.
     */
    @FormUrlEncoded
    @POST("ownerVehicle/updateVehicleByOwner")
    Observable<LogisStatusVo<String>> modifyVehicle(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主获取司机列表(模糊查询)
     */
    @FormUrlEncoded
    @POST("driver/driverManage/list")
    Observable<LogisStatusVo<DriverVo>> getDriverList(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主获取司机列表
     */
    @FormUrlEncoded
    @POST("driver/driverManage/listAll")
    Observable<LogisStatusVo<SearchDriverVo>> getDriverSearchList(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主查询所有下的司机
     */
    @POST("owner/getDriverListByOwnerId")
    Observable<LogisStatusVo<List<OwnerDriverVo>>> getOwnerDriverList();
}
