/*
 * Checks how LogisStatusFunc.apply turns a parsed reply into either its data or a
 * LogisApiException. A success code with data passes the data through. A missing data field, the
 * token-invalid code, any other code and a null reply each throw, and the tests pin which code and
 * which reply the exception carries.
 */
package com.weldadex.network.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.winspread.base.api.network.Status;

import org.junit.Test;

/**
 * LogisStatusFunc's rules, on replies parsed by Gson as they come from the backend.
 */
public class LogisStatusFuncTest {

    private static LogisStatusVo<String> reply(String json) {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson parses
        // the data field as a String.
        return new Gson().fromJson(json, new TypeToken<LogisStatusVo<String>>() { }.getType());
    }

    private static LogisApiException failure(LogisStatusVo<String> vo) {
        try {
            new LogisStatusFunc<String>().apply(vo);
        } catch (LogisApiException e) {
            return e;
        }
        // Reached only when apply returned normally; fail throws AssertionError, so the return
        // after it only satisfies the compiler.
        fail("LogisApiException expected");
        return null;
    }

    @Test
    public void successWithDataGivesData() {
        assertEquals("运单", new LogisStatusFunc<String>().apply(reply("{\"code\":0,\"msg\":\"成功\",\"data\":\"运单\"}")));
    }

    @Test
    public void successWithNullDataGivesDateIsNull() {
        LogisApiException e = failure(reply("{\"code\":0,\"msg\":\"成功\"}"));
        // The zero delta selects the floating-point assertEquals, so the code must match exactly;
        // -9999 is what a success reply without data yields.
        assertEquals(-9999, e.getCode(), 0);
        assertNull(e.getLogisStatusVo());
    }

    @Test
    public void tokenInvalidGivesItsCode() {
        LogisApiException e = failure(reply("{\"code\":" + Status.TOKEN_Invalid.getCode() + ",\"msg\":\"登录失效\"}"));
        assertEquals(Status.TOKEN_Invalid.getCode(), e.getCode(), 0);
        assertNull(e.getLogisStatusVo());
    }

    @Test
    public void otherCodeCarriesTheReply() {
        LogisStatusVo<String> vo = reply("{\"code\":1,\"msg\":\"验证码错误\"}");
        LogisApiException e = failure(vo);
        // assertSame requires the exception to hold the very reply object passed in, and such a
        // failure reports code 0.
        assertSame(vo, e.getLogisStatusVo());
        assertEquals("验证码错误", e.getLogisStatusVo().getMsg());
        assertEquals(0, e.getCode(), 0);
    }

    @Test
    public void nullReplyGivesSystemError() {
        LogisApiException e = failure(null);
        assertEquals(Status.SYSTEM_ERROR.getCode(), e.getCode(), 0);
        assertNull(e.getLogisStatusVo());
    }
}
