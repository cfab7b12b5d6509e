/*
 * Declares Retrofit POST endpoints for the ly flow: a status check, an SMS send that carries a
 * captchaVerification value, an application form and a message query, each returning an RxJava
 * Observable of a LogisStatusVo envelope.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.LoanVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoanApi {
    @POST("ly/check")
    Observable<LogisStatusVo<LoanVo>> lyCheck();

    @FormUrlEncoded
    @POST("ly/sendMsg")
    Observable<LogisStatusVo<Object>> lySendMsg(@Field("mobile") String mobile, @Field("captchaVerification") String captchaVerification);


    @FormUrlEncoded
    @POST("ly/apply")
    Observable<LogisStatusVo<String>> lyApply(@FieldMap Map<String, String> params);

    @POST("ly/msg")
    Observable<LogisStatusVo<String>> lyMsg();

}
