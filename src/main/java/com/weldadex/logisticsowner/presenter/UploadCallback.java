/*
 * Receives the result of compressing one image and uploads the compressed file to
 * AccountApi.upload as a multipart body. It holds the WaybillPresenter, a weak reference to the
 * image view and the slot position. UploadProgressListener and UploadSubscriber read these back to
 * update the view's progress and report the upload result.
 */
package com.weldadex.logisticsowner.presenter;

import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.winspread.base.http.progress.ProgressRequestBody;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class UploadCallback implements FileCallback {


    final WaybillPresenter presenter;
    /**
     * The view is held weakly so an upload in flight does not keep it reachable; every reader
     * null-checks get() and casts the result to ProgressImageView.
     */
    final WeakReference viewRef;
    final int position;

    UploadCallback(final WaybillPresenter presenter, final WeakReference viewRef, final int position) {
        this.presenter = presenter;
        this.viewRef = viewRef;
        this.position = position;
    }


    @Override
    public void callback(boolean isSuccess, String outfile, Throwable t) {
        // A failed compression or a missing output file never reaches the network; it goes
        // straight to UploadSubscriber.onError, which hides the progress and shows the failure
        // toast.
        if (!isSuccess || outfile == null) {
            new UploadSubscriber(this).onError(t);
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();

        File file = new File(outfile);
        ProgressRequestBody requestBody = new ProgressRequestBody(RequestBody.create(
                MediaType.parse("application/otcet-stream"), file)
                , new UploadProgressListener(this));
        // The map key embeds the compressed file's own name after the field name "files".
        params.put("files\";filename=\"" + file.getName(), requestBody);

        // The body is also registered on the presenter's mRequestBodies list before the request
        // starts.
        presenter.mRequestBodies.add(requestBody);

        com.winspread.base.api.network.ServiceFactory.createService(AccountApi.class)
                .upload(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new UploadSubscriber(this), presenter.mActivity)
                        .setCanceledOnTouchOutside(false)
                        .showProgress(false));
    }
}
