/*
 * Shows the user's saved invoice details and its review state, and lets them add an invoice or
 * resubmit one. On start it asks the presenter for the invoice, and the result comes back through
 * getInvoiceSuccess, which fills the content panel, or invoiceIsNull, which shows the empty panel.
 * Add and reset both open the add-invoice screen for a result, and a RESULT_OK return queries
 * again so the panels show the change.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.InvoicePresenter;
import com.weldadex.logisticsowner.view.InvoiceView;
import com.weldadex.network.vo.InvoiceVo;
import com.ys.logisticsownerys.R;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/logiso_app/InvoiceActivity")
public class InvoiceActivity extends MBaseActivity<InvoicePresenter> implements InvoiceView {
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvHeadName)
    TextView tvHeadName;
    @BindView(R.id.tvTexpayerNum)
    TextView tvTexpayerNum;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankNum)
    TextView tvBankNum;
    @BindView(R.id.tvDetailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tvRecPerson)
    TextView tvRecPerson;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvAuthExplain)
    TextView tvAuthExplain;
    @BindView(R.id.tvReset)
    TextView tvReset;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Last invoice received from the presenter. It stays null until a non-null result arrives, and
     * reset forwards it for editing.
     */
    private InvoiceVo invoiceVo;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_invoice;
    }

    @Override
    public void initPresenter() {
        mPresenter = new InvoicePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_invoice_show_title);
        // Nothing is filled here; the answer arrives later through getInvoiceSuccess or
        // invoiceIsNull.
        mPresenter.queryInvoice();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getInvoiceSuccess(InvoiceVo result) {
        // A null result changes nothing: neither panel is toggled and the previously stored
        // invoice is kept.
        if (result != null) {
            invoiceVo = result;
            llEmpty.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            // Statuses 1 and 2 share the blue styling and hide reset, differing only in text.
            // Status 3 is red, appends the reason after a full-width colon, and is the only case
            // that shows reset. Any other status leaves the banner and reset button as they were.
            if (result.getStatus() == 1) {
                tvAuthExplain.setText(getResources().getString(R.string.me_invoice_status_1));
                tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, com.m7.imkfsdk.R.color.color_3D8DFF));
                tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, com.m7.imkfsdk.R.color.color_ecf4ff));
                tvReset.setVisibility(View.GONE);
            } else if (result.getStatus() == 2) {
                tvAuthExplain.setText(getResources().getString(R.string.me_invoice_status_2));
                tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, com.m7.imkfsdk.R.color.color_3D8DFF));
                tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, com.m7.imkfsdk.R.color.color_ecf4ff));
                tvReset.setVisibility(View.GONE);
            } else if (result.getStatus() == 3) {
                tvAuthExplain.setText(getResources().getString(R.string.me_invoice_status_3) + "：" + result.getReason());
                tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, com.m7.imkfsdk.R.color.color_EA335C));
                tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, com.m7.imkfsdk.R.color.color_ffefef));
                tvReset.setVisibility(View.VISIBLE);
            }
            tvHeadName.setText(result.getBillHead());
            tvTexpayerNum.setText(result.getTaxpayerNumber());
            tvAddress.setText(result.getAddress());
            tvBankName.setText(result.getBankName());
            tvBankNum.setText(result.getBankCard());
            // The four address parts are joined with no separator, so parts A, B, C and D read as
            // ABCD.
            tvDetailAddress.setText(result.getProvince() + result.getCity() + result.getArea() + result.getDetailedAddress());
            tvRecPerson.setText(result.getReceiptUser());
            tvMobile.setText(result.getReceiptMobile());
        }
    }

    @Override
    public void invoiceIsNull() {
        llEmpty.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
    }



    @OnClick(R.id.tvAdd)
    public void onAddClick(View view) {
        // Opens the add screen with no invoice attached. The request code routes its result back
        // to onActivityResult.
        ARouter.getInstance().build("/logiso_app/AddInvoiceActivity").navigation(activity, AppConstants.REQUEST_CODE_ADD_INVOICE);
    }

    @OnClick(R.id.tvReset)
    public void onResetClick(View view) {
        // Sends the stored invoice under the key invoiceVo. Reset is only visible after a status-3
        // result, which has also set that invoice.
        ARouter.getInstance().build("/logiso_app/AddInvoiceActivity").withParcelable("invoiceVo", invoiceVo).navigation(activity, AppConstants.REQUEST_CODE_ADD_INVOICE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any screen returning OK to this activity causes a
        // new query.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.queryInvoice();
        }
    }
}
