package com.winspread.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities, fed by the Application's lifecycle callbacks. The last resumed
 * activity is on top.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final List<Activity> activityStack = new ArrayList<>();

    /** Registered once per Application, which starts with no activities. */
    public AppManager() {
        synchronized (activityStack) {
            activityStack.clear();
        }
    }

    /** The activity on top of the stack, or null when none is alive. */
    public static Activity getForegroundActivity() {
        synchronized (activityStack) {
            return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
        }
    }

    /** Finishes every live activity. */
    public static void finishAll() {
        List<Activity> copy;
        synchronized (activityStack) {
            copy = new ArrayList<>(activityStack);
        }
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activityStack) {
            activityStack.remove(activity);
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (activityStack) {
            activityStack.remove(activity);
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
    }
}
