package com.weldadex.logisticsowner.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.ys.logisticsownerys.AppTestSupport;

import stub.backend.Backend;

/** Shared setup of the goods-source tests: the backend on a free port and the seeded owner signed in. */
final class GoodsTestSupport {
    private GoodsTestSupport() {
    }

    /** Starts the backend and signs in 13800000000 through the app's login call, as the login screen does. */
    static Backend startAndLogin() throws Exception {
        Backend backend = AppTestSupport.startBackend();
        AppTestSupport.login();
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
        // the request's progress dialog aside
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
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
