/*
 * Binds AddInvoiceActivity's form fields by id, wires three click targets to its handlers, and
 * clears both in unbind. The bank and region text views are stored as fields and also forward
 * clicks to onOpenBankClick and onProCityAreaClick. The save view forwards to onSaveClick without
 * being stored on the activity. Each clickable view is kept here so that unbind can remove its
 * listener.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  private AddInvoiceActivity target;

  private View openBankView;

  private View proCityAreaView;

  private View saveView;

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    // Searches from the decor view, so the layout must be set first; a missing id makes the
    // required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.etInvoiceHead = Utils.findRequiredViewAsType(source, R.id.etInvoiceHead, "field 'etInvoiceHead'", EditText.class);
    target.etTaxpayerNumber = Utils.findRequiredViewAsType(source, R.id.etTaxpayerNumber, "field 'etTaxpayerNumber'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOpenBank, "field 'tvOpenBank' and method 'onOpenBankClick'");
    target.tvOpenBank = Utils.castView(view, R.id.tvOpenBank, "field 'tvOpenBank'", TextView.class);
    openBankView = view;
    // Debounced, so a quick repeat tap does not open the bank screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBankClick(p0);
      }
    });
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.etBankNum, "field 'etBankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etProCityArea, "field 'etProCityArea' and method 'onProCityAreaClick'");
    target.etProCityArea = Utils.castView(view, R.id.etProCityArea, "field 'etProCityArea'", TextView.class);
    proCityAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProCityAreaClick(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.etAddressDetail, "field 'etAddressDetail'", EditText.class);
    target.etRecPerson = Utils.findRequiredViewAsType(source, R.id.etRecPerson, "field 'etRecPerson'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    // Save is bound for clicks only; its view reference is kept only in saveView.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInvoiceHead = null;
    target.etTaxpayerNumber = null;
    target.etAddress = null;
    target.tvOpenBank = null;
    target.etBankNum = null;
    target.etProCityArea = null;
    target.etAddressDetail = null;
    target.etRecPerson = null;
    target.etMobile = null;

    // Listeners are detached because each one captures the activity.
    openBankView.setOnClickListener(null);
    openBankView = null;
    proCityAreaView.setOnClickListener(null);
    proCityAreaView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
