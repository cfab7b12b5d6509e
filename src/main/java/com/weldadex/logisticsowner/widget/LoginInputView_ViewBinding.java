/*
 * Connects LoginInputView's annotated fields to the views in its layout and routes taps on the eye
 * icon to onPwdShowClick. The constructor looks up each view by id and casts it. unbind reverses
 * this by nulling the fields and removing the click listener; a second unbind throws.
 */
package com.weldadex.logisticsowner.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class LoginInputView_ViewBinding implements Unbinder {
    private LoginInputView target;

    private View contentShowView;

    @UiThread
    public LoginInputView_ViewBinding(LoginInputView target) {
        // Uses the view itself as the root to search.
        this(target, target);
    }

    @UiThread
    public LoginInputView_ViewBinding(final LoginInputView target, View source) {
        this.target = target;

        View view;
        target.ivStartIcon = Utils.findRequiredViewAsType(source, R.id.ivStartIcon, "field 'ivStartIcon'", ImageView.class);
        target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
        // The view is kept in contentShowView so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.ivContentShow, "field 'ivContentShow' and method 'onPwdShowClick'");
        target.ivContentShow = Utils.castView(view, R.id.ivContentShow, "field 'ivContentShow'", ImageView.class);
        contentShowView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so
        // one tap toggles visibility once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPwdShowClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginInputView target = this.target;
        // target is nulled just below, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStartIcon = null;
        target.etText = null;
        target.ivContentShow = null;

        contentShowView.setOnClickListener(null);
        contentShowView = null;
    }
}
