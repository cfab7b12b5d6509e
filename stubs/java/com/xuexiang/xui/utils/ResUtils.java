package com.xuexiang.xui.utils;

import android.content.res.Resources;

/**
 * Stand-in for XUI's ResUtils (XUI is not served by any registry). The app only reads display
 * metrics through it, and never initialises XUI with a context, so the system resources are used.
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static Resources getResources() {
        return Resources.getSystem();
    }
}
