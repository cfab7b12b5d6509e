/*
 * Declares account, registration, login, verification, dictionary, upload, captcha, sub-account
 * and security endpoints as a Retrofit service interface, with every method sending a POST to a
 * path relative to the Retrofit base URL. Each call returns an RxJava Observable that issues the
 * request when subscribed. Most responses are decoded into a LogisStatusVo envelope whose type
 * argument fixes how the payload is parsed. The captcha calls use VerifycationStatusVo instead,
 * and getPublicKey a bare String. Several methods share a path and differ only in that target
 * type.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.func.VerifycationStatusVo;
import com.weldadex.network.vo.AccountVo;
import com.weldadex.network.vo.BankCodeVo;
import com.weldadex.network.vo.CaptchaCheckIt;
import com.weldadex.network.vo.CaptchaGetIt;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.DriveLicenseVo;
import com.weldadex.network.vo.IdCardVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.MainMobileVo;
import com.weldadex.network.vo.MsCityInfoBeanVo;
import com.weldadex.network.vo.OcrBankCardVo;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.RoleVo;
import com.weldadex.network.vo.SubAccountVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VehicleLicenseVo;
import com.weldadex.network.vo.VersionVo;
import com.weldadex.network.vo.WordCaptchaGetIt;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface AccountApi {
    /**
     * FieldMap entries are sent as form fields in the map's iteration order; Retrofit rejects a
     * null key or value with an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("account/login")
    Observable<LogisStatusVo<LoginVo>> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("account/login/sms")
    Observable<LogisStatusVo<LoginVo>> loginByCheckCode(@Field("mobile") String mobile, @Field("code") String code, @Field("type") String type, @Field("sysType") String sysType);

    @FormUrlEncoded
    @POST("account/sendSmsCode")
    Observable<LogisStatusVo<Object>> sendSmsCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("account/sendLoginSmsCode")
    Observable<LogisStatusVo<Object>> getLoginCheckSms(@Field("mobile") String mobile, @Field("captchaVerification") String captchaVerification);

    /**
     * Same path and fields as getFindPwdCheckSms, so the two requests are identical on the wire
     * and only the call site differs.
     */
    @FormUrlEncoded
    @POST("account/sendSmsCodeTwo")
    Observable<LogisStatusVo<Object>> getRegistCheckSms(@Field("mobile") String mobile, @Field("captchaVerification") String captchaVerification);

    @FormUrlEncoded
    @POST("account/sendSmsCodeTwo")
    Observable<LogisStatusVo<Object>> getFindPwdCheckSms(@Field("mobile") String mobile, @Field("captchaVerification") String captchaVerification);

    /**
     * Unlike sendForgetPwdSmsCode, this variant also sends captchaVerification and targets the
     * recoverPasswordCodeTwo path.
     */
    @FormUrlEncoded
    @POST("account/recoverPasswordCodeTwo")
    Observable<LogisStatusVo<Object>> getFindPwdSms(@Field("mobile") String mobile, @Field("captchaVerification") String captchaVerification);

    @FormUrlEncoded
    @POST("account/check")
    Observable<LogisStatusVo<Object>> checkPhone(@Field("mobile") String mobile, @Field("type") String type);

    @FormUrlEncoded
    @POST("account/recoverPasswordCode")
    Observable<LogisStatusVo<Object>> sendForgetPwdSmsCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("account/validateRecoverPasswordCode")
    Observable<LogisStatusVo<Object>> verifyCheckCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Form field names differ from the Java parameter names: the first argument is sent as newPwd.
     */
    @FormUrlEncoded
    @POST("account/updatePwd")
    Observable<LogisStatusVo<String>> setNewPwd(@Field("newPwd") String pwd, @Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST("version/getNewVersion")
    Observable<LogisStatusVo<VersionVo>> getNewVersion(@Field("appType") String appType);

    @FormUrlEncoded
    @POST("owner/register")
    Observable<LogisStatusVo<LoginVo>> regist(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("owner/authenticate")
    Observable<LogisStatusVo<Object>> auth(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("owner/ownerManage/update")
    Observable<LogisStatusVo<Object>> authUpdate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("owner/ownerManage/getDetail")
    Observable<LogisStatusVo<OwnerDetailVo>> getCompanyDetail(@FieldMap Map<String, String> params);

    /**
     * All four OCR methods post to the same path and only the declared payload type differs, so
     * the caller must pick the method whose type matches the kind of image described in params.
     */
    @FormUrlEncoded
    @POST("tencent/ocrByUrl")
    Observable<LogisStatusVo<OcrBankCardVo>> ocrBankCard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tencent/ocrByUrl")
    Observable<LogisStatusVo<IdCardVo>> ocrIdCard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tencent/ocrByUrl")
    Observable<LogisStatusVo<DriveLicenseVo>> ocrDriveLicense(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tencent/ocrByUrl")
    Observable<LogisStatusVo<VehicleLicenseVo>> ocrVehicleLicense(@FieldMap Map<String, String> params);

    /**
     * Parameterless POSTs like this one carry an empty body, and the payload is parsed as a list.
     */
    @POST("cities")
    Observable<LogisStatusVo<List<CityInfoBeanVo>>> getCityDict();

    @POST("dict/getMSBankDict")
    Observable<LogisStatusVo<List<BankCodeVo>>> getBankDict();

    @POST("dict/getMSCitys")
    Observable<LogisStatusVo<List<MsCityInfoBeanVo>>> getMsCityDict();

    /**
     * Multipart request: each map key becomes a part name, and each RequestBody supplies that
     * part's content and media type.
     */
    @Multipart
    @POST("upload")
    Observable<LogisStatusVo<List<UploadVo>>> upload(@PartMap Map<String, RequestBody> params);

    /**
     * The caller builds the whole body, including its media type; the response uses the
     * VerifycationStatusVo envelope rather than LogisStatusVo.
     */
    @POST("captcha/get")
    Observable<VerifycationStatusVo<CaptchaGetIt>> getCaptcha(@Body RequestBody requestBody);

    /**
     * Same path as getCaptcha; the target type alone selects the word-captcha payload shape.
     */
    @POST("captcha/get")
    Observable<VerifycationStatusVo<WordCaptchaGetIt>> getWordCaptcha(@Body RequestBody requestBody);

    @POST("captcha/check")
    Observable<VerifycationStatusVo<CaptchaCheckIt>> checkCaptcha(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("account/oneClickLogin")
    Observable<LogisStatusVo<LoginVo>> oneKeyLogin(@Field("accessToken") String accessToken, @Field("type") String type, @Field("sysType") String sysType);

    @FormUrlEncoded
    @POST("ownerRole/list")
    Observable<LogisStatusVo<RoleVo>> getRoleList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerSubAccount/list")
    Observable<LogisStatusVo<SubAccountVo>> getSubAccountList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerSubAccount/add")
    Observable<LogisStatusVo<String>> addSubAccount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerSubAccount/update")
    Observable<LogisStatusVo<String>> updateSubAccount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ownerSubAccount/enable")
    Observable<LogisStatusVo<String>> enableSubAccount(@FieldMap Map<String, String> params);

    @POST("menu/getUserPermission")
    Observable<LogisStatusVo<List<PermissionVo>>> getPermissions();

    /**
     * getAccountId posts to this same path; the two differ only in parsing the payload as
     * AccountVo or MainMobileVo.
     */
    @POST("security/queryOwnerByAccountId")
    Observable<LogisStatusVo<AccountVo>> queryAccount();

    @POST("security/queryOwnerByAccountId")
    Observable<LogisStatusVo<MainMobileVo>> getAccountId();

    /**
     * The server field names here are snake_case (old_pwd, new_pwd), unlike the newPwd field used
     * by account/updatePwd.
     */
    @FormUrlEncoded
    @POST("security/confirmPwd")
    Observable<LogisStatusVo<String>> checkOldPwd(@Field("old_pwd") String oldPwd);

    @FormUrlEncoded
    @POST("security/updatePwd")
    Observable<LogisStatusVo<String>> modifyPwd(@Field("new_pwd") String pwd);

    @FormUrlEncoded
    @POST("security/updateOwnerByAccountId")
    Observable<LogisStatusVo<String>> updateAccount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("security/updateUserLogo")
    Observable<LogisStatusVo<String>> uploadOwnerAvatar(@Field("userLogo") String userLogo);

    /**
     * Declared as a bare String with no status envelope, so any status check is left to the
     * caller.
     */
    @POST("account/getPublicKey")
    Observable<String> getPublicKey();

    @FormUrlEncoded
    @POST("security/updateMobileCheckOld")
    Observable<LogisStatusVo<Object>> updateMobileCheck(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("security/updateMobileSendSms")
    Observable<LogisStatusVo<Object>> updateMobileSmsCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("security/updateMobileCheckeNew")
    Observable<LogisStatusVo<Object>> updateNewMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("complaint/createOwnerComplaint")
    Observable<LogisStatusVo<String>> complaint(@Field("content") String content);

    /**
     * Posts with an empty body, so the account to delete is not named in the request parameters.
     */
    @POST("owner/deleteAccount")
    Observable<LogisStatusVo<String>> deleteAccount();
}
