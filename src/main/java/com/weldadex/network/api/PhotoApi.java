/*
 * Declares one Retrofit form POST to waybill/attachmentPhoto, sending the caller's map as form
 * fields and parsing any payload as Object.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PhotoApi {
    @FormUrlEncoded
    @POST("waybill/attachmentPhoto")
    Observable<LogisStatusVo<Object>> attachPhoto(@FieldMap Map<String, String> map);


}
