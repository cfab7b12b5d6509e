package com.weldadex.logisticsowner.goods;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.LoginVo;
import com.winspread.base.api.network.ServiceFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/** Shared setup of the goods-source tests: the backend on a free port and the seeded owner signed in. */
final class GoodsTestSupport {
    private GoodsTestSupport() {
    }

    /** Starts the backend and signs in 13800000000 through the app's login call, as the login screen does. */
    static Backend startAndLogin() throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, backend.baseUrl());
        Map<String, String> params = new HashMap<>();
        params.put("mobile", "13800000000");
        params.put("password", "Wl@2580Abq");
        params.put("type", "2");
        params.put("sysType", "1");
        LoginVo loginVo = ServiceFactory.createService(AccountApi.class).login(params)
                .map(new LogisStatusFunc<LoginVo>()).blockingFirst();
        UserManager.getInstance().setLoginVo(loginVo);
        return backend;
    }

    /** Idles the main looper until the condition holds (network calls run on Schedulers.io()), at most 5 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached");
    }

    static JsonObject goods(Backend backend, String name) {
        for (JsonObject g : backend.store.get("goods")) {
            if (g.has("goodsName") && name.equals(g.get("goodsName").getAsString())) {
                return g;
            }
        }
        return null;
    }
}
