/*
 * Declares two Retrofit form POSTs under msPayCompany: requesting an SMS code and resetting the
 * password, both keyed by a token field and returning String payloads.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PasswordApi {
    @FormUrlEncoded
    @POST("msPayCompany/sms/code")
    Observable<LogisStatusVo<String>> getSmsCode(@Field("token") String token);

    @FormUrlEncoded
    @POST("msPayCompany/pwd/reset")
    Observable<LogisStatusVo<String>> findPwd(@Field("token") String token, @Field("pwd") String pwd, @Field("code") String code);

}
