/*
 * Shows one web page in a WebView, using the title and url fields that ARouter injection fills
 * from the intent extras.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.ys.logisticsownerys.R;

/**
 * 小贷网页：申请结果页、借款信息页
 */
@Route(path = "/logiso_app/LoanWebActivity")
public class LoanWebActivity extends MBaseActivity {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;
    @BindView(R.id.webView)
    WebView webView;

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
        setTitle(title);
        // JavaScript is turned on so scripted pages run. Setting a plain WebViewClient keeps link
        // clicks inside this WebView instead of handing them to a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
