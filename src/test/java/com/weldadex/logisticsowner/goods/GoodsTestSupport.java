package com.weldadex.logisticsowner.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.LoginVo;
import com.winspread.base.api.network.ServiceFactory;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

/** Shared setup of the goods-source tests: the backend on a free port and the seeded owner signed in. */
final class GoodsTestSupport {
    private GoodsTestSupport() {
    }

    /** Starts the backend and signs in 13800000000 through the app's login call, as the login screen does. */
    static Backend startAndLogin() throws Exception {
        // ARouter is initialised once per JVM and keeps the first test's Application for context-less navigation
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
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
            // advancing the clock also runs the frames that lay out the pager and lists
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached");
    }

    /** The next activity the app started (ARouter may start it from a posted task). */
    static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The dialog shown last. */
    static Dialog shownDialog() throws InterruptedException {
        waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty());
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        return dialogs.get(dialogs.size() - 1);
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
