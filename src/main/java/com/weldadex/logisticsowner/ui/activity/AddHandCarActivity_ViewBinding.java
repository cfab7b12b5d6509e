/*
 * Binds the views of AddHandCarActivity's layout into the activity's fields, attaches click
 * handling, and releases both in unbind. The constructor looks up each id once under the given
 * root and stores the view on the target. For the ten clickable views it also keeps its own
 * reference so that unbind can detach the listener later. Every listener forwards to
 * target.onViewClicked, so that one method must tell the save, plate colour, relate, photo and
 * back views apart by their id. Create this binding after the layout is set, and call unbind at
 * most once.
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

import com.m7.imkfsdk.R;
import com.weldadex.logisticsowner.widget.NoAutoSlideScrollView;
import com.winspread.base.widget.ProgressImageView;

public class AddHandCarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null here marks the binding as already released.
   */
  private AddHandCarActivity target;

  /**
   * Own references to each clickable view, including the back button, which has no field on the
   * activity; unbind needs them to remove the listeners.
   */
  private View saveView;

  private View plateColorView;

  private View relateDriverView;

  private View relateCarView;

  private View driveLicensePhotoView;

  private View driveLicenseSecondPhotoView;

  private View driveLicenseThirdPhotoView;

  private View transCertiPhotoView;

  private View licencePhotoView;

  private View backView;

  @UiThread
  public AddHandCarActivity_ViewBinding(AddHandCarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHandCarActivity_ViewBinding(final AddHandCarActivity target, View source) {
    this.target = target;

    View view;
    // The save field is found under id tvRight, not an id named after the field; the quoted text
    // only appears in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvRight, "field 'tvSave'", TextView.class);
    saveView = view;
    // Debounced listener: a repeat click that arrives before the previous one is re-enabled is
    // dropped, so a quick double tap on save is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views take a single lookup that also checks the type; they get no listener and
    // no own reference here.
    target.tvRejectReason = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRejectReason, "field 'tvRejectReason'", TextView.class);
    target.etPlateNum = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.etPlateNum, "field 'etPlateNum'", EditText.class);
    target.tvPlateColor = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvPlateColor, "field 'tvPlateColor'", TextView.class);
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.llPlateColor, "field 'llPlateColor' and method 'onViewClicked'");
    target.llPlateColor = Utils.castView(view, com.ys.logisticsownerys.R.id.llPlateColor, "field 'llPlateColor'", LinearLayout.class);
    plateColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPicTitle1 = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.llPicTitle1, "field 'llPicTitle1'", LinearLayout.class);
    target.llPicTitle2 = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.llPicTitle2, "field 'llPicTitle2'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.llRelateDriver, "field 'llRelateDriver' and method 'onViewClicked'");
    target.llRelateDriver = Utils.castView(view, com.ys.logisticsownerys.R.id.llRelateDriver, "field 'llRelateDriver'", LinearLayout.class);
    relateDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.llRelateCar, "field 'llRelateCar' and method 'onViewClicked'");
    target.llRelateCar = Utils.castView(view, com.ys.logisticsownerys.R.id.llRelateCar, "field 'llRelateCar'", LinearLayout.class);
    relateCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five photo slots are ProgressImageView instances that all reach the same onViewClicked,
    // so the slot that was tapped is known only from the clicked view's id.
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.ivDriveLicensePhoto, "field 'ivDriveLicensePhoto' and method 'onViewClicked'");
    target.ivDriveLicensePhoto = Utils.castView(view, com.ys.logisticsownerys.R.id.ivDriveLicensePhoto, "field 'ivDriveLicensePhoto'", ProgressImageView.class);
    driveLicensePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.ivDriveLicenseSecondPhoto, "field 'ivDriveLicenseSecondPhoto' and method 'onViewClicked'");
    target.ivDriveLicenseSecondPhoto = Utils.castView(view, com.ys.logisticsownerys.R.id.ivDriveLicenseSecondPhoto, "field 'ivDriveLicenseSecondPhoto'", ProgressImageView.class);
    driveLicenseSecondPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.ivDriveLicenseThirdPhoto, "field 'ivDriveLicenseThirdPhoto' and method 'onViewClicked'");
    target.ivDriveLicenseThirdPhoto = Utils.castView(view, com.ys.logisticsownerys.R.id.ivDriveLicenseThirdPhoto, "field 'ivDriveLicenseThirdPhoto'", ProgressImageView.class);
    driveLicenseThirdPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.ivTransCertiPhoto, "field 'ivTransCertiPhoto' and method 'onViewClicked'");
    target.ivTransCertiPhoto = Utils.castView(view, com.ys.logisticsownerys.R.id.ivTransCertiPhoto, "field 'ivTransCertiPhoto'", ProgressImageView.class);
    transCertiPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.ivLicencePhoto, "field 'ivLicencePhoto' and method 'onViewClicked'");
    target.ivLicencePhoto = Utils.castView(view, com.ys.logisticsownerys.R.id.ivLicencePhoto, "field 'ivLicencePhoto'", ProgressImageView.class);
    licencePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sv, like tvRight and imgbtnBack, is resolved through the imported R class, while the other
    // ids come from the fully qualified app R class, so moving or renaming these three ids means
    // changing which R is used here.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NoAutoSlideScrollView.class);
    target.tvRelateDriver = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRelateDriver, "field 'tvRelateDriver'", TextView.class);
    target.tvRelateCar = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRelateCar, "field 'tvRelateCar'", TextView.class);
    // The back button is bound for clicks only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.imgbtnBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHandCarActivity target = this.target;
    // A second unbind throws instead of repeating the work, since the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the bindings are
    // released.
    target.tvSave = null;
    target.tvRejectReason = null;
    target.etPlateNum = null;
    target.tvPlateColor = null;
    target.llPlateColor = null;
    target.llPicTitle1 = null;
    target.llPicTitle2 = null;
    target.llRelateDriver = null;
    target.llRelateCar = null;
    target.ivDriveLicensePhoto = null;
    target.ivDriveLicenseSecondPhoto = null;
    target.ivDriveLicenseThirdPhoto = null;
    target.ivTransCertiPhoto = null;
    target.ivLicencePhoto = null;
    target.sv = null;
    target.tvRelateDriver = null;
    target.tvRelateCar = null;

    // Listeners are removed from the stored views because each anonymous listener holds the
    // activity as its target.
    saveView.setOnClickListener(null);
    saveView = null;
    plateColorView.setOnClickListener(null);
    plateColorView = null;
    relateDriverView.setOnClickListener(null);
    relateDriverView = null;
    relateCarView.setOnClickListener(null);
    relateCarView = null;
    driveLicensePhotoView.setOnClickListener(null);
    driveLicensePhotoView = null;
    driveLicenseSecondPhotoView.setOnClickListener(null);
    driveLicenseSecondPhotoView = null;
    driveLicenseThirdPhotoView.setOnClickListener(null);
    driveLicenseThirdPhotoView = null;
    transCertiPhotoView.setOnClickListener(null);
    transCertiPhotoView = null;
    licencePhotoView.setOnClickListener(null);
    licencePhotoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
