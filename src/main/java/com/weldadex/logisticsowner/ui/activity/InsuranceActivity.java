/*
 * Loads an insurance page from the "url" extra in a JavaScript-enabled WebView and supports its
 * image uploads, payment links and a PDF hook. When the page asks for a file, the chrome client
 * stores the WebView's callback in filePathCallback or uploadMessage and opens a camera-or-album
 * popup. onActivityResult later passes the chosen image back through whichever callback is set,
 * then clears it. A null image path, an unexpected or non-OK result, or a "cancel" string on
 * EventBus answers the callback with null instead. Page navigations are offered to PayTask before
 * loading, and scripts can open a PDF through the androidInterface bridge.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.cjt2325.cameralibrary.c_2;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.utils.FileUtils;
import com.ys.logisticsownerys.R;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/logis_app/InsuranceActivity")
public class InsuranceActivity extends MBaseActivity {
    /**
     * Page address from the "url" extra, loaded once in initView.
     */
    @Autowired(name = "url")
    String webUrl;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Single-URI chooser callback stored by the openFileChooser overloads. Each place that answers
     * it sets it back to null, so the same callback is not answered twice.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-URI callback from onShowFileChooser. It is answered with a one-element array or with
     * null, then cleared in the same way.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Each entry that is non-null and not yet disposed is disposed in onDestroy.
     */
    private List<Disposable> disposables = new ArrayList<>();

    /**
     * Shows a bottom popup with take-photo and choose-photo options. Choosing the album starts
     * EasyPhotos with selectNo as the request code. Taking a photo starts the camera with cameraNo
     * and filePath, and the camera's select listener can still open the album under selectNo.
     * ID-card and business-card codes add a sample image view above the options; other codes leave
     * tv null.
     */
    private void selectOrCamera(int selectNo, int cameraNo, String filePath) {
        List<String> pop = new ArrayList<>();
        pop.add(getResources().getString(R.string.owner_auth_photo_take));
        pop.add(getResources().getString(R.string.owner_auth_photo_sel));
        ViewGroup parent = activity.findViewById(android.R.id.content);
        View tv = null;
        ViewGroup contentView = (ViewGroup) parent.getChildAt(0);
        if (selectNo == AppConstants.ID_CARD_REQUEST_SECOND || selectNo == AppConstants.ID_CARD_REQUEST_FIRST || selectNo == AppConstants.ID_CARD_REQUEST_THIRD || selectNo == AppConstants.ID_CARD_REQUEST_FOURTH) {
            tv = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_id_card, null);
            ImageView image = tv.findViewById(R.id.image);
            ViewGroup.LayoutParams lp = image.getLayoutParams();
            // The sample image height keeps a 654:528 width-to-height ratio over the window width
            // less 48dp. With a 1080px window and 48dp at 144px, (1080 - 144) * 528 / 654 ≈ 755.7,
            // which the cast truncates to 755.
            lp.height = (int) ((CommonUtils.getWindowWidth(activity) - CommonUtils.dp2px(48)) * 528 / 654d);
            image.setLayoutParams(lp);

        } else if (selectNo == AppConstants.BUSINESS_CARD_REQUEST_FIRST || selectNo == AppConstants.BUSINESS_CARD_REQUEST_SECOND) {
            tv = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_business_card, null);
            ImageView image = tv.findViewById(R.id.image);
            ViewGroup.LayoutParams lp = image.getLayoutParams();
            lp.height = (int) ((CommonUtils.getWindowWidth(activity) - CommonUtils.dp2px(48)) * 528 / 654d);
            image.setLayoutParams(lp);

        }

        new PopupHelper().showBottomPops(activity, pop, "", contentView, contentView, tv, new PopupHelper.OnItemClickListener() {
            @Override
            public void onItemClick(String btnName) {
                // The choice is detected by comparing the clicked label with the take-photo
                // string, so the labels put in pop must match these resources; any other label
                // opens the album.
                if (getResources().getString(R.string.owner_auth_photo_take).equals(btnName)) {
                    c_2.createCamera(InsuranceActivity.this)
                            .setOnSelectListener(new com.cjt2325.cameralibrary.a_2.c_2() {
                                @Override
                                public void onSelect() {
                                    // Uses the same album settings and request code as the direct
                                    // album choice, so onActivityResult handles both routes in one
                                    // branch.
                                    EasyPhotos.createAlbum(InsuranceActivity.this, false,
                                            com.huantansheng.easyphotos.e.b_2.getInstance())
                                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(selectNo);
                                }
                            })
                            .start(cameraNo, filePath);
                } else {
                    EasyPhotos.createAlbum(InsuranceActivity.this, false,
                            com.huantansheng.easyphotos.e.b_2.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                            .setPuzzleMenu(false)
                            .setCleanMenu(false)
                            .start(selectNo);

                }

            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.waybill_buy_insurance);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // Paired with the unregister in onDestroy; while registered, String events posted on the
        // default bus reach onEventMainThread.
        EventBus.getDefault().register(this);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // The app cache is capped at 8 * 1024 * 1024 = 8,388,608 bytes and kept in the application
        // cache directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Replaces the whole user agent with this fixed value rather than appending to the default
        // one.
        webSettings.setUserAgentString("yunshun");
        webSettings.setAllowContentAccess(true); // 允许访问 Content Provider 的资源
        webSettings.setUseWideViewPort(true); // 支持 html 中的 viewport 标签
        // Page scripts can call the @JavascriptInterface methods of JsBridge through the name
        // androidInterface.
        webView.addJavascriptInterface(new JsBridge(), "androidInterface");
        File saveFile = FileUtils.getSaveIdInsuranceFile(App.context);
        // Removes any file left at the insurance image path before the page loads; each chooser
        // call hands this same path to the camera.
        FileUtils.delete(saveFile);
        webView.loadUrl(webUrl);
        // The three openFileChooser overloads are not WebChromeClient API methods, so they carry
        // no @Override; each one stores uploadMessage and opens the same popup as
        // onShowFileChooser.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Returning true below commits the app to calling onReceiveValue later, with null
                // on cancel; until then the WebView will not open another chooser.
                InsuranceActivity.this.filePathCallback = filePathCallback;
                File saveFile = FileUtils.getSaveIdInsuranceFile(App.context);
                selectOrCamera(AppConstants.INSURANCE_ALBUM_REQUEST, AppConstants.INSURANCE_CAMERA_REQUEST, saveFile.getAbsolutePath());
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                InsuranceActivity.this.uploadMessage = uploadMsg;
                File saveFile = FileUtils.getSaveIdInsuranceFile(App.context);

                selectOrCamera(AppConstants.INSURANCE_ALBUM_REQUEST, AppConstants.INSURANCE_CAMERA_REQUEST, saveFile.getAbsolutePath());


            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                InsuranceActivity.this.uploadMessage = uploadMsg;
                File saveFile = FileUtils.getSaveIdInsuranceFile(App.context);

                selectOrCamera(AppConstants.INSURANCE_ALBUM_REQUEST, AppConstants.INSURANCE_CAMERA_REQUEST, saveFile.getAbsolutePath());

            }


            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                InsuranceActivity.this.uploadMessage = uploadMsg;
                File saveFile = FileUtils.getSaveIdInsuranceFile(App.context);
                selectOrCamera(AppConstants.INSURANCE_ALBUM_REQUEST, AppConstants.INSURANCE_CAMERA_REQUEST, saveFile.getAbsolutePath());

            }
        });

        // Handles every navigation itself and returns true in each case, so the WebView never
        // follows a link on its own. Non-http URLs are dropped, the rest are offered to PayTask,
        // and any URL that PayTask does not intercept is loaded into this view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // A URL that starts with neither prefix, such as tel: or intent:, is swallowed
                // here.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return true;
                }
                final PayTask task = new PayTask(activity);
                // isIntercepted reports whether PayTask took over the URL; the outcome then
                // arrives in onPayResult.
                boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel aliPayResultBean) {
                        // A result code other than "9000" finishes the screen only when it equals
                        // "6001"; the return-URL step below runs either way.
                        if (!"9000".equals(aliPayResultBean.getResultCode())) {
                            if ("6001".equals(aliPayResultBean.getResultCode())) {
                                finish();
                            }
                        }
                        final String returnUrl = aliPayResultBean.getReturnUrl();
                        if (!TextUtils.isEmpty(returnUrl)) {
                            // WebView methods must be called on the UI thread, so the return page
                            // is loaded through runOnUiThread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(returnUrl);
                                }
                            });
                        }
                    }
                });
                if (!isIntercepted) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * Hands the picked image back to whichever chooser callback is waiting. Album results read the
     * path of the first Photo in the "keyOfEasyPhotosResult" list, and camera results read the
     * "savePath" extra. The path is passed as a file URI, or null when the path is null, and the
     * callback that was answered is cleared.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppConstants.INSURANCE_ALBUM_REQUEST && resultCode == Activity.RESULT_OK) {
            // No chooser is pending here, for example after a "cancel" event has already answered
            // both callbacks.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    String imagePath = photo.path;
                    if (imagePath == null) {
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                        if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(null);
                            uploadMessage = null;
                        }
                    } else {

                        if (filePathCallback != null) {
                            // The callback from onShowFileChooser expects an array, here of one
                            // element.
                            Uri[] uris = {Uri.fromFile(new File(imagePath))};
                            filePathCallback.onReceiveValue(uris);
                            filePathCallback = null;
                        }
                        if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(Uri.fromFile(new File(photo.path)));
                            uploadMessage = null;
                        }
                    }
                }
            }
        } else if (requestCode == AppConstants.INSURANCE_CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The camera returns its image path in this string extra, not in the data URI.
                String imagePath = data.getStringExtra("savePath");
                if (imagePath == null) {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                } else {

                    if (filePathCallback != null) {
                        Uri[] uris = {Uri.fromFile(new File(imagePath))};
                        filePathCallback.onReceiveValue(uris);
                        filePathCallback = null;
                    }
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(Uri.fromFile(new File(imagePath)));
                        uploadMessage = null;
                    }
                }
            }
        } else {
            // A different request code or a result other than RESULT_OK, such as backing out of
            // the picker, answers any pending callback with null so the page can open a chooser
            // again.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }


    /**
     * Unregisters from EventBus, pairing with initView, then disposes each live entry in
     * disposables and skips nulls.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread. Only "cancel"
     * acts, and it answers any pending chooser callback with null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String msg) {

        if (!TextUtils.isEmpty(msg)) {
            if ("cancel".equals(msg)) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
        }
    }

    /**
     * Methods here are called from page scripts on a WebView background thread. showPdf only
     * builds a route to the PDF screen with the URL as "pdfUrl" and navigates to it.
     */
    public class JsBridge {
        @JavascriptInterface
        public void showPdf(String url) {
            ARouter.getInstance().build("/logis_app/ShowPdfActivity")
                    .withString("pdfUrl", url)
                    .navigation();
        }
    }


    /**
     *  监听返回键  不走onBackPressed
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; only when there is no page to go back to does the
        // key reach the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;

        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_insurance;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }
}
