package com.winspread.base.systembar;

import android.app.Activity;
import android.view.View;

/**
 * Status bar icon colour.
 */
public class StatusBarUtil {

    /** dark = true: dark icons for a light status bar; false: light icons. */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
