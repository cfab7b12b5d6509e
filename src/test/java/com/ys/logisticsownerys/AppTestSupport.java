package com.ys.logisticsownerys;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.utils.CountDownHelper;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.PermissionVo;
import com.winspread.base.api.network.ServiceFactory;
import com.ys.verifycationcode.widget.CaptchaDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;
import stub.backend.Seed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the backend stand-in (on a free port, so that test runs don't collide), a session of the seeded owner
 * kept as the login screen keeps it, and waiting for replies that arrive on the io scheduler.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the backend stand-in on a free port and points the app's base-URL setting at it. Robolectric makes a new
     * Application for each test but keeps one JVM, so what the app keeps in statics for the life of its process
     * starts again as in a new process: ARouter's Application (ARouter initialises once a process), the EventBus
     * (subscribers of earlier tests' activities), the session cache, ButterKnife's click debounce and the SMS countdowns.
     */
    public static Backend startBackend() throws Exception {
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", RuntimeEnvironment.getApplication());
        setStatic("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", RuntimeEnvironment.getApplication());
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        setStatic("com.weldadex.logisticsowner.manager.UserManager", "instance", null);
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        CountDownHelper.resetAll();
        Backend backend = Backend.start(0);
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, backend.baseUrl());
        return backend;
    }

    private static void setStatic(String className, String name, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Logs the seeded owner in through the app's AccountApi and keeps the session and permissions in UserManager. */
    public static LoginVo login() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", Seed.OWNER_MOBILE);
        params.put("password", Seed.OWNER_PASSWORD);
        AccountApi api = ServiceFactory.createService(AccountApi.class);
        LoginVo loginVo = api.login(params).map(new LogisStatusFunc<>()).blockingFirst();
        UserManager.getInstance().setLoginVo(loginVo);
        List<PermissionVo> permissions = api.getPermissions().map(new LogisStatusFunc<>()).blockingFirst();
        UserManager.getInstance().setPermissionVo(permissions.get(0));
        return loginVo;
    }

    /**
     * Clicks as a person does: ButterKnife's debounced click listeners take the next click only after the main
     * looper has run, so it is idled after each click.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the captcha dialog that is showing, as a person reads its picture, and confirms. */
    public static void answerCaptcha(Backend backend) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CaptchaDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivCaptchaImage)).getDrawable() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCaptchaAnswer)).setText(backend.captchaAnswer(backend.lastCaptchaToken()));
        click(dialog.findViewById(R.id.tvCaptchaConfirm));
    }

    /** Runs the main looper (its clock too, so that frames lay out pagers and lists) until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
