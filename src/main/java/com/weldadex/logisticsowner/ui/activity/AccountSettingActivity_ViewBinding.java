/*
 * Connects AccountSettingActivity's two row fields and five click handlers to its layout, and
 * undoes this in unbind. When only the activity is passed, lookups start from its decor view.
 * Every lookup is required, so a layout lacking any of the five ids throws at construction.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
    private AccountSettingActivity target;

    /**
     * Each of these five views gets a debounced click listener, and these references exist so
     * unbind can detach them.
     */
    private View accountView;
    private View delAccountView;
    private View privacyPolicyView;
    private View modifyPhoneView;
    private View logoutView;

    @UiThread
    public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
        this.target = target;

        View view;
        // The account and delete rows are both fields and click targets because the activity later
        // toggles their visibility; the privacy, phone and logout views are wired only for clicks.
        view = Utils.findRequiredView(source, R.id.rlAccount, "field 'rlAccount' and method 'onAccountClick'");
        target.rlAccount = Utils.castView(view, R.id.rlAccount, "field 'rlAccount'", RelativeLayout.class);
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccountClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rlDelAccount, "field 'rlDelAccount' and method 'onDelAccountClick'");
        target.rlDelAccount = Utils.castView(view, R.id.rlDelAccount, "field 'rlDelAccount'", RelativeLayout.class);
        delAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelAccountClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rlPrivacyPolicy, "method 'onPrivacyPolicyClick'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyPolicyClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rlModifyPhone, "method 'onModifyPhone'");
        modifyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onModifyPhone(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onLogoutClick'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountSettingActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference views that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the two stored row fields are cleared on the activity, because the other three
        // views were never kept there.
        target.rlAccount = null;
        target.rlDelAccount = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        accountView.setOnClickListener(null);
        accountView = null;
        delAccountView.setOnClickListener(null);
        delAccountView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        modifyPhoneView.setOnClickListener(null);
        modifyPhoneView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
