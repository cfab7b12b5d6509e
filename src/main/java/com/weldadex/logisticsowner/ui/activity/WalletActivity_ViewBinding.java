/*
 * Connects WalletActivity's annotated fields and click methods to its layout. The constructor
 * finds each view by id and stores it in the activity. It also gives the bind row, the title's
 * right text and the pay-password row click listeners that forward to the activity's handlers.
 * unbind undoes this by clearing the fields and listeners, and a second call throws.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private WalletActivity target;

    /**
     * These views are kept only so unbind can remove the listeners set on them.
     */
    private View bindCardView;
    private View detailView;
    private View payPwdView;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        // Uses the decor view, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        // findRequiredView throws if the id is absent, using the quoted description to name what
        // needed it; the same view is then cast for the field and given the click listener.
        View view = Utils.findRequiredView(source, R.id.llBindCard, "field 'llBindCard' and method 'onBindingCardClick'");
        target.llBindCard = Utils.castView(view, R.id.llBindCard, "field 'llBindCard'", LinearLayout.class);
        bindCardView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindingCardClick(clicked);
            }
        });
        target.tvBindCard = Utils.findRequiredViewAsType(source, R.id.tvBindCard, "field 'tvBindCard'", TextView.class);
        target.ivBank = Utils.findRequiredViewAsType(source, R.id.ivBank, "field 'ivBank'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
        target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        // The right-hand title text is found by an id from the com.m7.imkfsdk R class and has no
        // field, only the onDetailClick handler.
        view = Utils.findRequiredView(source, com.m7.imkfsdk.R.id.tvRight, "method 'onDetailClick'");
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDetailClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPayPwd, "method 'onPayPwdClick'");
        payPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPayPwdClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        // A repeated unbind call throws instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBalance = null;
        target.llBindCard = null;
        target.tvBindCard = null;
        target.ivBank = null;
        target.tvBankName = null;
        target.tvCardNum = null;
        target.rlCard = null;
        target.rlContent = null;

        // Clearing the listeners releases the anonymous listener objects, which hold a reference
        // to the activity.
        bindCardView.setOnClickListener(null);
        bindCardView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        payPwdView.setOnClickListener(null);
        payPwdView = null;
    }
}
