/*
 * Connects DriverAuthActivity's fields to views in its layout and routes six of those views'
 * clicks to the activity's handler methods. The one-argument constructor uses the activity
 * window's decor view as the search root. The two-argument constructor does the work: it looks up
 * each id, casts the view to the field's type and, where a handler is named, attaches a debounced
 * click listener and keeps the view in a field. unbind reverses this and may be called only once,
 * after which the activity's view fields are null and the six clickable views no longer call back
 * into it.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

public class DriverAuthActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is also how a second
   * unbind call is detected.
   */
  private DriverAuthActivity target;

  /**
   * Clickable views like this one are kept only so unbind can remove their listeners, and the five
   * fields below serve the same purpose for the other handlers.
   */
  private View submitView;

  private View idCardForgroundView;

  private View idCardBackgroundView;

  private View businessPhotoView;

  private View driverAvatarView;

  private View registCityView;

  @UiThread
  public DriverAuthActivity_ViewBinding(DriverAuthActivity target) {
    // Uses the whole window's decor view as the search root, so this constructor only works once
    // the activity's content view has been set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverAuthActivity_ViewBinding(final DriverAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // from source. A layout missing any of these views therefore fails here, instead of failing
    // later through a null field.
    target.tvAuthExplain = Utils.findRequiredViewAsType(source, R.id.tvAuthExplain, "field 'tvAuthExplain'", TextView.class);
    // The submit field and its handler share the tvRight id, which is taken from com.m7.imkfsdk.R
    // rather than the app's R, so the submit button is whichever view in the layout carries that
    // id.
    view = Utils.findRequiredView(source, com.m7.imkfsdk.R.id.tvRight, "field 'tvSubmit' and method 'onSubmitClick'");
    target.tvSubmit = Utils.castView(view, com.m7.imkfsdk.R.id.tvRight, "field 'tvSubmit'", TextView.class);
    // Kept so unbind can detach the listener set on the next line.
    submitView = view;
    // The debounced listener ignores a repeat tap that arrives before the first one is handled, so
    // a double tap does not run onSubmitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick(v);
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.etCompanyAddress, "field 'etCompanyAddress'", EditText.class);
    target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.etCreditCode, "field 'etCreditCode'", EditText.class);
    target.etCompanyOwner = Utils.findRequiredViewAsType(source, R.id.etCompanyOwner, "field 'etCompanyOwner'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.etContacts, "field 'etContacts'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etIdCode = Utils.findRequiredViewAsType(source, R.id.etIdCode, "field 'etIdCode'", EditText.class);
    target.etIdCodeContract = Utils.findRequiredViewAsType(source, R.id.etIdCodeContract, "field 'etIdCodeContract'", EditText.class);
    // The four image views are bound the same way: each is cast to ProgressImageView, kept for
    // unbind and routed to a handler that receives the tapped view.
    view = Utils.findRequiredView(source, R.id.ivIdCardForground, "field 'ivIdCardForground' and method 'onIdCardForgroundClick'");
    target.ivIdCardForground = Utils.castView(view, R.id.ivIdCardForground, "field 'ivIdCardForground'", ProgressImageView.class);
    idCardForgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdCardForgroundClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCardBackground, "field 'ivIdCardBackground' and method 'onIdCardBackgroundClick'");
    target.ivIdCardBackground = Utils.castView(view, R.id.ivIdCardBackground, "field 'ivIdCardBackground'", ProgressImageView.class);
    idCardBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdCardBackgroundClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBusinessPhoto, "field 'ivBusinessPhoto' and method 'onBusinessPhotoClick'");
    target.ivBusinessPhoto = Utils.castView(view, R.id.ivBusinessPhoto, "field 'ivBusinessPhoto'", ProgressImageView.class);
    businessPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBusinessPhotoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDriverAvatar, "field 'ivDriverAvatar' and method 'onDriverAvatarClick'");
    target.ivDriverAvatar = Utils.castView(view, R.id.ivDriverAvatar, "field 'ivDriverAvatar'", ProgressImageView.class);
    driverAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDriverAvatarClick(v);
      }
    });
    target.tvCompanyNameTitle = Utils.findRequiredViewAsType(source, R.id.tvCompanyNameTitle, "field 'tvCompanyNameTitle'", TextView.class);
    target.tvCompanyAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddressTitle, "field 'tvCompanyAddressTitle'", TextView.class);
    target.tvCreditCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvCreditCodeTitle, "field 'tvCreditCodeTitle'", TextView.class);
    target.tvCompanyOwnerTitle = Utils.findRequiredViewAsType(source, R.id.tvCompanyOwnerTitle, "field 'tvCompanyOwnerTitle'", TextView.class);
    target.tvContactsTitle = Utils.findRequiredViewAsType(source, R.id.tvContactsTitle, "field 'tvContactsTitle'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    target.tvIdCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvIdCodeTitle, "field 'tvIdCodeTitle'", TextView.class);
    target.tvRegistCity = Utils.findRequiredViewAsType(source, R.id.tvRegistCity, "field 'tvRegistCity'", TextView.class);
    target.tvRegisCityTitle = Utils.findRequiredViewAsType(source, R.id.tvRegisCityTitle, "field 'tvRegisCityTitle'", TextView.class);
    // The city row is a LinearLayout, and its handler onRegistClicked takes no argument, so the
    // clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.llRegistCity, "field 'llRegistCity' and method 'onRegistClicked'");
    target.llRegistCity = Utils.castView(view, R.id.llRegistCity, "field 'llRegistCity'", LinearLayout.class);
    registCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegistClicked();
      }
    });
    target.etCompanyEmail = Utils.findRequiredViewAsType(source, R.id.etCompanyEmail, "field 'etCompanyEmail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAuthActivity target = this.target;
    // Because target is cleared first, a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the view tree.
    target.tvAuthExplain = null;
    target.tvSubmit = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.etCreditCode = null;
    target.etCompanyOwner = null;
    target.etContacts = null;
    target.etPhone = null;
    target.etIdCode = null;
    target.etIdCodeContract = null;
    target.ivIdCardForground = null;
    target.ivIdCardBackground = null;
    target.ivBusinessPhoto = null;
    target.ivDriverAvatar = null;
    target.tvCompanyNameTitle = null;
    target.tvCompanyAddressTitle = null;
    target.tvCreditCodeTitle = null;
    target.tvCompanyOwnerTitle = null;
    target.tvContactsTitle = null;
    target.tvPhoneTitle = null;
    target.tvIdCodeTitle = null;
    target.tvRegistCity = null;
    target.tvRegisCityTitle = null;
    target.llRegistCity = null;
    target.etCompanyEmail = null;

    // Removing each listener detaches the anonymous listener, which holds the activity, from its
    // view. None of these six fields is null at this point, because the constructor sets all of
    // them.
    submitView.setOnClickListener(null);
    submitView = null;
    idCardForgroundView.setOnClickListener(null);
    idCardForgroundView = null;
    idCardBackgroundView.setOnClickListener(null);
    idCardBackgroundView = null;
    businessPhotoView.setOnClickListener(null);
    businessPhotoView = null;
    driverAvatarView.setOnClickListener(null);
    driverAvatarView = null;
    registCityView.setOnClickListener(null);
    registCityView = null;
  }
}
