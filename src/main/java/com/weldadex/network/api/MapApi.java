/*
 * Declares two Retrofit form POSTs, findMap and findBackMap, whose payloads are both parsed as
 * lists of ZJXLLocationVo; the caller's map supplies every form field.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.ZJXLLocationVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MapApi {
    @FormUrlEncoded
    @POST("map/findMap")
    Observable<LogisStatusVo<List<ZJXLLocationVo>>> getZjxlMap(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("map/findBackMap")
    Observable<LogisStatusVo<List<ZJXLLocationVo>>> getZjxlMapBak(@FieldMap Map<String, String> params);

}
