/*
 * Handles the outcome of one image upload started by UploadCallback, including compression
 * failures that UploadCallback routes straight into onError. It hides the view's progress, reports
 * errors as toasts and passes the returned UploadVo list, together with the callback's position,
 * to the presenter's view. Its Disposable goes into the presenter's mCompositeDisposable.
 */
package com.weldadex.logisticsowner.presenter;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.UploadVo;
import com.winspread.base.BaseView;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

class UploadSubscriber implements SubscriberListener<List<UploadVo>> {


    final UploadCallback callback;

    UploadSubscriber(final UploadCallback callback){
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
        // Progress is hidden here on completion and also in onError.
        if (callback.viewRef.get() != null) {
            ((ProgressImageView) callback.viewRef.get()).showProgress(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden before the view check, so the image stops showing progress even when
        // the presenter's view is already gone.
        if (callback.viewRef.get() != null) {
            ((ProgressImageView) callback.viewRef.get()).showProgress(false);
        }
        BaseView view = callback.presenter.mView;
        if (view == null) {
            return;
        }

        // A null throwable fails the instanceof test and gets the fixed string; an API error uses
        // the server message when one is present.
        if (e instanceof LogisApiException) {
            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                callback.presenter.mView.showToast(logisStatusVo.getMsg());
            } else {
                callback.presenter.mView.showToast(R.string.driver_auth_upload_pic_failure);
            }
        } else {
            callback.presenter.mView.showToast(R.string.driver_auth_upload_pic_failure);
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        callback.presenter.mCompositeDisposable.add(d);
    }

    @Override
    public void onNext(List<UploadVo> uploadVos) {
        BaseView view = callback.presenter.mView;
        if (view == null) {
            return;
        }
        // position tells the view which image slot the uploaded files belong to.
        callback.presenter.mView.uploadPicSuccess(uploadVos, callback.position);
    }
}
