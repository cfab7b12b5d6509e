/*
 * Unwraps a response envelope inside an RxJava chain. apply returns the payload on success and
 * otherwise throws LogisApiException, which sends every failure to the subscriber's error path.
 */
package com.weldadex.network.func;

import com.winspread.base.api.network.Status;

import io.reactivex.functions.Function;

public class
LogisStatusFunc<T> implements Function<LogisStatusVo<T>, T> {
    // 数据为空。
    public static final int DATE_IS_NULL = -9999;

    @Override
    public T apply(LogisStatusVo<T> httpResult){
        if (null != httpResult && httpResult.getCode() == Status.SUCCESS.getCode()) {
            if (httpResult.getData() != null){
                return httpResult.getData();
            } else {
                // A success with null data throws DATE_IS_NULL when the code also equals 0, and
                // the server message otherwise.
                if(httpResult.getCode() == 0){
                       throw new LogisApiException(DATE_IS_NULL);
                }else{
                    throw new LogisApiException(httpResult.getMsg());
                }
            }
        } else if (null != httpResult && httpResult.getCode() == Status.TOKEN_Invalid.getCode()) {
                throw new LogisApiException(Status.TOKEN_Invalid.getCode());
        }  else if (null != httpResult) {
            throw new LogisApiException(httpResult);
        } else {
            // A null envelope turns into the SYSTEM_ERROR code.
            throw new LogisApiException(Status.SYSTEM_ERROR.getCode());
        }
    }
}
