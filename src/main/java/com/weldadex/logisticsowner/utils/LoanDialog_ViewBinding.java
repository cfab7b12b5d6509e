/*
 * Connects LoanDialog's annotated fields and click handler to its inflated layout.
 * ButterKnife.bind(this) in LoanDialog.onCreate resolves to this class by its name. The
 * constructor looks up every view by id and assigns it to the dialog's fields. It routes clicks on
 * the code button, the close icon and the confirm button to onViewClicked through debouncing
 * listeners. unbind reverses all of this once, clearing the fields and removing the listeners.
 */
package com.weldadex.logisticsowner.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class LoanDialog_ViewBinding implements Unbinder {
    private LoanDialog target;

    private View checkCodeView;
    private View cancelView;
    private View confirmView;

    @UiThread
    public LoanDialog_ViewBinding(LoanDialog target) {
        // Views are looked up under the window's decor view, so this must run after
        // setContentView. Otherwise findRequiredView throws for the missing ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoanDialog_ViewBinding(LoanDialog target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
        target.etNation = Utils.findRequiredViewAsType(source, R.id.etNation, "field 'etNation'", EditText.class);
        target.etGetCode = Utils.findRequiredViewAsType(source, R.id.etGetCode, "field 'etGetCode'", EditText.class);
        // The code button is both a field and a click source, so it is found once as a plain View
        // and then cast. The description string is used in the error if the id is absent.
        checkCodeView = Utils.findRequiredView(source, R.id.tvCheckCode, "field 'tvCheckCode' and method 'onViewClicked'");
        target.tvCheckCode = Utils.castView(checkCodeView, R.id.tvCheckCode, "field 'tvCheckCode'", TextView.class);
        // The debouncing listener drops rapid repeat taps, so one tap on the code button opens a
        // single captcha dialog.
        checkCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id comes from another module's R class, so the dialog_loan layout must contain a
        // view with that module's tvTitle id.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.weldadex.bankselect.R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvFName = Utils.findRequiredViewAsType(source, R.id.tvFName, "field 'tvFName'", TextView.class);
        target.etFPhone = Utils.findRequiredViewAsType(source, R.id.etFPhone, "field 'etFPhone'", EditText.class);
        target.etFIdCard = Utils.findRequiredViewAsType(source, R.id.etFIdCard, "field 'etFIdCard'", EditText.class);
        target.etPeopleNum = Utils.findRequiredViewAsType(source, R.id.etPeopleNum, "field 'etPeopleNum'", EditText.class);
        target.etTurnOver = Utils.findRequiredViewAsType(source, R.id.etTurnOver, "field 'etTurnOver'", EditText.class);
        target.etOwnCar = Utils.findRequiredViewAsType(source, R.id.etOwnCar, "field 'etOwnCar'", EditText.class);
        target.etOutCar = Utils.findRequiredViewAsType(source, R.id.etOutCar, "field 'etOutCar'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        // The close icon and confirm button have no field in LoanDialog. They are kept here only
        // so unbind can remove their listeners.
        cancelView = Utils.findRequiredView(source, R.id.ivNegative, "method 'onViewClicked'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        confirmView = Utils.findRequiredView(source, R.id.tvPositive, "method 'onViewClicked'");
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
        LoanDialog target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etIdCard = null;
        target.etNation = null;
        target.etGetCode = null;
        target.tvCheckCode = null;
        target.tvTitle = null;
        target.tvFName = null;
        target.etFPhone = null;
        target.etFIdCard = null;
        target.etPeopleNum = null;
        target.etTurnOver = null;
        target.etOwnCar = null;
        target.etOutCar = null;
        target.tvPhone = null;

        // Removing the listeners drops the views' references to the dialog through the anonymous
        // listener classes.
        checkCodeView.setOnClickListener(null);
        checkCodeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
