package com.winspread.base;

import androidx.annotation.StringRes;

/**
 * What every presenter may call on its view: a short message to the user.
 */
public interface BaseView {

    void showToast(String msg);

    void showToast(@StringRes int resId);
}
