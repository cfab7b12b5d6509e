/*
 * Compresses a local image, uploads it as a multipart file and shows upload progress on the given
 * ProgressImageView. It then returns the server's file list along with the caller's requestCode.
 * Work flows from the Tiny compressor's callback into a ProgressRequestBody, whose listener
 * updates the view, and then into the upload, whose result goes to Callback. The image view is
 * held only weakly, so each update is skipped once the view has been collected. The indicator is
 * turned off on compression failure, upload success, upload failure and an empty response.
 */
package com.weldadex.logisticsowner.presenter;

import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.UploadVo;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.http.progress.OnProgressListener;
import com.winspread.base.http.progress.ProgressRequestBody;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 证件照片上传（司机、车辆、挂车）：压缩后上传，图片上显示进度，requestCode原样回传以区分照片
 */
public class PicUploader {

    /**
     * Receives the uploaded files and the requestCode given to uploadPic. It is invoked only from
     * a successful upload.
     */
    public interface Callback {
        void uploadPicSuccess(List<UploadVo> uploadVos, int requestCode);
    }

    public static void uploadPic(final BasePresenter<?, ?> presenter, String path, ProgressImageView imageView,
                                 final int requestCode, final Callback callback) {
        final WeakReference<ProgressImageView> viewRef = new WeakReference<>(imageView);
        // The indicator turns on before compression starts, so imageView must be non-null here;
        // every later step goes through viewRef instead.
        imageView.showProgress(true);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        // This is 4 * 1000.0f * 1000.0f, that is 4,000,000, and it is passed to Tiny together with
        // quality 60.
        options.size = 4 * 1000.0f * 1000.0f;
        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // When compression fails or yields no path, the indicator is hidden and nothing is
                // uploaded; no toast and no callback follow.
                if (!isSuccess || outfile == null) {
                    if (viewRef.get() != null) {
                        viewRef.get().showProgress(false);
                    }
                    return;
                }
                File file = new File(outfile);
                ProgressRequestBody requestBody = new ProgressRequestBody(RequestBody.create(
                        MediaType.parse("application/otcet-stream"), file), new OnProgressListener() {
                    @Override
                    public void onProgress(long progress, long total) {
                        if (viewRef.get() != null) {
                            // The fraction is progress over total; for example, 512 of 2048 gives
                            // 0.25.
                            viewRef.get().setCurrentPercent((float) progress / total);
                        }
                    }
                });
                Map<String, RequestBody> params = new HashMap<>();
                params.put("files\";filename=\"" + file.getName(), requestBody);
                // The body is added to the presenter's mRequestBodies, so the presenter holds a
                // reference to it beyond this method.
                presenter.mRequestBodies.add(requestBody);
                // The subscriber is built without a context and with showProgress(false), leaving
                // the image's own indicator as the only progress shown.
                ServiceFactory.createService(AccountApi.class).upload(params)
                        .map(new LogisStatusFunc<List<UploadVo>>())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<List<UploadVo>>(presenter, R.string.driver_auth_upload_pic_failure) {
                            @Override
                            public void onSuccess(List<UploadVo> uploadVos) {
                                hideProgress();
                                callback.uploadPicSuccess(uploadVos, requestCode);
                            }

                            // Failure and empty responses only hide the indicator and never invoke
                            // callback, so the caller hears nothing.
                            @Override
                            public void onFailure() {
                                hideProgress();
                            }

                            @Override
                            public void onNoData() {
                                hideProgress();
                            }

                            private void hideProgress() {
                                if (viewRef.get() != null) {
                                    viewRef.get().showProgress(false);
                                }
                            }
                        }).showProgress(false));
            }
        });
    }
}
