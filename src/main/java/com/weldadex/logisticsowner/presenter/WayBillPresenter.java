/*
 * Backs the waybill detail and attachment screens for an AttachView. It loads a waybill's details
 * and submits attached photos as JSON. It also compresses and uploads single pictures tagged with
 * their grid position. For pictures, the compressed file's upload is run by static nested classes.
 * UploadCallback holds the presenter, a weak reference to the image view and the position. Its
 * ProgressListener and UploadSubscriber reach the presenter's view, mDisposables and
 * mRequestBodies through it, and the position is passed back with the upload result.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.AttachView;
import com.weldadex.network.api.PhotoApi;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.WaybillApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AttachmentPhotoParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.http.progress.OnProgressListener;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.http.progress.ProgressRequestBody;
import com.winspread.base.utils.LogUtil;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WayBillPresenter extends BasePresenter<AttachView, BaseActivity> {

    /**
     * orderStatus "1" selects the bidding detail endpoint; any other value, including null,
     * selects the regular detail endpoint.
     */
    public void getWayBillDetail(String orderStatus, String waybillCode) {

        Observable<LogisStatusVo<WayBillListDetailVo>> observable;
        if ("1".equals(orderStatus)) {
            observable = ServiceFactory.createService(WaybillApi.class).getBiddingWayBillDetail(waybillCode);
        } else {
            observable = ServiceFactory.createService(WaybillApi.class).getWayBillDetail(waybillCode);
        }
        observable.map(new LogisStatusFunc<WayBillListDetailVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<WayBillListDetailVo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        // A server message from a LogisApiException is shown and ends handling.
                        // All other failures fall through to the generic detail failure toast.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                                return;
                            }
                        }
                        mView.showToast(R.string.waybill_list_detail_get_failure);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(WayBillListDetailVo wayBillListDetailVo) {
                        mView.getOrderDetailSuccess(wayBillListDetailVo);
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * The whole list is serialized by Gson into a single "json" form field.
     */
    public void attachPhotos(List<AttachmentPhotoParamVo> attachmentPhotoList) {
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(attachmentPhotoList));

        ServiceFactory.createService(PhotoApi.class).attachPhoto(params)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo LogisStatusVo = apiException.getLogisStatusVo();
                            // An API error with code -9999 counts as success, showing the upload
                            // success toast and calling attachSuccess. Other API errors show the
                            // server message when present, else the upload failure toast.
                            if (apiException.getCode() == -9999) {
                                mView.showToast(R.string.owner_auth_upload_success);
                                mView.attachSuccess();
                            } else if (LogisStatusVo != null && LogisStatusVo.getMsg() != null) {
                                mView.showToast(LogisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.owner_auth_upload_failure);
                            }
                        } else {
                            mView.showToast(R.string.owner_auth_upload_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Object s) {
                        // The response object's text is shown as a toast before the view is told
                        // the attachment succeeded.
                        mView.showToast(s.toString());
                        mView.attachSuccess();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * position is carried through compression and upload, so uploadPicSuccess can tell the view
     * which slot the result belongs to.
     */
    public void uploadPic(String path, ProgressImageView picImage, int position) {
        final WeakReference<ProgressImageView> avatarRef = new WeakReference<>(picImage);
        picImage.showProgress(true);

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        // Compresses at quality 60 with size set to 1000 * 1000 * 4 = 4,000,000. Sampling is not
        // kept.
        options.size = 1000 * 1000 * 4;

        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new UploadCallback(this, avatarRef, position));
    }

    /**
     * Handles the compression result and, on success, starts the upload.
     */
    static class UploadCallback implements FileCallback {
        final WayBillPresenter presenter;
        /**
         * Weak reference to the image view, so pending callbacks do not keep it alive. Each use
         * checks it for null.
         */
        final WeakReference<ProgressImageView> reference;
        final int index;

        UploadCallback(WayBillPresenter presenter, WeakReference<ProgressImageView> reference, int position) {
            this.presenter = presenter;
            this.reference = reference;
            this.index = position;
        }

        @Override
        public void callback(boolean isSuccess, String outfile, Throwable t) {
            // A compression failure, or a missing output path, hides the spinner and shows the
            // picture failure toast without uploading.
            if (!isSuccess || outfile == null) {
                if (reference.get() != null) {
                    reference.get().showProgress(false);
                }
                if (presenter.mView != null) {
                    presenter.mView.showToast(R.string.owner_auth_upload_pic_failure);
                }
                return;
            }
            Map<String, RequestBody> map = new HashMap<>();
            File file = new File(outfile);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new ProgressListener(this));
            // the part name also carries the file name of the multipart upload
            map.put("files\";filename=\"" + file.getName(), progressRequestBody);
            // Registered in the presenter's shared mRequestBodies list alongside the subscription
            // disposables.
            presenter.mRequestBodies.add(progressRequestBody);
            ServiceFactory.createService(AccountApi.class).upload(map)
                    .map(new LogisStatusFunc<List<UploadVo>>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<>(new UploadSubscriber(this), presenter.mActivity)
                            .setCanceledOnTouchOutside(false)
                            .showProgress(false));
        }

        /**
         * Receives the upload result and forwards it to the presenter's view together with the
         * slot index.
         */
        static class UploadSubscriber implements SubscriberListener<List<UploadVo>>{

            final UploadCallback callback;

            UploadSubscriber(UploadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onCompleted() {
                if (callback.reference.get() != null) {
                    callback.reference.get().showProgress(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The spinner is hidden before the view check, so it stops even when the presenter
                // no longer has a view.
                if (callback.reference.get() != null) {
                    callback.reference.get().showProgress(false);
                }
                if (callback.presenter.mView == null)
                    return;
                // A server message from a LogisApiException is shown when present; every other
                // failure shows the picture failure toast.
                if (e instanceof LogisApiException) {
                    LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                    if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                        callback.presenter.mView.showToast(logisStatusVo.getMsg());
                    } else {
                        callback.presenter.mView.showToast(R.string.owner_auth_upload_pic_failure);
                    }
                } else {
                    callback.presenter.mView.showToast(R.string.owner_auth_upload_pic_failure);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                callback.presenter.mDisposables.add(d);
            }

            @Override
            public void onNext(List<UploadVo> uploadVoList) {
                if (callback.presenter.mView == null)
                    return;
                callback.presenter.mView.uploadPicSuccess(uploadVoList, callback.index);
            }
        }

        /**
         * Moves byte counts from the request body into the image view's progress ring.
         */
        static class ProgressListener implements OnProgressListener {

            final UploadCallback callback;

            ProgressListener(UploadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onProgress(long progress, long total) {
                // Fraction between 0 and 1, e.g. 500,000 of 2,000,000 bytes gives 0.25.
                float currentPercent = (float) progress / total;
                if (callback.reference.get() != null) {
                    callback.reference.get().setCurrentPercent(currentPercent);
                }
                LogUtil.d("progress:::" + progress + "/" + total);
            }
        }
    }
}
