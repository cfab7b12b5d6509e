package skin.support.b.a;

import android.content.Context;

import skin.support.content.res.SkinCompatResources;

/**
 * Stand-in for skin-support (not served): the shrunk name some callers use for
 * {@link SkinCompatResources}.
 */
public final class d_2 {

    private d_2() {
    }

    public static int getColor(Context context, int resId) {
        return SkinCompatResources.getColor(context, resId);
    }
}
