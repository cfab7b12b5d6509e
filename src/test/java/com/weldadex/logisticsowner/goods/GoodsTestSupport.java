package com.weldadex.logisticsowner.goods;

import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.google.gson.JsonObject;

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
