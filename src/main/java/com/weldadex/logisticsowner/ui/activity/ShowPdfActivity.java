/*
 * Shows the address passed as pdfUrl as plain text under a fixed title. It has no presenter and
 * loads nothing of its own.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.ys.logisticsownerys.R;

/**
 * 保单 PDF：the insurance page's androidInterface.showPdf(url) opens this screen, which shows the
 * PDF's address (no PDF renderer is at hand).
 */
@Route(path = "/logis_app/ShowPdfActivity")
public class ShowPdfActivity extends MBaseActivity {

    /**
     * Filled by ARouter injection from the "pdfUrl" extra; if it is null, the text view shows
     * nothing.
     */
    @Autowired(name = "pdfUrl")
    String pdfUrl;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logis_activity_show_pdf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.show_pdf_title);
        TextView tvPdfUrl = findViewById(R.id.tvPdfUrl);
        tvPdfUrl.setText(pdfUrl);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }
}
