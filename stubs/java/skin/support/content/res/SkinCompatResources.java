package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for skin-support's resource lookup (not served by any registry). The app ships no
 * skins, so a colour or drawable is the context's own.
 */
public final class SkinCompatResources {

    private SkinCompatResources() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
