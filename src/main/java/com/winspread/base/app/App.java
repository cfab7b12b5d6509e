package com.winspread.base.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.amap.api.services.core.ServiceSettings;
import com.winspread.base.AppManager;

import org.xutils.x;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The Application class. The same object is reachable under the two static names the code
 * uses.
 */
public class App extends Application {

    public static Context context;
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        instance = this;
        // Feeds AppManager's activity stack (foreground activity, finishAll on exit).
        registerActivityLifecycleCallbacks(new AppManager());
        initRouter();
        x.Ext.init(this);
        // AMap search refuses to start until the privacy notice is shown and agreed to.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    /**
     * The route tables are generated at build time (arouter-compiler). Without the arouter-register plugin,
     * which would hand their names to ARouter, they are written to the cache that ARouter.init reads for an
     * unchanged app version instead of scanning the dex files.
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }
}
