/*
 * Declares the wallet and invoice calls as a Retrofit service interface, so Retrofit generates the
 * implementation and turns each method into one HTTP POST to its relative path, resolved against
 * the client's base URL. Methods marked FormUrlEncoded send their Field and FieldMap arguments as
 * an application/x-www-form-urlencoded body, and methods with no parameters send no body. Each
 * call returns a cold RxJava Observable, so the request runs only when subscribed and runs again
 * on every new subscription. The type inside LogisStatusVo decides what the response body is
 * parsed into, so changing it changes the expected reply shape.
 */
package com.weldadex.network.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.BankCardVo;
import com.weldadex.network.vo.BillVo;
import com.weldadex.network.vo.HasPasswordVo;
import com.weldadex.network.vo.InvoiceHistoryListVo;
import com.weldadex.network.vo.InvoiceListVo;
import com.weldadex.network.vo.InvoiceVo;
import com.weldadex.network.vo.PayInfo;
import com.weldadex.network.vo.RelationWayBillVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 钱包
 */
public interface InvoiceWalletApi {
    /**
     * 申请发票
     * 货主申请开票
     */
    @FormUrlEncoded
    @POST("invoice/updateOwnerInvoice")
    Observable<LogisStatusVo<String>> reqInvoice(@Field("waybillId") String waybillId);

    /**
     * 批量申请发票
     */
    @FormUrlEncoded
    @POST("invoice/batchUpdateOwnerInvoice")
    Observable<LogisStatusVo<String>> reqReqInvoice(@FieldMap Map<String, String> paramsMap);

    /**
     * 发票详细信息
     * 货主获取公司发票信息
     */
    @POST("bill/queryBillByCompanyId")
    Observable<LogisStatusVo<InvoiceVo>> queryInvoice();

    /**
     * 货主添加发票信息
     */
    @FormUrlEncoded
    @POST("bill/addBill")
    Observable<LogisStatusVo<String>> addInvoice(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主修改发票信息
     */
    @FormUrlEncoded
    @POST("bill/updateBillByOwner")
    Observable<LogisStatusVo<String>> updateInvoice(@FieldMap Map<String, String> paramsMap);

    /**
     * 发票列表
     * 货主获取发票列表
     */
    @FormUrlEncoded
    @POST("invoice/queryOwnerInvoice")
    Observable<LogisStatusVo<InvoiceListVo>> getInvoiceList(@FieldMap Map<String, String> paramsMap);

    /**
     * 我的钱包
     * 货主获取交易记录
     */
    @FormUrlEncoded
    @POST("client/queryOwnerTrans")
    Observable<LogisStatusVo<BillVo>> queryBill(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主获取银行卡信息
     */
    @POST("client/queryOwnerBankCard")
    Observable<LogisStatusVo<BankCardVo>> bankCardDetail();

    /**
     * 货主绑定银行卡
     */
    @FormUrlEncoded
    @POST("client/ownerClientBind")
    Observable<LogisStatusVo<String>> bindCard(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主解除绑定银行卡
     */
    @POST("client/ownerClientUndo")
    Observable<LogisStatusVo<String>> unbindCard();

    /**
     * 货主运费结算详情(运单列表)
     */
    @FormUrlEncoded
    @POST("invoice/getWaybillsByInvoiceId")
    Observable<LogisStatusVo<RelationWayBillVo>> getRelationWayBill(@FieldMap Map<String, String> paramsMap);

    /**
     * 发票列表
     */
    @FormUrlEncoded
    @POST("invoice/listInvoice")
    Observable<LogisStatusVo<InvoiceHistoryListVo>> getInvoiceHistoryList(@FieldMap Map<String, String> paramsMap);

    /**
     * 校验身份证
     */
    @FormUrlEncoded
    @POST("owner/checkIdCard")
    Observable<LogisStatusVo<String>> checkIdCard(@FieldMap Map<String, String> paramsMap);

    /**
     * 货主查询账户信息是否有密码
     */
    @POST("msPay/getPassword")
    Observable<LogisStatusVo<HasPasswordVo>> getHasPassword();

    /**
     * Company-account check that mirrors getHasPassword but posts to the msPayCompany path and
     * parses the answer as a plain Boolean rather than a HasPasswordVo; it sends no body.
     */
    @POST("msPayCompany/getPWStatus")
    Observable<LogisStatusVo<Boolean>> getHasCompanyPassword();

    /**
     * 货主设置交易密码
     */
    @FormUrlEncoded
    @POST("msPay/setPassword")
    Observable<LogisStatusVo<String>> setPassword(@Field("password") String password);

    /**
     * Unlike setPassword, which sends one "password" field, the company variant takes all its
     * fields from the caller's map; Retrofit encodes each entry as a form field and throws on a
     * null key or value, so every entry must be non-null.
     */
    @FormUrlEncoded
    @POST("msPayCompany/setPassword")
    Observable<LogisStatusVo<String>> setCompanyPassword(@FieldMap Map<String, String> paramsMap);

    /**
     * The new password goes in "password" and the old one in "oldPassword"; both are Strings, so
     * swapping the arguments still compiles but sends each value under the wrong name.
     */
    @FormUrlEncoded
    @POST("msPay/editPassword")
    Observable<LogisStatusVo<String>> modifyPassword(@Field("password") String password, @Field("oldPassword") String oldPassword);

    /**
     * 获取余额
     */
    @FormUrlEncoded
    @POST("msPay/getPayBalanceByBill")
    Observable<LogisStatusVo<String>> getBalanceSettle(@Field("waybillId") String waybillId, @Field("token") String token);

    /**
     * Same result type as getBalanceSettle, but the balance is looked up by companyId instead of
     * waybillId; in both, the token travels as an ordinary form field beside the id rather than as
     * a header.
     */
    @FormUrlEncoded
    @POST("msPay/getPayBalance")
    Observable<LogisStatusVo<String>> getBalance(@Field("companyId") String companyId, @Field("token") String token);

    /**
     * The type argument is sent unchanged as the "type" form field, and Retrofit leaves a null
     * Field value out of the body.
     */
    @FormUrlEncoded
    @POST("msPay/sendSmsCode")
    Observable<LogisStatusVo<String>> paySendSmsCode(@Field("type") String type);

    /**
     * 货主提现
     */
    @FormUrlEncoded
    @POST("msPay/withdrawal")
    Observable<LogisStatusVo<String>> withDrawal(@FieldMap Map<String, String> paramsMap);

    /**
     * Overloaded with the no-argument getPayInfo below; Java picks the version by its parameters,
     * and the two hit different paths and parse different types, PayInfo here and String there.
     */
    @FormUrlEncoded
    @POST("msPay/getPayInfoForOil")
    Observable<LogisStatusVo<PayInfo>> getPayInfo(@Field("waybillId") String waybillId);

    /**
     * Sends only the waybill id to a waybill path from inside this wallet interface, and the reply
     * is parsed as a String.
     */
    @FormUrlEncoded
    @POST("waybill/ownerRejectWaybill")
    Observable<LogisStatusVo<String>> rejectWayBIill(@Field("waybillId") String waybillId);

    /**
     * Takes no arguments and sends no body; unlike the one-argument overload above, the reply is
     * parsed as a String.
     */
    @POST("owner/getOwnerTotalOutlay")
    Observable<LogisStatusVo<String>> getPayInfo();
}
