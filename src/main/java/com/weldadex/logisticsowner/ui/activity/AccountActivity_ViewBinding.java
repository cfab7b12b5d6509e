/*
 * Connects AccountActivity's view fields and click handlers to its layout, and later disconnects
 * them. The one-argument constructor uses the window's decor view as the search root, so it must
 * run after the activity's content view is set. Each required lookup throws when an id is missing
 * from the layout. unbind reverses every field assignment and detaches both click listeners.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class AccountActivity_ViewBinding implements Unbinder {
    private AccountActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View businessView;
    private View modifyView;

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        View view;
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tvCreditCode, "field 'tvCreditCode'", TextView.class);
        target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tvOwner, "field 'tvOwner'", TextView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
        // ivBusiness is both a field and a click target, so the view is found once, cast for the
        // field and then given its listener.
        view = Utils.findRequiredView(source, R.id.ivBusiness, "field 'ivBusiness' and method 'onBusinessClick'");
        target.ivBusiness = Utils.castView(view, R.id.ivBusiness, "field 'ivBusiness'", ImageView.class);
        businessView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // does not open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBusinessClick(p0);
            }
        });

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        // The right-hand title text view is not stored as a field, and its id constant is taken
        // from com.m7.imkfsdk.R.
        view = Utils.findRequiredView(source, com.m7.imkfsdk.R.id.tvRight, "method 'onModifyClick'");
        modifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onModifyClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountActivity target = this.target;
        // A second call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccount = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvCompanyName = null;
        target.tvCreditCode = null;
        target.tvOwner = null;
        target.tvContacts = null;
        target.ivBusiness = null;
        target.tvType = null;

        businessView.setOnClickListener(null);
        businessView = null;
        modifyView.setOnClickListener(null);
        modifyView = null;
    }
}
