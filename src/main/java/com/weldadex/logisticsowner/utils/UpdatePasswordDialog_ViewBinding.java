/*
 * Connects UpdatePasswordDialog's annotated fields and click handler to its layout.
 * ButterKnife.bind(this) in onCreate resolves to this class by name. The constructor finds the
 * three password inputs and the two buttons by id, assigns them to the dialog's fields, and sends
 * both buttons' clicks to onViewClicked through debouncing listeners. unbind can run only once; it
 * clears the fields and removes the listeners.
 */
package com.weldadex.logisticsowner.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.logisticsowner.widget.LoginInputView;
import com.ys.logisticsownerys.R;

public class UpdatePasswordDialog_ViewBinding implements Unbinder {
    private UpdatePasswordDialog target;

    private View cancelView;
    private View confirmView;

    @UiThread
    public UpdatePasswordDialog_ViewBinding(UpdatePasswordDialog target) {
        // Lookup starts at the window's decor view, so setContentView must already have run or the
        // required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePasswordDialog_ViewBinding(UpdatePasswordDialog target, View source) {
        this.target = target;

        target.etOldPsd = Utils.findRequiredViewAsType(source, R.id.etOldPsd, "field 'etOldPsd'", LoginInputView.class);
        target.etNewPsd = Utils.findRequiredViewAsType(source, R.id.etNewPsd, "field 'etNewPsd'", LoginInputView.class);
        target.etNewPsd2 = Utils.findRequiredViewAsType(source, R.id.etNewPsd2, "field 'etNewPsd2'", LoginInputView.class);
        // The close icon is both a field and a click source, so it is found once and then cast to
        // ImageView.
        cancelView = Utils.findRequiredView(source, R.id.ivNegative, "field 'ivNegative' and method 'onViewClicked'");
        target.ivNegative = Utils.castView(cancelView, R.id.ivNegative, "field 'ivNegative'", ImageView.class);
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        confirmView = Utils.findRequiredView(source, R.id.tvPositive, "field 'tvPositive' and method 'onViewClicked'");
        target.tvPositive = Utils.castView(confirmView, R.id.tvPositive, "field 'tvPositive'", TextView.class);
        // Debouncing drops rapid repeat taps, so a double tap calls the listener once.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePasswordDialog target = this.target;
        // The target is cleared first, so a repeated unbind fails immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOldPsd = null;
        target.etNewPsd = null;
        target.etNewPsd2 = null;
        target.ivNegative = null;
        target.tvPositive = null;

        // Removing the listeners drops the views' references to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
