/*
 * Runs the wallet screen's network work and reports results to a WalletView. It fetches the newest
 * version info and the company balance and pay info. It downloads an update APK behind a progress
 * dialog and hands the file to the package installer. It also compresses an avatar image, uploads
 * it, and registers the returned path. Rx requests run on the io scheduler, deliver on the main
 * thread, and register their subscription in mDisposables. downloadApk and its download callbacks
 * share downloadTask, downloadDialog and progressBar, while avatarUrl carries the uploaded path
 * from the first avatar request to the second and then to the view.
 */
package com.weldadex.logisticsowner.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.weldadex.logisticsbase.utils.PreferenceUtils;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.view.WalletView;
import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VersionVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.http.progress.OnProgressListener;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.http.progress.ProgressRequestBody;
import com.winspread.base.utils.FileUtils;
import com.winspread.base.utils.LogUtil;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AccountPresenter2 extends BasePresenter<WalletView, BaseActivity> {
    /**
     * Server path of the most recently uploaded avatar; emptied at the start of each upload, set
     * from the first upload result, then sent to uploadOwnerAvatar and passed to the view.
     */
    private String avatarUrl = "";
    /**
     * Handle of the running xUtils download, kept so that dismissing the progress dialog can
     * cancel it.
     */
    private Callback.Cancelable downloadTask;
    private CommonDialog downloadDialog;
    /**
     * Set only once the dialog layout is inflated; onLoading skips updates while it is still null.
     */
    private ProgressBar progressBar;

    /**
     * Takes a VersionVo such as the one getVersion passes to the view. The download is started
     * before the dialog and progress bar are built, so early progress events can arrive while
     * progressBar is null. Any reference to an earlier dialog is overwritten, and the new one is
     * shown at the end.
     */
    public void downloadApk(final VersionVo versionVo) {
        RequestParams params = new RequestParams(versionVo.getAppUrl());
        // Removes an APK left at the save path, so the download starts from an empty file rather
        // than reusing an earlier file at the same location.
        if (FileUtils.getSaveApkFile(mActivity).exists()) {
            FileUtils.delete(FileUtils.getSaveApkFile(mActivity));
        }
        params.setSaveFilePath(FileUtils.getSaveApkFile(mActivity).getAbsolutePath());
        params.setAutoResume(true);
        params.setAutoRename(false);
        downloadTask = startDownload(params, versionVo);

        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        downloadDialog = new CommonDialog(mActivity, R.style.Dialog);
        View view = inflater.inflate(R.layout.logiso_view_log_download, null);
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the content spans
        // the dialog width and is as tall as the layout needs.
        downloadDialog.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
        progressBar = view.findViewById(R.id.progressbar);
        // Closing the dialog stops the transfer unless it already finished or was cancelled. This
        // also runs when onSuccess or onError dismiss the dialog themselves.
        downloadDialog.setOnDismissListener(dialog -> {
            if (downloadTask != null && !downloadTask.isCancelled()) {
                downloadTask.cancel();
            }
        });
        // When isCoerce is "1" the back key cannot close the dialog, so the download can't be
        // abandoned; otherwise back closes it and cancels the download. A touch outside never
        // closes it in either case.
        if ("1".equals(versionVo.getIsCoerce())) {
            downloadDialog.setCancelable(false);
            downloadDialog.setCanceledOnTouchOutside(false);
        } else {
            downloadDialog.setCancelable(true);
            downloadDialog.setCanceledOnTouchOutside(false);
        }
        downloadDialog.show();
    }

    /**
     * Issues the GET through xUtils and returns its cancel handle. The callback reads params and
     * versionVo from the enclosing call, and reads downloadDialog and progressBar from the
     * presenter.
     */
    private Callback.Cancelable startDownload(final RequestParams params, final VersionVo versionVo) {
        return x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // A total of zero or less means the length is unknown, and the guard also avoids
                // dividing by zero. Multiplying before dividing keeps the percentage exact in long
                // math, e.g. current 3,000,000 of total 12,000,000 gives 300,000,000 / 12,000,000
                // = 25.
                if (progressBar != null && total > 0) {
                    progressBar.setMax(100);
                    progressBar.setProgress((int) (current * 100 / total));
                    LogUtil.d("log_download::" + current);
                }
            }

            @Override
            public void onSuccess(File result) {
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
                // open the package installer for the downloaded apk
                Intent aIntent = new Intent(Intent.ACTION_VIEW);
                File f = new File(params.getSaveFilePath());
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri uri = FileUtils.getUri(params.getSaveFilePath());
                    aIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    aIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    aIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    aIntent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
                }
                mActivity.startActivity(aIntent);
                // With isCoerce "1" the app exits right after launching the installer. The failure
                // path does the same.
                if ("1".equals(versionVo.getIsCoerce())) {
                    AppConstants.exit();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
                mView.showToast(R.string.version_apk_download_failure);
                if ("1".equals(versionVo.getIsCoerce())) {
                    AppConstants.exit();
                }
            }
        });
    }

    /**
     * Asks AccountApi for the newest version with the argument "2" and passes the result to the
     * view. Errors are dropped silently, and neither a progress indicator nor the not-connected
     * toast is requested.
     */
    public void getVersion() {
        ServiceFactory.createService(AccountApi.class).getNewVersion("2")
                .map(new LogisStatusFunc<VersionVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<VersionVo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(VersionVo versionVo) {
                        mView.getVersionSuccess(versionVo);
                    }
                }, mActivity).showProgress(false).showUnConnectedToast(false));
    }


    public void getBalance() {
        LoginVo loginVo = UserManager.getInstance().getLoginVo();
        // companyId falls back to an empty string when there is no login or the login has no
        // company. The token falls back to an empty string when no preference value is stored.
        String companyId = loginVo == null || loginVo.getCompany() == null ? "" : loginVo.getCompany().getCompanyId();
        String token = PreferenceUtils.getStringValue("shared_preference_token", "");

        ServiceFactory.createService(InvoiceWalletApi.class).getBalance(companyId, token)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    // A server message carried by a LogisApiException is shown when present; every
                    // other failure shows the generic wallet-info message.
                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_info_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.wallet_info_get_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String balance) {
                        mView.getBalanceSuccess(balance);
                    }
                }, mActivity, false));
    }

    public void getPayInfo() {
        ServiceFactory.createService(InvoiceWalletApi.class).getPayInfo()
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            // An API error with code -9999 is passed to the view as a successful
                            // result with null pay info, instead of as an error toast.
                            if (((LogisApiException) e).getCode() == -9999) {
                                mView.getPayInfoSuccess(null);
                                return;
                            }
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_info_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.wallet_info_get_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String payInfo) {
                        mView.getPayInfoSuccess(payInfo);
                    }
                }, mActivity, false));
    }

    /**
     * The view is held through a WeakReference, so the compression and upload callbacks do not
     * keep it alive. They only update it while it still exists.
     */
    public void uploadAvatar(String path, ProgressImageView avatarView, String name) {
        final WeakReference<ProgressImageView> avatarRef = new WeakReference<>(avatarView);
        avatarView.showProgress(true);

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        // Compresses at quality 60 with size set to 1000 * 1000 * 4 = 4,000,000. Sampling is not
        // kept.
        options.size = 1000 * 1000 * 4;

        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // A compression failure, or a missing output path, hides the spinner and shows the
                // avatar failure toast without sending any request.
                if (!isSuccess || outfile == null) {
                    if (avatarRef.get() != null) {
                        avatarRef.get().showProgress(false);
                    }
                    if (mView != null) {
                        mView.showToast(R.string.owner_auth_avatar_update_failure);
                    }
                    return;
                }
                // Cleared so a path from an earlier upload is never reused. If the upload returns
                // no entries, uploadOwnerAvatar receives this empty string.
                avatarUrl = "";
                Map<String, RequestBody> map = new HashMap<>();
                File file = new File(outfile);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new OnProgressListener() {
                    @Override
                    public void onProgress(long progress, long total) {
                        // Fraction between 0 and 1 for the progress ring, e.g. 250,000 of
                        // 1,000,000 bytes sent gives 0.25.
                        float currentPercent = (float) progress / total;
                        if (avatarRef.get() != null) {
                            avatarRef.get().setCurrentPercent(currentPercent);
                        }
                        LogUtil.d("progress:::" + progress + "/" + total);
                    }
                });
                // the part name also carries the file name of the multipart upload
                map.put("files\";filename=\"" + file.getName(), progressRequestBody);
                // Registered in the presenter's shared mRequestBodies list alongside the
                // subscription disposables.
                mRequestBodies.add(progressRequestBody);
                ServiceFactory.createService(AccountApi.class).upload(map)
                        .map(new LogisStatusFunc<List<UploadVo>>())
                        .flatMap(new Function<List<UploadVo>, ObservableSource<LogisStatusVo<String>>>() {
                            @Override
                            public ObservableSource<LogisStatusVo<String>> apply(List<UploadVo> uploadVoList) throws Exception {
                                if (uploadVoList != null && uploadVoList.size() > 0) {
                                    avatarUrl = uploadVoList.get(0).getPath();
                                }
                                return ServiceFactory.createService(AccountApi.class).uploadOwnerAvatar(avatarUrl);
                            }
                        })
                        .map(new LogisStatusFunc<String>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                            @Override
                            public void onCompleted() {
                                if (avatarRef.get() != null) {
                                    avatarRef.get().showProgress(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (avatarRef.get() != null) {
                                    avatarRef.get().showProgress(false);
                                }
                                if (mView == null) return;
                                if (e instanceof LogisApiException) {
                                    LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                                    if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                        mView.showToast(logisStatusVo.getMsg());
                                    } else {
                                        mView.showToast(R.string.owner_auth_avatar_update_failure);
                                    }
                                } else {
                                    mView.showToast(R.string.owner_auth_avatar_update_failure);
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                mDisposables.add(d);
                            }

                            @Override
                            public void onNext(String path) {
                                // The view gets the stored avatarUrl, not the string returned by
                                // uploadOwnerAvatar.
                                mView.getAvatarSuccess(avatarUrl);
                            }
                        }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
            }
        });
    }
}
