/*
 * Wraps a caller's SubscriberListener as an RxJava Observer for one request and adds UI around it.
 * onSubscribe keeps the Disposable and shows a ProgressDialog, which it builds the first time it
 * is needed. onError and onComplete dismiss that dialog before forwarding. Cancelling the dialog
 * disposes the kept subscription, so no further event reaches the listener. The fluent setters
 * must be called before subscribe, because their values are read only when the dialog is built.
 */
package com.winspread.base.rx.subscriber;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.network.func.LogisApiException;
import com.winspread.base.api.network.Status;
import com.winspread.base.app.App;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * Observer of one request. Shows a progress dialog while it runs (only with an Activity context),
 * forwards every event to the listener, posts MessageEvent 8192 when the token is no longer valid
 * and shows a toast when the server could not be reached. Server errors reach the listener
 * unchanged; the listeners show their messages.
 */
public class ProgressSubscriber<T> implements Observer<T>, DialogInterface.OnCancelListener {

    /**
     * Code of the MessageEvent posted with a null payload when the error's code equals
     * Status.TOKEN_Invalid's code.
     */
    public static final int TOKEN_INVALID_EVENT = 8192;

    private final SubscriberListener<T> listener;
    private final Context context;
    /**
     * Every constructor overwrites this default: the one-argument form passes false and the
     * two-argument form passes true.
     */
    private boolean showProgress = true;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private boolean showUnConnectedToast = true;

    /**
     * Built on the first show and set back to null on dismiss, so a later show builds a new dialog
     * with the current settings.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept from onSubscribe so that cancelling the dialog can dispose the running request.
     */
    private Disposable disposable;

    public ProgressSubscriber(SubscriberListener<T> listener) {
        this(listener, null, false);
    }

    public ProgressSubscriber(SubscriberListener<T> listener, Context context) {
        this(listener, context, true);
    }

    public ProgressSubscriber(SubscriberListener<T> listener, Context context, boolean showProgress) {
        this.listener = listener;
        this.context = context;
        this.showProgress = showProgress;
    }

    /** Whether cancelling the dialog (back key) cancels the request. */
    public ProgressSubscriber<T> cancleable(boolean cancelable) {
        // Read only when the dialog is built, and it also decides whether a touch outside can
        // cancel.
        this.cancelable = cancelable;
        return this;
    }

    public ProgressSubscriber<T> showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public ProgressSubscriber<T> showUnConnectedToast(boolean showUnConnectedToast) {
        this.showUnConnectedToast = showUnConnectedToast;
        return this;
    }

    public ProgressSubscriber<T> setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    private void showProgressDialog() {
        // No dialog appears without an Activity: a null or non-Activity context skips it, and so
        // does an Activity that is finishing.
        if (!showProgress || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(cancelable);
            // Both flags are needed for a touch outside to cancel; with cancelable false the user
            // cannot cancel the dialog at all.
            progressDialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            // A cancel (back key or outside touch) calls onCancel below, which disposes the
            // request.
            progressDialog.setOnCancelListener(this);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // After dispose no onError or onComplete arrives, so the listener is not told of the
        // cancel; the dialog has already closed itself.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        showProgressDialog();
        if (listener != null) {
            listener.onSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        if (listener != null) {
            listener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        // A token-invalid API error posts the event and shows no toast; other API errors get no UI
        // here.
        if (e instanceof LogisApiException
                && ((LogisApiException) e).getCode() == Status.TOKEN_Invalid.getCode()) {
            EventBus.getDefault().post(new MessageEvent<>(TOKEN_INVALID_EVENT, null));
        } else if (e instanceof IOException && showUnConnectedToast) {
            // The toast uses the given context, falls back to App.context, and is skipped when
            // both are null.
            Context ctx = context != null ? context : App.context;
            if (ctx != null) {
                Toast.makeText(ctx, "网络连接失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        }
        // Forwarded in every case, after the event or toast, so listeners still see token and
        // network errors.
        if (listener != null) {
            listener.onError(e);
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        if (listener != null) {
            listener.onCompleted();
        }
    }
}
