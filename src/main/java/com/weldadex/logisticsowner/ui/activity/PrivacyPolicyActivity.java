/*
 * Shows the privacy policy page in a WebView, loaded from the service base URL plus privacy.html;
 * the screen has no presenter and reads no intent data.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.winspread.base.api.network.ServiceFactory;
import com.ys.logisticsownerys.R;

/**
 * 隐私政策：显示服务端的隐私政策页面
 */
@Route(path = "/logis_app/PrivacyPolicyActivity")
public class PrivacyPolicyActivity extends MBaseActivity {
    /**
     * The route uses /logis_app rather than /logiso_app, so callers must use this exact path, as
     * RegisterActivity does.
     */
    public static final String PRIVACY_PATH = "privacy.html";

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_web;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.account_privacy_policy);
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ServiceFactory.getBaseUrl() + PRIVACY_PATH);
    }
}
