/*
 * Entry screen for a loan flow. On start it asks the presenter whether the user has applied
 * before, and that answer decides what the apply button does. A first-time user gets a dialog
 * built with the name, mobile and legal-person values from the check, and confirming it sends a
 * full application. A returning user applies straight away by the stored applyInfoId. A successful
 * apply or a record request opens the loan web screen with the returned url and closes this
 * activity.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.LoanPresenter;
import com.weldadex.logisticsowner.utils.LoanDialog;
import com.weldadex.logisticsowner.view.LoanView;
import com.weldadex.network.paramvo.LoanParamVo;
import com.weldadex.network.vo.LoanVo;
import com.winspread.base.AppManager;
import com.winspread.base.systembar.StatusBarUtil;
import com.ys.logisticsownerys.R;

@Route(path = "/logiso_app/LoanActivity")
public class LoanActivity extends MBaseActivity<LoanPresenter> implements LoanView {
    @BindView(R.id.btnRecord)
    Button btnRecord;
    @BindView(R.id.btnApply)
    Button btnApply;
    private LoanDialog loanDialog;
    /**
     * Set true only by a check result whose firstApply is not "0"; lyCheckFail resets it.
     */
    boolean applied = false;
    /**
     * Empty strings rather than null, so the dialog receives blanks when the check has not filled
     * them.
     */
    private String applyInfoId = "";
    private String name = "";
    private String legalPersonName = "";
    private String mobile = "";
    private String legalPersonIdCardNo = "";
    private String url = "";

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_loan;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoanPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("示例小贷");
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        // Until this check calls back, the apply button acts as for a first-time user.
        mPresenter.lyCheck();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btnRecord, R.id.btnApply, com.m7.imkfsdk.R.id.imgbtnBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRecord:
                mPresenter.lyMsg();
                break;
            case R.id.btnApply:
                // Returning users skip the dialog and send only their application id.
                if (applied) {
                    LoanParamVo paramVo = new LoanParamVo();
                    paramVo.setApplyInfoId(applyInfoId);
                    mPresenter.lyApply(paramVo);
                } else {
                    // Uses the foreground activity as context and passes the values kept by
                    // lyCheckSuccess, or blanks if none arrived.
                    loanDialog = new LoanDialog(AppManager.getForegroundActivity(), name, mobile, legalPersonName, legalPersonIdCardNo);
                    loanDialog.setOnConfirmListener(new LoanDialog.ConfirmListener() {
                        @Override
                        public void onResult(String name, String idCardNo, String nation, String mobile, String smsCode, String legalPersonName, String legalPersonMobile, String legalPersonIdCardNo, String staffNum, String tradeAmount, String selfCarNumber, String otherCarNumber) {
                            LoanParamVo paramVo = new LoanParamVo();
                            // Reads the flag when the dialog is confirmed, not when it was opened.
                            if (applied) {
                                paramVo.setApplyInfoId(applyInfoId);
                            } else {
                                paramVo.setIdCardNo(idCardNo);
                                paramVo.setMobile(mobile);
                                paramVo.setName(name);
                                paramVo.setNation(nation);
                                paramVo.setSmsCode(smsCode);
                                paramVo.setLegalPersonName(legalPersonName);
                                paramVo.setLegalPersonMobile(legalPersonMobile);
                                paramVo.setLegalPersonIdCardNo(legalPersonIdCardNo);
                                paramVo.setStaffNum(staffNum);
                                paramVo.setTradeAmount(tradeAmount);
                                paramVo.setSelfCarNumber(selfCarNumber);
                                paramVo.setOtherCarNumber(otherCarNumber);
                            }
                            mPresenter.lyApply(paramVo);
                        }
                    });
                    loanDialog.setCanceledOnTouchOutside(true);
                    loanDialog.setCancelable(true);
                    loanDialog.show();
                }
                break;
            case com.m7.imkfsdk.R.id.imgbtnBack:
                finish();
                break;
        }
    }

    @Override
    public void lyCheckSuccess(LoanVo loanVo) {
        if (loanVo != null) {
            // "0" only caches the dialog values. Any other value, null included, marks the user as
            // applied: firstApply "1" with id X makes the next apply tap send X without a dialog.
            if ("0".equals(loanVo.getFirstApply())) {
                name = loanVo.getName();
                legalPersonName = loanVo.getLegalPersonName();
                mobile = loanVo.getMobile();
                legalPersonIdCardNo = loanVo.getLegalPersonIdCardNo();
            } else {
                applied = true;
                applyInfoId = loanVo.getApplyInfoId();
            }
        }
        // Closes an open dialog whenever a check result arrives, even a null one.
        if (loanDialog != null && loanDialog.isShowing()) loanDialog.dismiss();
    }

    @Override
    public void lyCheckFail() {
        applied = false;
    }

    @Override
    public void lyApplySuccess(String url) {
        this.url = url;
        // Finishing after navigation means going back from the web screen skips this activity.
        ARouter.getInstance().build("/logiso_app/LoanWebActivity")
                .withString("title", "示例小贷")
                .withString("url", this.url)
                .navigation();
        finish();
    }

    @Override
    public void lyMsg(String url) {
        ARouter.getInstance().build("/logiso_app/LoanWebActivity")
                .withString("title", "借款信息")
                .withString("url", url)
                .navigation();
        finish();
    }
}
